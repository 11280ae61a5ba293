package com.b.w.mob.ui.home.pure.monitor

import android.app.NotificationChannel
import android.app.NotificationManager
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
import androidx.core.app.NotificationCompat
import com.velvavio.server.ctsgora.R

/**
 * The traffic layer PureWifiHomeFragment switches on once the overlay permission is granted: a
 * foreground service that keeps a small floating view over other apps showing the download and
 * upload speed, sampled once a second. Bound through [ILayerService] (restart / stop).
 */
class LayerService : Service() {

    private val handler = Handler(Looper.getMainLooper())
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
            handler.post { showLayer() }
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
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "流量监控", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("流量监控")
            .setContentText("记录流量中")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        showLayer()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        hideLayer()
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

    companion object {
        private const val CHANNEL = "traffic_layer"
        private const val NOTIFICATION_ID = 3301
    }
}
