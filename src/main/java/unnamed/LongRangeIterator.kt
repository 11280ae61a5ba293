/*
 * Steps from first toward last by step and ends after yielding last.
 */
package unnamed

import java.util.NoSuchElementException

internal class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIterator() {

    private val finalElement: Long = last

    /**
     * Empty when step points away from last, for example first 5, last 1, step 1.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Ends only when next equals last exactly; for example 0 to 4 by 2 yields 0, 2, 4.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
