/*
 * Shows a full-screen reward dialog that displays task progress from Wallet and, on tapping the
 * open button, loads and plays a rewarded ad from slot 2000. When that ad closes, its close
 * details are passed to TaskManagerFactory.completeTask for this dialog's task position.
 * Completion comes back as a LocalTaskCompletedMessage on the application-scoped FlowBusCore, or
 * through the TaskCheckCallback methods. Either path ends in the private onTaskChecked, which
 * shows AgainRewardDialog, hands over the listeners and dismisses this dialog. Slot 1041 is loaded
 * separately as an inline ad inside the card.
 */
package com.tencent.mm.ui.core.dialog

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.tencent.mm.ui.core.databinding.DialogCommonProgressRpBinding
import com.tencent.mm.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.task.TaskCheckCallback
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.core.view.ClickableColorSpan
import com.tencent.mm.ui.core.wallet.Wallet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager

/**
 * @description 红包弹窗
 */
class CommonProgressRPDialog : BaseDialog<DialogCommonProgressRpBinding>(), AdListener, AdFlyweightListener,
    TaskCheckCallback {
    /**
     * Optional slot for an extra ad shown before the reward. While it is null or AdSlotManager
     * reports it cannot show, the reward dialog opens directly.
     */
    private var extraAdSlot: Int? = null
    private var onRewardListener: OnRewardListener? = null
    /**
     * Task identifier read from arguments. It tags completeTask calls and filters incoming
     * completion messages, so both must use the same value.
     */
    private var taskPosition = "0"
    /**
     * Makes the opening sound play only on the first resume, not again when returning from a
     * full-screen ad.
     */
    private var isFirstResume = true

    override fun initView() {
        taskPosition = arguments?.getString("task_position")
            ?: "0"
        // Requests slot 2000 up front, the same slot the buttons load later.
        AdSlotManager.instance.loadAd(2000)
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps cannot dismiss the dialog. Only the close button or the
        // reward flow closes it.
        setCancelable(false)

        val btnOpenAnim = getCommonButtonAnim(binding.btnCommonProgressRpOpen, binding.btnCommonProgressRpBottom)
        val handGuideAnim = getCommonHandGuideAnim(binding.ivCommonProgressRpHand, binding.ivCommonProgressRpWave)
        cancelOnDestroyView(btnOpenAnim, handGuideAnim)
        // The button and hand-guide loops start only after the card's entry animation ends, and
        // are cancelled together when the view is destroyed.
        getCommonDialogEnterAnim(binding.layerCommonProgressRp).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    btnOpenAnim.start()
                    handGuideAnim.start()
                }
            })
            start()
        }

        // The close button stays hidden for 3.5 seconds. Because this runs in lifecycleScope, it
        // is cancelled if the dialog is destroyed first.
        lifecycleScope.launch {
            delay(3500)
            binding.ivCommonProgressRpClose.visible()
        }

        // Inline ad in the card, sized to the dp_341 width. No handling is attached when it fails
        // to load.
        AdSlotManager.instance.loadAd(
            slotId = 1041,
            adWidth = (resources.getDimension(R.dimen.dp_341)).toInt(),
            adHeight = 0,
            listener = object : AdListener {
                override fun onADFailed() {
                }

                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    adFlyweight.show(requireActivity(), binding.flCommonProgressRpExpressRoot, null)
                }

            },
            scope = lifecycleScope
        )


        binding.btnCommonProgressRpOpen.setOnClickListener {
            showAdLoadingDialog()
            // Passes this dialog as the listener, so onADFailed or onADFallOut below continues the
            // flow.
            AdSlotManager.instance.loadAd(slotId = 2000, listener = this, scope = lifecycleScope)
        }

        binding.btnCommonProgressRpBottom.setOnClickListener {
            // The label is compared with the hard-coded text set when the goal is met, so changing
            // one string without the other breaks this branch.
            if (binding.btnCommonProgressRpBottom.text.toString() == "去提现") {
                this@CommonProgressRPDialog.dismissAllowingStateLoss()
                LuckyDrawDialog.show(requireActivity().supportFragmentManager)
            } else {
                showAdLoadingDialog()
                AdSlotManager.instance.loadAd(slotId = 2000, listener = this, scope = lifecycleScope)
            }
        }

        binding.ivCommonProgressRpClose.setOnClickListener {
            binding.ivCommonProgressRpClose.gone()
            this@CommonProgressRPDialog.dismissAllowingStateLoss()
        }

        val needTaskCompleteSize = Wallet.needTaskCompleteSize
        val taskCompletedSize = Wallet.taskCompletedSize

        // Percentage of completed tasks, using integer division. For example, 3 of 5 gives 3*100/5
        // = 60. A zero goal is treated as 100 so it never divides by zero.
        val progress = if (needTaskCompleteSize == 0) {
            100
        } else {
            taskCompletedSize * 100 / needTaskCompleteSize
        }
        binding.progressCommonProgressRpBottom.progress = progress.toInt()
        binding.tvCommonProgressRpBottomProgress.text = getString(
            R.string.common_progress_rp_bottom_progress,
            taskCompletedSize,
            needTaskCompleteSize
        )

        // A zero goal also counts as met here, since any completed count is at least zero.
        if (taskCompletedSize >= needTaskCompleteSize) {
            binding.btnCommonProgressRpBottom.text = "去提现"
            binding.tvCommonProgressRpBottomText.text = "已满足提现条件"
        } else {
            binding.btnCommonProgressRpBottom.text = getString(R.string.btn_common_progress_rp_bottom)
            // Remaining task count, clamped so the text never shows a negative number.
            val tvText = (needTaskCompleteSize - taskCompletedSize).coerceAtLeast(0)
            val rpBottomText = SpannableString(getString(R.string.common_progress_rp_bottom_text, tvText))
            // Colors the text from offset 2 up to where the first keyword starts.
            rpBottomText.setSpan(object : ClickableColorSpan(Color.parseColor("#FB1F25")) {
                override fun onClick(widget: View) {
                }
            }, 2, rpBottomText.indexOf("视频"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second span starts 3 characters after the marker begins, which is the marker's
            // length, and runs to the end.
            rpBottomText.setSpan(object : ClickableColorSpan(Color.parseColor("#FB1F25")) {
                override fun onClick(widget: View) {
                }
            }, rpBottomText.indexOf("最高领") + 3, rpBottomText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvCommonProgressRpBottomText.text = rpBottomText
        }

        // Listens on the shared event bus only while the dialog is at least STARTED, delivering on
        // the main thread. Messages for other task positions are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            LocalTaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskCompletedMessage: LocalTaskCompletedMessage ->
            if (taskCompletedMessage.taskPosition == taskPosition) {
                if (extraAdSlot == null || !AdSlotManager.instance.canShowAd(extraAdSlot!!)) {
                    onTaskChecked(taskCompletedMessage.taskReward)
                } else {
                    AdSlotManager.instance.loadAd(
                        slotId = extraAdSlot!!,
                        listener = object : AdListener {
                            override fun onADFailed() {
                            }

                            override fun onADFallOut(adFlyweight: AdFlyweight) {
                                // Waits until the dialog is resumed before showing the extra ad.
                                // The reward is granted only when that ad is closed.
                                lifecycleScope.launchWhenResumed {
                                    adFlyweight.show(requireActivity(), binding.root, object : AdFlyweightListener {
                                        override fun onAdFlyweightShow() {
                                        }

                                        override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                        }

                                        override fun onAdFlyweightClick() {
                                        }

                                        override fun onAdFlyweightClose(
                                            uuid: String,
                                            price: Int,
                                            realRatio: Int,
                                            adId: String,
                                            requestTime: Long,
                                            returnTime: Long
                                        ) {
                                            onTaskChecked(taskCompletedMessage.taskReward)
                                        }

                                    })
                                }
                            }
                        },
                        scope = lifecycleScope
                    )
                }
            }
        }
    }

    /**
     * Rewarded-ad load failure: shows a retry toast and removes the loading overlay, so the user
     * can tap again.
     */
    override fun onADFailed() {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissAdLoadingDialog()
    }

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        dismissAdLoadingDialog()
        // Passing this makes the AdFlyweightListener methods below handle show, failure and close.
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    override fun onAdFlyweightShow() {
        // Once the rewarded ad is on screen, requests the inline slot 1041 again, with the same
        // width and zero height used in initView.
        AdSlotManager.instance.loadAd(1041, (resources.getDimension(R.dimen.dp_341)).toInt(), 0)
    }

    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
        AToastUtils.show("红包奖励获取失败，请重试")
    }

    override fun onAdFlyweightClick() {
    }

    override fun onAdFlyweightClose(
        uuid: String,
        price: Int,
        realRatio: Int,
        adId: String,
        requestTime: Long,
        returnTime: Long
    ) {
        // Puts a loading dialog over the screen until onTaskChecked or onTaskCheckedFailed removes
        // it. The close values from the ad are forwarded unchanged as ServerTaskParams.
        showLoadingDialog("红包奖励发放中")
        TaskManagerFactory.completeTask(
            taskPosition,
            ServerTaskParams(uuid, price, realRatio, adId, requestTime, returnTime)
        )
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            SoundUtils.play(R.raw.normal_rp)
        }
    }

    override fun onTaskChecked(reward: Long) {
        // The Long reward is narrowed to Int, so values above Int.MAX_VALUE would wrap.
        onTaskChecked(reward.toInt())
    }

    /**
     * Failure path: clears the loading overlay and closes this dialog without showing a reward
     * dialog.
     */
    override fun onTaskCheckedFailed(errorCode: Int, message: String) {
        AToastUtils.show("红包奖励发放失败")
        dismissLoadingDialog()
        dismissAllowingStateLoss()
    }

    /**
     * Stored here and passed to AgainRewardDialog when the reward is shown. Setting it after that
     * point has no effect.
     */
    fun setOnRewardListener(onRewardListener: OnRewardListener) {
        this.onRewardListener = onRewardListener
    }

    private fun onTaskChecked(coinNum: Int) {
        // Delays the dialog transaction until this dialog is resumed, for example after a
        // full-screen ad has closed.
        lifecycleScope.launchWhenResumed {
            AgainRewardDialog.create(coinNum).apply {
                setOnRewardListener(this@CommonProgressRPDialog.onRewardListener)
                // Moves the dismiss listener to the follow-up dialog and clears it here before
                // this dialog is dismissed below.
                setOnDialogDismissListener1(this@CommonProgressRPDialog.onDialogDismissListener)
                this@CommonProgressRPDialog.setOnDialogDismissListener1(null)

                show(this@CommonProgressRPDialog.requireActivity().supportFragmentManager, "CommonRewardDialog")
                // Clears both overlays, whichever is still shown, then removes this dialog now
                // that AgainRewardDialog is on screen.
                this@CommonProgressRPDialog.dismissAdLoadingDialog()
                this@CommonProgressRPDialog.dismissLoadingDialog()
                this@CommonProgressRPDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = DialogCommonProgressRpBinding.inflate(inflater, container, false)

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The window fills the screen without dimming what lies behind it.
     */
    override fun getDimAmount() = 0f

    override fun dialogAlias(): String {
        return "common_pr"
    }

    companion object {
        /**
         * Stores the position in the arguments Bundle, so it survives fragment recreation.
         * initView reads it back and uses "0" if it is absent.
         */
        fun create(taskPosition: String): CommonProgressRPDialog {
            return CommonProgressRPDialog().apply {
                val bundle = Bundle()
                bundle.putString("task_position", taskPosition)
                arguments = bundle
            }
        }
    }

}
