/*
 * Builds unstarted property animators for a View: a 300 ms entrance that slides, pulses in scale
 * and fades, and a linear 360-degree spin. Callers must start the returned animator themselves.
 */
package unnamed

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

internal fun createEntranceAnimator(target: View, startX: Float, endX: Float): ValueAnimator {
    // The slide ends at endX minus the gap from startX to the screen's right edge. For example,
    // width 1080, startX 900 and endX 500 give distance 180 and a 320 px shift.
    val distance = ScreenUtils.screenWidth - startX
    val transformX = endX - distance

    // Alpha starts at 0.2, reaches 1 by 40%, holds until 70%, then falls to 0, so the view ends
    // invisible.
    val keyframe00 = Keyframe.ofFloat(0f, 0.2f)
    val keyframe01 = Keyframe.ofFloat(0.4f, 1f)
    val keyframe02 = Keyframe.ofFloat(0.7f, 1f)
    val keyframe03 = Keyframe.ofFloat(1f, 0f)

    val keyframe10 = Keyframe.ofFloat(0f, 1f)
    // Both axes share one curve: 1.3 at halfway, then back to 1.
    val keyframe11 = Keyframe.ofFloat(0.5f, 1.3f)
    val keyframe12 = Keyframe.ofFloat(1f, 1f)

    val scaleXValuesHolder = PropertyValuesHolder.ofKeyframe("scaleX", keyframe10, keyframe11, keyframe12)
    val scaleYValuesHolder = PropertyValuesHolder.ofKeyframe("scaleY", keyframe10, keyframe11, keyframe12)
    val alphaValuesHolder = PropertyValuesHolder.ofKeyframe("alpha", keyframe00, keyframe01, keyframe02, keyframe03)

    return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("TranslationX", 0f, transformX), alphaValuesHolder, scaleXValuesHolder,
            scaleYValuesHolder
    ).apply {
        duration = 300
    }
}

internal fun createRotateAnimator(target: View, repeatCount: Int): ValueAnimator {
    return ObjectAnimator.ofFloat(target, "rotation", 0f, 360f).apply {
        duration = 1000
        setRepeatCount(repeatCount)
        interpolator = LinearInterpolator()
    }
}
