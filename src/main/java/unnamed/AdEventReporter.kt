package unnamed

import android.app.Activity

/**
 * Ad lifecycle reporting hooks; load, show, error and close share the same leading identifying
 * parameters.
 */
interface AdEventReporter {

    /**
     * Takes the shared callback fields plus a free-form event map for extra data.
     */
    fun reportWithExtras(
        switchType: String,
        adId: Int,
        adRenderType: Int,
        parserAdType: Int,
        sensorsParams: String?,
        reportCallbackType: Int,
        orientation: String?,
        reportCallbackId: Int,
        reportCallbackCode: Int,
        reportCallbackTime: Long,
        event: Map<*, *>
    )

    /**
     * Show reports also carry exposureTime, separate from reportCallbackTime, and the showing
     * activity.
     */
    fun reportAdShow(
        switchType: String,
        adId: Int,
        adRenderType: Int,
        parserAdType: Int,
        sensorsParams: String?,
        reportCallbackType: Int,
        orientation: String?,
        reportCallbackId: Int,
        reportCallbackCode: Int,
        reportCallbackTime: Long,
        exposureTime: Long,
        activity: Activity
    )

    fun reportAdLoad(
        switchType: String,
        adId: Int,
        adRenderType: Int,
        parserAdType: Int,
        sensorsParams: String?,
        reportCallbackType: Int,
        orientation: String?,
        reportCallbackId: Int
    )

    /**
     * Click reports take only ad id, type and activity, none of the callback fields.
     */
    fun reportAdClick(
        adId: Int,
        adType: Int,
        activity: Activity
    )

    fun reportAdError(
        switchType: String,
        adId: Int,
        adRenderType: Int,
        parserAdType: Int,
        sensorsParams: String?,
        reportCallbackType: Int,
        orientation: String?,
        reportCallbackId: Int,
        reportCallbackTime: Long
    )

    fun reportAdClose(
        switchType: String,
        adId: Int,
        adRenderType: Int,
        parserAdType: Int,
        sensorsParams: String?,
        reportCallbackType: Int,
        orientation: String?,
        reportCallbackId: Int,
        closedTime: Long
    )
    
}
