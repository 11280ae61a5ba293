/*
 * A full-screen, non-cancelable novice reward dialog that plays an enter animation and a looping
 * Lottie animation, counts down three ticks, and then loads and shows a rewarded ad on slot 2001.
 * The ad starts either from a tap on the background or by itself once the countdown ends. The
 * dialog is its own ad load and show listener: noviceExecute starts the load, onADFallOut shows
 * the ad after at least 2000 ms of loading dialog, and onAdFlyweightClose completes a server task
 * and dismisses. The noviceExecuted flag blocks a second load and is cleared on load or show
 * failure so the ad can be started again.
 */
package com.tencent.mm.ui.core.novice

import android.animation.Animator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.AppActivityLifecycleCallback
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.anim.cancelOnDestroyView
import com.tencent.mm.ui.core.anim.getCommonButtonAnim
import com.tencent.mm.ui.core.anim.getCommonDialogEnterAnim
import com.tencent.mm.ui.core.anim.getCommonHandGuideAnim
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogNoviceRpBinding
import com.tencent.mm.ui.core.resident.HomeKeyMessage
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.TimestampUtils
import com.tencent.mm.ui.core.utils.gone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo as AdError2
import unnamed.AdFlyweight
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import unnamed.AdFlyweightListener as AdUnlockListener

