package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner

/**
 * A GroMore banner; this object is both the load callback and the show listener. The width is
 * adInfo's in px (the screen width when 0).
 */
class GroMoreBannerAdapter(adInfo: AdInfo2) : AbstractAd(adInfo), GMBannerAdLoadCallback, GMBannerAdListener {
    private var bannerAd: GMBannerAd? = GMBannerAd(AdSdkHolder.context, adInfo.platformAdId).apply {
        setAdBannerListener(this@GroMoreBannerAdapter)
    }

    override fun destroy() {
        super.destroy()
        bannerAd?.destroy()
        bannerAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val view = bannerAd?.bannerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        val width = if (adInfo.adWidth > 0) adInfo.adWidth else AdSdkHolder.defaultWidth()
        bannerAd?.loadAd(GMAdSlotBanner.Builder().setImageAdSize(AdSdkHolder.pxToDp(width).toInt(), 0).build(), this)
    }

    override fun onAdLoaded() {
        loadSuccess("0", AdIdHelper.extrasOf(bannerAd))
    }

    override fun onAdFailedToLoad(adError: AdError) {
        failLoad(adError.code, adError.message)
    }

    override fun onAdShow() {
        bannerAd?.let {
            reportShow(it.platformCodeOf(), it.showEcpm?.adNetworkRitId, ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    override fun onAdShowFail(adError: AdError) {
        failShow(adError.code, adError.message)
    }

    override fun onAdClicked() {
        bannerAd?.let {
            reportClick(it.platformCodeOf(), it.showEcpm?.adNetworkRitId, ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString())
        }
    }

    override fun onAdClosed() {
        onClose()
    }

    override fun onAdOpened() {}

    override fun onAdLeftApplication() {}
}
