package com.velvavio.server.ctsgora

import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.b.w.mob.ui.musictimer.MusicTimer
import com.b.w.mob.ui.musictimer.MusicTimerActivity
import com.b.w.ui.core.proto.GetUinfo.GetUserInfoResp
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import com.sun.net.httpserver.HttpServer
import com.tencent.mm.ui.core.about.AboutActivity
import com.tencent.mm.ui.core.dialog.AgainRewardDialog
import com.tencent.mm.ui.core.dialog.loading.LuckyDrawCallback
import com.tencent.mm.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.tencent.mm.ui.core.dialog.luckydraw.LuckyDrawViewModel
import com.tencent.mm.ui.core.hundred.HundredCashActivity
import com.tencent.mm.ui.core.hundred.HundredUpDialog
import com.tencent.mm.ui.core.hundred.HundredViewModel
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.UserInfoActivity
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.user.UserInfoViewModel
import com.tencent.mm.ui.core.utils.getDayZeroTime
import com.tencent.mm.ui.core.wallet.WalletActivityV2
import com.tencent.mm.ui.core.wallet.WalletAdditional
import com.tencent.mm.ui.core.wallet.WalletItemData
import com.tencent.mm.ui.core.wallet.WithdrawAdProgressDialog
import com.tencent.mm.ui.core.wallet.WithdrawItemDB
import com.tencent.mm.ui.core.wallet.WithdrawItemData
import com.tencent.mm.ui.gchat.simple.SimpleChatFragment
import com.tencent.mm.ui.pwheel.PrizeWheelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** What the pages show through their resources: texts the code formats or searches, lists with rows, dialogs that open. */
@RunWith(RobolectricTestRunner::class)
class ResourceScreensTest {
    @Test
    fun aboutShowsTheVersionAndAccountDeletionOpensItsDialog() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("版本号：1.0.0", about.requireViewById<TextView>(R.id.tv_about_app_version).text.toString())

