/*
 * Wraps a GMRewardAd reward video in the AbstractAd lifecycle. Construction creates the SDK ad for
 * the platform ad id and registers this object as its listener. startLoad builds a slot and loads
 * with this object as the load callback. SDK callbacks are forwarded to AbstractAd's loadSuccess,
 * failLoad, reportShow, reportClick, onClose, failShow and onShowFailed. After destroy the ad
 * reference is null, so later load, show and report calls do nothing.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import com.b.w.ad.core.flyweight.extra.RewardVideoExtra
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

class RewardVideoAd2(adInfo: AdInfo2) : AbstractAd(adInfo), GMRewardedAdLoadCallback, GMRewardedAdListener {
    private var rewardAd: GMRewardAd?

    init {
        // adId holds AdSdkHolder.context, which GMRewardAd takes together with the platform ad id.
        val adId = AdSdkHolder.context
        val rewardAd = GMRewardAd(adId, adInfo.platformAdId)
        rewardAd.setRewardAdListener(this)
        this.rewardAd = rewardAd
    }

    fun createSlot(): GMAdSlotRewardVideo {
        // Reward name and amount come from the adInfo.extra JSON parsed as RewardVideoExtra;
        // missing or unparsable JSON yields null, and the slot then uses an empty name and amount
        // 0.
        val extra = adInfo.extra?.let { json ->
            try {
                com.squareup.moshi.Moshi.Builder().build().adapter(RewardVideoExtra::class.java)
                    .fromJson(json) as RewardVideoExtra?
            } catch (e: Exception) {
                null
            }
        }
        return GMAdSlotRewardVideo.Builder()
            .setUserID(AdSdkHolder.getFabric().getDeviceInfo().getUserId())
            .setMuted(false)
            .setVolume(1f)
            .setGMAdSlotGDTOption(
                GMAdOptionUtil.getGMAdSlotGDTOption()
                    .setGDTAutoPlayMuted(false)
                    .build()
            )
            .setGMAdSlotBaiduOption(
                GMAdOptionUtil.getGMAdSlotBaiduOption()
                    .build()
            )
            .setRewardName(extra?.rewardName ?: "")
            .setRewardAmount(extra?.rewardAmount ?: 0)
            .setOrientation(Configuration.ORIENTATION_PORTRAIT) // 设置广告的展示方向
            .build()
    }

    override fun destroy() {
        super.destroy()
        // Destroys the SDK ad and then drops the reference, so the null-safe calls elsewhere do
        // nothing.
        rewardAd?.destroy()
        rewardAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        // Only the activity is used here; parentView and listener are not passed to the SDK.
        rewardAd?.showRewardAd(activity)
    }

    override fun startLoad() {
        rewardAd?.loadAd(createSlot(), this@RewardVideoAd2)
    }

    override fun onRewardClick() {
        rewardAd?.let {
            reportClick(
                it.platformCodeOf(),
                it.showEcpm?.adNetworkRitId,
                ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString(),
            )
        }
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
    }

    override fun onRewardVideoAdLoad() {
        // Load success is reported with "0" and the extras taken from the loaded ad.
        loadSuccess("0", AdIdHelper.extrasOf(rewardAd))
    }

    override fun onRewardVideoCached() {
        // 广告缓存成功回调
    }

    override fun onRewardVideoLoadFail(adError: AdError) {
        failLoad(adError.code, adError.message)
    }

    override fun onRewardedAdClosed() {
        onClose()
    }

    override fun onRewardedAdShow() {
        rewardAd?.let {
            // Shows are reported with the same platform code, network rit id and scaled eCPM that
            // clicks use.
            reportShow(
                it.platformCodeOf(),
                it.showEcpm?.adNetworkRitId,
                ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString(),
            )
        }
    }

    override fun onRewardedAdShowFail(adError: AdError) {
        failShow(adError.code, adError.message)
    }

    override fun onSkippedVideo() {
        // 跳过广告回调
    }

    override fun onVideoComplete() {
        // 视频播放完成回调
    }

    override fun onVideoError() {
        // 视频播放出错
        onShowFailed(AdVideoError())
    }
}
