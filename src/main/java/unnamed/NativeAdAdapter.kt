/*
 * Loads one native express ad through the GM SDK and passes load, render, show and click events
 * back to the AbstractAd base. startLoad asks unifiedAd for an ad, and onAdLoaded keeps the first
 * one and renders it. Render success ends the load with loadSuccess, while a render failure ends
 * it with failLoad. doShow then attaches the rendered view, and the ad listener reports shows and
 * clicks with the ad's eCPM data. destroy releases the loader.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

class NativeAdAdapter(adInfo: AdInfo2) : AbstractAd(adInfo), GMNativeAdLoadCallback,
    GMNativeExpressAdListener,
    GMDislikeCallback {
    var unifiedAd: GMUnifiedNativeAd? = GMUnifiedNativeAd(AdSdkHolder.context, adInfo.platformAdId)
    var expressAd: GMNativeAd? = null
    var extras: Map<*, *>? = null
    override fun onAdShow() {
        expressAd?.let {
            val platformCode = it.platformCodeOf()
            val adNetworkRitId = it.showEcpm?.adNetworkRitId
            // A missing eCPM is reported as 0.0, and the value is multiplied by 100 before
            // reporting, so 1.5 is sent as "150.0".
            val ecpmLevel = it.showEcpm?.preEcpm?.toDouble() ?: 0.0
            reportShow(platformCode, adNetworkRitId, (ecpmLevel * 100).toString())
        }

    }

    override fun onAdClick() {
        expressAd?.let {
            val platformCode = it.platformCodeOf()
            val adNetworkRitId = it.showEcpm?.adNetworkRitId
            val ecpmLevel = it.showEcpm?.preEcpm?.toDouble() ?: 0.0
            reportClick(platformCode, adNetworkRitId, (ecpmLevel * 100).toString())
        }
    }

    override fun onShow() {

    }

    override fun onCancel() {

    }

    override fun onRefuse() {

    }

    /**
     * Choosing any dislike option closes the ad.
     */
    override fun onSelected(position: Int, value: String?) {
        onClose()
    }

    override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
        // An empty list counts as a failed load, because there is nothing to render.
        if(ads.isEmpty()) {
            onLoadFailed(EmptyAdListException())
        } else {
            // Only the first ad is used, since the loop breaks after it. Its extras are kept so
            // loadSuccess can receive them once rendering finishes.
            for (ad in ads) {
                extras = AdIdHelper.extrasOf(ad)
                expressAd = ad
                ad.setNativeAdListener(this)
                expressAd?.render()
                break
            }
        }
    }

    override fun onAdLoadedFail(adError: AdError) {
        failLoad(adError.code, adError.message)
    }

    override fun onRenderSuccess(width: Float, height: Float) {
        // The load counts as complete only after rendering, not when the ad arrives.
        loadSuccess("0", extras)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        failLoad(code, msg)

    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val expressView = expressAd?.expressView
        // The view is first removed from any earlier parent, because a View can have only one
        // parent and addView would fail otherwise.
        if(expressView?.parent != null) {
            (expressView.parent as ViewGroup).removeView(expressView)
        }
        expressAd?.setDislikeCallback(activity, this@NativeAdAdapter)
        parentView.addView(expressView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        unifiedAd?.loadAd(createAdSlot(), this)
    }

    fun createAdSlot(): GMAdSlotNative {
        // A width of 0 falls back to the screen width; the px width goes to the slot in dp. The
        // height of 0 is passed as is.
        val px = AdSdkHolder.pxToDp(if (adInfo.adWidth == 0) {AdSdkHolder.screenWidthPx()} else adInfo.adWidth)
        return GMAdSlotNative.Builder()
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
            .setAdStyleType(1)
            .setImageAdSize(
                px.toInt(),
                0
            )
            .setAdCount(1)
            .build()
    }

    override fun destroy() {
        super.destroy()
        // Setting the loader to null makes later startLoad or destroy calls do nothing.
        unifiedAd?.let {
            it.destroy()
            unifiedAd = null
        }
    }
}
