/*
 * Closed Long range with step 1, built on LongProgression; start and endInclusive simply read
 * first and last.
 */
package unnamed

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long> {
  override val start: Long
    get() = first

  override val endInclusive: Long
    get() = last

  override fun contains(value: Long): kotlin.Boolean = first <= value && value <= last

  /**
   * Empty whenever first exceeds last, as with EMPTY built from 1 and 0.
   */
  override fun isEmpty(): kotlin.Boolean = first > last

  /**
   * All empty ranges are equal regardless of bounds, so 5..2 equals EMPTY; hashCode returns -1 for
   * them to match.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other is LongRange &&
    (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

  override fun hashCode(): kotlin.Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

  override fun toString(): kotlin.String = "$first..$last"

  public companion object {
    public val EMPTY: LongRange = LongRange(1, 0)
  }

}
