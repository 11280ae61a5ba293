/*
 * Wraps a sequence so that only the first iterator() call succeeds. The atomic swap to null makes
 * any later call throw, even across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

public class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")

        return sequence.iterator()
    }
}
