/*
 * Read-only holder whose value may be computed on demand; isInitialized reports whether it has
 * been.
 */
package unnamed

internal interface Lazy<T> {
    val value: T
    fun isInitialized(): Boolean
}
