package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * A TopOn banner view and its listener. The width is adInfo's in px (the default width when 0).
 */
class TopOnBannerAd(adInfo: AdInfo2) : BaseNativeAd(adInfo), ATBannerListener {

    private var bannerView: ATBannerView? = null

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val view = bannerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        bannerView = ATBannerView(AdSdkHolder.context).apply {
            setPlacementId(adInfo.platformAdId)
            setBannerAdListener(this@TopOnBannerAd)
            setLocalExtra(hashMapOf<String, Any>("key_width" to if (adInfo.adWidth == 0) AdSdkHolder.defaultWidth() else adInfo.adWidth))
            loadAd()
        }
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onBannerLoaded() {
        loadSuccess(bannerView?.checkAdStatus()?.atTopAdInfo, AdIdHelper.extrasOf(bannerView))
    }

    override fun onBannerFailed(error: AdError) {
        // Non-numeric SDK error codes are reported as 0.
        failLoad(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onBannerClose(adInfo: ATAdInfo) {
        onClose()
    }

    override fun onBannerAutoRefreshed(adInfo: ATAdInfo) {}

    override fun onBannerAutoRefreshFail(error: AdError) {}
}
