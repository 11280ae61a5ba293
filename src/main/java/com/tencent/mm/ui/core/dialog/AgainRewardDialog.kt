/*
 * Shows a full-screen, non-cancelable reward dialog that counts up a reward amount and offers a
 * button that plays an ad from slot 2000 to claim it again. The dialog itself acts as the load and
 * show listener for that ad. When the ad closes, it completes the task on the server through
 * TaskManagerFactory. It then waits for a matching LocalTaskCompletedMessage on the FlowBusCore
 * bus before it updates the amount. Separately, a slot-1040 ad fills an inline container, and
 * wallet balance changes from Wallet.localCashFlow keep the balance and withdraw hint animating.
 * Dismissal runs a shrink animation first, then notifies the listener and posts reward and wallet
 * events.
 */
package com.tencent.mm.ui.core.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.anim.getCommonButtonAnim
import com.tencent.mm.ui.core.anim.getCommonDialogEnterAnim
import com.tencent.mm.ui.core.anim.getCommonHandGuideAnim
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogAgainRewardBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.RewardMessage
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.core.view.startNumberDanceAnimation
import com.tencent.mm.ui.core.wallet.Wallet
import com.tencent.mm.ui.core.wallet.WalletChangedMessage
import com.tencent.mm.ui.core.R
import unnamed.AdErrorInfo as AdError2
import unnamed.AdFlyweight
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import unnamed.AdFlyweightListener as AdUnlockListener

/**
 * Implements both ad listener interfaces so this instance receives the load and show callbacks of
 * the ad started by the reward button.
 */
class AgainRewardDialog : BaseDialog<DialogAgainRewardBinding>(), AdLoadListener, AdUnlockListener {

