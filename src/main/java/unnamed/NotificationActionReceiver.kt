package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.b.w.mob.ui.home.pure.monitor.LayerService

/**
 * The buttons of [ResidentNotification] ("show", "hide", "hide_and_resume"): hands the action on to
 * the running [LayerService], whose floating speed view they show or hide.
 */
class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        context.startService(Intent(context, LayerService::class.java).setAction(action))
    }
}
