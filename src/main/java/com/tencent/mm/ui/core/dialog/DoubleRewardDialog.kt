/*
 * Shows a full-screen coin reward dialog, offers a rewarded ad that adds a task reward to the
 * amount, and reports the final total when it closes. initView reads the arguments, plays the
 * enter animation and wires the buttons; the double button loads ad 2000 with this dialog as its
 * listener. When that ad closes, completeTask receives the ad's result, and a matching
 * LocalTaskCompletedMessage on FlowBusCore sets isDoubled, swaps the images and animates the added
 * reward. onDismiss then calls the listener and posts RewardMessage with cashNum and
 * WalletChangedMessage.
 */
package com.tencent.mm.ui.core.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import com.tencent.mm.ui.core.anim.getCommonButtonAnim
import com.tencent.mm.ui.core.anim.getCommonDialogEnterAnim
import com.tencent.mm.ui.core.anim.getCommonHandGuideAnim
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogDoubleRewardBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.RewardMessage
import com.tencent.mm.ui.core.task.TaskCheckCallback
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.core.view.startNumberDanceAnimation
import com.tencent.mm.ui.core.wallet.WalletChangedMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager as AdLoadManager

class DoubleRewardDialog : BaseDialog<DialogDoubleRewardBinding>(), AdListener,
    AdFlyweightListener, TaskCheckCallback {

    /**
     * Raw coin count; the screen shows it divided by the local task manager's exchange rate. It
     * grows by the task reward once the completion event is handled.
     */
    var cashNum: Int = 0
    /**
     * Set only by a matching completion event; once true, the main button dismisses instead of
     * loading another ad.
     */
    private var isDoubled = false
    private var onRewardListener: OnRewardListener? = null
    /**
     * Key compared against each completion event and passed to completeTask. initView falls back
     * to "404" when no position was given.
     */
    private var taskPosition: String = ""

    companion object {
        /**
         * Values go into the fragment arguments rather than fields, so they are still there when
         * initView reads them back after a recreation.
         */
        fun create(coinNum: Int, taskPosition: String? = null): DoubleRewardDialog {
            return DoubleRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt("cash_num", coinNum)
                    putString("task_position", taskPosition)
                }
            }
        }
    }

    override fun getDimAmount(): Float = 0f
    override fun dialogAlias(): String = "double_reward"
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Hides the close button, shrinks the dialog layer from 1 to 0 over 300 ms, and only at the
     * end runs the real dismissal, so onDismiss comes after the animation.
     */
    override fun dismissAllowingStateLoss() {
        binding.ivDoubleRewardDialogClose.gone()
        // 关闭弹框
        val hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { valueAnimator ->
                val scale = valueAnimator.animatedValue as Float
                binding.layerDoubleRewardDialog.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Qualified super reaches BaseDialog's version; an unqualified call would
                    // re-enter this override and start the shrink animation again.
                    super@DoubleRewardDialog.dismissAllowingStateLoss()
                }
                override fun onAnimationCancel(animation: Animator) {}

            })
        }
        hideAnimator.start()
    }

    override fun initView() {
        // getInt yields 0 when the key is absent.
        this.cashNum = arguments?.getInt("cash_num") ?: 0
        this.taskPosition = arguments?.getString("task_position") ?: "404"
        // Back and outside touches cannot close the dialog; it closes only through the close
        // button or the main button after doubling.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // 对话框显示动画
        val buttonAnimator = getCommonButtonAnim(binding.btnDoubleReward)
        val handAnimator = getCommonHandGuideAnim(binding.ivDoubleRewardHand, binding.ivDoubleRewardWave)
        cancelOnDestroyView(buttonAnimator, handAnimator)
        getCommonDialogEnterAnim(binding.layerDoubleRewardDialog).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    buttonAnimator.start()
                    handAnimator.start()
                    // Preloads ad 2000 once the enter animation ends; the double button later
                    // requests the same id with a listener.
                    AdLoadManager.instance.loadAd(2000)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            start()
        }
        binding.btnDoubleReward.setImageResource(R.drawable.btn_double_reward)
        // After 250 ms the close button appears and the amount counts up from 0 over 1200 ms, e.g.
        // cashNum 1000 with rate 100 ends at 10.
        lifecycleScope.launch {
            delay(250)
            binding.ivDoubleRewardDialogClose.visible()
            binding.tvDoubleRewardNum.startNumberDanceAnimation(
                0f,
                cashNum / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(),
                1200
            )
        }
        // 点击两倍领取按钮
        var lastClickTime = 0L
        binding.btnDoubleReward.setOnClickListener {
            // Taps within 700 ms of the last ad request are ignored. The timestamp is updated only
            // on the ad branch, so after doubling the first tap dismisses.
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                if (isDoubled) {
                    dismissAllowingStateLoss()
                } else {
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The loader is dismissed by onADFailed, onADFallOut or
                    // onAdFlyweightShowFailure, whichever runs for this request.
                    showLoadingDialog("红包奖励获取中")
                    AdLoadManager.instance.loadAd(
                        2000,
                        listener = this@DoubleRewardDialog,
                        scope = lifecycleScope
                    )
                }
            }
        }
        binding.ivDoubleRewardDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Separate express ad 1041, sized to the dp_341 dimension, placed in
        // flDoubleRewardExpressRoot. The container is shown on fallout and hidden on close or show
        // failure; a load failure leaves it unchanged.
        AdLoadManager.instance.loadAd(
            1041,
            resources.getDimension(R.dimen.dp_341).toInt(),
            0,
            object : AdListener {
                override fun onADFailed() {}
                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    binding.flDoubleRewardExpressRoot.visible()
                    adFlyweight.show(
                        activity = requireActivity(),
                        parentView = binding.flDoubleRewardExpressRoot,
                        object : AdFlyweightListener {
                            override fun onAdFlyweightClick() {
                            }

                            override fun onAdFlyweightClose(
                                uuid: String,
                                errorCode: Int,
                                adViewType: Int,
                                adId: String,
                                ecpm: Long,
                                eventTime: Long
                            ) {
                                binding.flDoubleRewardExpressRoot.gone()
                            }

                            override fun onAdFlyweightShow() {

                            }

                            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                binding.flDoubleRewardExpressRoot.gone()
                            }
                        })
                }
            },
            lifecycleScope
        )
        // 监听奖励发送完成消息
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                owner = this@DoubleRewardDialog,
                key = LocalTaskCompletedMessage::class.java.name,
                minState = Lifecycle.State.STARTED,
                dispatcher = Dispatchers.Main.immediate,
                receiveSticky = false,
                receiveEvent = { event: LocalTaskCompletedMessage ->
                    if (event.taskPosition == taskPosition) {
                        // Only events posted after registration are received (receiveSticky is
                        // false), on the main thread while at least STARTED; events for other task
                        // positions are ignored.
                        isDoubled = true
                        binding.btnDoubleReward.setImageResource(R.drawable.btn_common_reward)
                        binding.ivDoubleRewardHint.setImageResource(R.drawable.ic_double_reward_hint_1)
                        // The loader shown before completeTask may still wait to be shown; it is shown first
                        // so that it can be dismissed.
                        requireActivity().supportFragmentManager.executePendingTransactions()
                        dismissLoadingDialog()
                        // Counts from the old total to the new one, e.g. cashNum 1000 plus reward
                        // 1000 at rate 100 goes from 10 to 20. cashNum itself grows only after the
                        // 250 ms delay, so onDismiss reports the new total only once this
                        // coroutine has reached that line.
                        lifecycleScope.launch {
                            delay(250)
                            binding.tvDoubleRewardNum.startNumberDanceAnimation(
                                cashNum / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(),
                                (cashNum + event.taskReward) / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(),
                                1000
                            )
                            cashNum += event.taskReward // 更新金币数量
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume.
        StatusBarUtils.setTranslucentStatus(requireActivity(), true) // 沉浸式状态栏
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDoubleRewardBinding {
        return DialogDoubleRewardBinding.inflate(inflater, container, false)
    }

    /**
     * The listener is called from onDismiss, before the bus messages are posted.
     */
    fun setOnRewardListener(onRewardListener: OnRewardListener?) {
        this.onRewardListener = onRewardListener
    }

    /**
     * Runs when ad 2000, requested by the double button, fails to load; the button stays in its
     * doubling state, so the user can retry.
     */
    override fun onADFailed() {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissLoadingDialog()
    }

    /**
     * Shows the rewarded ad over the dialog's root with this dialog as listener, so the close and
     * failure callbacks below handle it.
     */
    override fun onADFallOut(adFlyweight: AdFlyweight) {
        dismissLoadingDialog()
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    override fun onAdFlyweightClick() {

    }

    /**
     * Called when the rewarded ad closes, whatever the errorCode is. It opens a second loader and
     * hands the ad's data to completeTask; the completion event observed in initView dismisses
     * this loader.
     */
    override fun onAdFlyweightClose(
        uuid: String,
        errorCode: Int,
        adViewType: Int,
        adId: String,
        ecpm: Long,
        eventTime: Long
    ) {
        showLoadingDialog("红包奖励发放中")
        TaskManagerFactory.completeTask(
            taskPosition,
            ServerTaskParams(
                uuid,
                errorCode,
                adViewType,
                adId,
                ecpm,
                eventTime
            )
        )
    }

    override fun onAdFlyweightShow() {
        // Once the rewarded ad is visible, preloads ad 1040 at the dp_341 width with no listener.
        AdLoadManager.instance.loadAd(1040, resources.getDimension(R.dimen.dp_341).toInt(), 0)
    }

    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissLoadingDialog()
    }

    /**
     * cashNum here includes the task reward only if the completion event's coroutine has already
     * run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onRewardListener?.onReward()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(RewardMessage::class.java.name, RewardMessage(cashNum), 0L)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(WalletChangedMessage::class.java.name, WalletChangedMessage(), 0L)
        super.onDismiss(dialog)
    }

    override fun onTaskChecked(taskId: Long) {

    }

    /**
     * Clears the loader without setting isDoubled, so the double button still requests a new ad.
     */
    override fun onTaskCheckedFailed(code: Int, message: String) {
        AToastUtils.show("红包奖励发放失败")
        dismissLoadingDialog()
    }

}
