/*
 * Full-screen, undimmed dialog under the alias reward_5_complete that the user can leave only by
 * tapping its background image or its close icon. Setup plays an enter animation on the main
 * layer, and only when that animation ends does the dialog start the receive button's animation
 * and request an ad load. Tapping the background also records a click event before dismissing.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import com.tencent.mm.ui.core.anim.getCommonButtonAnim
import com.tencent.mm.ui.core.anim.getCommonDialogEnterAnim
import com.tencent.mm.ui.core.databinding.DialogReward5CompleteBinding
import unnamed.AdSlotManager

class Reward5CompleteDialog : BaseDialog<DialogReward5CompleteBinding>() {

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogReward5CompleteBinding {
        return DialogReward5CompleteBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String = "reward_5_complete"

    override fun getWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float =
        0f

    override fun initView() {
        // Outside touches and back presses are both disabled, so the two click listeners below are
        // the only ways to close the dialog.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        startOpenAnim()
        binding.ivReward5CompleteBg.setOnClickListener {
            ActionTrack.trackClick("reward_5_complete_receive")
            // Allowing state loss avoids an exception if the tap lands after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.ivReward5CompleteClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun startOpenAnim(){
        val btnAnimator = getCommonButtonAnim(binding.btnReward5CompleteReceive)
        // The button animator is registered here, before the enter animation starts, because that
        // animation's end callback starts it later.
        cancelOnDestroyView(btnAnimator)
        getCommonDialogEnterAnim(binding.layerReward5Complete).run {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    btnAnimator.start()

                    // 提前加载广告位
                    AdSlotManager.instanceLazy.loadAd(1020)

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

}
