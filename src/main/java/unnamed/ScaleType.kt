/*
 * Enumerates two modes, FILL and FIT, with no behavior attached.
 */
package unnamed

enum class ScaleType {

    FILL,

    FIT

}
