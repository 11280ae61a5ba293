package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager

/**
 * A Kuaishou interstitial; only the first loaded ad is kept. Prices are eCPM times 100.
 */
internal class KsInterstitialAdapter(adInfo: AdInfo2) : AdBase(adInfo), KsLoadManager.InterstitialAdListener,
    KsInterstitialAd.AdInteractionListener {

    private var interstitialAd: KsInterstitialAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadInterstitialAd(buildScene(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, adListener: AdFlyweightListener?) {
        interstitialAd?.showInterstitialAd(activity)
    }

    override fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?) {
        val ad = list?.firstOrNull() ?: return onLoadFailed(EmptyAdListException())
        interstitialAd = ad
        ad.setAdInteractionListener(this)
        loadSuccess(formatPrice(ad.ecpm * 100))
    }

    override fun onError(code: Int, msg: String?) {
        failLoad(code, msg)
    }

    override fun onAdClicked() {
        reportClick(formatPrice((interstitialAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShow() {
        reportShowWithPrice(formatPrice((interstitialAd?.ecpm ?: 0) * 100))
    }

    override fun onAdClosed() {
        onClose()
    }

    override fun onPageDismiss() {}

    override fun onVideoPlayError(code: Int, extra: Int) {
        onShowFailed(AdVideoError())
    }

    override fun onVideoPlayEnd() {}

    override fun onVideoPlayStart() {}

    override fun onSkippedAd() {}
}
