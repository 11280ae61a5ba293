/*
 * Shows battery details from one battery broadcast, plays a timed scan over the detail rows, then
 * on button press runs a short optimizing sequence and opens a result page. `initView` registers
 * `BatteryReceiver`; its first callback unregisters it and calls `showBatteryInfo`, which fills
 * the adapter and starts `startScanAnimation`. One `Handler` drives three message kinds: progress
 * messages clear each row's scanning flag in turn, icon messages run `rotateAndFade`, which posts
 * the next icon message when it ends, and the finish message launches the result page and closes
 * the activity. `mAdapter` must be set in `initView` before the receiver callback or any progress
 * message reads it.
 */
package com.b.w.mob.ui.batteryopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.cleancore.R as CleanCoreR
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import java.util.Random
import unnamed.ActivityBatteryOptBinding
import unnamed.BatteryInfo
import unnamed.BatteryItem
import unnamed.BatteryOptAdapter
import unnamed.BatteryReceiver
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.PageActivity

/**
 * 电池界面页面
 */
class BatteryOptActivity : PageActivity() {
    /**
     * Spread evenly over the rows; with the six rows from `buildBatteryItems`, each progress step
     * waits 6000 / 6 = 1000 ms.
     */
    private val scanDuration = 6000L
    /**
     * Holds at most five system app icons collected in `initView`. If it stays empty, the icon
     * loop shows the default icon instead.
     */
    private val appIcons = ArrayList<Drawable>()
    /**
     * Index of the next row whose scanning flag is cleared; it only grows.
     */
    private var currentIndex = 0
    private val batteryMonitor = BatteryReceiver()
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBatteryOptBinding.inflate(layoutInflater)
    }
    private lateinit var mAdapter: BatteryOptAdapter

    /**
     * Counts icon messages handled so far. Its parity picks the ImageView, and its value modulo
     * the icon count picks the drawable.
     */
    private var currentImg = 0
    /**
     * Set when the optimize button is pressed and never cleared, so back stays ignored until the
     * activity finishes.
     */
    private var backBlocked = false
    private val animationDuration = 1500L
    override fun getPageId(): Int = 3100
    private val progressMessageId = 1001
    private val iconMessageId = 1002
    private val finishMessageId = 1003

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                progressMessageId -> {
                    // Trace for six rows: the messages at 1 s to 6 s clear rows 0 to 5. The
                    // message at 7 s sees index 6 and stops the chain, which also keeps the
                    // divisor below nonzero.
                    if (currentIndex < mAdapter.data.size) {
                        (mAdapter.data[currentIndex]).isScanning = false
                        mAdapter.notifyDataSetChanged()
                        currentIndex += 1
                        sendEmptyMessageDelayed(progressMessageId, scanDuration / mAdapter.data.size)
                    }
                }
                iconMessageId ->{
                    // Fade animations can still end after `finish()`; returning here stops the
                    // chain of icon messages.
                    if (isFinishing) {
                        return
                    }
                    // `onCheckClick` posts two icon messages, so two chains run side by side. They
                    // share `currentImg`, which mostly alternates the two views.
                    val img: ImageView = if (currentImg % 2 == 0) {
                        binding.ivBatteryOptIcon1
                    } else {
                        binding.ivBatteryOptIcon2
                    }
                    if (appIcons.isEmpty()){
                        img.setImageResource(R.drawable.ic_default_app)
                    }else{
                        // With 5 icons, `currentImg` 7 gives 7 % 5 = 2, so icons cycle in order.
                        val polishIndex = if (currentImg < appIcons.size) {
                            currentImg
                        } else {
                            currentImg % appIcons.size
                        }
                        img.setImageDrawable(appIcons[polishIndex])
                    }
                    rotateAndFade(img)
                    currentImg += 1
                }
                finishMessageId->{
                    // 优化完毕, 跳转
                    val scan = Random().nextInt(5) + 5
                    CleanFinishNavigator.startCleanFinishForContext(
                        this@BatteryOptActivity,
                        pageId,
                        3101,
                        transactionType,
                        scan.toString(),
                        "款", "", "应用程序已休眠", "已优化", "成功休眠${scan}款应用"
                    )
                    // Records the finish time in this cache under that key.
                    CacheProvider2.getCache("byteww_llqql_delay_time")
                        .putLong("delay_time_battery_opt", System.currentTimeMillis())
                    finish()
                }
            }
        }
    }

    /**
     * The three animators share one duration and start together: one full turn from 45° to 405°, a
     * 400 px rise, and alpha going up to 0.6 and back to 0. Only the fade has a listener, so each
     * run posts exactly one next icon message.
     */
    private fun rotateAndFade(view: ImageView) {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 45f, 405f)
        rotateAnimator.duration = animationDuration

        val moveAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -400f)
        moveAnimator.duration = animationDuration

        val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.6f, 0f)
        fadeAnimator.duration = animationDuration
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) { // 继续更新图片
                handler.sendEmptyMessage(iconMessageId)
            }
        })
        rotateAnimator.start()
        moveAnimator.start()
        fadeAnimator.start()
    }

    override val binding: ActivityBatteryOptBinding get() = bindingLazy.value

    override fun activityAlias(): String = "battery_opt"

    override fun initView() {
        // The status bar is made translucent, so the title bar is pushed down by the status bar
        // height to stay below it.
        StatusBarUtils.setTranslucentStatus(this, false)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0, 0
        )
        binding.titleBar.setBackgroundTransparent()

        binding.rvBatteryInfo.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        mAdapter = BatteryOptAdapter()
        binding.rvBatteryInfo.adapter = mAdapter

        binding.btnOptimize.setOnClickListener { onCheckClick(it) }

        //注册电池状态广播，用于获取电池更详细的信息
        batteryMonitor.listener = object : BatteryReceiver.BatteryListener {
            override fun onBatteryChanged(batteryInfo: BatteryInfo) {
                // Unregistering on the first callback keeps the info as a single snapshot. It also
                // stops later broadcasts from restarting the scan animation.
                unregisterReceiver(batteryMonitor)
                showBatteryInfo(batteryInfo)
            }
        }
        registerReceiver(batteryMonitor, batteryMonitor.getBatteryIntentFilter())

        //设置随机系统应用程序图标信息
        val installedApplications =
            packageManager.getInstalledApplications(0)
        // Returning here skips only the icon collection below; the battery receiver is already
        // registered.
        if (installedApplications.isEmpty()) {
            return
        }
        // The icon pool uses only apps whose `FLAG_SYSTEM` bit is set.
        val systemApps = installedApplications.filter {
            it.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM != 0
        }
        if (systemApps.isEmpty()) {
            return
        }
        // With 12 system apps, `from` is random in 0..6 and `until` is `from` + 5, giving five
        // consecutive apps.
        val from = if (systemApps.size > 5) {
            (0 until systemApps.size - 5).random()
        } else {
            0
        }
        // With 5 or fewer apps, the range starts at 0 and takes all of them, for example indices
        // 0..2 for three apps.
        val until = if (systemApps.size > 5) {
            from + 5
        } else {
            systemApps.size
        }
        for (index in from until until) {
            appIcons.add(packageManager.getApplicationIcon(systemApps[index]))
        }
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setColorNoTranslucent(this, resources.getColor(CleanCoreR.color.battery_opt_status_bar))
    }

    /**
     * Timeline after the press: icon chains start at 1 s and 2 s, and the finish message at 8 s
     * opens the result page.
     */
    private fun onCheckClick(v: View) {
        backBlocked = true
        binding.titleBar.disableBack()
        CleanFinishNavigator.notifyFeedCleaned("b_o")
        ActionTrack.trackClick("battery_opt_check")
        StatusBarUtils.setColor(this, 0xfd9b43, false)
        binding.btnOptimize.visibility = View.GONE
        binding.layoutOptimizing.visibility = View.VISIBLE
        binding.optimizingAnimView.startAnimation()
        handler.sendEmptyMessageDelayed(iconMessageId, 1000)
        handler.sendEmptyMessageDelayed(iconMessageId, 2000)
        handler.sendEmptyMessageDelayed(finishMessageId, 8000)
    }

    override fun onBackPressed() {
        if (backBlocked) {
            return
        }
        super.onBackPressed()
    }


    /**
     * `animatedValue` is an Int because the animator is built with `ofInt`.
     */
    private fun updateScoreText(animation: ValueAnimator) {
        binding.tvBatteryScore.text = "电池评分：${animation.animatedValue}"
    }

    private fun startScanAnimation(){
        // `showBatteryInfo` sets six rows just before this call, so the divisor is 6.
        handler.sendEmptyMessageDelayed(progressMessageId, scanDuration / mAdapter.data.size)
        // The score counts up from 0 to a target of 75..89 over the same 6000 ms as the row scan.
        ValueAnimator.ofInt(0, 75 + Random().nextInt(15)).apply {
            duration = scanDuration
            addUpdateListener { updateScoreText(it) }
            addListener(object : AnimatorListenerAdapter() {
                // Only after the score count finishes does the optimize button become enabled and
                // start its own animation.
                override fun onAnimationEnd(animation: Animator) { // 自动扫描结束
                    binding.btnOptimize.isEnabled = true
                    binding.btnOptimize.text = "一键优化"
                    binding.btnOptimize.startAnimation()
                }
            })
            start()
        }
    }

    private fun showBatteryInfo(batteryInfo: BatteryInfo) {
        binding.tvRemainingTime.text = "剩余续航时长：${formatHours(batteryInfo.remainingTime)}"

        binding.tvBatteryPercent.text = "${batteryInfo.percent}%"
        binding.pbBattery.progress = batteryInfo.percent

        val items = buildBatteryItems(batteryInfo)
        mAdapter.setNewData(items)

        startScanAnimation()
    }


    private fun buildBatteryItems(info: BatteryInfo): List<BatteryItem> {
        val list = mutableListOf<BatteryItem>()
        val statusMsg = when (info.health) {
            BatteryManager.BATTERY_HEALTH_DEAD -> "损坏"
            BatteryManager.BATTERY_HEALTH_GOOD -> "良好"
            BatteryManager.BATTERY_HEALTH_COLD -> "温度过低"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "温度过高"
            else -> "未知"
        }
        // Takes the first two digits and divides by ten: 4123 gives "41", which becomes 4.1.
        // Values of 10 or less are printed as they are.
        val voltage = if (info.voltage > 10) {
            val s = info.voltage.toString().substring(0, 2)
            (s.toFloat() / 10).toString()
        } else {
            info.voltage.toString()
        }

        val calls = formatHours(info.callTime)
        val video = formatHours(info.videoTime)
        val net = formatHours(info.netTime)

        list.add(BatteryItem(R.drawable.ic_battery_status, "电池状态", statusMsg))
        list.add(BatteryItem(R.drawable.ic_battery_temperature, "电池温度", "${info.temperature}°C"))
        list.add(BatteryItem(R.drawable.ic_battery_voltage, "电池电压", "${voltage}V"))
        list.add(BatteryItem(R.drawable.ic_battery_call, "通话可用", "$calls"))
        list.add(BatteryItem(R.drawable.ic_battery_video, "影音可用", "$video"))
        list.add(BatteryItem(R.drawable.ic_battery_net, "上网可用", "$net"))
        return list
    }

    /**
     * Splits fractional hours into hours and minutes: 2.5 gives 2 hours and 30 minutes. When the
     * minutes part truncates to 0, as for 3.0, only the hours are shown.
     */
    private fun formatHours(canUseTime: Float): String {
        val hours = canUseTime.toInt()
        val mins = ((canUseTime - hours) * 60).toInt()
        return if (mins <= 0) {
            "${hours}小时"
        } else {
            "${hours}小时${mins}分钟"
        }
    }

}
