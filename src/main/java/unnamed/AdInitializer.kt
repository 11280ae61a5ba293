package unnamed

import com.b.w.ad.baidu.BaiduAdWorkshop
import com.b.w.ad.gromore.GroMoreAdWorkshop
import com.b.w.ad.ks.KSAdWorkshop
import com.b.w.ad.pangle.PangleAdWorkshop
import com.b.w.ad.tencent.TencentAdWorkshop
import com.b.w.ad.topon.TopOnAdWorkshop

/**
 * Readies the ad layer: registers the six platforms, gives each its app id from the stored
 * strategy's plm, installs the app's ad event reporter and marks the SDK ready.
 */
object AdInitializer {
    fun start() {
        if (PlatformFactoryRegistry.all().isEmpty()) {
            listOf(
                PangleAdWorkshop(), TencentAdWorkshop(), BaiduAdWorkshop(),
                KSAdWorkshop(), GroMoreAdWorkshop(), TopOnAdWorkshop()
            ).forEach { PlatformFactoryRegistry.register(it) }
        }
        val platformInfo = AdStrategyHolder.fetchAdReq()?.platformInfo.orEmpty()
        PlatformFactoryRegistry.all().forEach { platform ->
            platform.platformAppId = platformInfo[platform.platformId()]
            if (platform.isInitialize()) platform.changeCustomParams()
        }
        if (AdSdk.INSTANCE.config.eventReporter == null) {
            AdSdk.INSTANCE.config.eventReporter = AdRewardTrackListener()
        }
        AdSdk.INSTANCE.isReady = true
        Logger.tag("ad_troop_tag").i("广告平台初始化完成, plm:$platformInfo")
    }
}
