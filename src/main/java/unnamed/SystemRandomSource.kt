/*
 * Provides RandomBase with random values from the calling thread's ThreadLocalRandom, fetched
 * fresh on every call, so no generator is stored in the instance.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class SystemRandomSource: RandomBase() {
    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextLong(from: Long, until: Long): Long {
        // As with ThreadLocalRandom, the lower bound is inclusive and the upper bound exclusive,
        // and from must be less than until or an IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextLong(until: Long): Long {
        // until must be positive, otherwise ThreadLocalRandom throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
