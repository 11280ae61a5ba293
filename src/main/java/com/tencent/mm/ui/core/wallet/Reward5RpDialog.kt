/*
 * Shows a full-screen, non-cancelable reward dialog that plays an entry animation and then starts
 * the button and hand-guide animations and preloads the ad slot. Tapping the background shows an
 * ad loading dialog and loads the ad with this dialog as listener. When the ad falls out it is
 * shown over the root view, and when it closes its details are reported as a task completion. A
 * bus observer for completed tasks at this task position then resets a time value, opens a
 * follow-up reward dialog, closes both loaders and dismisses this dialog.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import com.tencent.mm.ui.core.anim.getCommonButtonAnim
import com.tencent.mm.ui.core.anim.getCommonDialogEnterAnim
import com.tencent.mm.ui.core.anim.getCommonHandGuideAnim
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogReward5RpBinding
import com.tencent.mm.ui.core.dialog.AgainRewardDialog
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import kotlinx.coroutines.Dispatchers
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdErrorInfo
import unnamed.AdListener
import unnamed.AdSlotManager

/**
 * One instance serves as both ad listener and flyweight listener, so load results and show/close
 * callbacks all arrive here.
 */
class Reward5RpDialog : BaseDialog<DialogReward5RpBinding>(), AdListener, AdFlyweightListener {

    companion object {
        const val ALIAS = "reward_5_rp"

        const val AD_CODE = 2000

        /**
         * The observer in initView compares incoming messages against this value, and completeTask
         * reports under the same value, so the two must stay equal.
         */
        const val TASK_POSITION = "405"
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogReward5RpBinding {
        return DialogReward5RpBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String {
        return ALIAS
    }

    /**
     * Zero dim with match-parent width and height makes the window cover the screen without
     * darkening what lies behind it.
     */
    override fun getDimAmount(): Float {
        return 0F
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        // With outside touches and back cancellation disabled, the dialog is left only through the
        // close button or the task-completion path.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        startOpenAnim()
        binding.ivReward5RpBg.setOnClickListener {
            ActionTrack.trackClick("reward_5_receive")
            showAdLoadingDialog()
            // Unlike the preload in startOpenAnim, this load passes a listener and the fragment's
            // lifecycleScope, so results come back to this dialog.
            AdSlotManager.instance.loadAd(AD_CODE, listener = this, scope = lifecycleScope)
        }
        binding.ivReward5RpClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 监听任务完成消息
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, LocalTaskCompletedMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { it: LocalTaskCompletedMessage ->
            if (it.taskPosition == TASK_POSITION) {
                TaskManagerFactory.updateReward5ZeroTime(0L)
                AgainRewardDialog.create(it.taskReward).show(requireActivity().supportFragmentManager, "CommonRewardDialog")
                // 关闭加载弹窗
                dismissAdLoadingDialog()
                // The loader shown before completeTask may still wait to be shown; it is shown first
                // so that it can be dismissed.
                requireActivity().supportFragmentManager.executePendingTransactions()
                // Closes the loading dialog opened in onAdFlyweightClose while the task report was
                // pending.
                dismissLoadingDialog()
                // 关闭当前弹窗
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only the loader closes and a toast appears; this dialog stays open so the user can tap
     * again.
     */
    override fun onADFailed() {
        dismissAdLoadingDialog()
        AToastUtils.show("额外提现机会获取失败，请重试")
    }

    override fun onAdFlyweightClick() {
    }

    override fun onAdFlyweightShow() {
        dismissAdLoadingDialog()
    }

    override fun onAdFlyweightClose(uuid: String, code: Int, count: Int, adId: String, startTime: Long, endTime: Long) {
        showLoadingDialog("红包奖励发放中")
        // 上报任务
        val serverTaskParams = ServerTaskParams(uuid, code, count, adId, startTime, endTime)
        // The result arrives asynchronously as a LocalTaskCompletedMessage, which the observer in
        // initView handles.
        TaskManagerFactory.completeTask(TASK_POSITION, serverTaskParams)
    }

    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
    }

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        // 关闭加载弹窗
        dismissAdLoadingDialog()
        // Passing this as listener routes the show and close callbacks of the ad back to this
        // dialog.
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    /**
     * 启动开启动画
     */
    private fun startOpenAnim() {
        // 添加动画
        val buttonAnimator = getCommonButtonAnim(binding.btnReward5Open)
        val handAnimator = getCommonHandGuideAnim(binding.ivReward5RpHand, binding.ivReward5RpWave)
        // The button and hand animators are started later, so they are registered here to be
        // cancelled together with the view.
        cancelOnDestroyView(buttonAnimator, handAnimator)
        val enterAnimator = getCommonDialogEnterAnim(binding.layerReward5Rp)
        enterAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            // The button and hand animations and the ad preload wait until the entry animation
            // finishes.
            override fun onAnimationEnd(animation: Animator) {
                buttonAnimator.start()
                handAnimator.start()
                // 提前组装广告
                AdSlotManager.instance.loadAd(AD_CODE)
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        enterAnimator.start()
    }

}
