package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * A Pangle full-screen video; this object is both the load listener and the show listener.
 */
class PangleFullVideoAdapter(adInfo: AdInfo2) : BaseAdController(adInfo), TTAdNative.FullScreenVideoAdListener,
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private var fullVideoAd: TTFullScreenVideoAd? = null

    override fun destroy() {
        super.destroy()
        fullVideoAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        fullVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun startLoad() {
        super.startLoad()
        val slot = AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .build()
        getAdNative()?.loadFullScreenVideoAd(slot, this)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        if (ad == null) {
            onLoadFailed(EmptyAdListException())
            return
        }
        fullVideoAd = ad
        ad.setFullScreenVideoAdInteractionListener(this)
        loadSuccess("0", AdIdHelper.extrasOf(ad))
    }

    override fun onFullScreenVideoCached() {}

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

    override fun onSkippedVideo() {}
}
