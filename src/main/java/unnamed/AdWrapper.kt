package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered while a full-screen ad (models 300, 400) shows: the activity created meanwhile is the
 * ad's own; it is kept and handed to callback. getPrice gives the expense price read from it, 0
 * when none is known.
 */
class AdWrapper(private val callback: ActivityCallbackAdapter) : Application.ActivityLifecycleCallbacks {
    var activity: Activity? = null
        private set

    private var price: Long = 0L

    fun getPrice(): Long = price

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
        callback.onAdShown(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }
}
