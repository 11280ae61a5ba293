/*
 * Shows a full-screen, non-cancelable reward popup that counts up the awarded coins, shows the
 * user's combined gold balance and may embed an ad. The coin count travels from create through the
 * argument Bundle into coinNum in initView. It leaves again in onDismiss as a RewardMessage posted
 * on the application-wide FlowBusCore. initView starts the pop-in scale, an endlessly rotating
 * light and the ad load, and a coroutine reveals the close button and fills in the numbers 250 ms
 * later. Closing runs a shrink animation first and only then the base dismissal, so the event is
 * posted after the dialog has visibly collapsed.
 */
package com.tencent.mm.ui.core.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogWalletNormalRewardBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.RewardMessage
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.keepDecimal
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.core.view.startNumberDanceAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager

class WalletNormalRewardDialog : BaseDialog<DialogWalletNormalRewardBinding>() {

    companion object {
        /**
         * The count goes through arguments rather than a constructor so the fragment framework can
         * rebuild the dialog with the same value; initView reads it back under the same "coin_num"
         * key.
         */
        fun create(coinNum: Int): WalletNormalRewardDialog {
            val dialog = WalletNormalRewardDialog()
            val arg = Bundle()
            arg.putInt("coin_num", coinNum)
            dialog.arguments = arg
            return dialog
        }
    }

    private var coinNum = 0

    /**
     * Kept so onDestroyView can stop the rotation, because with INFINITE repeats it never ends on
     * its own.
     */
    private var lightRotationAnimator: ObjectAnimator? = null

    override fun initView() {
        // Falls back to 0 when no arguments were set, for example when the dialog is built without
        // create; the count then animates to 0 and the posted RewardMessage carries 0.
        coinNum = arguments?.getInt("coin_num") ?: 0
        setCanceledOnTouchOutside(false)
        // Together with the outside-touch flag, this stops back presses and outside taps from
        // closing the dialog, which leaves the close button as the way out.
        setCancelable(false)
        //开启缩放动画，让弹出显得有动画感
        ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f)
            .apply {
                addUpdateListener {
                    val scale = it.animatedValue as Float
                    binding.layerWalletNormalRewardDialog.scaleX = scale
                    binding.layerWalletNormalRewardDialog.scaleY = scale
                }
                // The values 0.8 to 1.1 to 1.0 over 500 ms give a slight overshoot before the
                // layer settles at full size.
                duration = 500L
                start()
            }
        //启动背景旋转动画
        lightRotationAnimator = ObjectAnimator.ofFloat(binding.ivWalletNormalRewardLight, "rotation", 360f).apply {
            duration = 3500L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        lifecycleScope.launch {
            // Waits until halfway through the 500 ms pop-in before showing the close button and
            // starting the numbers; lifecycleScope cancels this wait if the lifecycle ends first.
            delay(250L)
            //展示关闭按钮
            visible(binding.ivWalletNormalRewardDialogClose)
            //展示数字滚动动画
            binding.tvWalletNormalRewardNum.startNumberDanceAnimation(endNumber = coinNum, duration = 700L)
            //设置当前余额
            val userInfo = UserInfoUtils.getUserInfo()
            // A null user info or a null taskGold makes the sum null, and the null is displayed as
            // 0.
            val totalGold = userInfo?.taskGold?.plus(userInfo.cbGold)
            // The second value is the balance divided by 10000.0, so 25000 gold gives 2.5 before
            // keepDecimal(2) is applied.
            binding.tvWalletNormalRewardCashNum.text =
                getString(
                    R.string.wallet_normal_reward_cash_num,
                    (totalGold ?: 0).toString(),
                    "${((totalGold ?: 0) / 10000.0).keepDecimal(2)}"
                )
        }
        //关闭按钮监听
        binding.ivWalletNormalRewardDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //加载广告
        AdSlotManager.instanceLazy.loadAd(
            slotId = 1040,
            adWidth = resources.getDimension(R.dimen.dp_270).toInt(),
            adHeight = 0,
            listener = object : AdListener {
                override fun onADFailed() {
                }

                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    //展示广告
                    visible(binding.cardWalletNormalRewardExpressRoot)
                    adFlyweight.show(
                        requireActivity(),
                        binding.cardWalletNormalRewardExpressRoot,
                        listener = object : AdFlyweightListener {
                            override fun onAdFlyweightShow() {
                            }

                            override fun onAdFlyweightClose(
                                uuid: String,
                                busType: Int,
                                progress: Int,
                                adId: String,
                                showTime: Long,
                                closeTime: Long,
                            ) {
                                gone(binding.cardWalletNormalRewardExpressRoot)
                            }

                            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                gone(binding.cardWalletNormalRewardExpressRoot)
                            }

                            override fun onAdFlyweightClick() {
                            }
                        },
                    )
                }
            },
            scope = lifecycleScope,
        )
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    override fun onDestroyView() {
        // Cancels the infinite rotation before the views are torn down so it stops updating a
        // destroyed view.
        lightRotationAnimator?.cancel()
        lightRotationAnimator = null
        super.onDestroyView()
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogWalletNormalRewardBinding {
        return DialogWalletNormalRewardBinding.inflate(inflater, container, false)
    }

    override fun getWindowWidth(): Int {
        // Together with the full height and zero dim amount, the window covers the whole screen
        // with no system dimming behind it.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun dismissAllowingStateLoss() {
        // Hides the close button first so it cannot be tapped again while the 300 ms shrink is
        // running.
        gone(binding.ivWalletNormalRewardDialogClose)
        ValueAnimator.ofFloat(1.0f, 0.0f)
            .apply {
                addUpdateListener {
                    val scale = it.animatedValue as Float
                    binding.layerWalletNormalRewardDialog.scaleX = scale
                    binding.layerWalletNormalRewardDialog.scaleY = scale
                }
                duration = 300L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The real dismissal happens only when the shrink ends. It calls the base
                        // implementation directly so that this override does not run again.
                        super@WalletNormalRewardDialog.dismissAllowingStateLoss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
    }

    override fun dialogAlias(): String {
        return "wallet_normal_reward"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so subscribers to the RewardMessage key (its class name)
        // receive coinNum only once the dialog is gone.
        val event = RewardMessage(coinNum)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(RewardMessage::class.java.name, event, 0L)
    }
}
