package unnamed

/**
 * Readies the ad layer: registers the six platforms, gives each its app id from the stored
 * strategy's plm, and marks the SDK ready.
 */
object AdInitializer {
    private val WORKSHOPS = listOf(
        "com.b.w.ad.pangle.PangleAdWorkshop",
        "com.b.w.ad.tencent.TencentAdWorkshop",
        "com.b.w.ad.baidu.BaiduAdWorkshop",
        "com.b.w.ad.ks.KSAdWorkshop",
        "com.b.w.ad.gromore.GroMoreAdWorkshop",
        "com.b.w.ad.topon.TopOnAdWorkshop"
    )

    fun start() {
        if (PlatformFactoryRegistry.all().isEmpty()) {
            // The workshops are @Keep: made by class name, so a platform left out of the build
            // is skipped.
            WORKSHOPS.forEach { name ->
                try {
                    val constructor = Class.forName(name).getDeclaredConstructor()
                    constructor.isAccessible = true
                    PlatformFactoryRegistry.register(constructor.newInstance() as PlatformWorkshop)
                } catch (e: ReflectiveOperationException) {
                    Logger.tag("ad_troop_tag").w("广告平台不可用:$name", e)
                }
            }
        }
        val platformInfo = AdStrategyHolder.fetchAdReq()?.platformInfo.orEmpty()
        PlatformFactoryRegistry.all().forEach { platform ->
            platform.platformAppId = platformInfo[platform.platformId()]
            if (platform.isInitialize()) platform.changeCustomParams()
        }
        AdSdk.INSTANCE.isReady = true
        Logger.tag("ad_troop_tag").i("广告平台初始化完成, plm:$platformInfo")
    }
}
