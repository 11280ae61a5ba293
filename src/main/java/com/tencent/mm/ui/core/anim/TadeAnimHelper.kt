package com.tencent.mm.ui.core.anim

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Feedback animations for a game answer; the caller starts the returned animator.
 */
object TadeAnimHelper {

    /** A wrong answer: the view shakes sideways and settles back, over 500 ms. */
    fun nope(view: View): ObjectAnimator {
        val delta = view.resources.displayMetrics.density * 8
        val shake = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.10f, -delta),
            Keyframe.ofFloat(.26f, delta),
            Keyframe.ofFloat(.42f, -delta),
            Keyframe.ofFloat(.58f, delta),
            Keyframe.ofFloat(.74f, -delta),
            Keyframe.ofFloat(.90f, delta),
            Keyframe.ofFloat(1f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(view, shake).setDuration(500)
    }
}
