package com.velvavio.server.ctsgora

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.b.w.mob.ui.home.pure.monitor.LayerService
import com.ixtara.weather.Days15Activity
import com.ixtara.weather.RealTimeSunDetailGraph
import com.ixtara.weather.WeatherLineView
import com.sun.net.httpserver.HttpServer
import neo.android.ctscroge.tjb.launch.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import unnamed.ApiConstants
import unnamed.WeatherAuthorizer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.b.w.mob.ui.home.R as HomeR

/** The resident notification's buttons, the agreement's retention dialog, the weather's authorization and views. */
@RunWith(RobolectricTestRunner::class)
class RestJobsTest {

    private fun buttons(service: LayerService): View {
        val notification = shadowOf(service).lastForegroundNotification
        return notification.contentView.apply(service, FrameLayout(service))
    }

    @Test
    fun residentNotificationHidesAndShowsTheSpeedView() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(LayerService::class.java).create().get()
        var view = buttons(service)
        assertEquals(View.VISIBLE, view.findViewById<View>(HomeR.id.btn_hide)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(HomeR.id.btn_show)!!.visibility)

        view.findViewById<View>(HomeR.id.btn_hide)!!.performClick()
        ShadowLooper.idleMainLooper()
        val forwarded = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("hide", forwarded.action)
        service.onStartCommand(forwarded, 0, 1)
        view = buttons(service)
        assertEquals(View.VISIBLE, view.findViewById<View>(HomeR.id.btn_show)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(HomeR.id.btn_hide)!!.visibility)
    }

    @Test
    fun refusingTheAgreementShowsTheRetentionDialog() {
        val activity: FragmentActivity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        val agreement = activity.supportFragmentManager.findFragmentByTag("agreementDialog") as DialogFragment
        agreement.requireView().findViewById<View>(R.id.tv_agreement_reject)!!.performClick()
        ShadowLooper.idleMainLooper()
        val arrest = activity.supportFragmentManager.findFragmentByTag("agreementArrestDialog") as DialogFragment
        assertTrue(!activity.isFinishing)

        arrest.requireView().findViewById<View>(R.id.disagree_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weatherRequestCarriesTheAuthorization() {
        val requests = LinkedBlockingQueue<Pair<String, String?>>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("Authorization"))
            val body = (if (exchange.requestURI.path.endsWith("authorize")) {
                """{"status":"ok","token":"tk-1","time":"20991231000000"}"""
            } else {
                """{"code":"204"}"""
            }).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}/"
            WeatherAuthorizer.authUrl = base + "sdk/authorize"
            ApiConstants.BASE_URL = base + "v7/"
            Robolectric.buildActivity(Days15Activity::class.java, Intent().putExtra("loc_id", "101010100")).setup()
            assertEquals("/sdk/authorize", requests.poll(10, TimeUnit.SECONDS)?.first)
            val weather = requests.poll(10, TimeUnit.SECONDS)
            assertNotNull(weather)
            assertEquals("/v7/weather/15d" to "Bearer tk-1", weather)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun sunGraphBuiltWithAStyleDraws() {
        val graph = RealTimeSunDetailGraph(RuntimeEnvironment.getApplication(), null, 0)
        graph.progressMode = 1
        graph.onDraw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        assertNotNull(graph.curveMeasure)
    }

    @Test
    fun weatherColumnPutsTheHighLabelAboveItsDotAndTheLowBelow() {
        val view = WeatherLineView(RuntimeEnvironment.getApplication(), null)
        view.layout(0, 0, 200, 400)
        view.setRange(10, 30)
        view.setTemperatures(intArrayOf(-100, 21, -100), intArrayOf(100, 19, 100))
        val labels = HashMap<String, Float>()
        val dots = ArrayList<Float>()
        view.onDraw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels[text] = y }
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { dots.add(cy) }
        })
        assertTrue(labels["21°"]!! < dots[0])
        assertTrue(labels["19°"]!! > dots[1])
    }
}
