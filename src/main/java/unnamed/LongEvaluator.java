package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two longs, for a ValueAnimator that counts a size up.
 */
public class LongEvaluator implements TypeEvaluator<Long> {
    @Override
    public Long evaluate(float fraction, Long startValue, Long endValue) {
        return startValue + (long) ((endValue - startValue) * (double) fraction);
    }
}
