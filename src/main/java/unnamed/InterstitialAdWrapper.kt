package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class InterstitialAdWrapper(adInfo: AdInfo2) : BaseAd(adInfo), UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {

    private var interstitialAd: UnifiedInterstitialAD? = null

    init {
        // Created eagerly with this wrapper as listener; a null appInfo passes a null appId
        // straight to the SDK.
        interstitialAd = UnifiedInterstitialAD(
            AdSdkHolder.instance.appInfo?.appId,
            adInfo.platformAdId,
            this
        ).apply {
            // Media callbacks also come here, and this wrapper ignores all of them.
            setMediaListener(this@InterstitialAdWrapper)
        }
    }

    override fun destroy() {
        super.destroy()

        interstitialAd?.destroy()
        // With the reference cleared, later exposure and click callbacks report nothing, and show
        // and load do nothing.
        interstitialAd = null
    }

    /**
     * Shows full screen on activity; parentView and listener play no part.
     */
    override fun show(activity: Activity, parentView: ViewGroup, listener: AdUnlockListener?) {
        interstitialAd?.showFullScreenAD(activity)
    }

    override fun load() {
        super.load()

        val videoOption = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false)
            .build()
        // Video options are applied before loadFullScreenAD starts the request.
        interstitialAd?.setVideoOption(videoOption)

        interstitialAd?.loadFullScreenAD()
    }

    override fun onADReceive() {}

    override fun onVideoCached() {}

    override fun onNoAD(error: AdError?) {
        // A null error still reports, with null code and message.
        reportNoAd(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure() {
        if (interstitialAd == null) return
        reportExposure()
    }

    override fun onADClicked() {
        if (interstitialAd == null) return
        reportClick()
    }

    override fun onADLeftApplication() {}

    override fun onADOpened() {
    }

    /**
     * Unlike exposure and click, close is reported even after destroy.
     */
    override fun onADClosed() {
        reportClose()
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
        reportRenderSuccess("0", interstitialAd.getAdId())
    }

    override fun onRenderFail() {
        reportRenderFailure(AdRenderFailedException())
    }

}
