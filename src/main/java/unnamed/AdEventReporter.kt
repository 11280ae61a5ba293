package unnamed

import android.app.Activity

/**
 * Ad lifecycle reporting hooks (AbstractAd calls them, AdRewardTrackListener implements them).
 * platformId/platformAdId are the platform and ad that served, oPlatformId/oPlatformAdId the
 * configured ones when a mediation platform serves; modelId is the ad's model.
 */
interface AdEventReporter {

    /**
     * The load result: loadState 1 on success, else the failure code; bundle holds the gathered
     * creative details.
     */
    fun reportWithExtras(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        oPlatformId: Int,
        oPlatformAdId: String,
        adPrice: Int,
        loadState: Int,
        loadTime: Long,
        bundle: Map<out Any?, Any?>?
    )

    /**
     * Show reports also carry the expense price and the showing activity.
     */
    fun reportAdShow(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        oPlatformId: Int,
        oPlatformAdId: String,
        adPrice: Int,
        showState: Int,
        loadTime: Long,
        expensePrice: Long,
        activity: Activity?
    )

    fun reportAdLoad(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        oPlatformId: Int,
        oPlatformAdId: String,
        loadState: Int
    )

    /**
     * The ad's activity appeared: only slot id, model and that activity.
     */
    fun reportAdClick(
        slotId: Int,
        modelId: Int,
        activity: Activity?
    )

    /**
     * The close report.
     */
    fun reportAdError(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        oPlatformId: Int,
        oPlatformAdId: String,
        adPrice: Int,
        duration: Long
    )

    /**
     * The click report.
     */
    fun reportAdClose(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        oPlatformId: Int,
        oPlatformAdId: String,
        adPrice: Int,
        customerState: Long
    )
    
}
