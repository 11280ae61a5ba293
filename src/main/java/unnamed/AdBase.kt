package unnamed

import com.kwad.sdk.api.KsScene

/**
 * Base of the Kuaishou ads: an AbstractAd that builds the request scene for its position id.
 */
abstract class AdBase(adInfo: AdInfo2) : AbstractAd(adInfo) {

    /**
     * The scene for adInfo's position id (0 when the id is not a number), as configureScene shapes
     * it.
     */
    protected fun buildScene(): KsScene =
        configureScene(KsScene.Builder(adInfo.platformAdId.toLongOrNull() ?: 0L)).build()

    protected open fun configureScene(builder: KsScene.Builder): KsScene.Builder = builder

    /**
     * The price as the reports take it, e.g. 1200 gives "1200".
     */
    protected fun formatPrice(price: Int): String = price.toString()
}