    companion object {
        /**
         * A null taskPosition is stored as null and later replaced by the "404" fallback in
         * initView.
         */
        fun create(coinNum: Int, taskPosition: String? = null): AgainRewardDialog {
            return AgainRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt("cash_num", coinNum)
                    putString("task_position", taskPosition)
                }
            }
        }
    }

    override fun dialogAlias() = "double_reward"
    /**
     * Starts as the argument value and is overwritten by the reward from a matching
     * LocalTaskCompletedMessage; onDismiss posts whatever value it holds then.
     */
    var cashNum = 0
    private var onRewardListener: OnRewardListener? = null
    private var taskPosition: String = ""
    override fun initView() {
        cashNum = arguments?.getInt("cash_num") ?: 0
        taskPosition = arguments?.getString("task_position") ?: "404"
        // With outside touches and cancel both disabled, only the close button or an explicit
        // dismiss call ends the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val btnAnim = getCommonButtonAnim(binding.btnAgainReward)
        val handGuideAnim = getCommonHandGuideAnim(
            binding.ivDoubleRewardHand,
            binding.ivDoubleRewardWave
        )
        cancelOnDestroyView(btnAnim, handGuideAnim)
        val dialogEnterAnim = getCommonDialogEnterAnim(binding.layerAgainRewardDialog)
        dialogEnterAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The button and hand animations wait for the entrance to finish; slot 2000 is
            // requested here without a listener, and the click handler requests the same slot
            // again with this dialog as listener.
            override fun onAnimationEnd(animation: Animator) {
                btnAnim.start()
                handGuideAnim.start()
                AdSlotManager.instance.loadAd(2000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        dialogEnterAnim.start()
        // After 250 ms the close button appears, and the amount counts from 0 to cashNum divided
        // by the exchange rate over 1200 ms; for example, 500 with a rate of 100 counts to 5.
        lifecycleScope.launch {
            delay(250)
            binding.ivAgainRewardDialogClose.visible()
            binding.tvAgainRewardNum.startNumberDanceAnimation(
                0f,
                cashNum / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(),
                1200
            )
        }
        // Debounce held in the listener closure: a click at 1000 ms records the time, a click at
        // 1500 ms (500 apart) is ignored, and one at 1800 ms (800 apart) is accepted.
        var lastClickTime = 0L
        binding.btnAgainReward.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700L) {
                lastClickTime = SystemClock.elapsedRealtime()
                // This loader stays up until onADFailed, onADFallOut, onAdFlyweightShowFailure or
                // the completed-task message dismisses it.
                showAdLoadingDialog()
                AdSlotManager.instance.loadAd(
                    2000,
                    listener = this@AgainRewardDialog,
                    scope = lifecycleScope
                )
            }
        }
        binding.ivAgainRewardDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Requests slot 1040 at the dp_341 width for the inline container; the container is made
        // visible only when an ad arrives and hidden again on close or show failure, while a load
        // failure leaves it untouched.
        AdSlotManager.instance.loadAd(
            1040,
            resources.getDimension(R.dimen.dp_341).toInt(),
            0,
            listener = object : AdLoadListener {
                override fun onADFailed() {
                }

                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    binding.flAgainRewardExpressRoot.visible()
                    adFlyweight.show(
                        this@AgainRewardDialog.requireActivity(),
                        binding.flAgainRewardExpressRoot,
                        object : AdUnlockListener {
                            override fun onAdFlyweightShow() {
                            }

                            override fun onAdFlyweightClick() {
                            }

                            override fun onAdFlyweightClose(
                                uuid: String,
                                advertiseType: Int,
                                deliveryType: Int,
                                adId: String,
                                startTime: Long,
                                endTime: Long
                            ) {
                                binding.flAgainRewardExpressRoot.gone()
                            }

                            override fun onAdFlyweightShowFailure(adError: AdError2) {
                                binding.flAgainRewardExpressRoot.gone()
                            }
                        })
                }
            },
            scope = lifecycleScope
        )
        // Observed on the main dispatcher while at least STARTED; messages for any other task
        // position are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            LocalTaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { message: LocalTaskCompletedMessage ->
            if (message.taskPosition == taskPosition) {
                // The loader shown before completeTask may still wait to be shown; it is shown first
                // so that it can be dismissed.
                requireActivity().supportFragmentManager.executePendingTransactions()
                // Removes the progress dialog that onAdFlyweightClose shows before calling
                // completeTask.
                dismissLoadingDialog()
                dismissAdLoadingDialog()
                lifecycleScope.launch {
                    delay(250)
                    // The server-granted reward replaces the original amount, so the re-animation
                    // and the RewardMessage posted on dismiss both use it.
                    cashNum = message.taskReward
                    binding.tvAgainRewardNum.startNumberDanceAnimation(
                        0f,
                        cashNum / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(),
                        1000
                    )
                }
            }
        }
        // Each wallet emission animates the converted balance and the gap to getFinalReward() /
        // 100; for example, a final reward of 3000 and a converted balance of 12 give a target of
        // 30 and a gap of 18.
        lifecycleScope.launchWhenCreated {
            Wallet.localCashFlow.collect {
                binding.tvAgainRewardBalance.startNumberDanceAnimation(
                    0f, it / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(), 1000
                )
                binding.tvAgainRewardWithdrawHintDvalue.startNumberDanceAnimation(
                    0f,
                    TaskManagerFactory.getLocalTaskManager1().getTaskReward().getFinalReward() / 100 -
                        it / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate(),
                    1000
                )
                binding.tvAgainRewardWithdrawHintValue.text =
                    (TaskManagerFactory.getLocalTaskManager1().getTaskReward().getFinalReward() / 100).toString()
            }
        }
    }

    override fun viewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        DialogAgainRewardBinding.inflate(inflater, parent, false)

    /**
     * Shows a failure toast and removes the loader, so the user can press the button again.
     */
    override fun onADFailed() {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissAdLoadingDialog()
    }

    /**
     * The rewarded ad is shown over the dialog's root view, with this dialog receiving its show,
     * click and close callbacks.
     */
    override fun onADFallOut(adFlyweight: AdFlyweight) {
        dismissAdLoadingDialog()
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    /**
     * Once the rewarded ad is visible, slot 1040 is requested again with no listener.
     */
    override fun onAdFlyweightShow() {
        AdSlotManager.instance.loadAd(1040, resources.getDimension(R.dimen.dp_341).toInt(), 0)
    }

    override fun onAdFlyweightClick() {
    }

    /**
     * The ad's identifiers and timing are passed unchanged into ServerTaskParams; the result
     * returns asynchronously as the LocalTaskCompletedMessage handled in initView.
     */
    override fun onAdFlyweightClose(
        uuid: String,
        advertiseType: Int,
        deliveryType: Int,
        adId: String,
        startTime: Long,
        endTime: Long
    ) {
        showLoadingDialog("红包奖励发放中")
        TaskManagerFactory.completeTask(
            taskPosition,
            ServerTaskParams(
                uuid,
                advertiseType,
                deliveryType,
                adId,
                startTime,
                endTime
            )
        )
    }

    /**
     * Handled the same way as a load failure: a toast, then the loader is removed.
     */
    override fun onAdFlyweightShowFailure(adError: AdError2) {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissAdLoadingDialog()
    }

    /**
     * Runs on every dismissal, including closing without watching an ad, in which case cashNum is
     * still the argument value; the listener and both bus events are handled before the base class
     * finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onRewardListener?.onReward()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(RewardMessage::class.java.name, RewardMessage(cashNum), 0L)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(WalletChangedMessage::class.java.name, WalletChangedMessage(), 0L)
        super.onDismiss(dialog)
    }

    /**
     * Reapplied on each resume so the status bar stays translucent after returning from another
     * screen such as the ad.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(
            requireActivity(),
            true
        )
    }

    fun setOnRewardListener(onRewardListener: OnRewardListener?) {
        this.onRewardListener = onRewardListener
    }

    /**
     * The window fills the screen with no dimming; the dialog layout supplies its own backdrop.
     */
    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0f
    /**
     * Hides the close button, then scales the dialog layer from 1 to 0 over 300 ms and only calls
     * the base dismiss when the animation ends; a cancelled animation does not dismiss.
     */
    override fun dismissAllowingStateLoss() {
        binding.ivAgainRewardDialogClose.gone()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.layerAgainRewardDialog.scaleX = value
                binding.layerAgainRewardDialog.scaleY = value
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    super@AgainRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()
    }
}
