/*
 * Shows a full-screen reward dialog that cannot be cancelled by the user: it pops in, counts up a
 * coin amount, pulses its claim button in a loop and loads an ad into a container. The coin amount
 * comes in through the fragment arguments that create sets. initView reads it, starts the
 * animations and wires the two ways to close. Both the claim button and the close icon stop the
 * pulse loop and call the overridden dismissAllowingStateLoss, which plays a shrink animation
 * before the real dismissal. onDismiss then calls the optional listener and posts a RewardMessage
 * carrying the coin amount on the application-scoped event bus.
 */
package com.tencent.mm.ui.core.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogCommonRewardBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.RewardMessage
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.getScreenWidth

class CommonRewardDialog : BaseDialog<DialogCommonRewardBinding>() {

    /**
     * 金币
     */
    private var coinNum: Int = 0

    /**
     * 回调
     */
    private var onRewardListener: OnRewardListener? = null

    /**
     * Window size and dim amount: the dialog fills the screen in both directions, and a dim amount
     * of 0 leaves the content behind it undimmed.
     */
    override fun getWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float =
        0f

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonRewardBinding {
        return DialogCommonRewardBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The key matches the one create writes; with no arguments the amount falls back to 0.
        coinNum = arguments?.getInt("coin_num") ?: 0
        // Back presses and outside touches are both disabled, so the button and the close icon are
        // the only ways to close.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // A pop-in on the main layer: it scales from 0.8 up to 1.1, then settles at 1 over 500 ms.
        val popupAnimator = ValueAnimator.ofFloat(0.8f, 1.1f, 1f)
        popupAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.layerCommonRewardDialog.scaleX = value
            binding.layerCommonRewardDialog.scaleY = value
        }
        popupAnimator.duration = 500L
        popupAnimator.start()

