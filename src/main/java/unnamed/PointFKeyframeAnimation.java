/*
 * Holds a list of PointF keyframes and passes that list to a new PointKeyframeAnimation each time
 * createAnimator is called.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends BaseKeyframeValue<PointF, PointF> {

    public PointFKeyframeAnimation(List<Keyframe2<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimatableValue<PointF, PointF> createAnimator() {
        return new PointKeyframeAnimation(this.keyframes);
    }

}
