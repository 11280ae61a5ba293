/*
 * Packs a duration and its storage unit into one Long. value is rawValue shifted right by one, and
 * the low bit marks it as nanoseconds (0) or milliseconds (1). When assertions are enabled, init
 * rejects nanosecond values outside their range. It also rejects millisecond values that are out
 * of range or small enough to have been stored as nanoseconds. The two extreme millisecond values
 * act as positive and negative infinity.
 */
package unnamed

// The lowest bit of rawValue selects the unit: 0 for nanoseconds, 1 for milliseconds.
@JvmInline
value class Duration internal constructor(private val rawValue: Long) : Comparable<Duration> {

    init {
        if (durationAssertionsEnabled) {
            if (isInNanos()) {
                if (value !in -4611686018426999999L..4611686018426999999L) {
                    throw AssertionError("$value ns is out of nanoseconds range")
                }
            } else {
                if (value !in -4611686018427387903L..4611686018427387903L) {
                    throw AssertionError("$value ms is out of milliseconds range")
                }
                if (value in -4611686018426L..4611686018426L) {
                    throw AssertionError("$value ms is denormalized")
                }
            }
        }
    }

    val value: Long
        get() = rawValue shr 1

    fun isInNanos(): Boolean = (rawValue.toInt() and 1) == 0

    fun isInMillis(): Boolean = (rawValue.toInt() and 1) == 1

    val storageUnit: DurationUnit
        get() = if (isInNanos()) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS

    fun isNegative(): Boolean = rawValue < 0L

    fun isInfinite(): Boolean = rawValue == INFINITE.rawValue || rawValue == NEG_INFINITE.rawValue

    fun isFinite(): Boolean = !isInfinite()

    override fun compareTo(other: Duration): Int {
        val delta = rawValue xor other.rawValue
        // A non-negative xor means both values have the same sign, and an odd xor means their
        // units differ. Under the normalized ranges, every millisecond value is larger in
        // magnitude than every nanosecond value, so the unit bit alone decides, flipped for
        // negatives. Example: 5000 ms against 1 ns gives r = 1 - 0 = 1, so the millisecond value
        // is greater.
        if (delta >= 0L && (delta.toInt() and 1) != 0) {
            val r = (rawValue.toInt() and 1) - (other.rawValue.toInt() and 1)
            return if (isNegative()) -r else r
        }
        return rawValue.compareTo(other.rawValue)
    }

    val inWholeMilliseconds: Long
        get() = if (isInMillis() && isFinite()) value else toLong(DurationUnit.MILLISECONDS)

    fun toLong(unit: DurationUnit): Long {
        return when (rawValue) {
            INFINITE.rawValue -> Long.MAX_VALUE
            NEG_INFINITE.rawValue -> Long.MIN_VALUE
            else -> convertDurationUnit(value, storageUnit, unit)
        }
    }

    companion object {
        val ZERO: Duration = Duration(0L)
        private val INFINITE: Duration = durationOfMillis(4611686018427387903L)
        private val NEG_INFINITE: Duration = durationOfMillis(-4611686018427387903L)
    }
}
