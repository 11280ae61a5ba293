/*
 * Wraps a sequence so that iterating it yields only the items the predicate accepts, reading the
 * source lazily. Each iterator looks ahead by one item: hasNext and next call calcNext only when
 * state is -1. next then hands back the buffered item and resets state, so repeated hasNext calls
 * never skip items.
 */
package unnamed

internal class FilteringSequence<T>(
    private val sequence: Sequence<T>, private val predicate: Function1<T, Boolean>
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {

            val iterator = sequence.iterator()
        
            // -1: not yet computed, 0: exhausted, 1: nextItem holds the next match
            private var state = -1
        
            private var nextItem : T? = null

            fun calcNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item)) {
                        nextItem = item
                        state = 1
                        return
                    }
                }
                state = 0
            }
        
            override fun hasNext(): Boolean {
                if (state == -1)
                    calcNext()
                return state == 1
            }
        
            override fun next(): T {
                if (state == -1)
                    calcNext()
                if (state == 0)
                    throw NoSuchElementException()
                // A match is marked by state rather than by nextItem, so an accepted null item is
                // still returned.
                val result = nextItem
                nextItem = null
                state = -1
                return result as T
            }
        }
    }
}
