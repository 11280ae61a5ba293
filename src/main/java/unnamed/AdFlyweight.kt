package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * One ad as the pool hands it out: a loaded ad (AbstractAd) or an error (AdErrorWrapper).
 * show puts the ad into parentView (or over activity) and reports through listener.
 */
interface AdFlyweight {
    /**
     * SystemClock.elapsedRealtime() at creation; the pool drops entries older than 50 minutes.
     */
    val createTime: Long

    /**
     * 0 new, 1 loading, 2 loaded, 3 showing, 4 shown, 5 failed, 6 destroyed.
     */
    val state: Int get() = 0

    /**
     * 2 an ad that covers the page (interstitial, full video), 5 an error, else 0.
     */
    val type: Int get() = 0

    fun show(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?)

    fun destroy()
}
