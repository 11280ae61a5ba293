package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

/**
 * Wraps a Tencent GDT half-screen interstitial and is its listener; InterstitialAdWrapper is the
 * full-screen one.
 */
class InterstitialAd(adInfo: AdInfo2) : AbstractAd(adInfo), UnifiedInterstitialADListener {

    private var interstitialAd: UnifiedInterstitialAD? =
        UnifiedInterstitialAD(AdSdkHolder.context, adInfo.platformAdId, this)

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        interstitialAd?.show(activity)
    }

    override fun startLoad() {
        super.startLoad()
        interstitialAd?.loadAD()
    }

    override fun onADReceive() {
        loadSuccess("0", AdIdHelper.extrasOf(interstitialAd))
    }

    override fun onVideoCached() {}

    override fun onNoAD(adError: AdError?) {
        failLoad(adError?.errorCode, adError?.errorMsg)
    }

    override fun onADExposure() {
        reportShow()
    }

    override fun onADClicked() {
        reportClick()
    }

    override fun onADLeftApplication() {}

    override fun onADOpened() {}

    override fun onADClosed() {
        onClose()
    }

    override fun onRenderSuccess() {}

    override fun onRenderFail() {
        failShow(-1, "render fail")
    }
}
