package unnamed

/**
 * Only slotId can be reassigned after construction.
 */
data class AdTrackData(
    var slotId: Int,
    val platformInfo: AdResult?,
    val platformAdId: String,
    val modelId: String,
)
