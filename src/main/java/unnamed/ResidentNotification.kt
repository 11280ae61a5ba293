/*
 * Keeps a service in the foreground with an ongoing notification whose custom layout carries
 * buttons that broadcast show, hide or hide_and_resume actions to NotificationActionReceiver. The
 * service is held weakly, and each method returns early once it has been collected. On Android
 * 8.0+, createNotificationChannel2 must have registered the "resident" channel before
 * showNotification posts to it. showNotification builds the views for the given overlay state and
 * calls startForeground with id 1. Calling it again with the other flag replaces the same
 * notification. hideNotification leaves the foreground state and cancels id 1.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.b.w.mob.ui.home.R
import java.lang.ref.WeakReference

class ResidentNotification(service: Service) {

    /**
     * Every method re-reads this reference rather than keeping a strong reference to the service.
     */
    @JvmField
    val serviceRef = WeakReference(service)

    fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val service = serviceRef.get() ?: return
            val name = "常驻通知"
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel("resident", name, importance)
            // VISIBILITY_SECRET keeps the notification off the lock screen.
            mChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            val notificationManager = service
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * When the overlay is visible, hide and hide_and_resume are shown and show is gone. Otherwise
     * only show is shown, hide is gone and hide_and_resume is INVISIBLE.
     */
    fun buildRemoteViews(service: Service, visibleOverlayView: Boolean): RemoteViews {
        val remoteViews = RemoteViews(service.packageName, R.layout.notification_resident)
        if (!visibleOverlayView) {
            val intentShow = Intent(service, NotificationActionReceiver::class.java)
            intentShow.action = "show"
            // All three PendingIntents use request code 0 and the same receiver, but they stay
            // distinct because their intent actions differ.
            val piShow = PendingIntent.getBroadcast(service, 0, intentShow, PendingFlags.flags())
            remoteViews.setOnClickPendingIntent(R.id.btn_show, piShow)
            remoteViews.setViewVisibility(R.id.btn_show, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.btn_show, View.GONE)
        }
        if (visibleOverlayView) {
            val intentHide = Intent(service, NotificationActionReceiver::class.java)
            intentHide.action = "hide"
            val piHide = PendingIntent.getBroadcast(service, 0, intentHide, PendingFlags.flags())
            remoteViews.setOnClickPendingIntent(R.id.btn_hide, piHide)
            remoteViews.setViewVisibility(R.id.btn_hide, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.btn_hide, View.GONE)
        }
        if (visibleOverlayView) {
            val intentHide = Intent(service, NotificationActionReceiver::class.java)
            intentHide.action = "hide_and_resume"
            val piHide = PendingIntent.getBroadcast(service, 0, intentHide, PendingFlags.flags())
            remoteViews.setOnClickPendingIntent(R.id.btn_hide_and_resume, piHide)
            remoteViews.setViewVisibility(R.id.btn_hide_and_resume, View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, unlike the other
            // two buttons.
            remoteViews.setViewVisibility(R.id.btn_hide_and_resume, View.INVISIBLE)
        }
        return remoteViews
    }

    fun showNotification(on: Boolean) {
        Logger.instance.d("showNotification")
        val service = serviceRef.get() ?: return
        val builder = NotificationCompat.Builder(service.applicationContext, "resident")
        val remoteViews = buildRemoteViews(service, on)
        // With no content intent, tapping the notification body sends nothing; only the buttons
        // trigger broadcasts.
        builder.setContentIntent(null)
        builder.setCustomContentView(remoteViews)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12+ the expanded view reuses the same RemoteViews.
            builder.setCustomBigContentView(remoteViews)
        }
        val smallIcon = R.drawable.ic_notification
        builder.setSmallIcon(smallIcon)
        builder.setOngoing(true)
        // PRIORITY_MIN only affects pre-8.0 devices; on newer ones the channel's IMPORTANCE_LOW
        // governs.
        builder.priority = NotificationCompat.PRIORITY_MIN
        builder.setContentTitle("网速监测正在运行")
        val notification = builder.build()
        // Id 1 must match the id cancelled in hideNotification.
        service.startForeground(1, notification)
    }

    fun hideNotification() {
        Logger.instance.d("hideNotification")
        val service = serviceRef.get() ?: return
        // STOP_FOREGROUND_REMOVE removes the notification; cancel(1) also clears one posted under
        // id 1 outside the foreground state.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        val notificationManager = service
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1)
    }

    companion object
}
