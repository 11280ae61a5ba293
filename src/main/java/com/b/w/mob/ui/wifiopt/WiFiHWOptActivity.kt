/*
 * Runs a timed five-step progress screen for a Wi-Fi optimisation, then plays a result animation
 * and opens a finish screen. With no network at start, it shows a no-network view and waits.
 * Either the connectivity receiver or onResume then starts the progress, whichever sees a
 * connection while the activity is resumed. Both paths clear waitingForNetwork first, so
 * startProgress runs at most once. The chain is: handler ticks, then the scanning animation fades,
 * then the result animation plays, then the finish screen opens and this activity finishes.
 * onDestroy tears down each stage so no callback acts on a destroyed activity.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.animation.LinearInterpolator
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import unnamed.ActivityWifiHwOptBinding
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.IntentUtils
import unnamed.NetworkUtils
import unnamed.PageActivity

class WiFiHWOptActivity : PageActivity() {
    private val bindingLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWifiHwOptBinding.inflate(layoutInflater)
    }
    /**
     * True only between onResume and onPause; the receiver checks it so the progress never starts
     * while the page is in the background.
     */
    private var resumed = false
    /**
     * Index into the two step arrays, from 0 to 4; only the handler advances it.
     */
    private var currentStep = 0
    /**
     * Shared guard for the receiver and onResume; whichever starts the progress clears it, so the
     * other path does nothing.
     */
    private var waitingForNetwork = false
    private var networkReceiver: BroadcastReceiver? = null
    private var stepHandler: Handler? = null
    private var barAnimator: ValueAnimator? = null
    private var fadeAnimator: ValueAnimator? = null

    override val binding: ActivityWifiHwOptBinding
        get() = bindingLazy
    override fun getPageId(): Int = 3330

    override fun activityAlias(): String {
        return "wifi_hardware_opt"
    }

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()
        if (NetworkUtils.isNetworkConnected()) {
            startProgress()
            reportEvent()
        } else {
            binding.noNetworkView.visible()
            waitingForNetwork = true
            // Wait for connectivity; the optimisation only starts once the network is back
            registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (NetworkUtils.isNetworkConnected()) {
                            unregisterReceiver(this)
                            networkReceiver = null
                            // The receiver is already unregistered here, so if the page is paused,
                            // starting is left to onResume, which sees waitingForNetwork still
                            // true.
                            if (!resumed || !waitingForNetwork) return
                            binding.noNetworkView.gone()
                            waitingForNetwork = false
                            startProgress()
                            reportEvent()
                        }
                    }
                }.also { networkReceiver = it }, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    private fun startProgress() {
        val imgs = arrayOf(binding.progressStep1, binding.progressStep2, binding.progressStep3,
            binding.progressStep4, binding.progressStep5)
        val points = arrayOf(binding.ivStepDone1, binding.ivStepDone2, binding.ivStepDone3,
            binding.ivStepDone4, binding.ivStepDone5)

        // The no-argument Handler binds to the looper of the calling thread, so the step updates
        // run where initView or onResume ran.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                // Swaps the current step's progress image for its done mark.
                points[currentStep].visible()
                imgs[currentStep].gone()

                // Ticks land at 750, 1500, 2250, 3000 and 3750 ms, so the last step completes at
                // 3750 ms. The fade then starts at 4250 ms, after the 4000 ms bar has finished.
                if (currentStep == imgs.size - 1) {
                    postDelayed({ fadeOutLottie() }, 500L)
                }

                // After the last step, no further message is queued, so the chain stops.
                if (currentStep < imgs.size - 1) {
                    currentStep++
                    sendEmptyMessageDelayed(0, 750L)
                }
            }
        }
        handler.sendEmptyMessageDelayed(0, 750L)
        stepHandler = handler
        // Linear from 0 to 1000 over 4000 ms, so the bar value is 250 after one second.
        val bar = ValueAnimator.ofInt(0, 1000).apply {
            duration = 4000L
            interpolator = LinearInterpolator()
            addUpdateListener { animation -> binding.progressTotal?.progress = animation.animatedValue as Int
            }
        }
        bar.start()
        barAnimator = bar
    }

    private fun playLottieAndFinish() {
        binding.lottieResult?.apply {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val cache = CacheProvider2.getCache("byteww_llqql_delay_time")
                    // Defaults to 0 when no earlier run was stored, which the check below treats
                    // as never used.
                    val lastUseTime = cache.getLong("last_use_time_wifi_hw_opt", 0)
                    // True when never used before or last used more than 10 minutes ago
                    val isCoolingDown = lastUseTime == 0L
                            || System.currentTimeMillis() - lastUseTime > 10 * 60 * 1000

                    // The flag is computed from the previous run's timestamp before the timestamp
                    // is overwritten below.
                    WifiOptFinishActivity.start(
                        this@WiFiHWOptActivity,
                        1002,
                        isCoolingDown,
                        pageId,
                        referAction
                    )
                    // Stored only after the finish screen is launched, so the next visit measures
                    // its cooldown from this run.
                    cache.putLong(
                        "last_use_time_wifi_hw_opt",
                        System.currentTimeMillis()
                    )
                    finish()
                }
            })
            playAnimation()
        }
    }

    private fun fadeOutLottie() {
        // Stops the scanning animation from looping so it does not restart while it fades out.
        binding.lottieScanning.repeatCount = 0
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            duration = 500L
            addUpdateListener { animation ->
                binding.lottieScanning?.alpha = animation.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    playLottieAndFinish()
                }
            })
        }
        animator.start()
        fadeAnimator = animator
    }

    private fun reportEvent() {
        CleanFinishNavigator.notifyFeedCleaned("w_h_o")
    }

    companion object {
        fun start(context: Context, type: Int, source: Int) {
            context.startActivity(
                IntentUtils.createPageIntent(context, WiFiHWOptActivity::class.java,
                    type, source, 301)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (waitingForNetwork && NetworkUtils.isNetworkConnected()) {
            binding.noNetworkView.gone()
            waitingForNetwork = false
            startProgress()
            reportEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        stepHandler?.removeCallbacksAndMessages(null)
        barAnimator?.cancel()
        // Listeners are removed before cancel because cancelling a ValueAnimator also calls
        // onAnimationEnd, which would start the result animation after destruction.
        fadeAnimator?.removeAllListeners()
        fadeAnimator?.cancel()
        // The result animation's listeners are dropped so its end callback cannot launch the
        // finish screen or write the timestamp.
        binding.lottieResult?.removeAllAnimatorListeners()
        binding.lottieResult?.cancelAnimation()
    }

}
