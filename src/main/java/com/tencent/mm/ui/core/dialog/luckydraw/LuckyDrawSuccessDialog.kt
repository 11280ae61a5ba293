package com.tencent.mm.ui.core.dialog.luckydraw

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.animation.doOnEnd
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogLuckyDrawSuccessBinding
import com.tencent.mm.ui.core.wallet.WalletActivityV2
import com.tencent.mm.ui.core.wallet.WithdrawItemData

/**
 * The draw has won a withdraw item (already stored in WithdrawItemDB, or the wallet's fake novice item). "Withdraw"
 * opens the wallet, whose list holds the item; "not yet" closes.
 */
class LuckyDrawSuccessDialog : BaseDialog<DialogLuckyDrawSuccessBinding>() {

    companion object {
        fun create(withdrawItemData: WithdrawItemData): LuckyDrawSuccessDialog {
            return LuckyDrawSuccessDialog().apply {
                arguments = Bundle().apply { putSerializable("withdraw_item", withdrawItemData) }
            }
        }
    }

    private val animators = mutableListOf<ValueAnimator>()

    override fun dialogAlias(): String = "lucky_draw_success"

    override fun getDimAmount(): Float = 0f

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLuckyDrawSuccessBinding {
        return DialogLuckyDrawSuccessBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // The light behind the packet turns once every 4 s, the stars twinkle.
        val lightAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { binding.ivLuckyDrawSuccessLight.rotation = it.animatedValue as Float }
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 4000
        }
        val starAnimator = ValueAnimator.ofFloat(1f, 0.2f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.ivLuckyDrawSuccessStar1.alpha = v
                binding.ivLuckyDrawSuccessStar2.alpha = 1.2f - v
                binding.ivLuckyDrawSuccessStar3.alpha = v
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 600
        }
        val btnAnimator = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.btnLuckyDrawSuccessWithdraw.scaleX = v
                binding.btnLuckyDrawSuccessWithdraw.scaleY = v
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
        animators += listOf(lightAnimator, starAnimator, btnAnimator)
        ValueAnimator.ofFloat(.3F, 1F).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.layerLuckyDrawSuccess.scaleX = v
                binding.layerLuckyDrawSuccess.scaleY = v
                binding.layerLuckyDrawSuccess.alpha = v
            }
            interpolator = OvershootInterpolator()
            duration = 300
            doOnEnd {
                lightAnimator.start()
                starAnimator.start()
                btnAnimator.start()
            }
        }.also { animators.add(0, it) }.start()

        binding.btnLuckyDrawSuccessWithdraw.setOnClickListener {
            startActivity(Intent(requireContext(), WalletActivityV2::class.java))
            dismissAllowingStateLoss()
        }
        binding.tvLuckyDrawSuccessNotYet.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // The entry animator comes first, so the loops it starts on end are cancelled after it.
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }
}
