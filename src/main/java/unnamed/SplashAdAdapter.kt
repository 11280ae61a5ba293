/*
 * Wraps a splash ad from the AnyThink SDK in the BaseNativeAd lifecycle: startLoad sends the size
 * extras and loads, and doShow shows into the parent view. SDK callbacks become loadSuccess,
 * failLoad, onLoadFailed with LoadTimeoutError, reportShow, reportClick and onClose.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import java.util.HashMap

class SplashAdAdapter(adInfo: AdInfo2) : BaseNativeAd(adInfo),
    ATSplashAdListener {

    /**
     * The SDK object is created on first access with this adapter as its listener and 6000 * 5 =
     * 30000 as its timeout argument.
     */
    private val splashAdLazy: kotlin.Lazy<ATSplashAd> = lazy {
        ATSplashAd(
            AdSdkHolder.context,
            adInfo.platformAdId,
            this,
            6000 * 5,
            ""
        )
    }

    private val splashAd: ATSplashAd
        get() = splashAdLazy.value


    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        splashAd.show(activity, parentView)
    }

    override fun startLoad() {
        super.startLoad()
        val localParams: MutableMap<String, Any> = HashMap()
        // A width or height of 0 means unset and falls back to the holder's default size.
        localParams["key_width"] =
            if (adInfo.adWidth == 0) AdSdkHolder.defaultWidth() else adInfo.adWidth
        localParams["key_height"] =
            if (adInfo.adHeight == 0) AdSdkHolder.defaultHeight() else adInfo.adHeight
        splashAd.localExtra = localParams
        splashAd.loadAd()
    }

    /**
     * A timed-out load fails. Otherwise the first valid cached ad's info is handed to loadSuccess.
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            val listAdInfo = splashAd.checkValidAdCaches()
            loadSuccess(listAdInfo[0], AdIdHelper.extrasOf(splashAd))
        } else {
            // 超时。
            onLoadFailed(LoadTimeoutError())
        }
    }

    override fun onNoAdError(error: AdError) {
        // A non-numeric SDK code string becomes 0, and "4001" becomes 4001.
        val errorCode: Int = error.code.toIntOrNull() ?: 0
        failLoad(errorCode, error.desc)
    }

    override fun onAdShow(atAdInfo: ATAdInfo) {
        reportShow(atAdInfo)
    }

    override fun onAdClick(atAdInfo: ATAdInfo) {
        reportClick(atAdInfo)
    }

    override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        onClose()
    }

    override fun onAdLoadTimeout() {
        onLoadFailed(LoadTimeoutError())
    }
}
