/*
 * Adapts the SDK's rewarded video ad to AbstractAd. The SDK object is created in init with this
 * adapter as its listener, and startLoad loads it. SDK callbacks feed loadSuccess, reportShow,
 * reportClick, onClose and failLoad. After destroy the reference is null, so show and load no
 * longer reach the SDK.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class RewardVideoAdapter(adInfo: AdInfo2) : AbstractAd(adInfo), RewardVideoADListener {
  private var rewardVideoAd: RewardVideoAD?

  init {
    rewardVideoAd = RewardVideoAD(
        AdSdkHolder.context,
        adInfo.platformAdId,
        this
    )
  }

  override fun destroy() {
    super.destroy()
    rewardVideoAd = null
  }

  override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
    rewardVideoAd?.showAD(activity)
  }

  override fun startLoad() {
    super.startLoad()
    rewardVideoAd?.loadAD()
  }

  override fun onADLoad() {
    // Load success always reports price "0", plus extras taken from the SDK object.
    loadSuccess("0", AdIdHelper.extrasOf(rewardVideoAd))
  }

  override fun onVideoCached() {}

  override fun onADShow() {
    rewardVideoAd?.run {
      reportShow()
    }
  }

  override fun onADExpose() {}

  override fun onReward(map: Map<String, Any>) {}

  override fun onADClick() {
    rewardVideoAd?.run {
      reportClick()
    }
  }

  override fun onVideoComplete() {}

  override fun onADClose() {
    onClose()
  }

  override fun onError(error: AdError?) {
    // A null error reports a null code and a null message.
    failLoad(error?.errorCode, error?.errorMsg)
  }

}
