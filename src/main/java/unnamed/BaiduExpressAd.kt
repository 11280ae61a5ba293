/*
 * Loads one Baidu express feed ad through a lazily built manager, keeps the first response, and
 * reports load, click and exposure with a price derived from its ecpmLevel. startLoad must run and
 * succeed before doShow has a response to show, and render failures are passed on to failShow.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters

/**
 * 百度信息流广告
 */
class BaiduExpressAd(adInfo: AdInfo2) : AbstractAd(adInfo), BaiduNativeManager.ExpressAdListener,
    ExpressResponse.ExpressInteractionListener {

    val manager: BaiduNativeManager by lazy {
        BaiduNativeManager(AdSdkHolder.context, adInfo.platformAdId)
    }

    private var expressResponse: ExpressResponse? = null

    override fun doShow(activity: Activity, parentView: ViewGroup, listener: AdFlyweightListener?) {
        val views = expressResponse?.getExpressAdView()
        // A view already attached elsewhere is detached first, since adding a view that has a
        // parent throws.
        if (views?.parent != null) {
            (views.parent as ViewGroup).removeView(views)
        }
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT.
        parentView.addView(views, ViewGroup.LayoutParams(-1, -2))

    }

    override fun startLoad() {
        super.startLoad()
        val requestParameters = RequestParameters.Builder()
            .downloadAppConfirmPolicy(2)
            .build()
        manager.loadExpressAd(requestParameters, this)
    }

    override fun onNoAd(errorCode: Int, errorMessage: String?) {
        onLoadFailed(NoFillError())
    }

    override fun onNativeLoad(lst: MutableList<ExpressResponse>?) {
        // A null or empty list counts as no fill rather than as an error.
        if (lst.isNullOrEmpty()) {
            onLoadFailed(NoFillError())
            return
        }
        expressResponse = lst.firstOrNull()
        // Price is ecpmLevel times 100, e.g. "1.5" gives "150.0", and a null or non-numeric value
        // gives "0.0".
        loadSuccess((expressResponse?.ecpmLevel?.toFloatOrNull() ?: 0f).times(100).toString())
        expressResponse!!.render()
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onNativeFail(errorCode: Int, errorMessage: String?) {
        failLoad(errorCode, errorMessage)
    }

    override fun onAdUnionClick() {
    }

    override fun onAdClick() {
        // A null or empty ecpmLevel reports "0" here, not the "0.0" used at load.
        reportClick(if (expressResponse?.ecpmLevel.isNullOrEmpty()) "0" else ((expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100).toString())
    }

    override fun onAdExposed() {
        reportShowWithPrice(if (expressResponse?.ecpmLevel.isNullOrEmpty()) "0" else ((expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100).toString())
    }

    override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {
    }

    override fun onAdRenderFail(view: View?, errorMessage: String?, errorCode: Int) {
        failShow(errorCode, errorMessage)
    }

    override fun onLpClosed() {
    }
}
