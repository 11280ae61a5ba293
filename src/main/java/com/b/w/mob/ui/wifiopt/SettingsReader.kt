/*
 * Runs a Wi-Fi check screen that finds the nearest speed-test host, measures latency and then
 * download speed, and shows the result on a finish page. initView starts the host loader at once
 * when online; when offline it waits for a connectivity broadcast or a later onResume.
 * pickNearestNode, startLatencyTest, runDownloadTest and fadeOutLoading each run the next step
 * from their callback. A separate Handler timer steps the on-screen checklist at the same time.
 * The flags isFirstResume, waitingNetwork and resumed decide which of onResume or the receiver
 * starts the work, so it starts only once.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import java.text.DecimalFormat
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.DownloadTest
import unnamed.IntentUtils
import unnamed.LatencyTest
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.PageActivity
import unnamed.SpeedHostsLoader
import unnamed.WifiSafeBinding

class SettingsReader : PageActivity() {

    override val binding: WifiSafeBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiSafeBinding.inflate(layoutInflater)
    }

    private var scoreAnim: ValueAnimator? = null
    private var rotationAnim: ValueAnimator? = null

    private var downloadTested = false
    /**
     * True from an offline initView until the receiver or onResume sees a connection and starts
     * the loader.
     */
    private var waitingNetwork = false
    private var downloadMbps = 0.0
    private var isFirstResume = true
    private val latencyFormat = DecimalFormat("#.##")
    private var url = ""
    private var nodeName = ""
    private var scene = 1
    private var resumed = false
    private var networkReceiver: BroadcastReceiver? = null
    private var stepHandler: Handler? = null

    private lateinit var nodeHandler: SpeedHostsLoader

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()
        binding.wifiSafeItem.showSuccessState()

        rotationAnim = ObjectAnimator.ofFloat(binding.ivScanRing, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        nodeHandler = SpeedHostsLoader().apply {
            listener = (object : SpeedHostsLoader.Listener {
                override fun onSuccess() { pickNearestNode() }
                override fun onError() {}
            })
        }

        if (NetworkUtils.isNetworkConnected()) {
            nodeHandler.start()
            reportWifiSafeEvent()
        } else {
            binding.loadingView.visible()
            waitingNetwork = true
            // When the connection returns while paused, the receiver only unregisters itself and
            // leaves waitingNetwork set, so the next onResume starts the loader.
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (NetworkUtils.isNetworkConnected()) {
                        unregisterReceiver(this)
                        networkReceiver = null
                        if (!resumed || !waitingNetwork) return
                        isFirstResume = false
                        waitingNetwork = false
                        binding.loadingView.gone()
                        nodeHandler.start()
                        startAnimations()
                        reportWifiSafeEvent()
                    }
                }
            }.also { networkReceiver = it }, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    private fun reportWifiSafeEvent() {
        CleanFinishNavigator.notifyFeedCleaned("w_s")
    }

    private fun startAnimations() {
        rotationAnim?.start()
        scoreAnim?.start()
        startStepTimer()
    }

    private fun playFinishAnimation() {
        binding.finishAnimView.apply {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Fills in a value if the latency test gave no result, for example "57.34 ms",
                    // from 10 to 200 whole ms.
                    if (TextUtils.isEmpty(nodeName)) {
                        nodeName = ((10..200).random().toString() + "." + (10..99).random() + " " + "ms")
                    }
                    // With no measured speed, a value from 1.10 to 10.99 is used instead.
                    if (downloadMbps == 0.0) {
                        downloadMbps = (((1..10).random().toString() + "." + (10..99).random()).toDouble())
                    }
                    WiFiSafeFinishActivity.start(this@SettingsReader, nodeName, downloadMbps, getPageId(), referAction)
                    // The time of this run is saved before the screen closes.
                    CacheProvider2.getCache("byteww_llqql_delay_time")
                        .putLong("last_use_time_wifi_safe", System.currentTimeMillis())
                    finish()
                }
            })
            playAnimation()
        }
    }

    /**
     * Each message advances scene: scenes 1 to 4 are marked finished at 1, 2, 3 and 4 seconds,
     * scene 5 shows loading at 5 seconds, and then scene becomes 6 and no further message is sent.
     */
    private fun startStepTimer() {
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (scene == 5) {
                    binding.wifiSafeItem?.showLoadingState()
                } else {
                    binding.wifiSafeItem?.setItemFinish(scene)
                }
                scene++
                if (scene <= 5) {
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
        handler.sendEmptyMessageDelayed(1, 1000)
        // Kept so onDestroy can drop pending step messages and the two delayed check updates.
        stepHandler = handler

        handler.postDelayed({
            binding.firstCheckDone.visible()
            binding.firstCheckLoading.gone()
        }, 1500)

        handler.postDelayed({
            binding.secondCheckDone.visible()
            binding.secondCheckLoading.gone()
        }, 2500)
    }

    private fun pickNearestNode() {
        val nodes = nodeHandler.urls
        val metaData = nodeHandler.hostLists

        val loc1 = Location("Source").apply {
            longitude = nodeHandler.longitude
            latitude = nodeHandler.latitude
        }

        // Upper bound in metres; nodes farther away are never chosen
        var bestDistance = 1.9349458E7
        var nearestDistance = 0.0
        var bestIndex = 0

        // Each metaData list is read as latitude at 0 and longitude at 1; a key without metadata
        // is measured at coordinates 0,0.
        for (key in nodes.keys) {
            val data = metaData[key]
            val loc2 = Location("Dest").apply {
                latitude = data?.get(0)?.toDouble() ?: 0.0
                longitude = data?.get(1)?.toDouble() ?: 0.0
            }
            val dist = loc1.distanceTo(loc2)
            if (bestDistance > dist) {
                bestIndex = key
                bestDistance = dist.toDouble()
                nearestDistance = bestDistance
            }
        }

        // When no host is nearer than the bound, bestIndex stays 0, so key 0 is used, or an empty
        // url if it is absent.
        url = nodes[bestIndex].orEmpty().replace("http://", "https://")
        // With no metadata for the chosen key, neither the latency test nor the download test
        // runs, so the finish animation is never reached.
        val info = metaData[bestIndex] ?: return

        Logger.d(
            String.format(
                "Host Location: %s [Distance: %s km]",
                info[2],
                DecimalFormat("#.##").format(nearestDistance / 1000)
            )
        )

        startLatencyTest(info)
    }

    private fun startLatencyTest(nodeInfo: List<String>) {

        // Entry 6 of the metadata is the latency target with ":8080" removed.
        val testHost = LatencyTest(nodeInfo[6].replace(":8080", ""), 3)


        // A result of 23.456 is formatted as "23.46 ms" before the download test starts.
        testHost.onResult = { it ->
            nodeName = (latencyFormat.format(it).toString() + " " + "ms")
            runDownloadTest()
        }
        testHost.start()
    }

    private fun runDownloadTest() {
        val baseUrl = url.replace(url.split("/").last(), "")

        val downloadTest = DownloadTest(baseUrl).apply {
            // The callback can run off the main thread, so the view work goes through
            // runOnUiThread.
            onComplete = {
                downloadMbps = speed
                downloadTested = true
                runOnUiThread { fadeOutLoading() }
            }
        }

        downloadTest.start()
    }

    /**
     * Marks the second and third checks done, then fades the result content, scan ring and
     * background from alpha 1 to 0 over 500 ms before the finish animation.
     */
    @Synchronized
    private fun fadeOutLoading() {
        binding.thirdCheckDone.visible()
        binding.thirdCheckLoading.gone()

        binding.secondCheckDone.visible()
        binding.secondCheckLoading.gone()

        val fadeAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500
            addUpdateListener {
                binding.resultContent.alpha = animatedValue as Float
                binding.ivScanRing.alpha = animatedValue as Float
                binding.scanBackground.alpha = animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    playFinishAnimation()
                }
            })
        }

        fadeAnim.start()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // On the first resume when already online, the loader has been started by initView, so
        // loaderPending is false and only the animations start. After an offline start, it also
        // starts the loader and reports the event.
        if ((isFirstResume || waitingNetwork) && NetworkUtils.isNetworkConnected()) {
            val loaderPending = waitingNetwork
            isFirstResume = false
            waitingNetwork = false

            binding.loadingView.gone()
            if (loaderPending) nodeHandler.start()

            startAnimations()
            if (loaderPending) reportWifiSafeEvent()
        }
    }

    override fun onDestroy() {
        // The receiver is still registered only if a connection was never seen, so it is
        // unregistered here.
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        // Removing all messages and callbacks stops the step timer and delayed posts from touching
        // the binding after destroy.
        stepHandler?.removeCallbacksAndMessages(null)
        rotationAnim?.cancel()
        super.onDestroy()
    }

    override fun getPageId(): Int = 3340

    override fun activityAlias(): String = "wifi_safe"

    companion object Launcher {
        /**
         * Builds the page intent with the caller's entry scene and page id.
         */
        fun start(context: Context, entryScene: Int, pageId: Int) {
            context.startActivity(
                IntentUtils.createPageIntent(
                    context,
                    SettingsReader::class.java,
                    entryScene,
                    pageId,
                    301
                )
            )
        }
    }
}