        // With a single target value the light rotates from its current angle to 360, so it makes
        // one full turn every 3.5 s, at constant speed, without end.
        val rotationAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivCommonRewardLight, "rotation", 360f)
        rotationAnimator.duration = 3500L
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.repeatMode = ObjectAnimator.RESTART
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE
        rotationAnimator.start()

        // The button pulse is a loop built from two animators. Up (300 ms, linear, to 1.1) starts
        // down when it ends. Down (500 ms, bounce, back to 1) waits 400 ms after it ends, then
        // starts up again. One cycle takes 300 + 500 + 400 = 1200 ms.
        val pulseAnimatorUp = ValueAnimator.ofFloat(1f, 1.1f)//放大
        pulseAnimatorUp.duration = 300L
        pulseAnimatorUp.interpolator = LinearInterpolator()
        pulseAnimatorUp.addUpdateListener { anim ->
            val scale = anim.animatedValue as Float
            binding.btnCommonReward.scaleX = scale
            binding.btnCommonReward.scaleY = scale
        }

        val pulseAnimatorDown = ValueAnimator.ofFloat(1.1f, 1f)//缩小
        pulseAnimatorDown.duration = 500L
        pulseAnimatorDown.interpolator = BounceInterpolator()
        pulseAnimatorDown.addUpdateListener { anim ->
            val scale = anim.animatedValue as Float
            binding.btnCommonReward.scaleX = scale
            binding.btnCommonReward.scaleY = scale
        }

        pulseAnimatorDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The wait runs in lifecycleScope, so a pending restart is dropped once the
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    delay(400L)
                    pulseAnimatorUp.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        pulseAnimatorUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                pulseAnimatorDown.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The close icon appears 250 ms after setup, and at the same moment the coin count-up
        // begins.
        lifecycleScope.launch {
            delay(250L)
            binding.ivCommonRewardDialogClose.visible()
            val tvCommonRewardNum = binding.tvCommonRewardNum
            val number: Number = coinNum
            ValueAnimator.ofFloat(0f, number.toFloat()).apply {
                duration = 700L
                // coinNum is an Int, so the format keeps no decimals. For an amount of 500, the
                // text climbs from 0 to 500 over 700 ms, speeding up as it goes.
                val format: String = "%1$01." + (if (number is Float) 2 else 0) + "f"
                interpolator = AccelerateInterpolator()
                // 数字滚动显示
                addUpdateListener { animation ->
                    tvCommonRewardNum.text = String.format(format, animation.animatedValue)
                }
            }.start()
            // The pulse loop starts 600 ms into the 700 ms count-up, about 850 ms after setup.
            delay(600)
            pulseAnimatorUp.start()
        }

        binding.btnCommonReward.setOnClickListener {
            // Both pulse animators lose their listeners and are cancelled, so the loop's listeners
            // do not keep restarting each other.
            pulseAnimatorUp.removeAllListeners()
            pulseAnimatorDown.removeAllListeners()
            pulseAnimatorUp.cancel()
            pulseAnimatorDown.cancel()
            dismissAllowingStateLoss()
        }
        // Same teardown as the claim button, so either close path stops the pulse loop before the
        // shrink animation.
        binding.ivCommonRewardDialogClose.setOnClickListener {
            pulseAnimatorUp.removeAllListeners()
            pulseAnimatorDown.removeAllListeners()
            pulseAnimatorUp.cancel()
            pulseAnimatorDown.cancel()
            dismissAllowingStateLoss()
        }

        // The ad is sized to the screen width and the dp_260 dimension. It loads in
        // lifecycleScope, so it is tied to this dialog's lifecycle.
        AdSlotManager.instanceLazy.loadAd(
            slotId = 1040,
            adWidth = requireActivity().getScreenWidth(),
            adHeight = resources.getDimension(R.dimen.dp_260).toInt(),
            listener = object : AdListener {
                // On a load failure nothing changes, and the container keeps whatever visibility
                // the layout gives it.
                override fun onADFailed() {
                }

                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    // The container is shown only once an ad is available, and it is hidden again
                    // when the ad closes or fails to show.
                    binding.flRpRewardExpressRoot.visible()
                    adFlyweight.show(requireActivity(), binding.flRpRewardExpressRoot, listener = object : AdFlyweightListener {
                        override fun onAdFlyweightShow() {
                        }

                        override fun onAdFlyweightClick() {
                        }

                        override fun onAdFlyweightClose(uuid: String, position: Int, subPosition: Int, adId: String, openTime: Long, duration: Long) {
                            binding.flRpRewardExpressRoot.gone()
                        }

                        override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                            binding.flRpRewardExpressRoot.gone()
                        }

                    })
                }

            }, scope = lifecycleScope)
    }

    /**
     * The listener is called first, then a RewardMessage with the same coinNum is posted under its
     * class name as the event key.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onRewardListener?.onReward()

        RewardMessage(coinNum = coinNum).apply {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(RewardMessage::class.java.name, this, 0L)
        }
    }

    /**
     * Closing is animated. The close icon is hidden at once, the layer shrinks from 1 to 0 in 300
     * ms, and only when that ends does the dialog really dismiss.
     */
    override fun dismissAllowingStateLoss() {
        binding.ivCommonRewardDialogClose.gone()

        val closeAnimator = ValueAnimator.ofFloat(1f, 0f)
        closeAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.layerCommonRewardDialog.scaleX = value
            binding.layerCommonRewardDialog.scaleY = value
        }
        closeAnimator.duration = 300L
        closeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Calling super directly avoids re-entering this override, which would start
                // another shrink animation instead of dismissing.
                super@CommonRewardDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        closeAnimator.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the translucent status bar is set again after the dialog comes
        // back to the foreground.
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    fun setOnRewardListener(onRewardListener: OnRewardListener?) {
        this.onRewardListener = onRewardListener
    }

    override fun dialogAlias(): String {
        return "common_reward"
    }

    companion object {
        /**
         * Builds the dialog with the coin amount stored in its arguments; initView later reads it
         * back under the same key.
         */
        fun create(coinNum: Int): CommonRewardDialog {
            return CommonRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt("coin_num", coinNum)
                }
            }
        }
    }
}
