package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RewardVideoAd

/**
 * Wraps a Baidu reward video ad and is its own SDK listener, forwarding events to the base
 * reporting methods.
 */
class RewardAdWrapper(adInfo: AdInfo2) : AbstractAd(adInfo), RewardVideoAd.RewardVideoAdListener {

    val rewardAd: RewardVideoAd by lazy {
        RewardVideoAd(AdSdkHolder.context, adInfo.platformAdId, this)
    }

    /**
     * The eCPM level times 100 as text, e.g. "1.5" gives "150.0"; null or empty gives "0".
     */
    private fun price(): String =
        if (rewardAd.ecpmLevel.isNullOrEmpty()) "0" else ((rewardAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        rewardAd.show()
    }

    override fun startLoad() {
        super.startLoad()
        rewardAd.load()
    }

    override fun onAdLoaded() {
        loadSuccess(price(), AdIdHelper.extrasOf(rewardAd))
    }

    override fun onAdFailed(msg: String?) {
        // The SDK supplies only a message, so every failure is reported with code -1.
        failLoad(-1, msg)
    }

    override fun onAdShow() {
        reportShowWithPrice(price())
    }

    override fun onAdClick() {
        reportClick(price())
    }

    override fun onAdClose(playProgress: Float) {
        onClose()
    }

    override fun onVideoDownloadSuccess() {}

    override fun onVideoDownloadFailed() {}

    override fun playCompletion() {}

    override fun onAdSkip(playProgress: Float) {}

    override fun onRewardVerify(rewardVerify: Boolean) {}
}
