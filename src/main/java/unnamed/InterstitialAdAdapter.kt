/*
 * Bridges one mediation SDK interstitial ad into the app's ad framework. The constructor creates
 * the SDK ad for the configured platform ad id and registers this object as its listener.
 * startLoad then requests an ad with a fixed slot, and doShow displays it on the given activity.
 * SDK callbacks become base-class events: load success or failure, show and click reports carrying
 * the network id and a scaled price, show failures and close. destroy and onActivityDestroy both
 * release the SDK ad and clear the field. After that, startLoad, doShow and the show and click
 * reports do nothing.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial

class InterstitialAdAdapter constructor(adInfo: AdInfo2) : AbstractAd(adInfo), AdLoader, GMInterstitialAdLoadCallback, GMInterstitialAdListener {
    var interstitialAd: GMInterstitialAd? = null

    init {
        val interstitialAd = GMInterstitialAd(
            AdSdkHolder.context,
            adInfo.platformAdId
        )
        interstitialAd.setAdInterstitialListener(this)
        this.interstitialAd = interstitialAd
    }

    fun createAdSlot(): GMAdSlotInterstitial {
        // Requests 640 by 480 images and sets GDT autoplay to unmuted; the Baidu option keeps its
        // defaults.
        return GMAdSlotInterstitial.Builder()
            .setImageAdSize(640, 480)
            .setGMAdSlotGDTOption(
                GMAdOptionUtil.getGMAdSlotGDTOption()
                    .setGDTAutoPlayMuted(false)
                    .build()
            )
            .setGMAdSlotBaiduOption(
                GMAdOptionUtil.getGMAdSlotBaiduOption()
                    .build()
            )
            .build()
    }

    override fun destroy() {
        super.destroy()
        this.interstitialAd?.destroy()
        interstitialAd = null
    }


    override fun startLoad() {
        this.interstitialAd?.loadAd(createAdSlot(), this)
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        this.interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun onAdLeftApplication() {

    }

    override fun onAdOpened() {

    }

    override fun onInterstitialAdClick() {
        interstitialAd?.let {
            // The price sent is preEcpm times 100 as a string, so "12.5" becomes "1250.0". With no
            // ecpm info, the report carries an empty network id and "0.0".
            reportClick(
                it.platformCodeOf(),
                it.showEcpm?.adNetworkRitId ?: "",
                ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString()
            )
        }
    }

    override fun onInterstitialClosed() {
        onClose()
    }

    override fun onInterstitialLoad() {
        loadSuccess("0", AdIdHelper.extrasOf(interstitialAd))
    }

    override fun onInterstitialLoadFail(p0: AdError) {
        failLoad(p0.code, p0.message)
    }

    override fun onInterstitialShow() {
        interstitialAd?.let {
            reportShow(
                it.platformCodeOf(),
                it.showEcpm?.adNetworkRitId ?: "",
                ((it.showEcpm?.preEcpm?.toDouble() ?: 0.0) * 100).toString()
            )
        }
    }

    override fun onInterstitialShowFail(p0: AdError) {
        failShow(
            p0.code,
            p0.message
        )
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        this.interstitialAd?.showAd(activity)
    }

}
