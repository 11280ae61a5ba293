/*
 * Loads, renders and shows one express-style native ad through the TTAdNative SDK, acting as its
 * load, interaction and dislike listener. startLoad requests an ad built by buildAdSlot, and
 * onNativeExpressAdLoad keeps the first ad and renders it. Only a successful render reports
 * loadSuccess, while SDK or render errors go to failLoad. doShow then places the rendered view in
 * a parent.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class ExpressAdController(
    adInfo: AdInfo2
) : BaseAdController(adInfo), TTAdNative.NativeExpressAdListener,
    TTNativeExpressAd.AdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    /**
     * Set in onNativeExpressAdLoad and cleared by destroy, so null means nothing is loaded.
     */
    var expressAd: TTNativeExpressAd? = null

    override fun destroy() {
        super.destroy()
        // Releases the SDK ad after the base cleanup, and nulling it stops later click and show
        // reports.
        expressAd?.destroy()
        expressAd = null
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        listener: AdFlyweightListener?
    ) {
        val adView = expressAd?.getExpressAdView()
        // Registers this as the dislike callback, so picking a dislike option ends in onClose.
        expressAd?.setDislikeCallback(activity, this)
        // A View can have only one parent, so it is detached first, because addView would
        // otherwise throw.
        if (adView?.parent != null) {
            val mParent = adView.parent as ViewGroup
            mParent.removeView(adView)
        }
        parentView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun buildAdSlot(): AdSlot {
        // Width 0 means unset and falls back to defaultWidth; only the px width goes to dp, while
        // height is passed as stored.
        val adWidth =
            AdSdkHolder.pxToDp(if (adInfo.adWidth == 0) AdSdk.defaultWidth else adInfo.adWidth)
        val adHeight = adInfo.adHeight
        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                adWidth,
                adHeight.toFloat()
            )
            .build()
    }

    override fun startLoad() {
        super.startLoad()
        // When getAdNative returns null, no request is made and no load callback follows.
        getAdNative()?.loadNativeExpressAd(buildAdSlot(), this)
    }

    override fun onAdClicked(adView: View?, type: Int) {
        if (expressAd != null) reportClick()
    }

    override fun onAdDismiss() = Unit

    override fun onAdShow(adView: View?, type: Int) {
        if (expressAd != null) {
            reportShow()
        }
    }

    override fun onCancel() = Unit

    override fun onError(code: Int, message: String?) {
        failLoad(code, message)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads.isNullOrEmpty()) {
            onLoadFailed(EmptyAdListException())
            return
        }
        // Only the first ad is used, and any extra ads are ignored.
        val expressAd = ads.firstOrNull() ?: return
        this.expressAd = expressAd
        expressAd.setExpressInteractionListener(this)
        // 4: download-type interaction
        if (expressAd.interactionType == 4) {
            expressAd.setDownloadListener(AdDownloadListener())
        }
        // Success is not reported here, because the render result arrives later through
        // onRenderSuccess or onRenderFail.
        this.expressAd?.render()
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        failLoad(code, msg)
    }

    override fun onRenderSuccess(adView: View?, width: Float, height: Float) {
        loadSuccess("0")
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        onClose()
    }

    override fun onShow() = Unit
}
