/*
 * Shows a full-screen withdrawal-success dialog that cannot be cancelled, with the cash amount
 * from its arguments, and then pushes the user to continue. After a 300 ms overshoot entrance, its
 * end callback starts three endless loops on the continue button, its wave image and a hand image.
 * All four animators are passed to cancelOnDestroyView. The continue button opens a
 * CommonProgressRPDialog before dismissing this one. The close icon, shown after two seconds, only
 * dismisses.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.animation.doOnEnd
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import com.tencent.mm.ui.core.databinding.DialogWithdrawSuccessV2Binding
import com.tencent.mm.ui.core.dialog.CommonProgressRPDialog
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdSlotManager

class WithdrawSuccessV2Dialog : BaseDialog<DialogWithdrawSuccessV2Binding>() {

    private var cashNum = "0.0"

    override fun getDimAmount(): Float =
        0F

    override fun getWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        // 加载广告
        AdSlotManager.instanceLazy.loadAd(2000)

        // A null amount passed to create arrives as null and shows as "0.0".
        cashNum = arguments?.getString("cash_num") ?: "0.0"

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // REVERSE with INFINITE repeat plays 1, then 0.9, then 1 again, every 350 ms, until
        // cancelled.
        val btnAnim = ValueAnimator.ofFloat(1f, 0.9f)
        btnAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.btnWithdrawSuccessV2Continue.scaleX = value
            binding.btnWithdrawSuccessV2Continue.scaleY = value
        }
        btnAnim.repeatMode = ValueAnimator.REVERSE
        btnAnim.repeatCount = ValueAnimator.INFINITE
        btnAnim.duration = 350L

        // The wave image shrinks to nothing and grows back on the same 350 ms period as the
        // button, so the two stay in step.
        val waveAnim = ValueAnimator.ofFloat(1f, 0f)
        waveAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.ivWithdrawSuccessV2ContinueWave.scaleX = value
            binding.ivWithdrawSuccessV2ContinueWave.scaleY = value
        }
        waveAnim.repeatMode = ValueAnimator.REVERSE
        waveAnim.repeatCount = ValueAnimator.INFINITE
        waveAnim.duration = 350L

        // The same value goes to X and Y, so the hand slides diagonally toward 50 and back.
        val handAnim = ValueAnimator.ofFloat(50f)
        handAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.ivWithdrawSuccessV2ContinueHand.translationX = value
            binding.ivWithdrawSuccessV2ContinueHand.translationY = value
        }
        handAnim.repeatMode = ValueAnimator.REVERSE
        handAnim.repeatCount = ValueAnimator.INFINITE
        handAnim.duration = 350L

        // The panel grows from 30% to full size while fading in; OvershootInterpolator carries the
        // value past 1 before it settles at 1.
        val enterAnim = ValueAnimator.ofFloat(0.3f, 1f)
        enterAnim.addUpdateListener {
            val value = it.animatedValue as Float
            binding.layerWithdrawSuccessV2.scaleX = value
            binding.layerWithdrawSuccessV2.scaleY = value
            binding.layerWithdrawSuccessV2.alpha = value
        }
        enterAnim.interpolator = OvershootInterpolator()
        enterAnim.duration = 300L

        // The loops start only after the entrance finishes, so nothing pulses while the panel is
        // still growing.
        enterAnim.doOnEnd {
            btnAnim.start()
            waveAnim.start()
            handAnim.start()
        }
        enterAnim.start()
        // enterAnim goes first: cancelled mid-entrance it still runs doOnEnd, whose loops are then cancelled.
        cancelOnDestroyView(enterAnim, btnAnim, waveAnim, handAnim)

        // The two-second delay leaves the continue button as the only control at first.
        lifecycleScope.launch {
            delay(2000L)
            binding.ivWithdrawSuccessDialogClose.visible()
        }

        binding.tvWithdrawSuccessV2Num.text = cashNum

        binding.btnWithdrawSuccessV2Continue.setOnClickListener {
            // The next dialog is shown on the activity's fragment manager, not a child manager of
            // this dialog, so it is not removed along with this one.
            CommonProgressRPDialog.create("406").show(requireActivity().supportFragmentManager, "CommonProgressRPDialog")
            dismissAllowingStateLoss()
        }

        binding.ivWithdrawSuccessDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    override fun trackEnable(): Boolean = false

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawSuccessV2Binding {
        return DialogWithdrawSuccessV2Binding.inflate(inflater, container, false)
    }


    companion object {
        fun create(cashNum: String?): WithdrawSuccessV2Dialog {
            val d = WithdrawSuccessV2Dialog()
            val bundle = Bundle()
            bundle.putString("cash_num", cashNum)
            d.arguments = bundle
            return d
        }
    }

    /**
     * Same alias string as WithdrawSuccessDialog.
     */
    override fun dialogAlias(): String {
        return "withdraw_success"
    }
}
