package unnamed

import com.anythink.core.api.ATAdInfo

/**
 * Base of the TopOn ads: an AbstractAd that prices its reports from the SDK's ATAdInfo.
 */
abstract class BaseNativeAd(adInfo: AdInfo2) : AbstractAd(adInfo) {

    /**
     * The eCPM times 100 as text, e.g. 1.25 gives "125.0"; no info gives "0".
     */
    protected fun priceOf(atAdInfo: ATAdInfo?): String = atAdInfo?.let { (it.ecpm * 100).toString() } ?: "0"

    protected fun loadSuccess(atAdInfo: ATAdInfo?, impressionInfo: Map<*, *>?) {
        loadSuccess(priceOf(atAdInfo), impressionInfo)
    }

    protected fun reportShow(atAdInfo: ATAdInfo?) {
        reportShowWithPrice(priceOf(atAdInfo))
    }

    protected fun reportClick(atAdInfo: ATAdInfo?) {
        reportClick(priceOf(atAdInfo))
    }
}
