package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * A Pangle reward video; this object is both the load listener and the show listener.
 */
class PangleRewardAdapter(adInfo: AdInfo2) : BaseAdController(adInfo), TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener {

    private var rewardAd: TTRewardVideoAd? = null

    override fun destroy() {
        super.destroy()
        rewardAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        rewardAd?.showRewardVideoAd(activity)
    }

    override fun startLoad() {
        super.startLoad()
        val slot = AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .build()
        getAdNative()?.loadRewardVideoAd(slot, this)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        if (ad == null) {
            onLoadFailed(EmptyAdListException())
            return
        }
        rewardAd = ad
        ad.setRewardAdInteractionListener(this)
        loadSuccess("0", AdIdHelper.extrasOf(ad))
    }

    override fun onRewardVideoCached() {}

    override fun onError(code: Int, message: String?) {
        failLoad(code, message)
    }

    override fun onAdShow() {
        reportShow()
    }

    override fun onAdVideoBarClick() {
        reportClick()
    }

    override fun onAdClose() {
        onClose()
    }

    override fun onVideoComplete() {}

    override fun onVideoError() {
        onShowFailed(AdVideoError())
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {}

    override fun onSkippedVideo() {}
}
