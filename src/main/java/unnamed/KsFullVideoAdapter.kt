package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager

/**
 * A Kuaishou full-screen video; only the first loaded ad is kept. Prices are eCPM times 100.
 */
internal class KsFullVideoAdapter(adInfo: AdInfo2) : AdBase(adInfo), KsLoadManager.FullScreenVideoAdListener,
    KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private var fullVideoAd: KsFullScreenVideoAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(buildScene(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, adListener: AdFlyweightListener?) {
        fullVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun onFullScreenVideoAdLoad(list: MutableList<KsFullScreenVideoAd>?) {
        val ad = list?.firstOrNull() ?: return onLoadFailed(EmptyAdListException())
        fullVideoAd = ad
        ad.setFullScreenVideoAdInteractionListener(this)
        loadSuccess(formatPrice(ad.ecpm * 100), AdIdHelper.extrasOf(ad))
    }

    override fun onError(code: Int, msg: String?) {
        failLoad(code, msg)
    }

    override fun onAdClicked() {
        reportClick(formatPrice((fullVideoAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoPlayStart() {
        reportShowWithPrice(formatPrice((fullVideoAd?.ecpm ?: 0) * 100))
    }

    override fun onPageDismiss() {
        onClose()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        onShowFailed(AdVideoError())
    }

    override fun onVideoPlayEnd() {}

    override fun onSkippedVideo() {}
}
