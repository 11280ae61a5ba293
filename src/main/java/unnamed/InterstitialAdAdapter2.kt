/*
 * Wraps an AnyThink ATInterstitial in the BaseNativeAd flow. The constructor creates the ad and
 * registers this object as its listener. startLoad starts loading and doShow shows the ad over the
 * given activity. SDK callbacks go to the base class through loadSuccess, failLoad, failShow,
 * reportClick, reportShow and onClose. After onActivityDestroy clears the ad, later load and show
 * calls skip the SDK.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

class InterstitialAdAdapter2(adInfo: AdInfo2) : BaseNativeAd(adInfo), AdLoader, ATInterstitialListener {

    @JvmField
    var interstitialAd: ATInterstitial? = null

    init {
        // The ad is built in the constructor so the listener is attached before any load can
        // start.
        val interstitialAd = ATInterstitial(AdSdkHolder.context, adInfo.platformAdId)
        interstitialAd.setAdListener(this)
        this.interstitialAd = interstitialAd
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, adUnlockListener: AdFlyweightListener?) {
        interstitialAd?.show(activity)
    }

    override fun startLoad() {
        super.startLoad()
        interstitialAd?.load()
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        interstitialAd = null
    }

    override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {
        onClose()
    }

    override fun onInterstitialAdLoadFail(error: AdError) {
        // A non-numeric SDK error code is reported as 0.
        failLoad(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onInterstitialAdLoaded() {
        // The first entry of the valid cache list is passed on together with the extras for this
        // ad.
        val check = interstitialAd?.checkValidAdCaches()
        loadSuccess(check?.get(0), AdIdHelper.extrasOf(interstitialAd))
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
    }

    override fun onInterstitialAdVideoError(error: AdError) {
        failShow(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
    }
}
