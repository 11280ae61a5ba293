package com.tencent.mm.ui.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

/**
 * The reward dialogs' animations: the buttons pulse and the hand taps with its wave spreading,
 * both without end until cancelled; the dialog body pops in once.
 */
fun getCommonButtonAnim(vararg buttons: View): Animator = AnimatorSet().apply {
    playTogether(buttons.flatMap { button ->
        listOf(View.SCALE_X, View.SCALE_Y).map { property ->
            ObjectAnimator.ofFloat(button, property, 1f, 1.1f, 1f).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
    })
}

fun getCommonHandGuideAnim(hand: View, wave: View): Animator = AnimatorSet().apply {
    val tap = hand.resources.displayMetrics.density * 10
    playTogether(
        ObjectAnimator.ofFloat(hand, View.TRANSLATION_Y, 0f, tap, 0f),
        ObjectAnimator.ofFloat(wave, View.SCALE_X, 0.5f, 1.5f),
        ObjectAnimator.ofFloat(wave, View.SCALE_Y, 0.5f, 1.5f),
        ObjectAnimator.ofFloat(wave, View.ALPHA, 1f, 0f)
    )
    childAnimations.forEach {
        (it as ValueAnimator).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
        }
    }
}

fun getCommonDialogEnterAnim(layer: View): Animator = AnimatorSet().apply {
    playTogether(
        ObjectAnimator.ofFloat(layer, View.SCALE_X, 0.3f, 1f),
        ObjectAnimator.ofFloat(layer, View.SCALE_Y, 0.3f, 1f),
        ObjectAnimator.ofFloat(layer, View.ALPHA, 0f, 1f)
    )
    duration = 400
    interpolator = OvershootInterpolator()
}

/** The same enter animation, called on the dialog body. */
@JvmName("getCommonDialogEnterAnimOf")
fun View.getCommonDialogEnterAnim(): Animator = getCommonDialogEnterAnim(this)
