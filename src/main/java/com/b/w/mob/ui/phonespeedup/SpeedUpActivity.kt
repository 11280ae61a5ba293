/*
 * Runs the phone speed-up screen as a chain of animations. initView starts a count-up of the
 * memory size and a scanning animation together. When the scan reaches frame 226 it is paused and
 * shrunk away. When the shrink ends, the trophy icon scales in, the result text is built from the
 * two count-up labels, and the trophy animation plays. When the trophy ends, a timestamp is saved,
 * the clean-finish page opens with the label values, and this activity finishes two seconds later.
 */
package com.b.w.mob.ui.phonespeedup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import kotlinx.coroutines.launch
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.Logger
import unnamed.LongEvaluator
import unnamed.PageActivity
import unnamed.SizeFormatter
import unnamed.SpeedUpBinding
import unnamed.WallpaperHelper

/**
 * 手机加速页：扫描动画 → 结果动画 → 清理完成页
 */
class SpeedUpActivity : PageActivity() {

    companion object {}

    override val binding: SpeedUpBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SpeedUpBinding.inflate(layoutInflater)
    }

    override fun getPageId() = 1300

    override fun activityAlias() = "phone_speed_up"

    /** 是否来自引导流程 */
    private var isGuide = false

    private var randomDelay = 0
    /**
     * Only used to delay finish() after the clean-finish page has been started.
     */
    private var handler: Handler = Handler()

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, true)

        // The listener is added before playback starts, so every frame is checked against the
        // hand-off frame.
        binding.scanAnimation.addAnimatorUpdateListener { onLottieFrame(it) }
        binding.scanAnimation.playAnimation()

        isGuide = intent.getBooleanExtra("function_is_guide", false)
        // The range includes both ends, so the value is from 10 to 20.
        randomDelay = (10..20).random()

        loadAd()
        // The labels this writes are read later by the trophy text and the finish page, so they
        // must be filled before the scan ends.
        animateMemoryCount()
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    /**
     * The empty override ignores back presses, so the animation chain cannot be left part way.
     */
    override fun onBackPressed() {}

    private fun loadAd() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
            CleanFinishNavigator.notifyFeedCleaned("p_s_u")
        }

    }

    /**
     * 每帧回调：移到指定帧后缩小扫描动画并显示结果页
     */
    private fun onLottieFrame(anim: ValueAnimator) {
        // Frame 226 is where the scan hands off to the result stage.
        if (binding.scanAnimation.frame >= 226) {
            scaleOutAndShowResult()
            binding.scanAnimation.pauseAnimation()
        }
    }

    /**
     * 缩小并隐藏扫描动画
     */
    private fun scaleOutAndShowResult() {
        // Shrinks the scan layout from full size to zero over 600 ms; the trophy stage starts only
        // in onAnimationEnd.
        val anim = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 600
            addUpdateListener {
                val f = it.animatedValue as Float
                binding.scanLayout.scaleX = f
                binding.scanLayout.scaleY = f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    showTrophyAnimation()
                }
            })
        }
        anim.start()
    }

    private fun showTrophyAnimation() {
        binding.iconView.visibility = View.VISIBLE
        // 显示奖杯动画
        val mTrophyAnimation = binding.trophyView
        // The end listener is attached before playback, which starts only after the icon finishes
        // scaling in.
        mTrophyAnimation.setAnimation("trophy_blue.zip")
        mTrophyAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                reportAndExit()
            }
        })

        binding.styleableArray006.setTextColor(Color.parseColor("#1681ee"))
        // Joins the two parts from formatSizeParts as they were last written by the count-up.
        binding.styleableArray006.text =
            "已为您释放${binding.styleableArray008.text}${binding.styleableArray009.text}内存"

        // 缩放动画
        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            // Grows the icon from zero to full size over 600 ms, then plays the trophy.
            duration = 600
            addUpdateListener {
                val f = it.animatedValue as Float
                binding.iconView.scaleX = f
                binding.iconView.scaleY = f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.trophyView.playAnimation()
                }
            })
        }
        anim.start()
    }

    /**
     * 跳转到清理完成页
     */
    private fun reportAndExit() {

        // 记录功能页时间
        CacheProvider2.getCache(
            "byteww_llqql_delay_time"
        ).putLong("action_delay_time_SPEED", System.currentTimeMillis())

        Logger.d("功能页isWallpaperGuide:$isGuide")
        // True only when the launch is not from the guide, the saved first-run flag is still true
        // (true when never saved), and no live wallpaper is set. For example, a guide launch
        // always gives false.
        val isWallpaperGuide =
            !isGuide &&
                CacheProvider2.getCache("byteww_llqql_function_st")
                    .getBoolean("is_first_speed_without_guide", true) &&
                !WallpaperHelper.isLiveWallpaperSet(applicationContext)
        // The label texts are read here, so they carry the count-up's latest values.
        CleanFinishNavigator.startCleanFinishDefaults(
            activity = this,
            action = getPageId(),
            transType = referAction,
            trans = transactionType,
            val1 = binding.styleableArray008.text.toString(),
            val2 = binding.styleableArray009.text.toString(),
            val3 = "",
            val4 = "已释放内存",
            val5 = "已优化",
            val6 = "手机速度已达最佳",
            flag = false,
            isWallpaper = isWallpaperGuide
        )
        // The activity finishes 2000 ms after the next page is started.
        handler.postDelayed({ finish() }, 2000)
    }

    /**
     * 数字动画更新内存占用文本
     */
    private fun animateMemoryCount() {
        // A value of -1 means no size was passed. Used memory is then total minus available, e.g.
        // 8,000,000,000 − 3,000,000,000 = 5,000,000,000 bytes.
        var intent = intent.getLongExtra("key_memory_size", -1)
        if (intent == -1L) {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            intent = memoryInfo.totalMem - memoryInfo.availMem
        }

        // Runs from 0 to the size over 3750 ms with a linear interpolator. Each update splits the
        // value with formatSizeParts and writes the parts into the two labels.
        val animator = ValueAnimator.ofObject(LongEvaluator(), 0L, intent).apply {
            duration = 3750
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Long
                val size = SizeFormatter.formatSizeParts(value)
                binding.styleableArray008.text = size[0]
                binding.styleableArray009.text = size[1]
            }
        }
        animator.start()
    }

}
