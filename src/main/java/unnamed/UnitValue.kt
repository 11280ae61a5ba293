/*
 * Singleton whose only behavior is printing the same text as Kotlin's Unit.
 */
package unnamed

internal object UnitValue {
    override fun toString(): String {
        return "kotlin.Unit"
    }
}
