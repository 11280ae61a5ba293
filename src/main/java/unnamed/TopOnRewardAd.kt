package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

/**
 * A TopOn reward video; this object is its listener. Prices come from the ad info of each event.
 */
class TopOnRewardAd(adInfo: AdInfo2) : BaseNativeAd(adInfo), ATRewardVideoListener {

    private val rewardAd: ATRewardVideoAd by lazy {
        ATRewardVideoAd(AdSdkHolder.context, adInfo.platformAdId).also { it.setAdListener(this) }
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        rewardAd.show(activity)
    }

    override fun startLoad() {
        super.startLoad()
        rewardAd.load()
    }

    override fun onRewardedVideoAdLoaded() {
        loadSuccess(rewardAd.checkValidAdCaches()?.firstOrNull(), AdIdHelper.extrasOf(rewardAd))
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        // Non-numeric SDK error codes are reported as 0.
        failLoad(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {}

    override fun onRewardedVideoAdPlayFailed(error: AdError, adInfo: ATAdInfo?) {
        failShow(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
        onClose()
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onReward(adInfo: ATAdInfo) {}
}
