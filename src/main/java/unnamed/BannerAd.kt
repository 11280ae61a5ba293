/*
 * Wraps a UnifiedBannerView as an AbstractAd: the view is built at construction with this object
 * as its listener, startLoad asks it for an ad, and the view's callbacks become loadSuccess,
 * failLoad, onClose and click or exposure reports. doShow moves the view into the given container,
 * and destroy releases it.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

internal class BannerAd(adInfo: AdInfo2) : AbstractAd(adInfo), UnifiedBannerADListener {
    private var bannerView: UnifiedBannerView? = null

    init {
        // The safe cast passes null when the held context is not an Activity.
        bannerView = UnifiedBannerView(
                AdSdkHolder.context as? Activity,
                adInfo.platformAdId,
                this
        )
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        // Clearing the field turns later loads and callbacks into no-ops through the safe calls.
        bannerView = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        // Detach from a previous parent before adding to the new container
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        bannerView?.loadAD()
    }

    override fun onADClicked() {
        bannerView?.apply {
            reportClick()
        }
    }

    override fun onADClosed() {
        onClose()
    }

    override fun onADExposure() {
        bannerView?.apply {
            reportShow()
        }
    }

    override fun onADLeftApplication() {
    }

    override fun onADReceive() {
        loadSuccess("0", AdIdHelper.extrasOf(bannerView))
    }

    override fun onNoAD(adError: AdError?) {
        failLoad(adError?.errorCode, adError?.errorMsg)
    }
}