        val user = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        idle(500)
        val rows = user.requireViewById<RecyclerView>(R.id.rv_user_info_function)
        assertEquals(listOf("步数记录", "帮助与反馈", "设置", "注销账号"), (0 until rows.childCount).map {
            rows.getChildAt(it).requireViewById<TextView>(R.id.tv_user_info_function).text.toString()
        })
        rows.getChildAt(3).performClick()
        idle(500)
        val dialog = user.supportFragmentManager.findFragmentByTag("CancellationDialog") as DialogFragment
        val hint = dialog.requireView().requireViewById<TextView>(R.id.tv_cancellation_hint).text as Spanned
        val link = hint.getSpans(0, hint.length, ClickableSpan::class.java).single()
        assertEquals("注销协议", hint.subSequence(hint.getSpanStart(link), hint.getSpanEnd(link)).toString())
    }

    @Test
    fun walletListsItsWithdrawItemsAndTheLuckyDrawItsPrizes() {
        // As UpdateWalletWithCallback stores the next withdraw item once the server wallet is updated.
        runBlocking { WithdrawItemDB.withdrawItemDAO.insert(WithdrawItemData(0, 30, "next", 1, true, false, false, false)) }
        val wallet = Robolectric.buildActivity(WalletActivityV2::class.java).setup().get()
        val list = wallet.requireViewById<RecyclerView>(R.id.rv_wallet_v2)
        waitFor { list.childCount > 0 }
        assertEquals("0.3", list.getChildAt(0).requireViewById<TextView>(R.id.tv_wallet_v2_withdraw_item_cash_num).text.toString())

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LuckyDrawDialog().show(host.supportFragmentManager, "LuckyDrawDialog")
        idle(1000)
        val prizes = (host.supportFragmentManager.findFragmentByTag("LuckyDrawDialog") as DialogFragment).requireView()
            .requireViewById<RecyclerView>(R.id.rv_lucky_draw)
        assertTrue(prizes.childCount >= 8)
        assertTrue(prizes.getChildAt(0).height > 0 && prizes.getChildAt(0).requireViewById<TextView>(R.id.tv_lucky_draw_item_num).length() > 0)
    }

    @Test
    fun aDrawWithNothingToWinStopsOnAnEmptyPrize() {
        val draw = LuckyDrawViewModel(RuntimeEnvironment.getApplication())
        repeat(20) {
            var ended = false
            draw.startLuckyDraw(0, object : LuckyDrawCallback { override fun onEnd() { ended = true } })
            idle(4500)
            assertTrue(ended)
            assertEquals(0, draw.luckyDrawWithdrawListFlow.value[draw.luckyDrawWithdrawListSelectFlow.value].cashNum)
        }
    }

    @Test
    fun hundredRewardIsCreditedOncePerShow() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val total = { (host.get().supportFragmentManager.findFragmentByTag("HundredUpDialog") as DialogFragment)
            .requireView().requireViewById<TextView>(R.id.cash_amount).text.toString() }
        // As HundredCashActivity shows its one dialog after each video.
        val up = HundredUpDialog.newInstance()
        up.show(host.get().supportFragmentManager, "HundredUpDialog")
        idle(100)
        val first = total()
        up.dismiss()
        idle(100)
        up.show(host.get().supportFragmentManager, "HundredUpDialog")
        idle(100)
        val second = total()
        assertNotEquals(first, second)
        host.recreate()
        idle(100)
        assertEquals(second, total())
    }

    @Test
    fun hundredSignInGoesPastItsOpeningDialogs() {
        val page = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
        idle(500)
        (page.supportFragmentManager.findFragmentByTag("HundredCaptionDialog") as DialogFragment).dismiss()
        idle(100)
        val newly = page.supportFragmentManager.findFragmentByTag("HundredNewlyDialog") as DialogFragment
        val opening = newly.requireView().requireViewById<LottieAnimationView>(R.id.open_anim)
        waitFor { opening.composition != null }
        assertNotNull(opening.composition)
        // Robolectric reports the window as GONE, so the animation's drawable is made visible as on a device.
        opening.drawable.setVisible(true, false)
        idle(5000)
        assertNotNull(page.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "HundredProgressDialog" })
    }

    @Test
    fun musicTimerListsTwoTracksAndPlaysOne() {
        val list = Robolectric.buildActivity(MusicTimerActivity::class.java).setup().get()
        idle(500)
        val tracks = list.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, tracks.childCount)
        tracks.getChildAt(0).performClick()
        val open = shadowOf(list).nextStartedActivity
        val track = open.getParcelableExtra<MusicTimer>("music_timer_data")!!
        // The host's player decodes nothing: it is told the clip's length (2 s, as the WAV in assets/music).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.mp3Url), ShadowMediaPlayer.MediaInfo(2000, 0))
        val page = Robolectric.buildActivity(Class.forName(open.component!!.className).asSubclass(Activity::class.java), open).setup()
        val detail = page.get()
        idle(500)
        val play = detail.requireViewById<ImageView>(R.id.iv_music_timer_detail_play)
        play.performClick()
        idle(500)
        assertEquals(R.drawable.ic_music_timer_pause, shadowOf(play.drawable).createdFromResId)
        // Leaving the page pauses the music, so the button offers play again.
        page.pause()
        assertEquals(R.drawable.ic_music_timer_play, shadowOf(play.drawable).createdFromResId)
        // Coming back plays on.
        page.resume()
        assertEquals(R.drawable.ic_music_timer_pause, shadowOf(play.drawable).createdFromResId)
        assertTrue(detail.assets.open(track.img1!!.removePrefix("file:///android_asset/")).available() > 0)
    }

    @Test
    fun hundredSignInListShowsTheDayToSignOnceLoaded() {
        val model = HundredViewModel(RuntimeEnvironment.getApplication())
        val shown = LinkedBlockingQueue<List<Int>>()
        // As HundredCashActivity collects the list and then loads the signed days.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { model.signedList.collect { days -> shown.add(days.map { it.state }) } }
        model.loadSigned()
        var states = shown.poll(5, TimeUnit.SECONDS)
        while (states != null && 1 !in states) states = shown.poll(5, TimeUnit.SECONDS)
        collecting.cancel()
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), states)
    }

    @Test
    fun withdrawProgressClosesItsRewardLoaderWhenTheTaskCompletes() {
        val page = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // As WalletActivityV2 opens it while too few tasks are done.
        val progress = WithdrawAdProgressDialog()
        progress.arguments = Bundle().apply { putSerializable("walletItemData", WalletItemData(30, 1, WalletAdditional("a", 0, 5, 0, 0, false))) }
        progress.show(page.supportFragmentManager, "WithdrawAdProgressDialog")
        idle(500)
        // As the reward ad's close does.
        progress.showLoadingDialog("奖励获取中")
        TaskManagerFactory.completeTask("406", ServerTaskParams("", 0, 0, "", 0L, 0L))
        idle(500)
        assertTrue(page.supportFragmentManager.fragments.none { it.javaClass.simpleName == "LoadingDialog" })
    }

    @Test
    fun rewardDialogClosesItsLoaderWhenTheDoubleRewardTaskCompletes() {
        val page = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val reward = AgainRewardDialog.create(10)
        reward.show(page.supportFragmentManager, "CommonRewardDialog")
        idle(500)
        reward.onAdFlyweightClose("", 0, 0, "", 0L, 0L)
        idle(500)
        assertTrue(page.supportFragmentManager.fragments.none { it.javaClass.simpleName == "LoadingDialog" })
    }

    @Test
    fun groupChatListKeepsOneAppEntryWhenRecreated() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val chats = SimpleChatFragment()
        chats.arguments = Bundle().apply {
            putInt(SimpleChatFragment.KEY_APP_NAME, R.string.app_name)
            putInt(SimpleChatFragment.KEY_APP_ICON, R.drawable.ic_group_chat_avatar)
        }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, chats).commitNow()
        idle(500)
        host.recreate()
        idle(500)
        val list = host.get().supportFragmentManager.fragments.single { it is SimpleChatFragment }.requireView()
        assertEquals(2, list.requireViewById<RecyclerView>(R.id.rv_gchat).adapter!!.itemCount)
    }

    @Test
    fun prizeWheelStartsNoSpinWhileTheResultOfTheLastOnePlays() {
        // One spin left today.
        Fridge.get().putInt("key_remainder_times_${getDayZeroTime(TimeUtils.currentTimeMillis())}", 1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wheel = PrizeWheelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, wheel).commitNow()
        idle(500)
        val start = wheel.requireView().requireViewById<View>(R.id.cl_pwheel_start)
        tap(start)
        val result = wheel.requireView().requireViewById<View>(R.id.lottie_pwheel_result)
        waitFor { result.visibility == View.VISIBLE }
        val turned = wheel.requireView().requireViewById<View>(R.id.iv_pwheel_wheel)
        val stopped = turned.rotation
        tap(start)
        idle(1000)
        assertEquals(stopped, turned.rotation)
    }

    @Test
    fun accountDeletionDialogComesBackAfterRotation() {
        val user = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        idle(500)
        user.get().requireViewById<RecyclerView>(R.id.rv_user_info_function).getChildAt(3).performClick()
        idle(500)
        user.recreate()
        idle(500)
        val dialog = user.get().supportFragmentManager.findFragmentByTag("CancellationDialog") as DialogFragment
        assertTrue(dialog.requireView().requireViewById<TextView>(R.id.tv_cancellation_hint).length() > 0)
    }

    @Test
    fun accountDeletionRefusedByTheServerIsNotTakenAsDone() {
        val paths = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths.add(exchange.requestURI.path)
            val body = Response.CommonResponse.newBuilder().setCode(500).build().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("rxhttp.domain", "http://127.0.0.1:${server.address.port}/")
            UserInfoUtils.userInfoFlow.value = GetUserInfoResp.newBuilder().setOpenid("o1").build()
            val model = UserInfoViewModel(RuntimeEnvironment.getApplication())
            model.requestCancellation()
            assertEquals("/ua/ad", paths.poll(10, TimeUnit.SECONDS))
            repeat(20) { idle(100); Thread.sleep(50) }
            assertNull(model.cancellationFlow.value)
        } finally {
            System.clearProperty("rxhttp.domain")
            server.stop(0)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
    }

    /** A finger's tap, which a view that is not clickable ignores. */
    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(100)
    }

    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
}
