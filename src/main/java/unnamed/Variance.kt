/*
 * Three plain constants with no fields, distinguished only by identity or ordinal.
 */
package unnamed

enum class Variance {
    INVARIANT,
    IN,
    OUT
}
