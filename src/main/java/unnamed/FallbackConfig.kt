/*
 * An open ad configuration that adds nothing to AdConfigBase.
 */
package unnamed

open class FallbackConfig : AdConfigBase() {
    
}
