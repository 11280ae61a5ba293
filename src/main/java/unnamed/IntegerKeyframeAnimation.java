/*
 * Produces integer values for a keyframe animation: a registered value callback may supply the
 * value, otherwise the keyframe's start and end values are blended by progress. The no-argument
 * getIntValue uses the current keyframe and its interpolated progress.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe2<Integer>> frames) {
        super(frames);
    }

    public int getIntValue(Keyframe2<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback<Integer> callback = valueCallback;
        if (callback != null) {
            // The callback receives the keyframe progress plus the linear and overall progress; a
            // null result falls back to the blend below.
            Integer value = callback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }

        // Progress is clamped first, so 1.3 counts as 1.0 and -0.2 as 0.0.
        return MiscUtils.lerp(MathUtils.clamp(keyframeProgress, 0.0F, 1.0F), keyframe.startValue.intValue(), keyframe.endValue.intValue());
    }

    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    @Override
    public Integer getValue(Keyframe2<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }
}
