/*
 * Bundles an ad's slot, optional platform entry, ad id and model id.
 */
package unnamed

data class AdTrackData(
    var slotId: Int,
    val platformInfo: AdPlatformTable?,
    val platformAdId: String,
    val modelId: String,
)
