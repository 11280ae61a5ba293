/*
 * Runs a timed Wi-Fi optimization list. Once the needle has its size, the dashboard starts, a
 * 0–100 counter runs for 7 s, and every second the next list row is disabled and scrolled to.
 * After the last of seven rows, the clean-finish page opens with a random 8–15% figure, a
 * timestamp is stored, and the activity finishes 2 s later. mHandler carries the row timer and is
 * cleared in onDestroy.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.view.ArcRectDrawable
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.ListItem
import unnamed.PageActivity
import unnamed.ScreenUtils
import unnamed.WifiAdapter
import unnamed.WifiOptBinding

class WifiActivity : PageActivity() {

    override val binding: WifiOptBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiOptBinding.inflate(layoutInflater)
    }

    lateinit var mAdapter: WifiAdapter
    /**
     * Shared with the adapter. It holds a header at 0, four rows at 1–4, a header at 5 and three
     * rows at 6–8, nine items in all.
     */
    private var items = ArrayList<ListItem>()
    /**
     * Next row to disable; it starts at 1 to skip the first header.
     */
    private var currentIndex = 1

    private val mHandler = Handler()

    /**
     * Trace: the index runs 1, 2, 3, 4, skips 5 to reach 6, then 7 and 8. After 8 it becomes 9,
     * which equals items.size, so nothing more is posted and showResult runs. Seven rows at one
     * per second end about 7 s after the first post, in step with the 7000 ms counter.
     */
    private fun advanceItem() {
        items[currentIndex].enabled = false
        mAdapter.notifyItemChanged(currentIndex)
        binding.recyclerView.smoothScrollToPosition(currentIndex)

        currentIndex++
        // Index 5 is the second group header, which is skipped.
        if (currentIndex == 5) {
            currentIndex++
        }

        if (currentIndex < items.size) {
            val handler = mHandler
            handler.postDelayed({ advanceItem() }, 1000L)
        }

        if (currentIndex == items.size) {
            showResult()
        }
    }

    private fun showResult() {
        // Random value from 8 to 15 inclusive, placed into the figure and subtitle texts.
        val percent = IntRange(8, 15).random()
        // The origin passed is x = half the screen width and y = 0, with the header height as the
        // radius.
        CleanFinishNavigator.startCleanFinishWithRange(
            this,
            getPageId(),
            referAction,
            transactionType,
            "$percent%",
            "",
            "",
            "上网速度已提速",
            "已提速",
            "提升$percent%上网速度",
            flag = false,
            origianCleanX = ScreenUtils.getScreenWidth() / 2,
            origianCleanY = 0,
            origianCleanRadio =
                binding.headerLayout.height.toFloat()
        )

        // Records when this run finished, under delay_time_wifi_opt.
        CacheProvider2.getCache("byteww_llqql_delay_time")
            .putLong("delay_time_wifi_opt", System.currentTimeMillis())

        val handler = Handler()
        handler.postDelayed({ finishActivity() }, 2000L)
    }

    private fun finishActivity() {
        finish()
    }

    private fun animateScore() {
        // Linear over 7000 ms, so the counter shows 50 at 3500 ms.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.addUpdateListener { updateCounter(it) }
        animator.interpolator = LinearInterpolator()
        animator.duration = 7000L
        animator.start()
    }

    private fun updateCounter(animator: ValueAnimator) {
        binding.counterText.text = (animator.animatedValue as Int).toString()
    }

    private fun rotateIcon(angle: Float) {
        binding.needle.rotation = angle
    }

    private fun reportPageView() {
        CleanFinishNavigator.notifyFeedCleaned("w_o")
    }

    override fun getPageId(): Int = 3300

    override fun activityAlias(): String = "wifi_opt"

    override fun initView() {
        binding.titleBar.disableBack()
        StatusBarUtils.setTranslucentStatus(this, false)

        // The status bar is translucent, so the title bar gets a top margin equal to the status
        // bar height to sit below it.
        val layoutParams = binding.titleBar.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )

        binding.headerLayout.setBackground(
            ArcRectDrawable(
                Color.parseColor("#3380f2"),
                ScreenUtils.dp2px(32f)
            )
        )

        binding.dashBoard.setOnAngleChangedListener { angle -> rotateIcon(angle) }
        binding.dashBoard.setDuration(10000L)

        // The adapter holds the same list that is filled below, so notifyDataSetChanged after the
        // adds is enough to show the items.
        mAdapter = WifiAdapter(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.titleBar.setBackground(ColorDrawable(Color.parseColor("#3380f2")))

        items.add(ListItem(R.drawable.ic_wifi_check, "WiFi检测", "4项", isTitle = true))
        items.add(ListItem(0, "优化WiFi连接引擎", "", isTitle = false))
        items.add(ListItem(0, "优化无线网络多线程线路", "", isTitle = false))
        items.add(ListItem(0, "过滤钓鱼WiFi", "", isTitle = false))
        items.add(ListItem(0, "优化WiFi内存，减少网络丢包", "", isTitle = false))

        items.add(ListItem(R.drawable.ic_network_opt, "网络优化", "3项", isTitle = true, showDivider = true))
        items.add(ListItem(0, "优化WIFI/3G/4G网络", "", isTitle = false))
        items.add(ListItem(0, "智能调整WAN模式", "", isTitle = false))
        items.add(ListItem(0, "优化Host/DNS域服务器", "", isTitle = false))

        mAdapter.notifyDataSetChanged()

        reportPageView()

        // Width and height are zero before layout, so the pivot and everything that starts the run
        // wait for the first layout pass. The listener removes itself so it runs once.
        binding.needle.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.needle.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val width = binding.needle.width
                    val height = binding.needle.height

                    // The pivot sits 9 dp in from the right edge at mid-height. For a 200 px wide
                    // needle at 3 px per dp, the pivot is at x = 173.
                    binding.needle.pivotX = width - ScreenUtils.dp2px(9f).toFloat()
                    binding.needle.pivotY = (height / 2).toFloat()

                    binding.dashBoard.start()

                    val handler = mHandler
                    handler.postDelayed({ advanceItem() }, 1000L)

                    animateScore()
                }
            }
        )
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setColorNoTranslucent(this, Color.parseColor("#3380f2"))
    }

    override fun onDestroy() {
        // Removes pending advanceItem posts so none run on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Back is ignored while the optimization runs.
    override fun onBackPressed() {
    }
}
