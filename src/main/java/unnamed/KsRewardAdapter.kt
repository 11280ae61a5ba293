package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd

/**
 * A Kuaishou reward video; only the first loaded ad is kept. Prices are eCPM times 100.
 */
internal class KsRewardAdapter(adInfo: AdInfo2) : AdBase(adInfo), KsLoadManager.RewardVideoAdListener,
    KsRewardVideoAd.RewardAdInteractionListener {

    private var rewardAd: KsRewardVideoAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(buildScene(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, adListener: AdFlyweightListener?) {
        rewardAd?.showRewardVideoAd(activity)
    }

    override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {
        val ad = list?.firstOrNull() ?: return onLoadFailed(EmptyAdListException())
        rewardAd = ad
        ad.setRewardAdInteractionListener(this)
        loadSuccess(formatPrice(ad.ecpm * 100), AdIdHelper.extrasOf(ad))
    }

    override fun onError(code: Int, msg: String?) {
        failLoad(code, msg)
    }

    override fun onAdClicked() {
        reportClick(formatPrice((rewardAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoPlayStart() {
        reportShowWithPrice(formatPrice((rewardAd?.ecpm ?: 0) * 100))
    }

    override fun onPageDismiss() {
        onClose()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        onShowFailed(AdVideoError())
    }

    override fun onVideoPlayEnd() {}

    override fun onRewardVerify() {}
}
