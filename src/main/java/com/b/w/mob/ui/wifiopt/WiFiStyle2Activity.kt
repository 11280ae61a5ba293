/*
 * Shows a Wi-Fi home page with a connection score, three shortcut entries that open other pages,
 * and a list of nearby access points. initView sets up the entries and click handlers, draws the
 * connection state, and then either shows the Wi-Fi-off empty view or starts a scan. onResume
 * draws and animates the score and shows at most one entry guide. The score lives in the
 * currentScore field and in the "wifi_style2_current_score" int of the "byteww_llqql_default"
 * cache; computeScore writes that int, and later resumes read it back. Connectivity and
 * scan-result receivers are kept in fields so each can unregister itself when its work is done,
 * and onDestroy unregisters any that are still registered.
 */
package com.b.w.mob.ui.wifiopt

import android.Manifest
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import unnamed.CacheProvider2
import unnamed.NetworkUtils
import unnamed.PageActivity
import unnamed.WiFiScanAdapter
import unnamed.WiFiScanInfo
import unnamed.WifiMainPageBinding

class WiFiStyle2Activity : PageActivity() {

    override val binding: WifiMainPageBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiMainPageBinding.inflate(layoutInflater) }

    override fun getPageId(): Int = 3310

    /**
     * Set in initView; scan callbacks call setNewData on it, so initView must run before any scan
     * result arrives.
     */
    private lateinit var mAdapter: WiFiScanAdapter
    /**
     * The first resume computes a fresh score and animates it up from 0. Later resumes only
     * re-read the cached score.
     */
    private var firstResume: Boolean = true
    /**
     * Stays 0 until a score is computed. The value 80 splits the "good" and "bad" styles, texts
     * and zoom animation.
     */
    private var currentScore: Int = 0
    private var connectReceiver: BroadcastReceiver? = null
    private var scanReceiver: BroadcastReceiver? = null
    /**
     * Becomes true once the permission dialog has been requested from the empty view. After that,
     * a false rationale flag sends the user to app settings.
     */
    private var locationRequested: Boolean = false

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()

        binding.firstEnterItem.setIconRes(R.drawable.ic_wifi_hardware)
        binding.firstEnterItem.setTitleRes(R.string.title_hardware)
        binding.firstEnterItem.setDescRes(R.string.desc_hardware)
        binding.firstEnterItem.setGuideDesc("当前网络延迟较高，立即优化硬件")
        binding.firstEnterItem.setBtnText("优化")
        binding.firstEnterItem.setOnItemClickListener(
            { v ->
                ActionTrack.trackClick("wifi_2_hardware")
                WiFiHWOptActivity.start(this, getPageId(), 3312)
            },
            3330
        )

        binding.secondEnterItem.setIconRes(R.drawable.ic_wifi_safe)
        binding.secondEnterItem.setTitleRes(R.string.title_safe)
        binding.secondEnterItem.setDescRes(R.string.desc_safe)
        binding.secondEnterItem.setGuideDesc("当前网络环境存在风险，立即体检")
        binding.secondEnterItem.setBtnText("体检")
        binding.secondEnterItem.setOnItemClickListener(
            { v ->
                ActionTrack.trackClick("wifi_2_safe")
                SettingsReader.start(this, getPageId(), 3313)
            },
            3340
        )

        binding.thirdEnterItem.setIconRes(R.drawable.ic_wifi_speed)
        binding.thirdEnterItem.setTitleRes(R.string.title_speed)
        binding.thirdEnterItem.setDescRes(R.string.desc_speed)
        binding.thirdEnterItem.setGuideDesc("当前网络状态波动较大，立即测速")
        binding.thirdEnterItem.setBtnText("测速")
        binding.thirdEnterItem.setOnItemClickListener(
            { v ->
                ActionTrack.trackClick("wifi_2_speed_up")
                SpeedTestActivity.start(this, getPageId(), 3314)
            },
            3350
        )

        mAdapter = WiFiScanAdapter(this)
        // The adapter data is the WiFiScanInfo list built in showScanResults, so the cast holds
        // for every position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as WiFiScanInfo
            onScanItemClick(item.scanResult)
        }
        binding.recyclerView.adapter = mAdapter

        binding.zoomButton.startZoomAnim()

        // The image and the zoom button share this handler. The next page opens only while a
        // network is connected; otherwise a toast is shown.
        val onCircleClick = { v: View ->
            ActionTrack.trackClick("wifi_2_head")

            if (NetworkUtils.isNetworkConnected()) {
                WiFiStyle2OptActivity.start(this, getPageId(), 3311)
            } else {
                AToastUtils.show("附近无解锁WiFi，换个位置试试")
            }
            Unit
        }

        binding.imageView.setOnClickListener(onCircleClick)
        binding.zoomButton.setOnClickListener(onCircleClick)

        // Runs before the receiver setup, so the page reflects the state at creation even if no
        // connectivity broadcast ever arrives.
        refreshConnectionUi()

        // 网络未连接的情况下，连接后刷新界面
        if (!NetworkUtils.isNetworkConnected()) {
            // Registered only when the page opens disconnected. The first broadcast that finds a
            // connection recomputes the score, animates it from 0 over 2.5 s, refreshes the texts,
            // rescans and unregisters the receiver, so this work runs once.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (NetworkUtils.isNetworkConnected()) {
                        currentScore = computeScore()
                        animateScore(0, currentScore, 2500L)
                        refreshConnectionUi()
                        updateStatusText()
                        updateScoreStyle(currentScore)

                        scanWifi()

                        unregisterReceiver(this)
                        connectReceiver = null
                    }
                }
            }
            registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            connectReceiver = receiver
        }

        // With the Wi-Fi switch off, the empty view shows the switch text (permission = false) and
        // no scan starts.
        if (!NetworkUtils.isWifiEnabled3(this)) {
            showPermissionEmpty(false)
        } else {
            scanWifi()
        }
    }

    /**
     * 刷新页面连接状态
     */
    private fun refreshConnectionUi() {
        // There are three states: disconnected hides the layout; mobile data shows a fixed text;
        // Wi-Fi shows the SSID from NetworkUtils.
        if (!NetworkUtils.isNetworkConnected()) {
            gone(binding.linearLayout)
            binding.descriptionText.setText("WiFi未连接")
            binding.zoomButton.setText("立即连接")
        } else {
            visible(binding.linearLayout)
            if (NetworkUtils.isMobileConnected()) {
                binding.descriptionText.setText("当前处于移动网络")
                binding.zoomButton.setText("立即优化")
            } else {
                binding.descriptionText.setText(NetworkUtils.getWifiSsid())
                binding.zoomButton.setText("点击增强")
            }
        }
    }

    /**
     * 打开弹窗
     */
    private fun showScanDialogIfNeeded() {
        if (!NetworkUtils.isNetworkConnected()) return
        // The gap is compared with 10 minutes (600,000 ms). A missing timestamp defaults to 0, so
        // the dialog shows the first time. A dialog last shown 9 minutes ago (540,000 ms) is
        // skipped. This method never writes the timestamp.
        val pref = CacheProvider2.getCache("byteww_llqql_delay_time")
        val lastShow = pref.getLong("last_show_wifi_scan_dialog", 0L)
        if (System.currentTimeMillis() - lastShow >= 10 * 60 * 1000L) {
            val dialog = WifiScanDialog(this)
            dialog.show()
        }
    }

    /**
     * 显示扫描结果列表
     */
    private fun showScanResults(results: List<ScanResult>) {
        if (results.isNotEmpty()) {
            setResultsVisible(true)
            val list = ArrayList<WiFiScanInfo>()
            for (wifiInfo in results) {
                // An empty capabilities string or exactly "[ESS]" counts as open. For example,
                // "[WPA2-PSK-CCMP][ESS]" gives true, while "[ESS]" gives false.
                val isCrypto = wifiInfo.capabilities.isNotEmpty() && wifiInfo.capabilities != "[ESS]"
                list.add(WiFiScanInfo(wifiInfo.SSID, isCrypto, wifiInfo))
            }
            mAdapter.setNewData(list)
        } else {
            // An empty list only hides the result views; the empty view is not shown.
            setResultsVisible(false)
        }
    }

    /**
     * 开始扫描WiFi
     */
    private fun scanWifi() {
        // Without fine location the page shows the permission empty view and never touches the
        // scanner. The permission callbacks call scanWifi again, which re-runs this check.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showPermissionEmpty(true)
            return
        }

        // Results already held are shown at once. Only an empty list triggers a new scan, and any
        // earlier scan receiver is unregistered first so that only one is held.
        val wifiList = NetworkUtils.getUniqueScanResults()
        if (wifiList.isEmpty()) {
            scanReceiver?.let { unregisterReceiver(it) }
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val newWifiList = NetworkUtils.getUniqueScanResults()
                    showScanResults(newWifiList)
                    // The receiver stays registered while scans come back empty, and each empty
                    // result hides the list again; it unregisters after a non-empty list
                    // arrives, when a new scan replaces it, or at destroy.
                    if (newWifiList.isNotEmpty()) {
                        unregisterReceiver(this)
                        scanReceiver = null
                    }
                }
            }
            registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            scanReceiver = receiver
            val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            // The return value of startScan is ignored. If no SCAN_RESULTS_AVAILABLE broadcast
            // arrives, the receiver stays registered until onDestroy.
            wifiManager.startScan()
        } else {
            showScanResults(wifiList)
        }
    }

    private fun showPermissionEmpty(permission: Boolean) {
        setResultsVisible(false)

        visible(binding.emptyView)
        // The single flag picks the title, the description and the button action: permission
        // request or turning on Wi-Fi.
        binding.emptyView.setTitle(if (permission) "重要权限未开启" else "WiFi开关未开启")
        binding.emptyView.setDesc(if (permission) "需要开启定位服务，才能获取附近可用WiFi" else "开启WiFi开关，体验附近免费热点")
        binding.emptyView.setBtnClick {
            if (permission) {
                // When the rationale flag is false after a request on this page, the app details
                // settings page opens instead of the system permission dialog.
                val should = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                // The first click requests the permission because locationRequested is still
                // false. A later click while the rationale flag is true asks again. A later click
                // with the flag false opens the settings page.
                if (should || !locationRequested) {
                    locationRequested = true
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1001)
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", packageName, null))
                    // Coming back from settings reaches onActivityResult with 1001, and that call
                    // rescans.
                    startActivityForResult(intent, 1001)
                }
            } else {
                enableWifi()
            }
        }
    }

    private fun enableWifi() {
        // On success the result views are shown before scanning. scanWifi may hide them again at
        // once if location permission is missing.
        if (NetworkUtils.setWifiEnabled2(this, true)) {
            visible(binding.cardView)
            visible(binding.summaryText)
            visible(binding.recyclerView)
            gone(binding.emptyView)
            scanWifi()
        } else {
            AToastUtils.show("WiFi开启失败，请手动开启！")
        }
    }

    /**
     * Showing also hides the empty view. Hiding leaves it alone, so callers that need it must make
     * it visible themselves, as showPermissionEmpty does.
     */
    private fun setResultsVisible(show: Boolean) {
        if (show) {
            visible(binding.cardView)
            visible(binding.summaryText)
            visible(binding.recyclerView)
            gone(binding.emptyView)
        } else {
            gone(binding.cardView)
            gone(binding.summaryText)
            gone(binding.recyclerView)
        }
    }

    private fun onScanItemClick(scanResult: ScanResult) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code triggers a rescan, because scanWifi checks the permission again itself.
        if (requestCode == 1001) {
            scanWifi()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The rescan runs for any request code and result. A denial simply ends in the permission
        // empty view again.
        scanWifi()
    }

    override fun onResume() {
        super.onResume()

        if (firstResume) {
            firstResume = false

            showScanDialogIfNeeded()

            currentScore = computeScore()
            animateScore(0, currentScore, 2500L)

            updateScoreStyle(currentScore)
        } else {
            // If the key was never written, each read gives a new random value between 80 and 90.
            // That value may differ from currentScore and animate again on every resume.
            val newScore = CacheProvider2.getCache("byteww_llqql_default")
                .getInt("wifi_style2_current_score", (80..90).random())
            if (newScore != currentScore) {
                animateScore(currentScore, newScore, 1000L)

                // This only switches from the bad style to the good one, and only for values
                // strictly above 80. A move from 75 to 80, or any drop, keeps the current style.
                if (currentScore < 80 && newScore > 80) {
                    binding.separator.setBackgroundResource(R.drawable.bg_score_good)
                    binding.zoomButton.setTextColor(Color.parseColor("#ff027fc7"))
                }

                currentScore = newScore
            }
        }

        // The zoom animation runs only while the score is below 80, for example at 65 but not at
        // 85.
        if (currentScore < 80) {
            binding.zoomButton.startZoomAnim()
        } else {
            binding.zoomButton.stopZoomAnim()
        }

        updateStatusText()
        showGuideIfNeeded()
    }

    /**
     * 计算分数
     */
    private fun computeScore(): Int {
        // A disconnected page scores 0 and writes nothing to the cache.
        if (!NetworkUtils.isNetworkConnected()) return 0

        val pref = CacheProvider2.getCache("byteww_llqql_default")
        var score: Int

        val lastUseTime = CacheProvider2.getCache("byteww_llqql_delay_time").getLong("last_use_time_wifi_opt2", 0L)
        // If more than one hour (3,600,000 ms) has passed since the last use, or there was no use
        // at all (default 0), a score between 50 and 69 is drawn and stored. A use 30 minutes ago
        // (1,800,000 ms) instead returns the cached score, or a random 80–90 if none is stored.
        if (System.currentTimeMillis() - lastUseTime > 60 * 60 * 1000L) {
            score = (50..69).random()
            pref.putInt("wifi_style2_current_score", score)
        } else {
            score = pref.getInt("wifi_style2_current_score", (80..90).random())
        }
        return score
    }

    private fun updateScoreStyle(score: Int) {
        // A score of exactly 80 takes the bad style here, while updateStatusText counts 80 as good
        // because it checks below 80.
        if (score > 80) {
            binding.separator.setBackgroundResource(R.drawable.bg_score_good)
            binding.zoomButton.setTextColor(Color.parseColor("#ff027fc7"))
        } else {
            binding.separator.setBackgroundResource(R.drawable.bg_score_bad)
            binding.zoomButton.setTextColor(Color.parseColor("#FFFC7A34"))
        }
    }

    /**
     * 更新状态文字
     */
    private fun updateStatusText() {
        // The checks run in order: no network, then mobile data, then the score threshold. A
        // connected mobile page therefore never shows the score-based text.
        binding.actionText.text = if (!NetworkUtils.isNetworkConnected()) {
            "打开WiFi，获取附近免费WiFi"
        } else if (NetworkUtils.isMobileConnected()) {
            "移动网络卡顿？试试移动网络优化"
        } else if (currentScore < 80) {
            "信号较差"
        } else {
            "信号很好"
        }
    }

    /**
     * 检查是否需要显示引导动画
     */
    private fun showGuideIfNeeded() {
        val delayCache = CacheProvider2.getCache("byteww_llqql_delay_time")
        val lastHWOpt = delayCache.getLong("last_use_time_wifi_hw_opt", 0L)
        val lastHWGuide = delayCache.getLong("wifi_hw_opt_last_guide_time", 0L)
        val now = System.currentTimeMillis()

        // Entries are tried in order, and only the first that matches shows its guide before
        // returning. Because the two conditions are joined by "or", an entry unused for over an
        // hour shows its guide on every resume. The 12-hour guide time matters only while the
        // entry was used within the last hour.
        if (now - lastHWOpt > 60 * 60 * 1000L || now - lastHWGuide > 12 * 60 * 60 * 1000L) {
            binding.firstEnterItem.showGuide()
            CacheProvider2.getCache("byteww_llqql_delay_time").putLong("wifi_hw_opt_last_guide_time", System.currentTimeMillis())
            return
        }

        val lastSafeOpt = delayCache.getLong("last_use_time_wifi_safe", 0L)
        val lastSafeGuide = delayCache.getLong("wifi_safe_last_guide_time", 0L)
        if (now - lastSafeOpt > 60 * 60 * 1000L || now - lastSafeGuide > 12 * 60 * 60 * 1000L) {
            binding.secondEnterItem.showGuide()
            CacheProvider2.getCache("byteww_llqql_delay_time").putLong("wifi_safe_last_guide_time", System.currentTimeMillis())
            return
        }

        val lastSpeedOpt = delayCache.getLong("last_use_time_speed_test", 0L)
        val lastSpeedGuide = delayCache.getLong("speed_test_last_guide_time", 0L)
        if (now - lastSpeedOpt > 60 * 60 * 1000L || now - lastSpeedGuide > 12 * 60 * 60 * 1000L) {
            binding.thirdEnterItem.showGuide()
            CacheProvider2.getCache("byteww_llqql_delay_time").putLong("speed_test_last_guide_time", System.currentTimeMillis())
            return
        }
    }

    /**
     * 执行动画
     */
    private fun animateScore(from: Int, to: Int, duration: Long) {
        // The animator counts from one integer to the other, linearly, over the given duration.
        // Each frame writes the whole-number value into numberText.
        val va = ValueAnimator.ofInt(from, to)
        va.setInterpolator(LinearInterpolator())
        va.setDuration(duration)
        va.addUpdateListener {
            val value = (it.animatedValue as Int).toString()
            binding.numberText.text = value
        }
        va.start()
    }

    override fun onDestroy() {
        // This unregisters any receiver that never got its successful broadcast, so none stays
        // registered after the activity is gone.
        connectReceiver?.let { unregisterReceiver(it) }
        connectReceiver = null
        scanReceiver?.let { unregisterReceiver(it) }
        scanReceiver = null
        super.onDestroy()
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun activityAlias(): String {
        return "wifi_2"
    }
}
