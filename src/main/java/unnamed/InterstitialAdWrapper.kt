/*
 * Runs a full-screen interstitial ad from the com.qq.e SDK through the AbstractAd lifecycle.
 * startLoad sets video options and requests the ad. The SDK's callbacks then become failLoad,
 * loadSuccess, reportShow, reportClick and onClose. destroy releases the SDK object. The wrapper
 * is both ad listener and media listener, so this one object gets every SDK event. The load counts
 * as successful only at render success, not when the ad is received.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class InterstitialAdWrapper(adInfo: AdInfo2) : AbstractAd(adInfo), UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {

    private var interstitialAd: UnifiedInterstitialAD? = null

    /**
     * The SDK ad is built at construction with the configured platform ad id; nothing loads until
     * startLoad.
     */
    init {
        interstitialAd = UnifiedInterstitialAD(
            AdSdkHolder.context,
            adInfo.platformAdId,
            this
        ).apply {
            setMediaListener(this@InterstitialAdWrapper)
        }
    }

    override fun destroy() {
        super.destroy()

        interstitialAd?.destroy()
        // With the reference cleared, late exposure or click callbacks are ignored.
        interstitialAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        interstitialAd?.showFullScreenAD(activity)
    }

    override fun startLoad() {
        super.startLoad()

        // Sound stays on both in the ad and on its detail page.
        val videoOption = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false)
            .build()
        interstitialAd?.setVideoOption(videoOption)

        interstitialAd?.loadFullScreenAD()
    }

    override fun onADReceive() {}

    override fun onVideoCached() {}

    override fun onNoAD(error: AdError?) {
        failLoad(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure() {
        if (interstitialAd == null) return
        reportShow()
    }

    override fun onADClicked() {
        if (interstitialAd == null) return
        reportClick()
    }

    override fun onADLeftApplication() {}

    override fun onADOpened() {
    }

    override fun onADClosed() {
        onClose()
    }

    override fun onVideoInit() {}

    override fun onVideoLoading() {}

    override fun onVideoReady(duration: Long) {}

    override fun onVideoStart() {}

    override fun onVideoPause() {}

    override fun onVideoComplete() {}

    override fun onVideoError(error: AdError) {}

    override fun onVideoPageOpen() {}

    override fun onVideoPageClose() {}

    override fun onRenderSuccess() {
        loadSuccess("0", AdIdHelper.extrasOf(interstitialAd))
    }

    override fun onRenderFail() {
        onLoadFailed(AdRenderFailedException())
    }

}
