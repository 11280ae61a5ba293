/*
 * Always returns null, typed as a nullable Placeholder6.
 */
package unnamed

fun nullPlaceholder(): Placeholder6? = null
