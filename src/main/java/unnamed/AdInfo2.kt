/*
 * Holds one ad slot's placement data. toString is overridden to list every field, though it prints
 * the label AdInfo instead of AdInfo2.
 */
package unnamed

/**
 *  广告信息
 */
data class AdInfo2(
    val slotId: Int,           //广告位id
    val platformInfo: AdPlatformTable?,   //平台信息
    val platformAdId: String, //平台广告id
    val modelId: Int,          //模型id
    val extra: String?,        // 附加字段
    val adWidth:Int,
    val adHeight:Int
) {
    override fun toString(): String {
        return "AdInfo(slotId=$slotId, platformInfo=$platformInfo, platformAdId=$platformAdId, modelId=$modelId, extra=$extra, adWidth=$adWidth, adHeight=$adHeight)"
    }
}
