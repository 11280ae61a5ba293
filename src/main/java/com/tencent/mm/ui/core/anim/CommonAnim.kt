package com.tencent.mm.ui.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * The reward dialogs' shared animations (the same timings WithdrawSuccessV2Dialog writes out by hand).
 */

/** Endless 1 → 0.9 → 1 pulse of the given buttons, 350 ms each way. */
fun getCommonButtonAnim(vararg views: View): Animator {
    val anim = ValueAnimator.ofFloat(1f, 0.9f)
    anim.addUpdateListener {
        val value = it.animatedValue as Float
        views.forEach { view ->
            view.scaleX = value
            view.scaleY = value
        }
    }
    anim.repeatMode = ValueAnimator.REVERSE
    anim.repeatCount = ValueAnimator.INFINITE
    anim.duration = 350L
    return anim
}

/** Endless tap guide: the hand moves 50 px diagonally and back while the wave under it shrinks and grows. */
fun getCommonHandGuideAnim(hand: View, wave: View): Animator {
    val handAnim = ValueAnimator.ofFloat(50f)
    handAnim.addUpdateListener {
        val value = it.animatedValue as Float
        hand.translationX = value
        hand.translationY = value
    }
    val waveAnim = ValueAnimator.ofFloat(1f, 0f)
    waveAnim.addUpdateListener {
        val value = it.animatedValue as Float
        wave.scaleX = value
        wave.scaleY = value
    }
    listOf(handAnim, waveAnim).forEach {
        it.repeatMode = ValueAnimator.REVERSE
        it.repeatCount = ValueAnimator.INFINITE
        it.duration = 350L
    }
    return AnimatorSet().apply { playTogether(handAnim, waveAnim) }
}

/** The dialog card's entrance: grows from 30 % and fades in together, with an overshoot, in 300 ms. */
fun getCommonDialogEnterAnim(view: View): Animator {
    val anim = ValueAnimator.ofFloat(0.3f, 1f)
    anim.addUpdateListener {
        val value = it.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
        view.alpha = value
    }
    anim.interpolator = OvershootInterpolator()
    anim.duration = 300L
    return anim
}

/** Cancels the given endless animations when the fragment's view is destroyed. */
fun Fragment.cancelOnDestroyView(vararg anims: Animator) {
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) anims.forEach { it.cancel() }
    })
}
