/*
 * Builds a point animation from two separate float values, one for x and one for y.
 * createAnimation pairs their individual animations in a SplitPointAnimation, and the value counts
 * as static only when both components are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPointValue implements AnimatableValue3<PointF, PointF> {
    public final AnimatableFloatValue xValue;
    public final AnimatableFloatValue yValue;

    public AnimatableSplitPointValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public AnimatableValue<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(xValue.createAnimation(), yValue.createAnimation());
    }

    @Override
    public List<Keyframe2<PointF>> getKeyframes() {
        // This class holds no keyframes of its own, only the x and y values, so this call always
        // throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }
}
