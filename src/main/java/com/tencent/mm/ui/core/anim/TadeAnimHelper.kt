package com.tencent.mm.ui.core.anim

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Small attention animations for game views.
 */
object TadeAnimHelper {

    /** A sideways "no" shake of the view (a wrong answer), 500 ms; the caller starts it. */
    fun nope(view: View): ObjectAnimator {
        val delta = view.resources.displayMetrics.density * 8f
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
