package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.AdView
import org.json.JSONObject

/**
 * Wraps a Baidu banner view and is its listener; the banner requests its ad when the listener is
 * set.
 */
class BannerAdWrapper(adInfo: AdInfo2) : AbstractAd(adInfo), AdView.AdViewListener {

    private var adView: AdView? = null

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val view = adView ?: return
        // Detach from a previous parent before adding to the new container.
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        adView = AdView(AdSdkHolder.context, adInfo.platformAdId).apply {
            setListener(this@BannerAdWrapper)
        }
    }

    override fun destroy() {
        super.destroy()
        adView?.destroy()
        adView = null
    }

    override fun onAdReady(adView: AdView?) {
        loadSuccess("0", AdIdHelper.extrasOf(adView))
    }

    override fun onAdShow(info: JSONObject?) {
        reportShow()
    }

    override fun onAdClick(info: JSONObject?) {
        reportClick()
    }

    override fun onAdFailed(reason: String?) {
        // The SDK supplies only a message, so every failure is reported with code -1.
        failLoad(-1, reason)
    }

    override fun onAdSwitch() {}

    override fun onAdClose(info: JSONObject?) {
        onClose()
    }
}
