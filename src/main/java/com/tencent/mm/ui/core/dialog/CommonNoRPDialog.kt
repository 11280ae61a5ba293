/*
 * Runs a dialog with no dim and a 1-by-1 window that loads ad slot 2000 and shows the ad over its
 * own root. When that ad closes, it completes the task at taskPosition with the ad's session data
 * and shows a loading message. A LocalTaskCompletedMessage for the same position then leads,
 * optionally after a second ad from extraAdSlot, to AgainRewardDialog with the message's reward.
 * Ad load failure closes the dialog silently. Show failure or task failure shows a toast and
 * closes it.
 */
package com.tencent.mm.ui.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogCommonNoRpBinding
import com.tencent.mm.ui.core.task.TaskCheckCallback
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import kotlinx.coroutines.Dispatchers
import unnamed.AdErrorInfo as AdError2
import unnamed.AdFlyweight
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import unnamed.AdFlyweightListener as AdUnlockListener

class CommonNoRPDialog : BaseDialog<DialogCommonNoRpBinding>(), AdLoadListener, AdUnlockListener, TaskCheckCallback {

    companion object {
        fun create(taskPosition: String): CommonNoRPDialog {
            val dialog = CommonNoRPDialog()
            val bundle = Bundle()
            bundle.putString("task_position", taskPosition)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * This is read from the arguments in initView and falls back to "0" when the argument is
     * missing.
     */
    private var taskPosition: String = "0"

    /**
     * When null, or when its ad cannot be shown, the reward dialog opens at once without a second
     * ad.
     */
    private var extraAdSlot: Int? = null

    override fun getDimAmount(): Float = 0.0f

    /**
     * Together with the zero dim amount, the 1-by-1 size keeps this dialog's own window minimal
     * while the ad is displayed.
     */
    override fun getWindowWidth(): Int = 1

    override fun getWindowHeight(): Int = 1

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogCommonNoRpBinding.inflate(inflater, container, false)

    override fun dialogAlias(): String = "common_pr"

    override fun initView() {
        taskPosition = arguments?.getString("task_position") ?: "0"
        AdSlotManager.getInstance().loadAd(2000)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        showAdLoadingDialog()
        // The load result comes back to this dialog's onADFailed or onADFallOut. The dialog's
        // lifecycleScope bounds the load.
        AdSlotManager.getInstance().loadAd(2000, 0, 0, this, lifecycleScope)

        // Messages are handled on the main thread only while the dialog is at least STARTED.
        // Messages for other task positions are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this@CommonNoRPDialog,
            LocalTaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: LocalTaskCompletedMessage ->
            if (it.taskPosition == taskPosition) {
                // If the second ad fails to load, the empty onADFailed below does nothing, so no
                // reward dialog opens from that message.
                extraAdSlot?.let { adSlot ->
                    if (AdSlotManager.getInstance().canShowAd(adSlot)) {
                        AdSlotManager.getInstance().loadAd(adSlot, 0, 0, object : AdLoadListener {
                            override fun onADFailed() {

                            }

                            override fun onADFallOut(adFlyweight: AdFlyweight) {
                                // Waiting for the resumed state keeps requireActivity and binding
                                // from being used while the dialog is paused or gone.
                                lifecycleScope.launchWhenResumed {
                                    val root = requireActivity()
                                    adFlyweight.show(root, binding.root, object : AdUnlockListener{
                                        override fun onAdFlyweightShow() {
                                        }

                                        override fun onAdFlyweightClick() {

                                        }

                                        override fun onAdFlyweightClose(
                                            uuid: String,
                                            index: Int,
                                            count: Int,
                                            adId: String,
                                            start: Long,
                                            end: Long
                                        ) {
                                            // The reward comes from the completion message, not
                                            // from the ad's close data.
                                            onTaskChecked(it.taskReward)
                                        }

                                        override fun onAdFlyweightShowFailure(adError: AdError2) {
                                            // A failed second ad still grants the reward, the same
                                            // as a normal close.
                                            onTaskChecked(it.taskReward)
                                        }
                                    })
                                }
                            }
                        }, lifecycleScope)
                    } else {
                        onTaskChecked(it.taskReward)
                    }
                } ?: onTaskChecked(it.taskReward)
            }
        }
    }

    /**
     * This dialog never calls it. It is only passed on to AgainRewardDialog in onTaskChecked.
     */
    private var onRewardListener: OnRewardListener? = null

    fun setOnRewardListener(onRewardListener: OnRewardListener) {
        this.onRewardListener = onRewardListener
    }

    override fun onADFailed() {
        dismissAdLoadingDialog()
        dismissAllowingStateLoss()
    }

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        dismissAdLoadingDialog()
        // Passing this dialog as the listener routes the ad's close and failure to the overrides
        // below.
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    override fun onAdFlyweightShow() {}
    override fun onAdFlyweightClick() {}
    /**
     * The loading dialog shown here stays until onTaskChecked or onTaskCheckedFailed dismisses it.
     */
    override fun onAdFlyweightClose(
        uuid: String,
        index: Int,
        count: Int,
        adId: String,
        start: Long,
        end: Long
    ) {
        showLoadingDialog("红包奖励发放中")
        TaskManagerFactory.completeTask(taskPosition, ServerTaskParams(uuid, index, count, adId, start, end))
    }

    /**
     * A toast is shown, and the dialog is closed.
     */
    override fun onAdFlyweightShowFailure(adError: AdError2) {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissAllowingStateLoss()
    }

    /**
     * The next dialog opens before this one dismisses itself. Moving the dismiss listener to it
     * and clearing this dialog's own copy leaves that listener to the new dialog alone.
     */
    private fun onTaskChecked(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            AgainRewardDialog.create(coinNum).apply {
                this.setOnRewardListener(this@CommonNoRPDialog.onRewardListener)
                this.onDialogDismissListener = this@CommonNoRPDialog.onDialogDismissListener
                this@CommonNoRPDialog.onDialogDismissListener = null
            }.show(requireActivity().supportFragmentManager, "CommonRewardDialog")
            dismissAdLoadingDialog()
            dismissLoadingDialog()
            dismissAllowingStateLoss()
        }
    }

    /**
     * The Long reward is narrowed with toInt, so values beyond the Int range wrap.
     */
    override fun onTaskChecked(coinNum: Long) {
        onTaskChecked(coinNum.toInt())
    }

    /**
     * The failure code and message are ignored, and a fixed toast is shown instead.
     */
    override fun onTaskCheckedFailed(code: Int, message: String) {
        AToastUtils.show("红包奖励发放失败")
        dismissLoadingDialog()
        dismissAllowingStateLoss()
    }

    override fun trackEnable(): Boolean = false
}
