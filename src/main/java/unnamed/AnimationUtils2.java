/*
 * Static helpers that start short linear property animations on a view: a brief scale pulse and an
 * arrow rotation, each lasting 250 ms.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class AnimationUtils2 {
    public static void pulseScale(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes go 1.0 to 1.05 and back to 1.0 together, so the view ends at its original
        // size.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.05f, 1.0f), ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.05f, 1.0f));
        animatorSet.setDuration(250L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    public static void rotateArrow(ImageView imageView, boolean expanded) {
        float fromDegrees;
        float toDegrees;
        // Expanding turns 0 to 180 degrees and collapsing turns 180 to 0; because the start angle
        // is given, the arrow jumps to it before animating.
        if (expanded) {
            toDegrees = 180.0f;
            fromDegrees = 0.0f;
        } else {
            fromDegrees = 180.0f;
            toDegrees = 0.0f;
        }
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageView, "rotation", fromDegrees, toDegrees);
        objectAnimatorOfFloat.setDuration(250L);
        objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        objectAnimatorOfFloat.start();
    }
}
