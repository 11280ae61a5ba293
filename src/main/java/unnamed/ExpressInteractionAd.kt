/*
 * Loads and shows an SDK-rendered interstitial ad. startLoad requests one ad with a slot sized
 * from the screen width. The load callback keeps the first ad, registers this class for its events
 * and starts rendering. A successful render reports success, while errors, an empty list or a
 * failed render go to the failure paths. doShow displays the stored ad, and destroy releases it.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 模板渲染插屏广告
 */
class ExpressInteractionAd(adInfo: AdInfo2) :
    BaseAdController(adInfo), AdLoader, TTAdNative.NativeExpressAdListener,
    TTNativeExpressAd.AdInteractionListener {

    /**
     * Null until an ad loads, and null again after destroy.
     */
    @JvmField
    var expressAd: TTNativeExpressAd? = null

    override fun destroy() {
        super.destroy()
        expressAd?.destroy()
        expressAd = null
    }

    /**
     * 创建广告位
     */
    fun createAdSlot(): AdSlot {
        // The width is the screen width minus 50dp, converted to dp, and the height is 1.5 times
        // the width; a 360dp screen gives 310 by 465dp.
        val hw = AdSdkHolder.screenWidthPx()
        val widthDp = AdSdkHolder.pxToDp(hw - AdSdkHolder.dpToPx(50f)).toFloat()
        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                widthDp,
                widthDp / 2 * 3
            )
            .build()
    }

    /**
     * Ignores parentView and onUnlock, and does nothing if no ad is held.
     */
    override fun doShow(activity: Activity, parentView: ViewGroup, onUnlock: AdFlyweightListener?) {
        expressAd?.showInteractionExpressAd(activity)
    }

    override fun startLoad() {
        super.startLoad()
        // If getAdNative() returns null, no request is made and no callback follows.
        getAdNative()?.loadInteractionExpressAd(createAdSlot(), this)
    }

    override fun onAdClicked(view: View?, type: Int) {
        // Events that arrive after destroy are not reported.
        expressAd ?: return
        reportClick()
    }

    override fun onAdDismiss() {
        onClose()
    }

    override fun onAdShow(view: View?, type: Int) {
        expressAd ?: return
        reportShow()
    }

    override fun onError(code: Int, msg: String?) {
        failLoad(code, msg)// 加载失败
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // A null or empty list fails the load instead of leaving it pending.
        if (ads.isNullOrEmpty()) {
            onLoadFailed(EmptyAdListException())// 信息流广告返回的列表为空
            return
        }
        for (ad in ads) {
            expressAd = ad
            expressAd?.setExpressInteractionListener(this)
            // Only download-type ads get a download listener.
            if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                ad.setDownloadListener(AdDownloadListener())
            }
            expressAd?.render()

            break// 只处理第一个广告
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        failLoad(code, msg)// 加载失败
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        // Success is reported after rendering, not when the ad arrives.
        loadSuccess("0")
    }

}
