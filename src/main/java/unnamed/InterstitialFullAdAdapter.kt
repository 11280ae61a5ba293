/*
 * Wraps an SDK interstitial full-screen ad so that it fits the AbstractAd load, show and destroy
 * lifecycle. The constructor creates the SDK ad for the configured platform id and registers this
 * object for show events. startLoad then requests the ad with the slot from buildAdSlot, and the
 * load callbacks turn into loadSuccess or failLoad. Show, click, close and failure callbacks pass
 * on to the base reporting methods. After destroy the field is null, so any later load or show
 * does nothing.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

/**
 * 插屏全屏广告
 */
class InterstitialFullAdAdapter(adInfo: AdInfo2) : AbstractAd(adInfo), GMInterstitialFullAdLoadCallback, GMInterstitialFullAdListener {

    @JvmField
    var interstitialAd: GMInterstitialFullAd? = null

    init {
        interstitialAd = GMInterstitialFullAd(
            AdSdkHolder.context,
            adInfo.platformAdId,
        )
        // The show listener is set once here, while the load callback is passed again with each
        // loadAd call.
        interstitialAd!!.setAdInterstitialFullListener(this)
    }

    /**
     * A new slot is built on every load, so the user id is read at load time; sound stays unmuted
     * at half volume.
     */
    fun buildAdSlot(): GMAdSlotInterstitialFull {
        return GMAdSlotInterstitialFull.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().setGDTAutoPlayMuted(false).build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setImageAdSize(640, 480)
            .setVolume(0.5f)
            .setMuted(false)
            .setUserID(AdSdkHolder.getFabric().getDeviceInfo().getUserId())
            .setOrientation(1)
            .build()
    }

    /**
     * The base cleanup runs first, then the SDK ad is released; clearing the field makes later
     * calls no-ops.
     */
    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        interstitialAd?.showAd(activity)
    }

    override fun startLoad() {
        interstitialAd?.loadAd(buildAdSlot(), this)
    }

    override fun onAdLeftApplication() {

    }

    override fun onAdOpened() {

    }

    override fun onInterstitialFullLoad() {
        loadSuccess(
            "0",
            AdIdHelper.extrasOf(interstitialAd)
        )
    }

    override fun onInterstitialFullCached() {

    }

    override fun onInterstitialFullClick() {
        interstitialAd?.let {
            // The price is the pre-ecpm times 100, as text: 12.5 gives "1250.0", and a missing
            // ecpm gives "0.0".
            reportClick(
                it.platformCodeOf(),
                it.showEcpm?.adNetworkRitId.orEmpty(),
                ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString()
            )
        }
    }

    override fun onInterstitialFullClosed() {
        onClose()
    }

    override fun onInterstitialFullLoadFail(error: AdError) {
        failLoad(error.code, error.message)
    }

    override fun onInterstitialFullShow() {
        interstitialAd?.let {
            reportShow(
                it.platformCodeOf(),
                it.showEcpm?.adNetworkRitId.orEmpty(),
                ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString()
            )
        }
    }

    override fun onInterstitialFullShowFail(error: AdError) {
        failShow(error.code, error.message)
    }

    override fun onRewardVerify(reward: RewardItem) {

    }

    override fun onSkippedVideo() {

    }

    override fun onVideoComplete() {

    }

    /**
     * Video errors count as show failures and go to onShowFailed rather than failShow.
     */
    override fun onVideoError() {
        onShowFailed(AdVideoError())
    }
}
