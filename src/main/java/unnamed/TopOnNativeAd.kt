/*
 * Adapts an AnyThink native ad to the BaseNativeAd lifecycle. startLoad first builds the ATNative
 * loader lazily, with size extras, and then requests an ad. Load callbacks arrive on this object.
 * On success it takes the loaded NativeAd, attaches event and dislike listeners, renders the ad
 * into a single ATNativeAdView and reports success. doShow prepares that same view and moves it
 * into the caller's parent. Impression and click events go to reportShow and reportClick.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

internal class TopOnNativeAd(
    adInfo: AdInfo2
) : BaseNativeAd(adInfo), ATNativeNetworkListener, ATNativeEventListener {

    override fun onNativeAdLoadFail(error: AdError) {
        // A code string that is not numeric, such as "abc", is reported as 0.
        val code = error.code.toIntOrNull()
        failLoad(code ?: 0, error.desc)
    }

    override fun onNativeAdLoaded() {
        nativeAd = nativeLoader.nativeAd
        nativeAd?.setNativeEventListener(this)
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener {
            override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                onClose()
            }
        })
        nativeAd?.renderAdContainer(adView, null)
        // Reports the first valid cached ad info, or null when there is none, together with extras
        // taken from the loaded ad.
        loadSuccess(
            nativeLoader.checkValidAdCaches()?.firstOrNull(),
            AdIdHelper.extrasOf(nativeAd)
        )
    }


    /**
     * The loader is created on first use, normally in startLoad. It is built with this object as
     * its network listener.
     */
    private val nativeLoader: ATNative by lazy {
        ATNative(AdSdkHolder.context, adInfo.platformAdId, this).also {
            var adWidth = adInfo.adWidth
            val adHeight = adInfo.adHeight
            // With adWidth 0 and adHeight 0, key_width becomes the default width and key_height
            // stays 0. The two extra height keys are added only in that case, because they are
            // checked against adInfo.adHeight.
            if (adWidth == 0) {
                adWidth = AdSdkHolder.defaultWidth()
            }
            val localParams = hashMapOf<String, Any>()
            localParams["key_width"] = adWidth
            localParams["key_height"] = adHeight
            if (adInfo.adHeight == 0) {
                localParams["gdtad_height"] = -2
                localParams["tt_image_height"] = 0
            }
            it.setLocalExtra(localParams)
        }
    }

    /**
     * A single view is shared by rendering and showing, so every show reuses the same instance.
     */
    private val adView by lazy {
        ATNativeAdView(AdSdkHolder.context)
    }

    private var nativeAd: NativeAd? = null

    override fun startLoad() {
        super.startLoad()
        nativeLoader.makeAdRequest()
    }

    override fun destroy() {
        super.destroy()
        // If no ad has loaded, nativeAd is null and this call is skipped.
        nativeAd?.destory()
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        outAdListener: AdFlyweightListener?
    ) {
        nativeAd?.prepare(adView, null)
        // A View that already has a parent throws on addView, so the view is detached first. This
        // lets a second show move it to a new container.
        adView.parent?.let {
            (it as ViewGroup).removeView(adView)
        }
        parentView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Impressions are counted from the SDK callback, not when doShow attaches the view.
     */
    override fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onAdVideoStart(view: ATNativeAdView?) {
    }

    override fun onAdVideoEnd(view: ATNativeAdView?) {
    }

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
    }

}
