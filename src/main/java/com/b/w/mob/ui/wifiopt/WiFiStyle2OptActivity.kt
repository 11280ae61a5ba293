/*
 * Runs a three-step Wi-Fi optimization screen. Once the network is connected, a handler marks one
 * step done every 900 ms. After the last step, the scan animation plays to its end, then the done
 * animation, then the finish page opens and this activity closes. If there is no connection at
 * start, a tip is shown and the steps wait until a connectivity broadcast or onResume finds the
 * network up; waitingForNetwork lets only the first of these start them. The step counter is
 * shared between the activity and its handler, and a stored score and last-use time are updated on
 * exit.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.ProgressBar
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.IntentUtils
import unnamed.NetworkUtils
import unnamed.PageActivity
import unnamed.WiFiStyle2OptBinding

class WiFiStyle2OptActivity : PageActivity() {

    /**
     * True between onResume and onPause. The network receiver starts the steps only while this is
     * set, which leaves a paused screen for onResume to handle.
     */
    private var resumed = false
    /**
     * Set while the screen waits for a connection. Whichever of the receiver or onResume starts
     * the steps first clears it, so startSteps runs once.
     */
    private var waitingForNetwork = false
    /**
     * Kept so onDestroy can unregister it. The receiver nulls this field after unregistering
     * itself, so the two never unregister the same receiver twice.
     */
    private var networkReceiver: BroadcastReceiver? = null
    private var barCycleHandler: Handler? = null
    /**
     * Index of the step the handler is on, from 0 to 2. The handler advances it and stops at the
     * last index.
     */
    private var step = 0

    override val binding: WiFiStyle2OptBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WiFiStyle2OptBinding.inflate(layoutInflater)
    }

    /**
     * Lifts the frame-56 cap set in initView so the scan runs to its end once; when it ends, the
     * done animation follows.
     */
    private fun playFinishAnimation() {
        with(binding.scanAnimation) {
            setMaxProgress(1f)
            repeatCount = 0
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    playExitAnimation()
                }
            })
            // The scan may have ended already (its loop is over); it then plays once more.
            if (!isAnimating) playAnimation()
        }
    }

    /**
     * Moves the stored score one run forward. A missing value defaults to a random 80–90, a value
     * below 70 is rerolled to 80–90, 70 through 97 gains 2, and anything higher becomes 99. For
     * example, 96 becomes 98, then 99 on the next run, and stays 99 after that.
     */
    private fun updateScore() {
        with(CacheProvider2.getCache("byteww_llqql_default")) {
            var currentScore = getInt(
                "wifi_style2_current_score",
                IntRange(80, 90).random()
            )

            currentScore = when {
                currentScore < 70 -> IntRange(80, 90).random()
                currentScore <= 97 -> currentScore + 2
                else -> 99
            }

            CacheProvider2.getCache("byteww_llqql_default")
                .putInt("wifi_style2_current_score", currentScore)
        }
    }

    private fun playExitAnimation() {
        with(binding.doneAnimation) {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val lastUseTime = CacheProvider2.getCache("byteww_llqql_delay_time")
                        .getLong("last_use_time_wifi_opt2", 0)
                    // True on first use (no stored time) or when more than 600000 ms have passed
                    // since the last run. A run five minutes ago gives 300000, so the result is
                    // false. The time is read before the write below overwrites it, so it reflects
                    // the previous run.
                    val shouldShowAd =
                        lastUseTime == 0L || System.currentTimeMillis() - lastUseTime > 600000L

                    WifiOptFinishActivity.start(
                        this@WiFiStyle2OptActivity,
                        1001,
                        shouldShowAd,
                        getPageId(),
                        referAction
                    )

                    updateScore()

                    CacheProvider2.getCache("byteww_llqql_delay_time")
                        .putLong(
                            "last_use_time_wifi_opt2",
                            System.currentTimeMillis()
                        )

                    finish()
                }
            })

            playAnimation()
        }
    }

    override fun getPageId(): Int = 3320

    override fun activityAlias(): String = "wifi_opt_2"

    override fun initView() {
        with(binding) {
            titleBar.setBackgroundTransparent()
            // Caps the scan at frame 56, so it loops on that part until playFinishAnimation lifts
            // the cap.
            scanAnimation.setMaxFrame(56)
            scanAnimation.playAnimation()

            if (NetworkUtils.isNetworkConnected()) {
                startSteps()
                reportShown()
            } else {
                visible(binding.networkTip)
                waitingForNetwork = true
                networkReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Broadcasts can arrive while still offline; those are ignored and the
                        // receiver stays registered.
                        if (!NetworkUtils.isNetworkConnected()) return

                        this@WiFiStyle2OptActivity.unregisterReceiver(this)
                        networkReceiver = null

                        // If the screen is paused, the receiver is already gone, so onResume picks
                        // up the start through waitingForNetwork.
                        if (!resumed || !waitingForNetwork) return
                        gone(binding.networkTip)
                        waitingForNetwork = false

                        startSteps()

                        reportShown()
                    }
                }.also { registerReceiver(it, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")) }
            }
        }
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setColorNoTranslucent(
            this,
            Color.parseColor("#FF3380F2")
        )
    }

    private fun startSteps() {
        // The first message comes after 900 ms and completes step 0, so the three steps finish at
        // about 900, 1800 and 2700 ms.
        BarCycleHandler(
            arrayOf(binding.stepIcon1, binding.stepIcon2, binding.stepIcon3),
            this,
            arrayOf(binding.stepProgress1, binding.stepProgress2, binding.stepProgress3)
        ).also { barCycleHandler = it }.sendEmptyMessageDelayed(0, 900L)
    }

    private fun reportShown() {
        CleanFinishNavigator.notifyFeedCleaned("w_o_2")
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        // Drops pending step messages so the handler does not touch views or start animations
        // after the activity is gone.
        barCycleHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Covers a connection that came up while paused, when the receiver returned early at its
        // resumed check.
        if (waitingForNetwork && NetworkUtils.isNetworkConnected()) {
            gone(binding.networkTip)
            waitingForNetwork = false
            startSteps()
            reportShown()
        }
    }

    // Completes one step every 900 ms; the last step starts the finish animation.
    private class BarCycleHandler(
        private val views: Array<ImageView>,
        private val activity: WiFiStyle2OptActivity,
        private val bars: Array<ProgressBar>
    ) : Handler() {
        /**
         * For steps 0 and 1 it shows the icon, hides the bar, increments step and reposts. At step
         * 2 (bars.size - 1) it shows the last icon, starts the finish animation and posts nothing
         * more.
         */
        override fun handleMessage(msg: Message) {
            visible(views[activity.step])
            gone(bars[activity.step])
            if (activity.step == bars.size - 1) {
                activity.playFinishAnimation()
            }
            if (activity.step < bars.size - 1) {
                activity.step++
                sendEmptyMessageDelayed(0, 900L)
            }
        }
    }

    companion object {

        /**
         * Builds the page intent from the caller's startAction and transactionType plus 301, and
         * starts this activity from context.
         */
        fun start(context: Context, startAction: Int, transactionType: Int) {
            context.startActivity(
                IntentUtils.createPageIntent(
                    context,
                    WiFiStyle2OptActivity::class.java,
                    startAction,
                    transactionType,
                    301
                )
            )
        }
    }
}
