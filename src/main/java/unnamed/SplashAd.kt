package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * Wraps a Tencent GDT splash ad and is its listener; the ad is fetched first and shown into the
 * container later.
 */
class SplashAd(adInfo: AdInfo2) : AbstractAd(adInfo), SplashADListener {

    private var splashAd: SplashAD? = SplashAD(AdSdkHolder.context, adInfo.platformAdId, this, 5000)

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        splashAd?.showAd(parentView)
    }

    override fun startLoad() {
        super.startLoad()
        splashAd?.fetchAdOnly()
    }

    override fun onADLoaded(expireTimestamp: Long) {
        loadSuccess("0", AdIdHelper.extrasOf(splashAd))
    }

    override fun onNoAD(error: AdError?) {
        failLoad(error?.errorCode, error?.errorMsg)
    }

    override fun onADPresent() {}

    override fun onADExposure() {
        reportShow()
    }

    override fun onADClicked() {
        reportClick()
    }

    override fun onADTick(millisUntilFinished: Long) {}

    override fun onADDismissed() {
        onClose()
    }
}
