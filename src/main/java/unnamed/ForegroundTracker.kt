package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Tells a page restart after the app went to the background (a new launch to record) from one
 * inside the app: a page that stops while none of the app's is in the foreground marks it.
 */
object ForegroundTracker {
    @Volatile
    private var wentBackground = false

    @JvmStatic
    fun onStopped(activity: Activity) {
        if (!isAppInForeground(activity)) wentBackground = true
    }

    /** True once after the app came back from the background. */
    @JvmStatic
    fun shouldRecordLaunch(activity: Activity): Boolean {
        val launch = wentBackground
        wentBackground = false
        return launch
    }

    private fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val me = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() } ?: return false
        return me.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
