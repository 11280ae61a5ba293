/*
 * Declares ad callbacks for click, show, show failure and close, all with empty default bodies, so
 * an implementer overrides only the events it handles.
 */
package unnamed

interface AdFlyweightListener {
    /**
     * 广告点击
     */
    fun onAdFlyweightClick() {}

    /**
     * 广告展示
     */
    fun onAdFlyweightShow() {}

    /**
     * 广告展示失败
     */
    fun onAdFlyweightShowFailure(error: AdErrorInfo) {}

    /**
     * 广告关闭
     */
    fun onAdFlyweightClose(
        channelApp: String,
        adType: Int,
        slotId: Int,
        adTitle: String,
        startTime: Long,
        endTime: Long
    ) {
    }

}
