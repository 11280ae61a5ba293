/*
 * Base class for random generators that turns a few abstract primitives into bounded ints and
 * longs, plus a companion that forwards every call to one platform generator. Bounded methods take
 * one of three paths: power-of-two spans use raw bits, other positive spans use modulo with
 * rejection, and spans that overflow the type redraw full values until one lands in range.
 */
package unnamed

import java.io.Serializable

abstract class RandomSource {
    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int
    abstract fun nextInt(until: Int): Int
    open fun nextInt(from: Int, until: Int): Int {
        Preconditions2.checkIntRange(from, until)

        val diff = until - from
        // diff goes negative when the span exceeds Int.MAX_VALUE; Int.MIN_VALUE is the one
        // overflowed span, 2^31, that is still a power of two.
        if (diff > 0 || diff == Int.MIN_VALUE) {
            // power of two: the lowest bits are enough
            if ((diff and -diff) == diff) {
                // Example: from 10 until 18 gives diff 8, and 8 and -8 is 8, so three random bits
                // give 0..7 and the result is 10..17.
                return from + nextBits(Preconditions2.log2(diff))
            }

            var rnd: Int
            var n: Int
            do {
                // rnd is a non-negative 31-bit value. The loop test overflows below zero only when
                // rnd lies in the last incomplete block of diff values, which would bias the
                // modulo, so those draws are retried.
                rnd = nextInt() ushr 1
                n = rnd % diff
            } while (rnd - n + (diff - 1) < 0)

            return from + n
        }

        var n: Int
        do {
            // The span is wider than Int.MAX_VALUE, so more than half of all ints are in range and
            // redrawing until one fits ends quickly.
            n = nextInt()
        } while (n !in from until until)

        return n
    }

    abstract fun nextLong(): Long
    open fun nextLong(until: Long): Long = nextLong(0, until)
    open fun nextLong(from: Long, until: Long): Long {
        Preconditions2.checkLongRange(from, until)

        val diff = until - from
        if (diff > 0) {
            // power of two: the lowest bits are enough
            if ((diff and -diff) == diff) {
                // Splits the power-of-two span into its low and high 32-bit words; exactly one of
                // them is non-zero.
                val rnd = diff.toInt()
                val rndHi = (diff ushr Int.SIZE_BITS).toInt()

                val n = when {
                    rnd != 0 -> {
                        // The span fits in the low word; the mask keeps the bits unsigned, which
                        // matters for a span of 2^31.
                        this.nextBits(Preconditions2.log2(rnd)).toLong() and 0xFFFFFFFFL
                    }
                    rndHi != 1 -> {
                        // Example: a span of 2^40 has rndHi 256, so 8 high bits shifted up by 32
                        // plus 32 unsigned low bits give 0..2^40-1.
                        val sl = nextBits(Preconditions2.log2(rndHi)).toLong()
                        (sl shl Int.SIZE_BITS) + (nextInt().toLong() and 0xFFFFFFFFL)
                    }
                    else -> {
                        // A span of exactly 2^32 is covered by one unsigned int.
                        this.nextInt().toLong() and 0xFFFFFFFFL
                    }
                }

                return from + n
            }

            var rnd: Long
            var n: Long
            do {
                rnd = this.nextLong() ushr 1
                n = rnd % diff
            } while (rnd - n + (diff - 1) < 0)

            return from + n
        }

        var n: Long
        do {
            n = nextLong()
        } while (n !in from until until)

        return n
    }

    companion object Default : RandomSource(), Serializable {
        /**
         * Looked up once when the companion is initialised; every override below forwards to this
         * one instance.
         */
        private val DEFAULT: RandomSource = RandomProvider.Default.getPlatform()

        override fun nextBits(bitCount: Int): Int {
            return DEFAULT.nextBits(bitCount)
        }

        override fun nextInt(): Int {
            return DEFAULT.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return DEFAULT.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return DEFAULT.nextInt(from, until)
        }

        override fun nextLong(): Long {
            return DEFAULT.nextLong()
        }

        override fun nextLong(until: Long): Long {
            return DEFAULT.nextLong(until)
        }

        override fun nextLong(from: Long, until: Long): Long {
            return DEFAULT.nextLong(from, until)
        }
    }
}