class NoviceRpDialog: BaseDialog<DialogNoviceRpBinding>() ,AdLoadListener,
    AdUnlockListener {

    /**
     * Set when the countdown finishes; onResume reads it so the automatic claim still runs if the
     * countdown ended while the dialog was not resumed.
     */
    private var timeOver = false

    /**
     * Guards noviceExecute against running twice, for example a tap plus the countdown ending, or
     * onResume firing again.
     */
    private var noviceExecuted = false

    /**
     * Elapsed-realtime timestamp taken when the slot 2001 load starts; onADFallOut measures from
     * it.
     */
    private var loadADTime: Long = 0

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRpBinding = DialogNoviceRpBinding.inflate(inflater, container, false)

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun dialogAlias(): String = "novice_rp"

    override fun initView() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
        startOpenAnim()
        // onTick writes each tick value into the hint text; onFinish hides the hint, disables
        // background taps and calls noviceExecute(true) only when the dialog is resumed, otherwise
        // onResume does it.
        TimestampUtils.ticker(3, lifecycleScope,
            onTick = {
                binding.tvNoviceRpTimeHint.text = getString(com.tencent.mm.ui.core.R.string.novice_rp_time_hint, it)
            },
            onFinish = {
                timeOver = true
                binding.tvNoviceRpTimeHint.gone()
                binding.ivNoviceRpBg.isClickable = false
                if(isResumed) {
                    noviceExecute(true)
                }
            }
        )
        binding.ivNoviceRpBg.setOnClickListener {
            noviceExecute(false)
        }
        // Shows the novice reward divided by the local exchange rate.
        binding.tvNoviceRpNum.text = (TaskManagerFactory.getLocalTaskManager1().getTaskReward().getNoviceReward() / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate()).toString()
        binding.lottieNoviceRp.setImageAssetsFolder( "novice_rp/images")
        binding.lottieNoviceRp.setAnimation("novice_rp/data.json")
        binding.lottieNoviceRp.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Waits 600 ms after each end before calling playAnimation on the same view
                    // again.
                    lifecycleScope.launch {
                        delay(600)
                        binding.lottieNoviceRp.playAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
        SoundUtils.play(com.tencent.mm.ui.core.R.raw.novice_reward_open)
    }

    /**
     * Waits 400 ms after each resume, then starts the automatic claim if the countdown already
     * finished; noviceExecuted stops repeats on later resumes.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(400)
            if(timeOver) {
                noviceExecute(true)
            }
        }
    }

    /**
     * Plays the hint sound, shows the ad loading dialog and loads slot 2001 with this dialog as
     * listener; isOverTime only picks the tracked click name.
     */
    private fun noviceExecute(isOverTime: Boolean) {
        if(noviceExecuted) {
            return
        }
        noviceExecuted = true
        ActionTrack.trackClick(if(isOverTime) "novice_lure_auto_receive" else "novice_lure_receive")
        SoundUtils.play(com.tencent.mm.ui.core.R.raw.novice_reward_watch_hint)
        showAdLoadingDialog()
        loadADTime = SystemClock.elapsedRealtime()
        AdSlotManager.instance.loadAd(
            2001,
            scope = lifecycleScope,
            listener = this
        )

    }

    private fun startOpenAnim() {

        val btnAnim = getCommonButtonAnim(binding.btnNoviceRpOpen)
        val handAnim = getCommonHandGuideAnim( binding.ivNoviceRpHand, binding.ivNoviceRpWave)
        cancelOnDestroyView(btnAnim, handAnim)
        val enterAnim = getCommonDialogEnterAnim(binding.layerNoviceRp)
        enterAnim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {

            }

            // Once the enter animation ends, starts the button and hand loops, calls loadAd for
            // slots 2001 and 1020 with no listener ahead of any tap, and starts the first Lottie
            // run.
            override fun onAnimationEnd(animation: Animator) {
                btnAnim.start()
                handAnim.start()
                AdSlotManager.instance.loadAd(2001)
                AdSlotManager.instance.loadAd(1020)
                binding.lottieNoviceRp.playAnimation()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        enterAnim.start()
    }

    /**
     * Waits until resumed, then keeps the loading dialog up for at least 2000 ms from loadADTime:
     * a load done in 500 ms waits 1500 ms more, one done in 2500 ms does not wait.
     */
    override fun onADFallOut(adFlyweight: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            val now = SystemClock.elapsedRealtime()
            if(now - loadADTime < 2000) {
                delay(2000 - (now - loadADTime))
            }
            dismissAdLoadingDialog()
            adFlyweight.show(requireActivity(), binding.root, this@NoviceRpDialog)
        }
    }

    /**
     * After the countdown the background is no longer clickable, so the retry allowed by clearing
     * the flag comes from the next onResume, which sees timeOver.
     */
    override fun onADFailed() {
        dismissAdLoadingDialog()
        noviceExecuted = false
        AToastUtils.show("翻倍奖励获取失败，请重试")
    }

    override fun onAdFlyweightShow(){
        ActionTrack.trackAdShow("novice_lure_ad_show")
        // Tracks home key presses from the moment the ad shows until this dialog's lifecycle is
        // destroyed.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            HomeKeyMessage::class.java.name,
            Lifecycle.State.DESTROYED,
            Dispatchers.Main.immediate,
            false
        ) { _: HomeKeyMessage ->
            ActionTrack.trackClick("novice_home_key")
        }
        dismissAdLoadingDialog()
        // 10s 后加载并展示 1020 广告位
        lifecycleScope.launch {
            delay(10000)
            if(!AdSlotManager.instance.canShowAd(1020)) {
                return@launch
            }
            AdSlotManager.instance.loadAd(slotId = 1020,
                scope = lifecycleScope,
                listener = object :  AdLoadListener {
                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()?.let {
                            adFlyweight.show(it, binding.root, null)
                        }
                    }
                    override fun onADFailed() {
                    }
                }
            )
        }

    }

    override fun onAdFlyweightShowFailure(adError: AdError2){
        // Clears the guard so a later call to noviceExecute can load the ad again.
        noviceExecuted = false
    }

    override fun onAdFlyweightClick() {
        ActionTrack.trackAdClick("novice_rp_ad_click")
    }

    override fun onAdFlyweightClose(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long
    ) {
        ActionTrack.trackAdClose("novice_rp_ad_close")
        TaskManagerFactory.onNoviceAdClose()
        // Runs only once the dialog is resumed again after the ad closes, so the loading text and
        // task completion happen back on this screen.
        lifecycleScope.launchWhenResumed {
            showLoadingDialog("翻倍奖励发放中")
            // Sums the splash price, 0 when there is no splash info, with this ad's price: 2000000
            // + 1500000 = 3500000 is over 3000000 and picks "426", while 0 + 3000000 is not over
            // it and picks "401".
            val taskId = if ((NoviceHelper.getNoviceSplashInfo()?.price?:0) + price > 3000000) {
                "426"
            } else {
                "401"
            }
            TaskManagerFactory.competeNoviceTask()
            TaskManagerFactory.getServerTaskManager().completeTask(
                taskId,
                ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            // Dismisses with state loss allowed, so closing still goes ahead if the host state has
            // already been saved.
            this@NoviceRpDialog.dismissAllowingStateLoss()
        }
    }

}
