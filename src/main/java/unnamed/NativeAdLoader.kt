/*
 * Loads up to three native express feed ads through the imported ad SDK and ties each one to a
 * feed position. loadAd builds the ad slot and requests ads with this object as the load callback.
 * onAdLoaded pairs each returned ad with a position from adPositionList, attaches a per-ad
 * listener and starts rendering. Only a successful render reaches the render listener, while show
 * and click events go to the event listener. Load and render failures are only logged, and destroy
 * releases the underlying ad object.
 */
package unnamed

import android.view.View
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import kotlin.math.min

class NativeAdLoader(val adPositionList: List<Int>, val onOtherAdRenderCallback: OtherAdRenderListener, private val onOtherAdEventListener: AdListener2) : AdLoader2, GMNativeAdLoadCallback {
    private val adSlotId = ""
    private val unifiedNativeAd = GMUnifiedNativeAd(AdSdkHolder.context, adSlotId)

    override fun destroy() {
        unifiedNativeAd.destroy()
    }

    override fun loadAd() {
        // The width is the screen width less 28dp, computed in pixels and then handed to the slot
        // in dp. If the helpers convert at density 3, a 1080px screen gives 1080 - 84 = 996px, or
        // 332dp.
        val adWidth = AdSdkHolder.screenWidthPx() - AdSdkHolder.dpToPx(28f)
        // Height is passed as 0, and the ad count is capped at three: five feed positions request
        // 3 ads, while two positions request 2.
        val nativeAdSlot = GMAdSlotNative.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions()).setAdStyleType(1).setImageAdSize(AdSdkHolder.pxToDp(adWidth).toInt(), 0).setAdCount(min(adPositionList.size, 3)).build()
        unifiedNativeAd.loadAd(nativeAdSlot, this)
    }

    override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
        Logger.d("onAdLoaded,$ads")
        // The i-th ad is bound to adPositionList[i], so positions fill in list order. An ads list
        // longer than adPositionList would throw IndexOutOfBoundsException.
        for ((index, ad: GMNativeAd) in ads.withIndex()) {
            ad.setNativeAdListener(NativeExpressListener(adPositionList[index], ad))
            ad.render()
        }
    }

    /**
     * No listener is notified here, so the feed simply gets no ads from this load.
     */
    override fun onAdLoadedFail(adError: AdError) {
        Logger.d("onAdLoadedFail,$adError")
    }


    /**
     * One listener per ad. It holds one ExpressAdWrapper, so the show, click and render callbacks all
     * pass on the same object.
     */
    inner class NativeExpressListener(val feedPosition: Int, val nativeAd: GMNativeAd) : GMNativeExpressAdListener {
        private val adWrapper = ExpressAdWrapper(nativeAd)
        override fun onAdShow() {
            Logger.d("onAdShow,feedPosition:$feedPosition")
            Logger.d("信息流价格：${nativeAd.preEcpm}")
            onOtherAdEventListener.onAdImpressed(adWrapper)

        }

        override fun onAdClick() {
            Logger.d("onAdClick,feedPosition:$feedPosition")
            onOtherAdEventListener.onAdClicked(adWrapper)
        }

        /**
         * A rendered ad reaches onOtherAdRender only here, together with the position chosen in
         * onAdLoaded.
         */
        override fun onRenderSuccess(p0: Float, p1: Float) {
            Logger.d("onRenderSuccess,feedPosition:$feedPosition")
            onOtherAdRenderCallback.onOtherAdRender(feedPosition, adWrapper)
        }

        /**
         * A failed render is only logged, which leaves that feed position without an ad.
         */
        override fun onRenderFail(view: View?, p1: String, p2: Int) {
            Logger.d("onRenderFail,feedPosition:$feedPosition")
        }
    }

}
