package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * A Pangle express banner: loaded, rendered, then its view goes into the container. The width is
 * adInfo's in px (the default width when 0), given to the slot in dp.
 */
class PangleBannerAdapter(adInfo: AdInfo2) : BaseAdController(adInfo), TTAdNative.NativeExpressAdListener,
    TTNativeExpressAd.AdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    private var bannerAd: TTNativeExpressAd? = null

    override fun destroy() {
        super.destroy()
        bannerAd?.destroy()
        bannerAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val view = bannerAd?.expressAdView ?: return
        bannerAd?.setDislikeCallback(activity, this)
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        val width = AdSdkHolder.pxToDp(if (adInfo.adWidth == 0) AdSdkHolder.defaultWidth() else adInfo.adWidth)
        val slot = AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width, 0f)
            .build()
        getAdNative()?.loadBannerExpressAd(slot, this)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        val ad = ads?.firstOrNull() ?: return onLoadFailed(EmptyAdListException())
        bannerAd = ad
        ad.setExpressInteractionListener(this)
        ad.render()
    }

    override fun onError(code: Int, message: String?) {
        failLoad(code, message)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        loadSuccess("0", AdIdHelper.extrasOf(bannerAd))
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        failLoad(code, msg)
    }

    override fun onAdShow(view: View?, type: Int) {
        reportShow()
    }

    override fun onAdClicked(view: View?, type: Int) {
        reportClick()
    }

    override fun onAdDismiss() {
        onClose()
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        onClose()
    }

    override fun onShow() {}

    override fun onCancel() {}
}
