/*
 * Shows a full-screen, undimmed dialog after a failed draw. The content layer first pops in with
 * an overshoot scale-and-fade. When that finishes, a bobbing hint image and a pulsing continue
 * button start looping. A progress bar and two labels show the completed and required task counts
 * read from Wallet. Both the continue and close buttons dismiss with state loss allowed. All three
 * animators are cancelled when the root view leaves the window, so the endless loops stop updating
 * views after the dialog goes away.
 */
package com.tencent.mm.ui.core.dialog.luckydraw

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.animation.doOnEnd
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogLuckyDrawFailedBinding
import com.tencent.mm.ui.core.wallet.Wallet

class LuckyDrawFailedDialog : BaseDialog<DialogLuckyDrawFailedBinding>() {

    override fun dialogAlias(): String = "lucky_draw_failed"

    override fun getDimAmount(): Float =
        0f

    override fun getWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLuckyDrawFailedBinding {
        return DialogLuckyDrawFailedBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The hint moves vertically between -10 and +10 pixels over 700 ms per half-cycle,
        // reversing each time, so it bobs endlessly.
        val hintAnimator = ValueAnimator.ofFloat(-10f, 10f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.ivLuckyDrawFailedHint.translationY = v
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            duration = 700
        }

        // No duration is set, so ValueAnimator's default of 300 ms applies to each swing between
        // full size and 90%.
        val btnAnimator = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.btnLuckyDrawFailedContinue.scaleX = v
                binding.btnLuckyDrawFailedContinue.scaleY = v
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }


        // The layer grows from 30% scale and alpha to full, and the overshoot interpolator briefly
        // pushes its scale past 1 before it settles.
        val layerAnimator = ValueAnimator.ofFloat(.3F, 1F).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.layerLuckyDrawFailed.scaleX = v
                binding.layerLuckyDrawFailed.scaleY = v
                binding.layerLuckyDrawFailed.alpha = v
            }
            interpolator = OvershootInterpolator()
            duration = 300
            // Start the looping animations once the enter animation finishes
            doOnEnd {
                btnAnimator.start()
                hintAnimator.start()
            }
        }

        // Stop all animations when the dialog's views leave the window
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling an animator also fires its end callback, so cancelling the layer
                // mid-entry starts the two loops. They must be cancelled after it, as the next
                // lines do.
                layerAnimator.cancel()
                btnAnimator.cancel()
                hintAnimator.cancel()
            }
        })

        // Started only after the detach listener is registered, so a dismissal at any point can
        // cancel it.
        layerAnimator.start()

        binding.btnLuckyDrawFailedContinue.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivLuckyDrawFailedClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val needTaskCompleteSize = Wallet.needTaskCompleteSize
        val taskCompletedSize = Wallet.taskCompletedSize

        // A required count of 0 would divide by zero, so it shows as complete. Otherwise integer
        // division truncates: 3 of 5 gives 60, and 2 of 3 gives 66.
        binding.progressLuckyDrawFailedNext.progress = if (needTaskCompleteSize == 0) {
            100
        } else {
            taskCompletedSize * 100 / needTaskCompleteSize
        }

        // This label and the next one together read as "3/5", with the completed count before the
        // slash.
        binding.tvLuckyDrawFailedNextGeneralWatch.text = "/${needTaskCompleteSize}"

        binding.tvLuckyDrawFailedNextAlreadyWatch.text = "$taskCompletedSize"

    }
}
