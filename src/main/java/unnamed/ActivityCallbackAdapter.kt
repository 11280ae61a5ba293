package unnamed

import android.app.Activity

/**
 * Told by AdWrapper when the ad's own activity appears.
 */
abstract class ActivityCallbackAdapter {
    open fun onAdShown(activity: Activity) {}
}
