package com.velvavio.server.ctsgora

import android.Manifest
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.b.w.mob.ui.antivirus.VirusActivity
import com.b.w.mob.ui.batteryopt.BatteryOptActivity
import com.b.w.mob.ui.cleancore.authremind.reminders.GroupReminder
import com.b.w.mob.ui.cooldown.CoolingActivity
import com.b.w.mob.ui.home.finish.AfterCommonFinishActivity
import com.b.w.mob.ui.home.finish.BWFinishActivity
import com.b.w.mob.ui.home.pure.PureWifiHomeFragment
import com.b.w.mob.ui.wifiopt.SpeedTestActivity
import com.b.w.mob.ui.wifiopt.WiFiSafeFinishActivity
import com.b.w.mob.ui.wifiopt.WiFiStyle2Activity
import com.b.w.mob.ui.wifiopt.WiFiStyle2OptActivity
import com.b.w.mob.ui.wechatclean.detail.DetailImageActivity
import com.b.w.mob.ui.wifiopt.WifiOptFinishActivity
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo
import com.tencent.mm.ui.core.withdraw.WithdrawFragment
import neo.android.ctscroge.tjb.Funco1
import neo.android.ctscroge.tjb.FunctionEndFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import unnamed.AdSdk
import unnamed.AdSlotManager
import unnamed.AdStrategyHolder
import unnamed.AppContext
import unnamed.AppSelectViewModel
import unnamed.AuthGuideManager
import unnamed.CacheProvider2
import unnamed.ChildItemInfo
import unnamed.CleanFile
import unnamed.CleanFileInfo
import unnamed.ConfirmDialog
import unnamed.CoolDownResultFragment
import unnamed.ExpandableGroup
import unnamed.FileTypes
import unnamed.GuideTipsHelper
import unnamed.IntentUtils
import unnamed.NetworkUtils
import unnamed.NotificationBlocker
import unnamed.NotificationCache
import unnamed.NotificationCleanService
import unnamed.NotifyEntity
import unnamed.RealmDbHelper
import unnamed.RomUtils
import unnamed.TrashCleanViewModel
import unnamed.TrashClearDialog
import unnamed.VideoCleanFragment
import unnamed.VideoScanner
import unnamed.ViewModelLookup
import unnamed.WechatCleanDetailFragment
import unnamed.WechatCleanPaths
import java.io.File
import java.util.concurrent.TimeUnit

