package unnamed

import android.view.View

/**
 * One ad (or feed item) as a feed holds it: the platform's own data, the view to show (null when
 * the feed draws the item itself) and what its events report.
 */
interface AdInstance<T> {
    fun getAdData(): T

    fun getAdView(): View?

    fun getTrackInfo(): Map<String, String>
}
