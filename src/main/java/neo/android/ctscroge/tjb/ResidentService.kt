/*
 * Runs a resident foreground service whose notification uses a custom RemoteViews layout. The
 * layout's withdraw button opens LauncherActivity with launch_type set to notification_local. On
 * Android O and later, the base class's channel is registered before startForeground is called.
 */
package neo.android.ctscroge.tjb

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.velvavio.server.ctsgora.R
import com.tencent.mm.ui.core.resident.BaseResidentService
import neo.android.ctscroge.tjb.launch.LauncherActivity

class ResidentService : BaseResidentService() {

    override fun onCreate() {
        super.onCreate()

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = defaultNotificationBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(defaultNotificationChannel())
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)

        val remoteViews = RemoteViews(packageName, R.layout.layout_resident_notification)
        val withdrawIntent = Intent(this, LauncherActivity::class.java)
        withdrawIntent.putExtra("launch_type", "notification_local")
        // Using uptime millis, cut to Int, as the request code gives each PendingIntent a distinct
        // code, so an earlier intent with the same target is not reused.
        remoteViews.setOnClickPendingIntent(
            R.id.tv_resident_notification_withdraw,
            PendingIntent.getActivity(
                this,
                SystemClock.uptimeMillis().toInt(),
                withdrawIntent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Below Android S this mutable flag is allowed; from S on, a mutability flag
                    // is required, so FLAG_IMMUTABLE is used.
                    PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_IMMUTABLE
                }
            )
        )
        builder.setContent(remoteViews)

        // On O and later this call must come after the channel is created, or the notification has
        // no channel.
        startForeground(notificationId(), builder.build())
    }

}
