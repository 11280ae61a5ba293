package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.b.w.ad.core.flyweight.extra.SplashExtra
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

/**
 * A GroMore splash ad; this object is both the load callback and the show listener.
 */
class GroMoreSplashAdapter(adInfo: AdInfo2) : AbstractAd(adInfo), GMSplashAdLoadCallback, GMSplashAdListener {
    private var splashAd: GMSplashAd? = GMSplashAd(AdSdkHolder.context, adInfo.platformAdId).apply {
        setAdSplashListener(this@GroMoreSplashAdapter)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.destroy()
        splashAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        splashAd?.showAd(parentView)
    }

    /**
     * The timeout comes from the splash extra's du, "5000" when the extra is missing or unreadable.
     */
    override fun startLoad() {
        super.startLoad()
        val extra = adInfo.extra?.let { json ->
            try {
                com.squareup.moshi.Moshi.Builder().build().adapter(SplashExtra::class.java).fromJson(json)
            } catch (e: Exception) {
                null
            }
        }
        val slot = GMAdSlotSplash.Builder()
            .setImageAdSize(AdSdkHolder.defaultWidth(), AdSdkHolder.defaultHeight())
            .setTimeOut(extra?.duration ?: 5000)
            .build()
        splashAd?.loadAd(slot, this)
    }

    override fun onSplashAdLoadSuccess() {
        loadSuccess("0", AdIdHelper.extrasOf(splashAd))
    }

    override fun onSplashAdLoadFail(adError: AdError) {
        failLoad(adError.code, adError.message)
    }

    override fun onAdLoadTimeout() {
        onLoadFailed(LoadTimeoutError())
    }

    override fun onAdShow() {
        splashAd?.let {
            reportShow(it.platformCodeOf(), it.showEcpm?.adNetworkRitId, ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    override fun onAdShowFail(adError: AdError) {
        failShow(adError.code, adError.message)
    }

    override fun onAdClicked() {
        splashAd?.let {
            reportClick(it.platformCodeOf(), it.showEcpm?.adNetworkRitId, ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    override fun onAdSkip() {
        onClose()
    }

    override fun onAdDismiss() {
        onClose()
    }
}