/** Slips found by use, each through the page or rule where it showed. */
@RunWith(RobolectricTestRunner::class)
class SlipsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Ad slots as the strategy gives them: slot to (platform, model); Tencent 1700 is its interstitial. */
    private fun strategy(vararg slots: Pair<Int, Pair<Int, Int>>) =
        """{"plm":{"2":"app2","3":"app3"},"ads":[""" + slots.joinToString(",") { (slot, p) ->
            """{"slotid":$slot,"nm":"s$slot","nab":1,"gb":0,"p":{"pll":1,"pllm":0,"wf":[{"plmd":${p.first},"id":"ad$slot","ty":"${p.second}","pr":0,"nab":1}]}}"""
        } + "]}"

    private fun ads(vararg slots: Pair<Int, Pair<Int, Int>>) {
        AdSdk.INSTANCE.context = app
        AdStrategyHolder.setStrategy(strategy(*slots))
        AdSlotManager.instance.init()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(10)
        }
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity: FragmentActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun strategyThatDoesNotDecryptKeepsTheStoredOne() {
        AdStrategyHolder.setStrategy(strategy(1020 to (2 to 1700)))
        AdStrategyHolder.setStrategy("")
        assertEquals(1020, AdStrategyHolder.fetchAdReq()!!.adList[0].slotId)
    }

    @Test
    fun notificationAccessReadsTheComponentEntries() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "other/x.Y:${app.packageName}/${app.packageName}.Listener")
        assertTrue(RomUtils.isNotificationListenerEnabled(app, app.packageName))
    }

    @Test
    fun permissionGuideListensForItsBroadcastsOnceSetUp() {
        GuideTipsHelper.init(app, false) // as CleanAppInitProvider does, on the main thread
        val receiver = AuthGuideManager.instance.authRegistry
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === receiver })
    }

    @Test
    fun notificationBlockerLeavesOngoingForegroundServiceNotifications() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationCleanService::class.java).flattenToString())
        TestFiles.install(app, "com.example.music", 1, "1")
        val playing = Notification.Builder(app, "music").setContentTitle("Song").setOngoing(true).build()
        playing.flags = playing.flags or Notification.FLAG_FOREGROUND_SERVICE
        assertTrue(NotificationBlocker(app).shouldBlock(StatusBarNotification("com.example.music", "com.example.music",
            1, null, 0, 0, 0, playing, Process.myUserHandle(), 0)))
    }

    @Test
    fun multiLineNotificationStaysCachedAfterAReload() {
        TestFiles.install(app, "com.example.chat", 1, "1")
        NotificationCache(app).put(NotifyEntity().apply {
            pkgName = "com.example.chat"; packageName = pkgName; time = 1; notifyId = 2
            title = "Amy"; text = "line one\nline two"; ticker = ""; key = ""; tag = ""
        })
        assertEquals(1, NotificationCache(app).getAllItems().size)
    }

    @Test
    fun momentsAdLandingPagesCountOnce() {
        val landing = File(WechatCleanPaths.wechatRootPath, "sns_ad_landingpages").apply { mkdirs() }
        val friends = WechatCleanPaths().createRubbishItem().info.friends
        assertEquals(1, friends.count { it == landing.absolutePath })
    }

    @Test
    fun interstitialLoadedBeforeTheTapShowsOnTheTap() {
        ads(1020 to (2 to 1700))
        val page = Robolectric.buildActivity(Funco1::class.java, Intent(app, Funco1::class.java)
            .putExtra("o_scene", "WIFI").putExtra("o_page_name", "wf01")).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } // the ad arrives
        page.findViewById<TextView>(R.id.startButton)!!.performClick()
        waitFor { page.supportFragmentManager.findFragmentById(R.id.fl_funco_root) is FunctionEndFragment }
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.fl_funco_root) is FunctionEndFragment)
    }

    @Test
    fun coolingSendsTheMeasuredTemperatureToTheResult() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 385))
        val page = Robolectric.buildActivity(CoolingActivity::class.java,
            IntentUtils.createPageIntent(app, CoolingActivity::class.java, 1, 1200, 301)).setup().get()
        // The host reports the window hidden, which holds Lottie back; its result animation is let run.
        waitFor { page.findViewById<ImageView>(R.id.cool_result_anim)?.drawable?.setVisible(true, false); shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(38, shadowOf(page).nextStartedActivity.getIntExtra("referAction", 0))
    }

    @Test
    fun batteryOptimisationWithoutSystemAppsShowsTheBattery() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val page = Robolectric.buildActivity(BatteryOptActivity::class.java,
            IntentUtils.createPageIntent(app, BatteryOptActivity::class.java, 1, 3100, 301)).setup().get()
        assertEquals("80%", page.binding.tvBatteryPercent.text.toString())
    }

    @Test
    fun withdrawBelowTheThresholdOpensNoCashOutDialog() {
        val withdraw = host(WithdrawFragment())
        withdraw.requireView().findViewById<TextView>(R.id.input_no)!!.text = "1"
        withdraw.withDraw()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(withdraw.childFragmentManager.findFragmentByTag("cash"))
    }

    @Test
    fun wifiHomeTotalsHaveNoSpeedUnit() {
        val home = host(PureWifiHomeFragment())
        val month = home.requireView().findViewById<TextView>(R.id.month_upload_unit)!!
        waitFor { month.length() > 0 }
        assertEquals("B", month.text.toString())
    }

    @Test
    fun finishPageBackOpensTheAfterFinishPageAfterAnInterstitial() {
        ads(1020 to (2 to 1700))
        val intent = Intent(app.packageName + ".clean_finish").setClass(app, BWFinishActivity::class.java)
            .putExtra("prePage", 1600).putExtra("transactionType", 1601).putExtra("extra_result_size", "100")
        val page = Robolectric.buildActivity(BWFinishActivity::class.java, intent).setup().get()
        waitFor { page.adResult != null }
        assertEquals(2, page.adResult.type)
        page.onBackPressed(); page.onBackPressed()
        assertEquals(AfterCommonFinishActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun wifiOptimisationWithAnimationsOffReachesItsFinishPage() {
        // With the system's animations off Lottie ends the looping scan at once, before the steps are done.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        if (!NetworkUtils.initialized) NetworkUtils.init(app) // as CleanAppInitProvider does, on a worker the host does not wait for
        val page = Robolectric.buildActivity(WiFiStyle2OptActivity::class.java,
            IntentUtils.createPageIntent(app, WiFiStyle2OptActivity::class.java, 1, 3300, 301)).setup().get()
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(WifiOptFinishActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun speedTestSourceFollowsTheLastSpeedTest() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        if (!NetworkUtils.initialized) NetworkUtils.init(app)
        System.setProperty("speedtest.base", "http://127.0.0.1:9/") // no server list: the page goes on to its result
        CacheProvider2.getCache("byteww_llqql_delay_time").putLong("last_use_time_speed_test", System.currentTimeMillis())
        val page = Robolectric.buildActivity(SpeedTestActivity::class.java,
            IntentUtils.createPageIntent(app, SpeedTestActivity::class.java, 1, 3300, 301)).setup().get()
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        System.clearProperty("speedtest.base")
        assertEquals(1002, shadowOf(page).nextStartedActivity?.getIntExtra("intent_key_finish_type", 0))
    }

    @Test
    fun wifiStyle2NamesTheNetworkAndAsksForLocationOnTheFirstTap() {
        if (!NetworkUtils.initialized) NetworkUtils.init(app)
        NetworkUtils.appContext = app // init keeps the first test's app
        // Connected to "Home"; as on recent releases, the app is given no configured networks.
        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home") }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val page = Robolectric.buildActivity(WiFiStyle2Activity::class.java).setup().get()
        assertEquals("Home", page.findViewById<TextView>(R.id.descriptionText)!!.text.toString())
        // Location never asked for: the empty view's button asks for it.
        page.findViewById<View>(R.id.emptyView)!!.findViewById<View>(R.id.button)!!.performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(page).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun wifiSafeFinishStartsTheFastBandAt60Mbps() {
        if (!NetworkUtils.initialized) NetworkUtils.init(app)
        val page = Robolectric.buildActivity(WiFiSafeFinishActivity::class.java,
            IntentUtils.createPageIntent(app, WiFiSafeFinishActivity::class.java, 3340, 3340, 301).putExtra("intent_key_speed", 60.0)).setup().get()
        assertEquals(70, page.findViewById<ProgressBar>(R.id.pb_speed)!!.progress)
    }

    @Test
    fun videoDeleteClearsTheSelection() {
        val page = host(VideoCleanFragment.newInstance(false))
        val videos = (1..2).map { n -> VideoScanner.VideoInfo2().apply { videoId = n; size = 1; path = File(app.filesDir, "v$n.mp4").apply { writeText("v") }.path } }
        page.viewModel.groupsLiveData.value = listOf(ExpandableGroup(VideoScanner.VideoFolder().apply { name = "f" }, videos.toMutableList()))
        videos[0].selected = true
        page.onItemSelectionChanged(videos[0])
        page.bottomButton.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).leftButton.performClick()
        waitFor { page.summaryText.text.toString() != "1/2" }
        assertEquals("0/1", page.summaryText.text.toString())
        assertFalse(page.bottomButton.isEnabled)
    }

    @Test
    fun speedTestWithoutServerListShowsNoInventedFigures() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        if (!NetworkUtils.initialized) NetworkUtils.init(app)
        System.setProperty("speedtest.base", "http://127.0.0.1:9/") // no server list
        val page = Robolectric.buildActivity(SpeedTestActivity::class.java,
            IntentUtils.createPageIntent(app, SpeedTestActivity::class.java, 1, 3300, 301)).setup().get()
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        System.clearProperty("speedtest.base")
        assertEquals("测试失败", shadowOf(page).nextStartedActivity?.getStringExtra("intent_key_download"))
    }

    @Test
    fun coolingResultWithNoAppsStillOpensTheDetail() {
        val page = Robolectric.buildActivity(CoolingActivity::class.java,
            IntentUtils.createPageIntent(app, CoolingActivity::class.java, 1, 1200, 301)).setup().get()
        ViewModelLookup.get(page, AppSelectViewModel::class.java).processInfoLiveData.value = emptyList()
        val result = CoolDownResultFragment()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, result).commitNow()
        result.binding.detailButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.detailFragment?.isAdded == true)
    }

    @Test
    fun cautiousImageCacheAsksBeforeItIsCleared() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val info = TrashInfo().apply { type = 32; clearType = 1; size = 4096; desc = "Images"; bundle = Bundle().apply { putInt("cautiousClearCount", 1) } }
        TrashClearDialog(activity, ViewModelLookup.get(activity, TrashCleanViewModel::class.java)).onChildCheckBoxClick(info, TrashCategory(32), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((ShadowDialog.getLatestDialog() as ConfirmDialog?)?.isShowing == true)
    }

    @Test
    fun wechatImageSaveCopiesTheSelectionToTheGallery() {
        val image = File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/image2/a1.jpg").apply { parentFile!!.mkdirs(); writeText("jpg") }
        RealmDbHelper().insert(CleanFile("WxImage", image.path, 3, image.name, System.currentTimeMillis(), FileTypes.FIRST))
        val intent = Intent(app, DetailImageActivity::class.java).putExtra("pageCode", 1501)
            .putExtra("info", CleanFileInfo(ChildItemInfo("聊天图片", 0, 3, false, "WxImage")))
        val page = Robolectric.buildActivity(DetailImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = page.supportFragmentManager.fragments.filterIsInstance<WechatCleanDetailFragment>().first { it.type == "WxImage" }
        detail.selectAllCheckBox.performClick()
        detail.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).positiveButton.performClick()
        waitFor { !page.processing }
        assertTrue(image.exists())
        assertTrue(File(Environment.getExternalStorageDirectory(), "DCIM/photoclean/a1.jpg").exists())
    }

    @Test
    fun antivirusReturnMidScanStartsNoSecondScan() {
        val controller = Robolectric.buildActivity(VirusActivity::class.java,
            IntentUtils.createPageIntent(app, VirusActivity::class.java, 1, 1600, 301)).create().start().postCreate(null).resume()
        val progress = controller.get().progressAnimator
        controller.pause().resume().visible() // the user leaves and comes back before the scan has ended
        assertSame(progress, controller.get().progressAnimator)
    }

    @Test
    fun permissionGroupIsNotHeldWhileSeveralAreMissing() {
        AppContext.init(app) // as GuideTipsHelper.init does at the start
        // A fresh install: boot start, power protection and the overlay are not granted.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertFalse(GroupReminder(activity).isHave())
    }
}
