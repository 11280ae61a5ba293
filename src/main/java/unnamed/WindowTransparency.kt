/*
 * Window transparency modes: leave unchanged, translucent, or opaque.
 */
package unnamed

enum class WindowTransparency {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE
}
