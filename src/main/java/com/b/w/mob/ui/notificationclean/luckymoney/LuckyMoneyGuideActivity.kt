/*
 * Shows a guide screen with a red gradient header and a help button that records a click and
 * starts the auth guide for item 27. When the user comes back and the cached auth status for 27 is
 * 1, the screen closes. While the activity is started, the help button pulses: onStart sets
 * pulseActive and starts the animator, each finished pulse schedules another after 300 ms if
 * pulseActive is still set, and onStop clears the flag and pauses the animator. Each resume shows
 * a stored people count, then saves it raised by a random amount.
 */
package com.b.w.mob.ui.notificationclean.luckymoney

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityLuckyMoneyGuideBinding
import unnamed.CleanBaseActivity
import unnamed.AuthGuideManager
import unnamed.AuthSettingsProvider
import unnamed.KvStore
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlin.random.Random

class LuckyMoneyGuideActivity : CleanBaseActivity() {

    /**
     * Checked after each 300 ms gap, so a pulse that ends after onStop does not restart the loop.
     */
    private var pulseActive = false

    /**
     * Scales the button from 1 to 1.15 and back; one reversed repeat makes a 600 ms pulse before
     * onAnimationEnd fires.
     */
    private val pulseAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1.15f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
            duration = 300
            addUpdateListener {
                binding.btnHelp.scaleX = it.animatedValue as Float
                binding.btnHelp.scaleY = it.animatedValue as Float
            }
        }
    }

    override val binding: ActivityLuckyMoneyGuideBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLuckyMoneyGuideBinding.inflate(layoutInflater)
    }

    override fun getPageId(): Int {
        return 3501
    }

    override fun activityAlias(): String {
        return "lucky_money_guide"
    }

    override fun initView() {
        val background = binding.topBackground
        background.background = GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // The stops mirror around the middle one, so both edges share the same shade.
            val colorRes = arrayOf("#ED1D23", "#EE3320", "#F3421E", "#EE3320", "#ED1D23")
            colors = intArrayOf(
                Color.parseColor(colorRes[0]),
                Color.parseColor(colorRes[1]),
                Color.parseColor(colorRes[2]),
                Color.parseColor(colorRes[3]),
                Color.parseColor(colorRes[4])
            )
        }

        binding.titleBar.apply {
            setBackgroundTransparent()
            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                StatusBarUtils.getStatusBarHeight(this@LuckyMoneyGuideActivity)
        }

        binding.btnHelp.setOnClickListener {
            ActionTrack.trackClick("lucky_money_open_help_guide")
            AuthGuideManager.getInstance().startAuthGuide(27)
        }

        // After each pulse, wait 300 ms and pulse again
        pulseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The delay runs off the main thread, but the restart comes back to Main, where
                // the animator and its button updates run.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.Default) {
                        delay(300)
                    }

                    if (pulseActive) pulseAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        pulseAnimator.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the user returns from the auth guide; once status 27 reads 1, this guide is no
        // longer needed.
        if (AuthSettingsProvider.getInstance().getStatusCache().getAuthStatus(27) == 1) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val kv = KvStore.getCache("byteww_llqql_function_st")
        val topNumber = 999999
        val base = 128772
        // On first launch this shows 128772 and saves 128772 plus 30 to 99. A stored value above
        // 999999 displays as 999999 and is saved from that cap, so 1000020 shows 999999 and is
        // stored as 1000029 to 1000098.
        var number = kv.getInt("lucky_money_open_people_number", base)
        if (number > topNumber) number = topNumber
        binding.tvPeopleNumber.text = "$number"
        number += Random.nextInt(30, 100)
        kv.putInt("lucky_money_open_people_number", number)
    }

    override fun onStart() {
        super.onStart()
        pulseActive = true
        pulseAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        pulseActive = false
        pulseAnimator.pause()
    }
}
