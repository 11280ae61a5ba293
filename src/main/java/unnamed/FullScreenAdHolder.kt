/*
 * Adapts one Baidu full-screen video ad to the AbstractAd lifecycle: startLoad asks the SDK to
 * load, its callbacks on this object pass load results, impressions, clicks and closes to the base
 * class, and doShow plays the ad.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.FullScreenVideoAd

class FullScreenAdHolder(adInfo: AdInfo2) : AbstractAd(adInfo),
    FullScreenVideoAd.FullScreenVideoAdListener {

    /**
     * Created lazily with this holder as its listener, so the SDK callbacks below land on this
     * object.
     */
    val fullScreenAd: FullScreenVideoAd by lazy {
        FullScreenVideoAd(AdSdkHolder.context, adInfo.platformAdId, this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        fullScreenAd.show()
    }

    override fun startLoad() {
        super.startLoad()
        fullScreenAd.load()
    }


    override fun onAdClick() {
        // The eCPM level is scaled by 100 for the price string: "1.5" becomes "150.0", and a null
        // or empty level gives "0".
        val price = if (fullScreenAd.ecpmLevel.isNullOrEmpty()) "0" else {
            ((fullScreenAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportClick(price)
    }

    override fun onAdClose(progress: Float) {
        onClose()
    }

    override fun onAdFailed(errorMessage: String?) {
        failLoad(-1, errorMessage)
    }

    override fun onAdLoaded() {
        val price =
            if (fullScreenAd.ecpmLevel.isNullOrEmpty()) "0" else ((fullScreenAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        loadSuccess(price)

    }

    override fun playCompletion() {
    }

    override fun onAdShow() {
        val price =
            if (fullScreenAd.ecpmLevel.isNullOrEmpty()) "0" else ((fullScreenAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        reportShowWithPrice(price)
    }

    override fun onAdSkip(progress: Float) {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onVideoDownloadSuccess() {
    }

}
