/*
 * Set helpers. optimizeReadOnlySet swaps empty sets for the shared EmptySet and one-element sets
 * for a singleton set, and returns larger sets unchanged.
 */
package unnamed

internal fun <T> Set<T>.optimizeReadOnlySet() = when (size) {
    0 -> emptySet()
    1 -> kotlin.collections.setOf(iterator().next())
    else -> this
}

internal fun <T> setOf(vararg elements: T) = if (elements.size > 0) elements.toSet() else emptySet()

internal fun <T> linkedSetOf(vararg elements: T) =
    elements.toCollection(LinkedHashSet<T>(mapCapacity(elements.size)))

internal fun <T> emptySet(): Set<T> = EmptySet
