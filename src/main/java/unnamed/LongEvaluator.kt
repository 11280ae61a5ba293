package unnamed

import android.animation.TypeEvaluator

/**
 * Interpolates between two Long values, for ValueAnimator.ofObject counting up byte sizes.
 */
class LongEvaluator : TypeEvaluator<Long> {
    override fun evaluate(fraction: Float, startValue: Long, endValue: Long): Long =
        startValue + ((endValue - startValue) * fraction.toDouble()).toLong()
}
