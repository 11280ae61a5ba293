/*
 * A dialog that holds its confirm button dimmed and unclickable for three seconds while the label
 * counts down. When the countdown ends, the button becomes fully opaque and clickable, and tapping
 * it dismisses the dialog. Touches outside the dialog do not close it.
 */
package com.tencent.mm.ui.core.hundred

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogHundredCaptionBinding

class HundredCaptionDialog : BaseDialog<DialogHundredCaptionBinding>() {

    companion object {
        fun newInstance(): HundredCaptionDialog {
            return HundredCaptionDialog()
        }
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        with(binding) {
            btnConfirm.setOnClickListener { dismiss() }
            btnConfirm.alpha = 0.5f
            // The click listener is attached above, but it cannot fire until onAnimationEnd makes
            // the button clickable again.
            btnConfirm.isClickable = false
            timerText()
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredCaptionBinding {
        return DialogHundredCaptionBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String = "hundred_caption"

    private fun timerText() {
        // Runs from 3 down to 0 over 3000 ms, so the label steps through "(3)", "(2)", "(1)" and
        // "(0)" at about one-second intervals.
        val animator = ValueAnimator.ofInt(3, 0)
        animator.duration = 3000
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            binding.tvConfirm.text = "我已经知晓(${value})"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Undoes the dimmed, unclickable state set in initView and drops the counter from the
            // label.
            override fun onAnimationEnd(animation: Animator) {
                binding.btnConfirm.alpha = 1f
                binding.btnConfirm.isClickable = true
                binding.tvConfirm.text = "我已经知晓"
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }
}
