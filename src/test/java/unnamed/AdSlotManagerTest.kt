package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bml.common.fridge.Fridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * AdSlotManager.loadAd through the strategy, the workshop, its adapter and the stand-in SDK.
 */
@RunWith(RobolectricTestRunner::class)
class AdSlotManagerTest {

    /** Loads slot, answers "fail" or the ad, on the main thread. */
    private fun load(slot: Int): Any {
        var answer: Any? = null
        AdSlotManager.instance.loadAd(slot, listener = object : AdListener {
            override fun onADFailed() {
                assertEquals(Looper.getMainLooper(), Looper.myLooper()); answer = "fail"
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper()); answer = adFlyweight
            }
        })
        val end = System.currentTimeMillis() + 5000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return answer!!
    }

    /** Whether view is, or holds, the stand-ins' placeholder reading "AD". */
    private fun showsAd(view: View): Boolean =
        (view as? TextView)?.text == "AD" || (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { showsAd(g.getChildAt(it)) } } == true

    @Test
    fun loadsOneSlotPerPlatformAndFailsWithoutStrategy() {
        AdSdk.INSTANCE.context = RuntimeEnvironment.getApplication()
        AdStrategyHolder.setStrategy(null)
        AdSlotManager.instance.init()
        assertEquals("fail", load(2000))

        // slot -> (platform, model): Baidu banner and reward video; Tencent splash, half-screen
        // interstitial, express and native; GroMore splash, full video, full interstitial, express
        // and banner; Pangle splash, reward, full video, interstitial, express and banner; KS splash,
        // reward, full video, interstitial and feed; TopOn splash, reward, interstitial, native and
        // banner
        val slots = mapOf(
            1040 to (3 to 700), 2000 to (3 to 400),
            1010 to (2 to 100), 1020 to (2 to 1700), 1041 to (2 to 500), 1003 to (2 to 600),
            1011 to (1001 to 100), 1030 to (1001 to 300), 1021 to (1001 to 1710), 1042 to (1001 to 500), 1043 to (1001 to 700),
            1013 to (1 to 100), 2002 to (1 to 400), 1031 to (1 to 300), 1023 to (1 to 1700), 1044 to (1 to 500), 1045 to (1 to 700),
            1014 to (5 to 100), 2003 to (5 to 400), 1032 to (5 to 300), 1024 to (5 to 1700), 1046 to (5 to 500),
            1015 to (1002 to 100), 2004 to (1002 to 400), 1025 to (1002 to 1700), 1047 to (1002 to 500), 1048 to (1002 to 700)
        )
        AdStrategyHolder.setStrategy("""{"plm":{${slots.values.map { it.first }.toSet().joinToString(",") { "\"$it\":\"app$it\"" }}},"ads":[""" + slots.entries.joinToString(",") { (slot, p) ->
            """{"slotid":$slot,"nm":"s$slot","nab":1,"gb":0,"p":{"pll":1,"pllm":0,"wf":[{"plmd":${p.first},"id":"ad$slot","ty":"${p.second}","pr":0,"nab":1}]}}"""
        } + "]}")
        AdSlotManager.instance.init()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (slot in slots.keys) {
            val ad = load(slot) as AdFlyweight
            val container = FrameLayout(activity).also { activity.setContentView(it) }
            val events = mutableListOf<String>()
            ad.show(activity, container, object : AdFlyweightListener {
                override fun onAdFlyweightShow() { events += "show" }
                override fun onAdFlyweightClose(channelApp: String, adType: Int, slotId: Int, adTitle: String, startTime: Long, endTime: Long) { events += "close" }
            })
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("$slot: $events", events.contains("show"))
            if (container.childCount > 0) {
                assertTrue("$slot", showsAd(container))
            } else {
                assertEquals("$slot", listOf("show", "close"), events)
            }
        }
        // The app's event reporter, installed by init, counted the four reward video shows.
        assertEquals(4, Fridge.get().getInt("key_ad_reward_show_size", 0))
    }
}
