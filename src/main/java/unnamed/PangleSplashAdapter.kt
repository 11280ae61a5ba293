package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.b.w.ad.core.flyweight.extra.SplashExtra
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

/**
 * A Pangle splash ad: its view goes into the container, and it closes when skipped or its
 * countdown ends.
 */
class PangleSplashAdapter(adInfo: AdInfo2) : BaseAdController(adInfo), TTAdNative.SplashAdListener,
    TTSplashAd.AdInteractionListener {

    private var splashAd: TTSplashAd? = null

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val view = splashAd?.splashView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.removeAllViews()
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The timeout comes from the splash extra's du, 5000 when the extra is missing or unreadable.
     */
    override fun startLoad() {
        super.startLoad()
        val extra = adInfo.extra?.let { json ->
            try {
                com.squareup.moshi.Moshi.Builder().build().adapter(SplashExtra::class.java).fromJson(json)
            } catch (e: Exception) {
                null
            }
        }
        val slot = AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                AdSdkHolder.pxToDp(AdSdkHolder.defaultWidth()),
                AdSdkHolder.pxToDp(AdSdkHolder.defaultHeight())
            )
            .build()
        getAdNative()?.loadSplashAd(slot, this, extra?.duration ?: 5000)
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (ad == null) {
            onLoadFailed(EmptyAdListException())
            return
        }
        splashAd = ad
        ad.setSplashInteractionListener(this)
        loadSuccess("0", AdIdHelper.extrasOf(ad))
    }

    override fun onError(code: Int, message: String?) {
        failLoad(code, message)
    }

    override fun onTimeout() {
        onLoadFailed(LoadTimeoutError())
    }

    override fun onAdClicked(view: View?, type: Int) {
        reportClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        reportShow()
    }

    override fun onAdSkip() {
        onClose()
    }

    override fun onAdTimeOver() {
        onClose()
    }
}
