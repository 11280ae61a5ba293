/*
 * Shows the balance as progress toward 10000 cents, the amount still missing, and a confirm button
 * that hands control to the onVideo callback. The balance is read from Fridge once, when the
 * instance is created, so a change made before the dialog is displayed does not show here.
 * initView first sizes the bar, then wires the buttons, sets the gap text and finally starts the
 * animation, which depends on the bar width set earlier.
 */
package com.tencent.mm.ui.core.hundred

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.databinding.DialogHundredProgressBinding
import unnamed.getScreenWidth

class HundredProgressDialog : BaseDialog<DialogHundredProgressBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): HundredProgressDialog {
            return HundredProgressDialog()
        }
    }

    /**
     * Defaults to 7990 cents when nothing is stored; for 7990, remain is 2010, shown as 20.10.
     */
    private val currentCents = Fridge.get().getLong(HundredUtils.KEY_MONEY, 7990L)
    private val remain = 10000L - currentCents

    private var barWidth = 50f

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogHundredProgressBinding {
        return DialogHundredProgressBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String {
        return "hundred_cash_progress"
    }

    var onVideo: () -> Unit = {}

    override fun initView() {
        context?.let {
            // Without a context the 50f default stays, which only changes how far the tip moves.
            barWidth = it.getScreenWidth() * 0.7f
        }
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            ActionTrack.trackClick("hundred_cash_withdraw_click")
            // onVideo runs before dismiss; its default does nothing, so the caller has to set it
            // before the button is tapped.
            onVideo.invoke()
            dismiss()
        }

        binding.progressTip.text = String.format("仅差%s元", HundredUtils.formatMoney(remain))
        animateProgress()
    }

    private fun animateProgress() {
        if (currentCents == 0L) {
            return
        }
        // Integer division turns cents into whole yuan, which equals the percent of 10000 cents:
        // 7990 gives 79, and anything under 100 cents gives 0.
        val percent = (currentCents / 100).toInt()
        val go = ValueAnimator.ofInt(0, percent).apply {
            duration = 800
            addUpdateListener {
                val p = it.animatedValue as Int
                binding.hdProgress.setProgress(p)
            }
        }
        // The tip moves by the same fraction of the bar, e.g. 79 percent of a 700f bar (screen
        // width 1000) is 553f.
        val aniTx = barWidth * percent * 0.01f
        val moveGo = ObjectAnimator.ofFloat(binding.progressTip, "translationX", 0f, aniTx).apply {
            duration = 800
            addUpdateListener { _ ->

            }
        }

        // Both animators run together for 800 ms, so the tip keeps pace with the bar.
        AnimatorSet().apply {
            playTogether(go, moveGo)
        }.start()

    }

}
