/*
 * Lazily flattens a sequence. Each source element passes through transformer, and iterator turns
 * the result into an inner iterator whose items are yielded in turn; empty inner iterators are
 * skipped.
 */
package unnamed

class TransformingSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        // For example, source [0, 2] with n -> List(n) { n } skips 0's empty list, yields 2 and 2,
        // then returns false.
        fun ensureItemIterator(): Boolean {
            if (itemIterator?.hasNext() == false)
                itemIterator = null

            while (itemIterator == null) {
                if (!iterator.hasNext())
                    return false
                else {
                    val element = iterator.next()
                    val nextItemIterator = iterator(transformer(element))
                    if (nextItemIterator.hasNext())
                        itemIterator = nextItemIterator
                }
            }
            return true
        }

        override fun hasNext(): Boolean = ensureItemIterator()

        override fun next(): E {
            if (!ensureItemIterator()) throw NoSuchElementException()
            return itemIterator!!.next()
        }
    }
}
