package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/**
 * Wraps a Tencent GDT express ad: the loaded view is rendered, and the ad counts as loaded once it
 * has rendered. The width is adInfo's in px (full width when 0), the height automatic.
 */
class ExpressAd(adInfo: AdInfo2) : AbstractAd(adInfo), NativeExpressAD.NativeExpressADListener {

    private var expressView: NativeExpressADView? = null

    override fun destroy() {
        super.destroy()
        expressView?.destroy()
        expressView = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val view = expressView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        val width = if (adInfo.adWidth > 0) AdSdkHolder.pxToDp(adInfo.adWidth).toInt() else ADSize.FULL_WIDTH
        NativeExpressAD(AdSdkHolder.context, ADSize(width, ADSize.AUTO_HEIGHT), adInfo.platformAdId, this).loadAD(1)
    }

    override fun onADLoaded(views: MutableList<NativeExpressADView>?) {
        val view = views?.firstOrNull() ?: return failLoad(-1, "empty ad list")
        expressView = view
        view.render()
    }

    override fun onRenderSuccess(view: NativeExpressADView?) {
        loadSuccess("0", AdIdHelper.extrasOf(view))
    }

    override fun onRenderFail(view: NativeExpressADView?) {
        failLoad(-1, "render fail")
    }

    override fun onNoAD(error: AdError?) {
        failLoad(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure(view: NativeExpressADView?) {
        reportShow()
    }

    override fun onADClicked(view: NativeExpressADView?) {
        reportClick()
    }

    override fun onADClosed(view: NativeExpressADView?) {
        onClose()
    }

    override fun onADLeftApplication(view: NativeExpressADView?) {}
}
