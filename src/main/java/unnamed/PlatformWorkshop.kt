package unnamed

import android.content.Context

/**
 * One ad platform: initialises its SDK with platformAppId (from the strategy's plm) and makes the
 * ad object for a model. Model ids by hundreds: 1 splash, 2 interaction, 3 full video, 4 reward
 * video, 5 express, 6 express native, 7 banner, 17 interstitial (1700-1719).
 */
abstract class PlatformWorkshop {
    var platformAppId: String? = null

    @Volatile
    private var initialized = false

    abstract fun platformId(): Int

    protected abstract fun realInit(context: Context)

    fun isInitialize(): Boolean = initialized

    @Synchronized
    fun init(context: Context) {
        if (!initialized) {
            realInit(context)
            initialized = true
        }
    }

    /**
     * Whether the SDK initialises in the background, so ads may be asked for before it is done.
     */
    open fun isAsync(): Boolean = true

    /**
     * Hands the user's custom parameters to the SDK again (e.g. after the eCPM level changed).
     */
    open fun changeCustomParams() {}

    abstract fun getSplash(adInfo: AdInfo2): AdFlyweight
    abstract fun getReward(adInfo: AdInfo2): AdFlyweight
    abstract fun getInteraction(adInfo: AdInfo2): AdFlyweight
    abstract fun getFullVideo(adInfo: AdInfo2): AdFlyweight
    abstract fun getInterstitial(adInfo: AdInfo2): AdFlyweight
    abstract fun getExpress(adInfo: AdInfo2): AdFlyweight
    abstract fun getExpressNative(adInfo: AdInfo2): AdFlyweight
    abstract fun getBanner(adInfo: AdInfo2): AdFlyweight

    /**
     * The ad object for adInfo's model; null for a model this table does not know.
     */
    fun getFlyweight(adInfo: AdInfo2): AdFlyweight? = when (adInfo.modelId / 100) {
        1 -> getSplash(adInfo)
        2 -> getInteraction(adInfo)
        3 -> getFullVideo(adInfo)
        4 -> getReward(adInfo)
        5 -> getExpress(adInfo)
        6 -> getExpressNative(adInfo)
        7 -> getBanner(adInfo)
        17 -> getInterstitial(adInfo)
        else -> null
    }

    override fun toString(): String = "${javaClass.simpleName}(platformId=${platformId()}, appId=$platformAppId)"
}
