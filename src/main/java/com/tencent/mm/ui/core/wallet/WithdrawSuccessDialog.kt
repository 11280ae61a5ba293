/*
 * Shows a full-screen withdrawal-success dialog that cannot be cancelled, with the cash amount and
 * a next-video count read from its arguments. The create method fills the argument bundle, and
 * initView reads it back with fallbacks. The panel pops in with a scale animation, and the close
 * icon appears shortly after. The confirm button and the close icon both call the overridden
 * dismissAllowingStateLoss, which plays a shrink-and-fade exit before closing.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.DialogWithdrawSuccessBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdSlotManager

class WithdrawSuccessDialog : BaseDialog<DialogWithdrawSuccessBinding>() {

    private var cashNum = "0.0"
    private var nextVideoNum = 99


    override fun getDimAmount(): Float =
        0F

    override fun getWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun trackEnable(): Boolean = false

    override fun initView() {
        // 加载广告
        AdSlotManager.instanceLazy.loadAd(2000)

        // A null cashNum passed to create is stored as a null string, so getString returns null
        // here and the amount shows as "0.0".
        cashNum = arguments?.getString("cash_num") ?: "0.0"
        // create leaves this key out when nextVideoNum is null, so getInt falls back to 99; the
        // trailing ?: 99 only covers a missing bundle.
        nextVideoNum = arguments?.getInt("next_video_num", 99) ?: 99

        // 设置动画
        setCanceledOnTouchOutside(false)
        // With both set to false, neither an outside tap nor Back closes the dialog, so the two
        // buttons below are the only exits.
        setCancelable(false)

        // Scale goes from 0.8 up to 1.1 and settles at 1 over 500 ms, a small overshoot; alpha is
        // left untouched.
        val alphaAnimator = ValueAnimator.ofFloat(0.8f, 1.1f, 1f)
        alphaAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.layerWithdrawSuccessDialog.scaleX = value
            binding.layerWithdrawSuccessDialog.scaleY = value
        }
        alphaAnimator.duration = 500L
        alphaAnimator.start()

        // The close icon appears after 250 ms, halfway through the pop-in.
        lifecycleScope.launch {
            delay(250L)
            binding.ivWithdrawSuccessDialogClose.visible()
        }

        // 设置UI数值
        binding.tvWithdrawSuccessNum.text = cashNum
        binding.tvWithdrawSuccessRpHint2.text = getString(R.string.withdraw_success_record_rp_hint_2, nextVideoNum)
        // Reads this app's own label resource so it can be formatted into the hint text.
        val info =
            requireActivity().packageManager.getPackageInfo(requireContext().packageName, 0)
        binding.tvWithdrawSuccessHint.text = getString(
            R.string.withdraw_success_hint,
            requireContext().resources.getString(info.applicationInfo!!.labelRes)
        )

        // 设置点击事件
        binding.btnWithdrawSuccess.setOnClickListener {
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

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawSuccessBinding {
        return DialogWithdrawSuccessBinding.inflate(inflater, container, false)
    }

    /**
     * Every dismissal through here first shrinks and fades the panel from 1 to 0 over 300 ms; the
     * real dismissal waits for the animation to end.
     */
    override fun dismissAllowingStateLoss() {
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.layerWithdrawSuccessDialog.scaleX = value
            binding.layerWithdrawSuccessDialog.scaleY = value
            binding.layerWithdrawSuccessDialog.alpha = value
        }
        alphaAnimator.duration = 300L

        alphaAnimator.doOnEnd {
            super.dismissAllowingStateLoss()
        }
        alphaAnimator.start()
    }

    companion object {
        fun create(cashNum: String?, nextVideoNum: Int?): WithdrawSuccessDialog {
            val d = WithdrawSuccessDialog()
            val bundle = Bundle()
            bundle.putString("cash_num", cashNum)
            nextVideoNum?.let { bundle.putInt("next_video_num", it) }
            d.arguments = bundle
            return d
        }
    }

    override fun dialogAlias(): String {
        return "withdraw_success"
    }
}
