/*
 * Runs a network speed test in three chained phases (latency, then download, then upload), then
 * fades out the board and opens a result page. SpeedHostsLoader supplies the host list, and the
 * host geographically closest to the loader's coordinates is chosen. Each phase starts its test,
 * and a background thread polls it every 200–300 ms, posting interim values to the UI thread. Each
 * phase's completion callback starts the next phase. The shared isTesting flag keeps live values
 * off the gauge until each phase's 0-to-100 sweep has finished. If there is no connection at
 * start, the test waits for a connectivity broadcast or for a later onResume.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.TextUtils
import android.view.animation.DecelerateInterpolator
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import java.text.DecimalFormat
import kotlin.concurrent.thread
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.DownloadTest
import unnamed.IntentUtils
import unnamed.LatencyTest
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.PageActivity
import unnamed.SpeedHostsLoader
import unnamed.UploadTest
import unnamed.WifiOptimizeBinding

/**
 * 上网测速页面
 */
class SpeedTestActivity : PageActivity() {

    /**
     * Last upload value, in Mbps, that the gauge was animated to; the next upload animation starts
     * from it.
     */
    private var uploadProgress = 0f
    private var downloadProgress = 0f
    /**
     * True from the start of a phase until its 0-to-100 gauge sweep ends; while true, polling
     * updates only the text and not the gauge.
     */
    private var isTesting = false
    /**
     * Set when the screen opened offline; whichever of the receiver or onResume starts the test
     * first clears it, so the test starts only once.
     */
    private var waitingForNetwork = false
    /**
     * The receiver starts the test only while this is true; otherwise the next onResume does.
     */
    private var resumed = false
    /**
     * Kept so onDestroy can unregister the receiver if it never saw a connection.
     */
    private var networkReceiver: android.content.BroadcastReceiver? = null
    private val decimalFormat = DecimalFormat("#.##")
    private lateinit var hostsHandler: SpeedHostsLoader
    private var serverUrl = ""
    /**
     * Final result texts; an empty value means that phase never finished and is shown as a
     * failure.
     */
    private var pingText = ""
    private var downloadText = ""
    private var uploadText = ""

