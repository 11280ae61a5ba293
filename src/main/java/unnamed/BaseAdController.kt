package unnamed

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Base of the Pangle (CSJ) ads: an AbstractAd with the SDK's ad loader.
 */
abstract class BaseAdController(adInfo: AdInfo2) : AbstractAd(adInfo) {

    /**
     * The loader on the SDK context; null while the SDK cannot make one.
     */
    protected fun getAdNative(): TTAdNative? = try {
        TTAdSdk.getAdManager().createAdNative(AdSdkHolder.context)
    } catch (e: Exception) {
        Logger.tag("ad_troop_tag").w("穿山甲广告加载器创建失败", e)
        null
    }
}
