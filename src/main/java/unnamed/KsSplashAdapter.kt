package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * A Kuaishou splash ad: its view goes into the container, and it closes when shown to the end or
 * skipped. Prices are eCPM times 100.
 */
internal class KsSplashAdapter(adInfo: AdInfo2) : AdBase(adInfo), KsLoadManager.SplashScreenAdListener,
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    private var splashAd: KsSplashScreenAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(buildScene(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, adListener: AdFlyweightListener?) {
        val adView = splashAd?.getView(activity, this) ?: return
        parentView.removeAllViews()
        parentView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        if (ad == null) {
            onLoadFailed(EmptyAdListException())
            return
        }
        splashAd = ad
        loadSuccess(formatPrice(ad.ecpm * 100), AdIdHelper.extrasOf(ad))
    }

    override fun onError(code: Int, msg: String?) {
        failLoad(code, msg)
    }

    override fun onAdClicked() {
        reportClick(formatPrice((splashAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShowStart() {
        reportShowWithPrice(formatPrice((splashAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShowError(code: Int, msg: String?) {
        failShow(code, msg)
    }

    override fun onAdShowEnd() {
        onClose()
    }

    override fun onSkippedAd() {
        onClose()
    }
}
