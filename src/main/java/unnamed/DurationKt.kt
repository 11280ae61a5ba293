/*
 * Converts Long and Int amounts in a DurationUnit into Duration values, kept in nanoseconds when
 * they fit and otherwise in milliseconds clamped to a fixed range.
 */
package unnamed

/**
 * The low bit flags the unit: 5 ms becomes raw 11, while durationOfNanos turns 5 ns into raw 10.
 */
internal fun durationOfMillis(normalMillis: Long): Duration =
    Duration((normalMillis shl 1) + 1)

internal fun durationOfNanos(normalNanos: Long): Duration =
    Duration(normalNanos shl 1)

fun Long.toDuration(unit: DurationUnit): Duration {
    // the nanosecond limit expressed in the given unit
    val maxNanosInUnit = convertDurationUnitOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (LongRange(-maxNanosInUnit, maxNanosInUnit).contains(this)) {
        return durationOfNanos(convertDurationUnitOverflow(this, unit, DurationUnit.NANOSECONDS))
    }
    return durationOfMillis(
        convertDurationUnit(this, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

/**
 * Units up to seconds skip the Long range check and go straight to nanoseconds.
 */
fun Int.toDuration(unit: DurationUnit): Duration =
    if (unit <= DurationUnit.SECONDS) {
        durationOfNanos(convertDurationUnitOverflow(this.toLong(), unit, DurationUnit.NANOSECONDS))
    } else {
        toLong().toDuration(unit)
    }
