package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

/**
 * Wraps a Tencent GDT native (self-rendered) ad: shown by binding it into a NativeAdContainer, holding
 * the ad's title, added to the parent view.
 */
class ExpressNativeAd(adInfo: AdInfo2) : AbstractAd(adInfo), NativeADUnifiedListener, NativeADEventListener {

    private var adData: NativeUnifiedADData? = null

    override fun destroy() {
        super.destroy()
        adData?.destroy()
        adData = null
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val data = adData ?: return
        val container = NativeAdContainer(activity)
        // A self-rendered ad shows only what is put into its container: here its title.
        container.addView(TextView(activity).apply { text = data.title })
        data.setNativeAdEventListener(this)
        data.bindAdToView(activity, container, null, listOf(container))
        parentView.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun startLoad() {
        super.startLoad()
        NativeUnifiedAD(AdSdkHolder.context, adInfo.platformAdId, this).loadData(1)
    }

    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        val data = ads?.firstOrNull() ?: return failLoad(-1, "empty ad list")
        adData = data
        loadSuccess("0", AdIdHelper.extrasOf(data))
    }

    override fun onNoAD(error: AdError?) {
        failLoad(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposed() {
        reportShow()
    }

    override fun onADClicked() {
        reportClick()
    }

    override fun onADError(error: AdError?) {
        failShow(error?.errorCode, error?.errorMsg)
    }

    override fun onADStatusChanged() {}
}
