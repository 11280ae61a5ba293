/*
 * Animates a TextView's text from one number to another, formatting each frame with two decimals
 * if endNumber is a Float, otherwise none.
 */
@file:JvmName("ViewAnimKt")

package com.tencent.mm.ui.core.view

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

fun TextView.startNumberDanceAnimation(
    startNumber: Number = 0F,
    endNumber: Number,
    duration: Long
) {
    val bounce = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat())
        .setDuration(duration)
    // Only Float gets decimals; Int, Long or Double end values print whole numbers, so a value of
    // 3.7 shows as "4" and 3.14159 with a Float end shows "3.14".
    val format = if (endNumber is Float) "%1$01.2f" else "%1$01.0f"

    bounce.apply {
        // Values change slowly at first and then faster toward endNumber.
        interpolator = AccelerateInterpolator()
        addUpdateListener {
            text=format.format(it.animatedValue)
        }
        start()
    }
}
