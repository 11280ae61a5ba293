/*
 * Adapts a full-screen video ad to the AbstractAd lifecycle. The constructor creates the SDK ad
 * and registers this object as its listener, startLoad requests it with a freshly built slot, and
 * doShow displays it on the given activity. The SDK callbacks are turned into the base class's
 * loadSuccess, failLoad, reportShow, reportClick, failShow, onShowFailed and onClose calls. After
 * destroy the ad reference is null, so later startLoad and doShow calls reach no SDK object.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo

class FullVideoAd(adInfo: AdInfo2) : AbstractAd(adInfo), GMFullVideoAdLoadCallback, GMFullVideoAdListener {
    /**
     * Nullable only so that destroy can release it, and every use goes through a safe call.
     */
    private var fullVideoAd: GMFullVideoAd?

    init {
        fullVideoAd = GMFullVideoAd(AdSdkHolder.context, adInfo.platformAdId).apply {
            setFullVideoAdListener(this@FullVideoAd)
        }
    }

    /**
     * Built again for each load: GDT video autoplays with sound, portrait orientation, and the
     * user id comes from the fabric's device info.
     */
    private fun createSlot(): GMAdSlotFullVideo {
        return GMAdSlotFullVideo.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().setGDTAutoPlayMuted(false).build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setUserID(AdSdkHolder.getFabric().getDeviceInfo().getUserId())
            .setOrientation(Configuration.ORIENTATION_PORTRAIT)
            .build()
    }

    /**
     * Runs the base teardown first, then releases the SDK ad and drops the reference.
     */
    override fun destroy() {
        super.destroy()
        fullVideoAd?.destroy()
        fullVideoAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        fullVideoAd?.showFullAd(activity)
    }

    override fun startLoad() {
        fullVideoAd?.loadAd(createSlot(), this)
    }

    override fun onFullVideoAdLoad() {
        loadSuccess("0", AdIdHelper.extrasOf(fullVideoAd))
    }

    override fun onFullVideoCached() {

    }

    override fun onFullVideoLoadFail(error: AdError) {
        failLoad(error.code, error.message)
    }

    override fun onFullVideoAdShow() {
        fullVideoAd?.apply {
            // The eCPM is scaled by 100 before reporting: preEcpm 12.5 is sent as "1250.0", and a
            // missing showEcpm gives "0.0".
            reportShow(
                platformCodeOf(),
                showEcpm?.adNetworkRitId.orEmpty(),
                ((showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString(),
            )
        }
    }

    override fun onFullVideoAdShowFail(error: AdError) {
        failShow(error.code, error.message)
    }

    override fun onFullVideoAdClick() {
        fullVideoAd?.apply {
            reportClick(
                platformCodeOf(),
                showEcpm?.adNetworkRitId.orEmpty(),
                ((showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString(),
            )
        }
    }

    override fun onFullVideoAdClosed() {
        onClose()
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
        // A playback error during display is reported as a show failure, not a load failure.
        onShowFailed(AdVideoError())
    }

    override fun onSkippedVideo() {
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
    }

}
