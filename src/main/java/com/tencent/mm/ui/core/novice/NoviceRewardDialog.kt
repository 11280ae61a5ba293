/*
 * Shows a full-screen reward dialog whose amount counts up, and lets the user double it by
 * watching an ad. Clicking the button, or the ticker doing it, loads the ad for slot 2001, with
 * this dialog as listener. When the ad closes, task "404" is completed on the server and locally.
 * That local completion comes back through the FlowBusCore event observer, which animates the
 * larger amount and flips `doubled`. The button's click action hangs on `doubled`: before doubling
 * it loads the ad, and after it closes the dialog, so `doubled` must change before the next click.
 */
package com.tencent.mm.ui.core.novice

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import com.tencent.mm.ui.core.anim.getCommonButtonAnim
import com.tencent.mm.ui.core.anim.getCommonHandGuideAnim
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogNoviceRewardBinding
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.task.TaskCheckCallback
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.TimestampUtils
import com.tencent.mm.ui.core.utils.gone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager

/**
 * Acts as its own listener for the doubling ad and its playback, while the banner-style ad inside
 * `initView` uses a separate anonymous listener.
 */
class NoviceRewardDialog : BaseDialog<DialogNoviceRewardBinding>(), AdListener, AdFlyweightListener,
    TaskCheckCallback {
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogNoviceRewardBinding.inflate(inflater, container, false)

    override fun getWindowWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWindowHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0f

    override fun dialogAlias() = "novice_reward"

    /**
     * Read from the "doubled" argument and set to true by the task-completed observer; the
     * button's click handler branches on it.
     */
    var doubled = false
    /**
     * Elapsed-realtime mark taken at the click that starts the ad load; `onADFallOut` uses it to
     * keep the loading dialog up for a minimum time.
     */
    private var loadADTime = 0L
    override fun initView() {
        // Missing arguments fall back to not doubled and a zero reward, so the count-up then stays
        // at 0.00.
        doubled = arguments?.getBoolean("doubled", false) ?: false
        val rewardNumber = arguments?.getInt("reward_number", 0) ?: 0
        setCanceledOnTouchOutside(false)
        isCancelable = false
        val buttonAnim = getCommonButtonAnim(binding.btnNoviceRewardDouble)
        val handGuideAnim = getCommonHandGuideAnim(binding.ivNoviceRewardHand, binding.ivNoviceRewardWave)
        cancelOnDestroyView(buttonAnim, handGuideAnim)
        buttonAnim.start()
        handGuideAnim.start()
        // An already-doubled dialog skips the double hint and goes straight to the normal button
        // and the end sounds, once the lifecycle is resumed.
        if (doubled) {
            lifecycleScope.launchWhenResumed {
                binding.ivNoviceRewardDoubleTip.gone()
                binding.btnNoviceRewardDouble.setImageResource(R.drawable.btn_novice_reward_normal)
                SoundUtils.play(R.raw.coin_ding)
                delay(1600)
                SoundUtils.play(R.raw.novice_reward_end)
            }

        } else {
            // The reward value 8888 gets its own hint sound and button image; any other value uses
            // the default pair.
            if (rewardNumber == 8888) {
                SoundUtils.play(R.raw.novice_reward_double_hint_88)
                binding.btnNoviceRewardDouble.setImageResource(R.drawable.btn_novice_reward_double_88)
            } else {
                SoundUtils.play(R.raw.novice_reward_double_hint)
                binding.btnNoviceRewardDouble.setImageResource(R.drawable.btn_novice_reward_double)
            }
        }
        // count the reward number up from zero
        val tvNoviceRewardNum = binding.tvNoviceRewardNum
        // The argument is in hundredths, so 8888 animates from 0 to 88.88 over 1500 ms.
        val animator = ValueAnimator.ofFloat(0f, rewardNumber / 100f).setDuration(1500)
        // Two decimals with a minimum width of one, so 88.88 shows as "88.88" and 5 as "5.00".
        val format = "%1\$01.2f"
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            tvNoviceRewardNum.text = String.format(format, it.animatedValue)
        }
        animator.start()
        binding.btnNoviceRewardDouble.setOnClickListener {
            // This blocks repeated clicks while an ad loads. It is turned back on once the
            // doubled reward has been applied, or when the ad load fails.
            it.isClickable = false
            //观看后展示提现

            if (doubled) {
                // After doubling, the click only tracks and closes the dialog, and the button
                // stays unclickable.
                ActionTrack.trackClick("novice_reward_withdraw")
                dismissAllowingStateLoss()
            } else {
                ActionTrack.trackClick("novice_reward_receive")
                SoundUtils.play(R.raw.novice_reward_watch_hint)
                showAdLoadingDialog()
                // Taken just before the load so the delay computed in `onADFallOut` counts from
                // this click.
                loadADTime = SystemClock.elapsedRealtime()
                // Results arrive at this dialog's `onADFallOut` or `onADFailed`, and the load is
                // tied to `lifecycleScope`.
                AdSlotManager.instance.loadAd(2001, listener = this@NoviceRewardDialog, scope = lifecycleScope)
            }
        }
        // When the ticker ends, the button clicks itself if it is still clickable. Before
        // doubling, that starts the ad load; after doubling, it closes the dialog.
        TimestampUtils.ticker(
            3,
            lifecycleScope,
            {
            },
        ) {
            // Checking clickability keeps the auto-click from firing while a load started by a
            // real click is still pending.
            if (binding.btnNoviceRewardDouble.isClickable) {
                binding.btnNoviceRewardDouble.performClick()
            }
        }
        // These calls pass no listener, so nothing in this class handles their result.
        AdSlotManager.instance.loadAd(2001)
        AdSlotManager.instance.loadAd(1020)
        // Events are only delivered while the dialog is at least STARTED, on the main dispatcher.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                LocalTaskCompletedMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { taskCompletedMessage: LocalTaskCompletedMessage ->
                if (taskCompletedMessage.taskPosition == "404") {
                    // 完成翻倍
                    lifecycleScope.launchWhenResumed {
                        // Waits 700 ms before the dialog switches to the doubled state.
                        delay(700)
                        // Set before the button is made clickable again, so the next click closes
                        // the dialog rather than loading another ad.
                        doubled = true
                        dismissLoadingDialog()
                        val rewardNumView = binding.tvNoviceRewardNum
                        // Starts from the first amount and adds the task reward, both in
                        // hundredths: 500 plus 500 animates 5.00 to 10.00 over 1200 ms.
                        val rewardAnimator = ValueAnimator.ofFloat(
                            rewardNumber / 100f,
                            (rewardNumber + taskCompletedMessage.taskReward) / 100f
                        ).setDuration(1200)
                        val rewardFormat = "%1\$01.2f"
                        rewardAnimator.interpolator = AccelerateInterpolator()
                        rewardAnimator.addUpdateListener {
                            rewardNumView.text = String.format(rewardFormat, it.animatedValue)
                        }
                        rewardAnimator.start()
                        binding.ivNoviceRewardDoubleTip.gone()
                        binding.btnNoviceRewardDouble.setImageResource(R.drawable.btn_novice_reward_normal)
                        // Re-enables the button that the click handler disabled.
                        binding.btnNoviceRewardDouble.isClickable = true
                        SoundUtils.play(R.raw.coin_ding)
                        delay(1600)
                        SoundUtils.play(R.raw.novice_reward_end)
                        TimestampUtils.ticker(
                            3,
                            lifecycleScope,
                            {
                            },
                        ) {
                            // This ticker clicks without checking clickability, and with `doubled`
                            // true the click closes the dialog.
                            binding.btnNoviceRewardDouble.performClick()
                        }
                    }
                }
            }
        // A second ad for slot 1041, sized by the dp_341 dimension, is placed in the express
        // container when it arrives. A failure leaves the container empty.
        AdSlotManager.instance.loadAd(1041, resources.getDimension(R.dimen.dp_341).toInt(), 0, object : AdListener {
            override fun onADFailed() {
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                adFlyweight.show(requireActivity(), binding.flNoviceRewardExpressRoot, null)
            }

        }, lifecycleScope)
    }

    /**
     * Runs only once resumed, and keeps the loading dialog up for at least 2000 ms since the
     * click. If the ad arrives 500 ms after the click, it waits another 1500 ms.
     */
    override fun onADFallOut(adFlyweight: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            val curTime = SystemClock.elapsedRealtime()
            if (curTime - loadADTime < 2000) {
                delay(2000 - (curTime - loadADTime))
            }
            dismissAdLoadingDialog()
            adFlyweight.show(requireActivity(), binding.root, this@NoviceRewardDialog)
        }
    }

    /**
     * Hides the loading dialog, re-enables the button so the user can retry, and shows a toast.
     */
    override fun onADFailed() {
        dismissAdLoadingDialog()
        binding.btnNoviceRewardDouble.isClickable = true
        AToastUtils.show("翻倍奖励获取失败，请重试")
    }

    override fun onAdFlyweightClick() {
        ActionTrack.trackAdClick("novice_lure_ad_click")
    }

    /**
     * Fires when the user closes the doubling ad. It completes task "404" with the ad's details.
     */
    override fun onAdFlyweightClose(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long
    ) {
        ActionTrack.trackAdClose("novice_lure_ad_close")
        lifecycleScope.launchWhenResumed {
            showLoadingDialog("翻倍奖励发放中")
            // The server completion runs before the local one inside the same coroutine. The local
            // completion is what the FlowBusCore observer above reacts to.
            TaskManagerFactory.getServerTaskManager().completeTask(
                "404", ServerTaskParams(
                    uuid, slotId, platformId, adId, price, adActivityTime
                )

            )
            TaskManagerFactory.getLocalTaskManager1().completeTask("404")


        }
    }

    /**
     * Also hides the ad loading dialog, which `onADFallOut` hides as well.
     */
    override fun onAdFlyweightShow() {
        ActionTrack.trackAdShow("novice_lure_ad_show")
        dismissAdLoadingDialog()
    }

    /**
     * Playback failures and task-check callbacks have empty bodies, so after a show failure the
     * button stays unclickable.
     */
    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
    }

    override fun onTaskChecked(time: Long) {
    }

    override fun onTaskCheckedFailed(code: Int, message: String) {
    }
}
