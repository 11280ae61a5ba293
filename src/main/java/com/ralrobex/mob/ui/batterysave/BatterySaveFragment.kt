/*
 * Plays the "saving" animation after the user confirms the process list, then hands off to the
 * finish page. Falling particles, a pulse, a counter from zero to the view model's selected count
 * and a looping entrance animation over the scanned app icons all start in initView. A five-second
 * timer calls onTimeUp, which sets timeUp to stop the icon loop, opens the finish page with random
 * figures, stores a timestamp and finishes the host activity. The view model is looked up through
 * the activity, so it is the same instance that ran the scan.
 */
package com.ralrobex.mob.ui.batterysave

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.b.w.mob.ui.cleancore.view.FallingParticle
import com.tencent.mm.ui.core.R as CoreR

import unnamed.BaseBindingFragment
import unnamed.CacheProvider2
import unnamed.CleanBaseActivity
import unnamed.CleanFinishNavigator
import unnamed.FragmentBatterySaveBinding
import unnamed.PulseDrawable
import unnamed.ViewModelLookup.of
import unnamed.createEntranceAnimator

class BatterySaveFragment : BaseBindingFragment<FragmentBatterySaveBinding>() {

    /**
     * Index into appList of the icon now shown; it wraps to zero at the end of the list.
     */
    private var currentIndex = 0
    /** The host page's transaction type, set by the activity; sent to the finish page. */
    var transactionType = 0
    private var hostActivity: Activity? = null
    private var iconAnimator: ValueAnimator? = null
    private lateinit var appList: List<ProcessListViewModel.ProcessInfo>
    /**
     * Set once the page is ending; the icon animator's end listener checks it so a cancel does not
     * schedule another cycle.
     */
    private var timeUp = false
    /**
     * Carries the five-second timer and the 300 ms restarts between icon cycles; both are removed
     * in onDestroyView.
     */
    private val handler = Handler()
    lateinit var mViewModel: ProcessListViewModel

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBatterySaveBinding {
        return FragmentBatterySaveBinding.inflate(inflater, container, false)
    }

    override fun fragmentAlias(): String {
        return "battery_save_page"
    }

    override fun initView() {
        val drawable = resources.getDrawable(R.drawable.batterySaveIcon)
        val particle = FallingParticle.FallingParticleBuilder(drawable).setBaseSpeed(8, true)
                .setScaled(100, 100, true)
                .setSway(10, true, true)
                .setReverse(false)
                .setStaticRotation(true)
                .build()
        binding.particleView.spawnParticles(particle, 3)
        val pd = PulseDrawable()
        pd.setInsets(5F, 15F, 5F, 5F)
        binding.ivPulse.setImageDrawable(pd)
        pd.start()
        mViewModel = of(activity as CleanBaseActivity, ProcessListViewModel::class.java)
        // A one-time snapshot of the scan result, so a later post to the LiveData does not change
        // what this page cycles through.
        appList = mViewModel.processLiveData.value ?: ArrayList()
        startCountAnimation()
        //扫瞄圆圈，逐个浮现app图标动画
        if (appList.isNotEmpty()) {
            binding.civBatterySavingIcon.setImageDrawable(appList[0].icon)
            startIconCycle()
        }
        // Same 5000 ms as the count animation, so the counter reaches its final value as the page
        // closes.
        handler.postDelayed({ onTimeUp() }, 5000)
    }

    private fun startCountAnimation() {
        //显示杀进程了x个动画
        val animator = ValueAnimator.ofInt(0, mViewModel.scanProgress)
        animator.duration = 5000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val textView = binding.tvCount
            textView?.text = (valueAnimator.animatedValue as Int).toString()
        }
        animator.start()
    }

    private fun startIconCycle() {
        // The icon is animated from the 132 dp size down to the 100 dp size on each entrance.
        val iconStartWidth = resources.getDimension(CoreR.dimen.dp_132)
        val iconEndWidth = resources.getDimension(CoreR.dimen.dp_100)
        iconAnimator = createEntranceAnimator(binding.civBatterySavingIcon,
                iconStartWidth, iconEndWidth)
        // Each end advances to the next icon and restarts the same animator after 300 ms; with 3
        // apps the order is 0, 1, 2, 0, 1 and so on until timeUp.
        iconAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (timeUp) {
                    return
                }
                currentIndex++
                if (currentIndex >= appList.size) {
                    currentIndex = 0
                }
                binding.civBatterySavingIcon.setImageDrawable(appList[currentIndex].icon)
                handler.postDelayed({
                    val iconAnimator = iconAnimator
                    iconAnimator?.start()
                }, 300)
            }
        })
        iconAnimator!!.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Kept so onTimeUp can open the finish page and close the host.
        hostActivity = activity

    }

    // Stops the icon cycle and opens the result page with random figures
    private fun onTimeUp() {
        // Set before cancel because Animator.cancel also fires onAnimationEnd, and the listener
        // must return there instead of queueing a restart.
        timeUp = true
        val iconAnimator = iconAnimator
        if (iconAnimator != null && iconAnimator.isRunning) {
            iconAnimator.cancel()
        }
        // If no host activity was recorded, nothing is opened or finished.
        hostActivity?.apply {
            val appCount = (8..15).random()
            val randomDelay = (60..120).random()
            // The random minutes are split into hours and remainder: 95 gives 1 hour 35 minutes,
            // while 60 or 120 take the branch with no minutes. None of these figures come from the
            // scan.
            val main = randomDelay / 60
            val min = randomDelay % 60
            val time = when (min) {
                0 -> "延长${main}小时待机时长"
                else -> "延长${main}小时${min}分钟待机时长"
            }
            CleanFinishNavigator.startCleanFinishForContext(this as CleanBaseActivity,
                    3200,
                    3201,
                    transactionType,
                    appCount.toString(),
                    "款",
                    "",
                    "耗电应用已释放",
                    "已优化",
                    time)
            // Records when battery saving last ran, under the delay-time cache.
            val shared = CacheProvider2.getCache("byteww_llqql_delay_time")
            shared.putLong("delay_time_battery_saving", System.currentTimeMillis())
            finish()
        }
    }

    override fun trackEnable(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Also ends the icon cycle, which only onTimeUp would otherwise stop.
        timeUp = true
        iconAnimator?.cancel()
        // Drops any pending onTimeUp or icon restart so none runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


}
