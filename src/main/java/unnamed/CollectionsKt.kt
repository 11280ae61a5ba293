/*
 * Iterable helpers: size lookups that succeed only for Collection receivers, and flattening nested
 * iterables into a new list in iteration order.
 */
package unnamed

internal fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) this.size else null

internal fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = mutableListOf<T>()
    forEach { element -> result.addAllFromIterable(element) }
    return result
}

internal fun <T> Iterable<T>.collectionSizeOrDefault(defaultValue: Int): Int = if (this is Collection<*>) this.size else defaultValue
