/*
 * Wraps the SDK splash ad behind AbstractAd. The SDK object and its request parameters are built
 * lazily on first use, and optional JSON extras supply the timeout. startLoad loads the ad and
 * doShow renders it into parentView. SDK callbacks feed loadSuccess, reportShowWithPrice,
 * reportClick, onClose and failLoad, with prices taken from ecpmLevel times 100.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.b.w.ad.core.flyweight.extra.SplashExtra
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener

class SplashAdWrapper(adInfo: AdInfo2) : AbstractAd(adInfo), SplashInteractionListener {

    /**
     * Parsed at most once from adInfo.extra with Moshi. A missing extra or any parse exception
     * leaves it null.
     */
    private val extra: SplashExtra? by lazy {
        adInfo.extra?.let {
            try {
                com.squareup.moshi.Moshi.Builder().build().adapter(SplashExtra::class.java).fromJson(it)
            } catch (ignore: Exception) {
                null
            }
        }
    }

    private val splashAd: SplashAd by lazy {
        // A width or height of 0 in adInfo means use the AdSdkHolder default. The timeout extra is
        // extra.duration, or "5000" when that is absent.
        val requestParameters = RequestParameters.Builder()
            .setHeight(if (adInfo.adHeight == 0) AdSdkHolder.defaultHeight() else adInfo.adHeight)
            .setWidth(if (adInfo.adWidth == 0) AdSdkHolder.defaultWidth() else adInfo.adWidth)
            .addExtra("timeout", (extra?.duration ?: "5000").toString())
            .addExtra("fetchAd", "false")
            .build()

        SplashAd(
            AdSdkHolder.context,
            adInfo.platformAdId,
            requestParameters,
            this
        )
    }

    override fun destroy() {
        super.destroy()
        splashAd.destroy()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        splashAd.show(parentView)
    }

    override fun startLoad() {
        super.startLoad()
        splashAd.load()
    }

    override fun onAdClick() {
        val ecpmStr = splashAd.ecpmLevel
        // For example, an ecpmLevel of "1.5" reports "150.0", while a null or empty one reports
        // "0".
        val price = if (ecpmStr.isNullOrEmpty()) "0" else ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        reportClick(price)
    }

    override fun onAdDismissed() {
        onClose()
    }

    override fun onAdFailed(msg: String?) {
        failLoad(-1, msg)
    }

    override fun onAdPresent() {
        val ecpmStr = splashAd.ecpmLevel
        val price = if (ecpmStr.isNullOrEmpty()) "0" else ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        reportShowWithPrice(price)
    }

    override fun onLpClosed() {
        onClose()
    }

    override fun onADLoaded() {
        val ecpmStr = splashAd.ecpmLevel
        // Unlike click and show, a null or empty ecpmLevel here yields "0.0" rather than "0".
        val price = ((ecpmStr?.takeIf { it.isNotEmpty() }?.toFloat() ?: 0f) * 100).toString()
        loadSuccess(price)
    }

    override fun onAdCacheFailed() {}

    override fun onAdCacheSuccess() {}
}
