/*
 * Iteration where hasNext may suspend, while next returns the element without suspending.
 */
package unnamed

interface AsyncIterator<E> {
    suspend fun hasNext(): Boolean

    operator fun next(): E
}
