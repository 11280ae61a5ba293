package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

/** Stands in a pending-ad slot for a load or show that failed: there is nothing to show. */
class AdFailure : AdFlyweight {
    override val createTime: Long = SystemClock.elapsedRealtime()

    override fun show(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {}

    override fun destroy() {}
}