    override val binding: WifiOptimizeBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiOptimizeBinding.inflate(layoutInflater)
    }

    override fun getPageId(): Int = 3350

    companion object {
        fun start(context: Context, source: Int, type: Int) {
            // Builds the page intent through IntentUtils with the caller's source and type, then
            // launches this activity.
            val intent = IntentUtils.createPageIntent(
                context, SpeedTestActivity::class.java, source, type, 301
            )
            context.startActivity(intent)
        }
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun activityAlias(): String = "wifi_speed_test"

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()
        binding.gridItem1.setTitle("网络延时")
        binding.gridItem1.showProgress()
        binding.gridItem2.setTitle("下载速度")
        binding.gridItem2.showProgress()
        binding.gridItem3.setTitle("上传速度")
        binding.gridItem3.showProgress()
        binding.textView.text = "正在测试网络延时..."

        hostsHandler = SpeedHostsLoader().apply {
            listener = object : SpeedHostsLoader.Listener {
                override fun onSuccess() {
                    selectNearestHost()
                }

                // The error path fades out the board, which still opens the result page, with
                // every figure marked as failed.
                override fun onError() {
                    runOnUiThread {
                        hideBoard()
                    }
                }
            }
        }

        // When online, hosts load at once; otherwise the error view shows and a
        // CONNECTIVITY_ACTION receiver waits for a connection.
        if (NetworkUtils.isNetworkConnected()) {
            hostsHandler.start()
            reportStart()
        } else {
            binding.errorView.visible()
            waitingForNetwork = true
            registerReceiver(object : android.content.BroadcastReceiver() {
                override fun onReceive(ctx: Context?, intent: Intent?) {
                    if (NetworkUtils.isNetworkConnected()) {
                        // Unregistered on the first connected broadcast; if the activity is paused
                        // then, waitingForNetwork stays true and onResume starts the test instead.
                        unregisterReceiver(this)
                        networkReceiver = null
                        if (resumed && waitingForNetwork) {
                            waitingForNetwork = false
                            binding.errorView.gone()
                            hostsHandler.start()
                            reportStart()
                        }
                    }
                }
            }.also { networkReceiver = it }, android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    /**
     * Picks the host whose coordinates (list index 0 latitude, index 1 longitude, or 0 when the
     * list is missing) are strictly nearest to the loader's location. For example, hosts at 500 km
     * and 1200 km give the 500 km host, logged as "500 km". If no host is nearer than the starting
     * bound, id 0 is used.
     */
    private fun selectNearestHost() {
        val urlsMap = hostsHandler.urls
        val hostLists = hostsHandler.hostLists
        // 初始最大距离（米）
        var minDistance = 1.9349458E7
        var selectedId = 0
        var distResult = 0.0
        val myLoc = Location("Source").apply {
            longitude = hostsHandler.longitude
            latitude = hostsHandler.latitude
        }
        for (key in urlsMap.keys) {
            val lists = hostLists[key]
            val remoteLoc = Location("Dest").apply {
                latitude = (lists?.get(0) ?: "0").toDouble()
                longitude = (lists?.get(1) ?: "0").toDouble()
            }
            val distance = myLoc.distanceTo(remoteLoc).toDouble()
            if (minDistance > distance) {
                selectedId = key
                minDistance = distance
                distResult = minDistance
            }
        }
        serverUrl = urlsMap[selectedId]?.replace("http://", "https://") ?: ""
        val server = hostLists[selectedId]
        // When the chosen id has no host entry, the board is hidden and no test runs.
        if (server == null) { runOnUiThread { hideBoard() }; return }
        val msg = String.format("Host Location: %s [Distance: %s km]", server[2], decimalFormat.format(distResult / 1000))
        Logger.d(msg)
        startPingTest(server)
    }

    /** Ping 测试 */
    private fun startPingTest(server: List<String>) {
        // The latency target is the host entry's index 6 with ":8080" removed.
        val ping = LatencyTest(server[6].replace(":8080", ""), 3)
        ping.onResult = { value -> runOnUiThread { showPingResult(value) } }
        ping.start()

        // Shows the interim latency every 200 ms until the test reports finished; the final value
        // comes from onResult.
        thread {
            while (true) {
                Thread.sleep(200L)
                if (ping.isFinished || binding.gridItem1 == null) break
                runOnUiThread { updatePingView(ping) }
            }
        }
    }

    private fun updatePingView(ping: LatencyTest) {
        binding.gridItem1.setDesc("${decimalFormat.format(ping.latency)} ms")
    }

    private fun showPingResult(value: Double) {
        pingText = "${decimalFormat.format(value)} ms"
        binding.gridItem1.setDesc(pingText)
        // Download starts only after the latency result arrives.
        startDownloadTest()
    }

    /** 下载测试 */
    private fun startDownloadTest() {
        binding.textView.text = "正在测试下载速度..."
        isTesting = true
        runOnUiThread { startDownloadGauge() }
        val dlUrl = serverUrl.replace(serverUrl.split("/").last(), "")
        val dl = DownloadTest(dlUrl)
        dl.onComplete = { runOnUiThread { showDownloadResult(dl) } }
        dl.start()

        thread {
            while (true) {
                Thread.sleep(300L)
                if (dl.isFinished || binding.gridItem2 == null) break
                runOnUiThread { updateDownloadView(dl) }
            }
        }
    }

    private fun updateDownloadView(dl: DownloadTest) {
        binding.gridItem2.setDesc("${decimalFormat.format(dl.progress)} Mbps")
        // Once the sweep is over, the gauge moves from the last shown value to the current value,
        // which is then stored as the start of the next move.
        if (!isTesting) {
            animateGauge(downloadProgress, dl.progress.toFloat(), 300L)
            downloadProgress = dl.progress.toFloat()
        }
    }

    private fun showDownloadResult(dl: DownloadTest) {
        downloadText = "${decimalFormat.format(dl.speed)} Mbps"
        binding.gridItem2.setDesc(downloadText)
        // The gauge first drops back to zero, and the upload phase starts only when that animation
        // ends.
        runOnUiThread { resetDownloadGauge() }
    }

    private fun resetDownloadGauge() {
        animateGauge(downloadProgress, 0f, 200L, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startUploadTest()
            }
        })
    }

    /**
     * Sweeps the gauge from 0 to 100, then records 100 as the current value so the first live
     * update animates down from the top and releases isTesting.
     */
    private fun startDownloadGauge() { animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() { override fun onAnimationEnd(animation: Animator) { downloadProgress = 100f; isTesting = false } }) }

    /** 上传测试 */
    private fun startUploadGauge() { animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() { override fun onAnimationEnd(animation: Animator) { uploadProgress = 100f; isTesting = false } }) }

    private fun startUploadTest() {
        binding.textView.text = "正在测试上传速度..."
        isTesting = true
        runOnUiThread { startUploadGauge() }
        // Upload uses the full server URL, unlike download.
        val ul = UploadTest(serverUrl)
        ul.onComplete = { postUploadResult(ul) }
        ul.start()

        thread {
            while (true) {
                Thread.sleep(300)
                if (ul.isFinished || binding.gridItem2 == null) break
                runOnUiThread { updateUploadView(ul) }
            }
        }
    }

    private fun updateUploadView(ul: UploadTest) {
        // Same gauge logic as the download phase, using the upload fields.
        binding.gridItem3.setDesc("${decimalFormat.format(ul.progress)} Mbps")
        if (!isTesting) {
            animateGauge(uploadProgress, ul.progress.toFloat(), 300L)
            uploadProgress = ul.progress.toFloat()
        }
    }

    private fun postUploadResult(ul: UploadTest) {
        // Posts the result to the UI thread, because it updates views and starts the fade-out.
        runOnUiThread { showUploadResult(ul) }
    }

    private fun showUploadResult(ul: UploadTest) {
        uploadText = "${decimalFormat.format(ul.speed)} Mbps"
        binding.gridItem3.setDesc(uploadText)
        // The finished upload ends the test; the fade-out leads to the result page.
        fadeOutBoard()
    }

    // ---- UI helpers ----

    private fun hideBoard() {
        // Shares the fade-out with the normal end, so the result page always follows.
        fadeOutBoard()
    }

    private fun fadeOutBoard() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500L
            addUpdateListener { binding.speedBoard?.alpha = it.animatedValue as Float }
            // The result sequence starts only after the board is fully transparent.
            addListener(object : android.animation.AnimatorListenerAdapter() { override fun onAnimationEnd(animation: android.animation.Animator) { showResults() } })
        }.start()
    }

    /**
     * Values are in Mbps and are converted to gauge position on every frame by mapSpeedToGauge.
     */
    private fun animateGauge(from: Float, to: Float, dur: Long, listener: android.animation.Animator.AnimatorListener? = null) {
        // When the change is under 3, the target becomes from plus a random integer from -2 to 2,
        // so a steady speed still makes the needle jitter. For example, from 40 to 41 gives a
        // target between 38 and 42.
        val targetTo = if (Math.abs(from - to) < 3f)
            from + (-2..2).random()
        else
            to
        ValueAnimator.ofFloat(from, targetTo).apply {
            duration = dur
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                binding.speedBoard.progress = mapSpeedToGauge(it.animatedValue as Float)
            }
            if (listener != null) {
            addListener(listener)
        }
        }.start()
    }

    /**
     * Piecewise-linear scale from Mbps to a gauge position of 0 to 100, with breakpoints 15, 25,
     * 75, 150 and 300 Mbps mapping to 37.5, 50, 75, 87.5 and 100. For example, 50 Mbps gives 50 +
     * 25 × 12.5 / 25 = 62.5. Anything above 300 Mbps stays at 100.
     */
    private fun mapSpeedToGauge(mbps: Float): Float = when {
        mbps <= 15f -> mbps * 2.5f
        mbps <= 25f -> 37.5f + (mbps - 15) * 12.5f / 10f
        mbps <= 75f -> 50f + (mbps - 25) * 12.5f / 25f
        mbps <= 150f -> 75f + (mbps - 75) * 12.5f / 75f
        mbps <= 300f -> 87.5f + (mbps - 150) * 12.5f / 150f
        else -> 100f
    }

    override fun onPause() { super.onPause(); resumed = false }
    /**
     * Unregisters the receiver only if it is still held, that is, if it never saw a connection.
     */
    override fun onDestroy() { networkReceiver?.let { unregisterReceiver(it) }; networkReceiver = null; super.onDestroy() }
    override fun onResume() {
        super.onResume(); resumed = true
        // Covers a connection that arrived while the screen was paused: the test starts here, and
        // the flag is cleared so the receiver won't start it again.
        if (waitingForNetwork && NetworkUtils.isNetworkConnected()) {
            binding.errorView.gone(); waitingForNetwork = false; hostsHandler.start(); reportStart()
        }
    }

    private fun reportStart() {
        // Called each time the host loading starts.
        CleanFinishNavigator.notifyFeedCleaned("w_s_u")
    }

    private fun showResults() {
        // Plays the finishing animation; when it ends, missing results get the failure text, the
        // result page opens, and this screen closes.
        val anim = binding.animationView
        anim.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // No measurement (the host list failed): the result page says so instead of showing figures.
                if (TextUtils.isEmpty(pingText)) pingText = "测试失败"
                if (TextUtils.isEmpty(downloadText)) downloadText = "测试失败"
                if (TextUtils.isEmpty(uploadText)) uploadText = "测试失败"
                val lastUseTime = CacheProvider2.getCache("byteww_llqql_delay_time").getLong("last_use_time_speed_test", 0L)
                // Source is 1001 when the last speed test was never stored or is at least an
                // hour old (3600000 ms). Otherwise it is 1002.
                val source = if (lastUseTime == 0L || System.currentTimeMillis() - lastUseTime >= 3600000L) 1001 else 1002
                SpeedTestFinishActivity.start(this@SpeedTestActivity, pingText, downloadText, uploadText, source, pageId, referAction)
                // Stored after launching the result page, so the next run's source is measured
                // against this run.
                CacheProvider2.getCache("byteww_llqql_delay_time").putLong("last_use_time_speed_test", System.currentTimeMillis())
                finish()
            }
        })
        anim.playAnimation()
    }

}
