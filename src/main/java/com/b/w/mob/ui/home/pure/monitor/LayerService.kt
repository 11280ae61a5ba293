package com.b.w.mob.ui.home.pure.monitor

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.TrafficStats
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import unnamed.ResidentNotification

/**
 * The traffic layer PureWifiHomeFragment switches on once the overlay permission is granted: a
 * foreground service that keeps a small floating view over other apps showing the download and
 * upload speed, sampled once a second. Bound through [ILayerService] (restart / stop); its
 * notification is the [ResidentNotification], whose buttons show or hide the view.
 */
class LayerService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private val residentNotification = ResidentNotification(this)
    private var layerView: TextView? = null
    private var lastRx = 0L
    private var lastTx = 0L

    private val sampler = object : Runnable {
        override fun run() {
            val rx = TrafficStats.getTotalRxBytes()
            val tx = TrafficStats.getTotalTxBytes()
            if (lastRx > 0L) {
                layerView?.text = "↓${speed(rx - lastRx)} ↑${speed(tx - lastTx)}"
            }
            lastRx = rx
            lastTx = tx
            handler.postDelayed(this, 1000L)
        }
    }

    private val binder = object : ILayerService.Stub() {
        override fun restart() {
            handler.post {
                showLayer()
                residentNotification.showNotification(layerView != null)
            }
        }

        override fun stop() {
            handler.post {
                hideLayer()
                stopForeground(true)
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        residentNotification.createNotificationChannel2()
        showLayer()
        residentNotification.showNotification(layerView != null)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /** The resident notification's buttons (NotificationActionReceiver) arrive as the intent's action. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "show" -> showLayer()
            "hide" -> hideLayer()
            "hide_and_resume" -> {
                hideLayer()
                packageManager.getLaunchIntentForPackage(packageName)
                    ?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            else -> return START_STICKY
        }
        residentNotification.showNotification(layerView != null)
        return START_STICKY
    }

    override fun onDestroy() {
        hideLayer()
        residentNotification.hideNotification()
        super.onDestroy()
    }

    /** (Re)adds the floating view and restarts sampling; without the overlay grant nothing shows. */
    private fun showLayer() {
        hideLayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return
        }
        val view = TextView(this).apply {
            setBackgroundColor(Color.parseColor("#996577FF"))
            setTextColor(Color.WHITE)
            textSize = 10f
            setPadding(8, 4, 8, 4)
        }
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, params)
        layerView = view
        lastRx = 0L
        handler.post(sampler)
    }

    private fun hideLayer() {
        handler.removeCallbacks(sampler)
        layerView?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        layerView = null
    }

    private fun speed(bytes: Long): String = when {
        bytes < 1024L -> "${bytes.coerceAtLeast(0L)}B/s"
        bytes < 1024L * 1024L -> "${bytes / 1024L}KB/s"
        else -> "${bytes / (1024L * 1024L)}MB/s"
    }

}
