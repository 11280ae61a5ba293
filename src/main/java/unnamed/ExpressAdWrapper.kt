package unnamed

import android.view.View
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

/** A rendered GroMore express ad of the feed's placeholders; its view is the rendered one. */
class ExpressAdWrapper(private val ad: GMNativeAd) : AdInstance<GMNativeAd> {
    override fun getAdData(): GMNativeAd = ad

    override fun getAdView(): View? = ad.expressView

    override fun getTrackInfo(): Map<String, String> = mapOf("ecpm" to ad.preEcpm.orEmpty())
}
