/*
 * Extension helpers that let mutable collections take Iterable or Array arguments for add and
 * retain. toCollection returns the receiver unchanged when it is already a Collection and copies
 * it otherwise. The Iterable addAll uses the built-in Collection overload when it can, and
 * otherwise adds items one by one.
 */
package unnamed

inline fun<T> Iterable<T>.toCollection(): Collection<T> {
    return if (this is Collection) {
        this
    } else {
        toList()
    }
}
// Removes and returns the first element of the list.
fun <T> MutableList<T>.removeFirst(): T {
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    return removeAt(0)
}

fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean {
    if (elements is Collection) {
        return addAll(elements)
    }
    var result = false
    for (it in elements) if (add(it)) result = true
    return result
}

inline fun <T> MutableCollection<in T>.addAll(elements: Array<out T>): Boolean {
    return addAll(elements.asList())
}
fun <T> MutableCollection<in T>.retainAll(elements: Iterable<T>): Boolean {
    return retainAll(elements.toCollection())
}

fun <T> MutableList<T>.removeLastOrNull(): T? = if (isEmpty()) null else removeAt(lastIndex)
