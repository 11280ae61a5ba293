/*
 * Plays an opening Lottie animation over a background light animation and dismisses the dialog
 * when the opening animation finishes. The light view is hidden once its own animation ends.
 * initView also stores a money amount in Fridge. onDestroy cancels both animations.
 */
package com.tencent.mm.ui.core.hundred

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogHundredNewlyBinding
import com.tencent.mm.ui.core.utils.gone

class HundredNewlyDialog : BaseDialog<DialogHundredNewlyBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): HundredNewlyDialog {
            return HundredNewlyDialog()
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredNewlyBinding {
        return DialogHundredNewlyBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String = "hundred_newly"

    override fun initView() {
        binding.bgLightAnim.setImageAssetsFolder("light_anim/images")
        binding.bgLightAnim.setAnimation("light_anim/data.json")
        // Hides the light view as soon as its animation ends, independently of the opening
        // animation.
        binding.bgLightAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.bgLightAnim.gone()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.openAnim.setImageAssetsFolder("open_hundred/images")
        binding.openAnim.setAnimation("open_hundred/data.json")
        binding.openAnim.playAnimation()
        // The listener is added right after playAnimation. The end callback arrives later, so it
        // is still received.
        binding.openAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                //动画播放完毕后关闭弹窗
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // Runs on every initView, so each time the dialog's view is created it overwrites any
        // earlier "money_amount" value with 7990.
        Fridge.get().putLong("money_amount", 7990)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both Lottie animations when the dialog is destroyed, using binding after
        // super.onDestroy.
        binding.bgLightAnim.cancelAnimation()
        binding.openAnim.cancelAnimation()
    }
}
