package com.tencent.mm.ui.core.resident

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

/**
 * The resident (foreground) service: while it runs, the app hears the system events
 * ([SystemReceiver], with [SystemBroadcastLoops] polling screen and keyguard) and posts them on the
 * bus. Subclasses show the resident notification, on the channel and id given here.
 */
abstract class BaseResidentService : Service() {

    override fun onCreate() {
        super.onCreate()
        SystemReceiver.register()
        SystemBroadcastLoops.SINGLETON.loop(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        SystemReceiver.unregister()
        super.onDestroy()
    }

    open fun notificationId(): Int = NOTIFICATION_ID

    /** A silent, ongoing notification on the resident channel. */
    open fun defaultNotificationBuilder(): NotificationCompat.Builder =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

    @RequiresApi(Build.VERSION_CODES.O)
    open fun defaultNotificationChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_LOW)

    companion object {
        const val CHANNEL_ID = "resident"
        const val NOTIFICATION_ID = 1001
    }
}
