/*
 * Loads a feed ad through KsAdSDK's load manager, keeps the first ad returned and attaches its
 * view to a parent when shown. The class is both the load listener and the ad's interaction
 * listener, so load results, errors, clicks, impressions and dislikes all arrive here and go on to
 * the AdBase reporting methods. The stored feedAd is shared by doShow and every price report.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

internal class KsFeedAdBridge(adInfo: AdInfo2) : AdBase(adInfo), KsLoadManager.FeedAdListener,
    KsFeedAd.AdInteractionListener {

    private var feedAd: KsFeedAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(buildScene(), this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        adListener: AdFlyweightListener?
    ) {
        val adView = feedAd?.getFeedView(activity)
        // 防止view重复添加
        if (adView?.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        parentView.addView(
            adView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * A null or empty list is reported as a failed load. Otherwise the eCPM is multiplied by 100
     * before formatPrice, so 25 becomes 2500, and 0 is used when no ad is stored.
     */
    override fun onFeedAdLoad(list: MutableList<KsFeedAd>?) {
        if (list == null || list.isEmpty()) {
            onLoadFailed(EmptyAdListException())
            return
        }
        // The loop breaks after its first pass, so only the first ad is kept and given this
        // listener.
        for (ad in list) {
            feedAd = ad
            feedAd?.setAdInteractionListener(this)
            break
        }
        // 上报价格
        loadSuccess(formatPrice((feedAd?.eCPM ?: 0) * 100))
    }

    override fun configureScene(builder: KsScene.Builder): KsScene.Builder {
        // Asks for a single ad, matching the load handler that keeps only the first.
        return builder.adNum(1)
    }

    override fun onError(code: Int, msg: String?) {
        failLoad(code, msg)
    }

    override fun onAdClicked() {
        // 上报价格
        reportClick(formatPrice((feedAd?.eCPM ?: 0) * 100))
    }

    override fun onAdShow() {
        // 上报价格
        reportShowWithPrice(formatPrice((feedAd?.eCPM ?: 0) * 100))

    }

    /**
     * A dislike is handled as a close of the ad.
     */
    override fun onDislikeClicked() {
        onClose()
    }

    override fun onDownloadTipsDialogShow() {

    }

    override fun onDownloadTipsDialogDismiss() {

    }
}
