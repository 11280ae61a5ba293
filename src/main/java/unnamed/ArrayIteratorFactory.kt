@file:JvmName("ArrayIteratorFactory")

package unnamed

internal fun <T> create(array: Array<T>): Iterator<T> = ArrayIterator(array)
