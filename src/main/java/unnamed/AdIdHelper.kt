package unnamed

import java.lang.reflect.ParameterizedType

/**
 * Reads an SDK ad object's creative details (app, package, links, ...) with the gatherer made for
 * its class; null when none fits or the gatherer fails.
 */
object AdIdHelper {
    private val GATHERS = listOf(
        "com.b.w.ad.gromore.gather.GMBannerAdsGather",
        "com.b.w.ad.gromore.gather.GMExpressAdsGather",
        "com.b.w.ad.gromore.gather.GMFullVideoAdsGather",
        "com.b.w.ad.gromore.gather.GMInteractionAdsGather",
        "com.b.w.ad.gromore.gather.GMInteractionFullAdsGather",
        "com.b.w.ad.gromore.gather.GMRewardVideoAdsGather",
        "com.b.w.ad.gromore.gather.GMSplashAdsGather",
        "com.b.w.ad.ks.gather.KsRewardVideoGather",
        "com.b.w.ad.ks.gather.KsSplashGather",
        "com.b.w.ad.pangle.gather.CsjBannerAdsGather",
        "com.b.w.ad.pangle.gather.CsjExpressAdsGather",
        "com.b.w.ad.pangle.gather.CsjFullVideoAdsGather",
        "com.b.w.ad.pangle.gather.CsjInteractionAdsGather",
        "com.b.w.ad.pangle.gather.CsjRewardVideoAdsGather",
        "com.b.w.ad.pangle.gather.CsjSplashAdsGather",
        "com.b.w.ad.pangle.gather.CsjSplashAdsGather5101",
        "com.b.w.ad.tencent.gather.GdtBannerAdGather",
        "com.b.w.ad.tencent.gather.GdtExpressAdGather",
        "com.b.w.ad.tencent.gather.GdtExpressNativeAdGather",
        "com.b.w.ad.tencent.gather.GdtFullVideoADGather",
        "com.b.w.ad.tencent.gather.GdtInteractionAdGather",
        "com.b.w.ad.tencent.gather.GdtRewardVideoAdGather",
        "com.b.w.ad.tencent.gather.GdtSplashADGather",
        "com.b.w.ad.topon.gather.TopOnBannerAdsGather",
        "com.b.w.ad.topon.gather.TopOnExpressAdsGather",
        "com.b.w.ad.topon.gather.TopOnInterstitialAdsGather",
        "com.b.w.ad.topon.gather.TopOnRewardVideoGather",
        "com.b.w.ad.topon.gather.TopOnSplashAdsGather",
    )

    /**
     * The gatherers by the SDK class each reads; one left out of the build is skipped.
     */
    private val gatherers: List<Pair<Class<*>, MapGatherer<Any?>>> by lazy {
        GATHERS.mapNotNull { name ->
            try {
                @Suppress("UNCHECKED_CAST")
                val gatherer = Class.forName(name).getDeclaredConstructor().newInstance() as MapGatherer<Any?>
                val type = gatherer.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
                    .first { it.rawType == MapGatherer::class.java }.actualTypeArguments[0] as Class<*>
                type to gatherer
            } catch (e: Exception) {
                null
            }
        }
    }

    @JvmStatic
    fun extrasOf(ad: Any?): Map<*, *>? {
        ad ?: return null
        val gatherer = gatherers.firstOrNull { it.first.isInstance(ad) }?.second ?: return null
        return try {
            gatherer.gather(ad)
        } catch (e: Exception) {
            Logger.tag("ad_troop_tag").w("广告详情读取失败", e)
            null
        }
    }
}
