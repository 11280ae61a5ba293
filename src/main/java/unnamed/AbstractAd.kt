/*
 * Base class for a single ad instance that tracks its life cycle and reports each stage to the
 * SDK's event reporter. Subclasses call startLoad, then the protected report and fail helpers as
 * the ad platform answers. Those helpers update the status field, record timestamps, notify the
 * registered load callbacks and show listeners, and send a report event. When the platform filter
 * is enabled, adInfo's ids go into the "o" report fields and the main fields get 0 or an empty
 * string; otherwise adInfo's ids fill the main fields. For model ids 300 and 400 an
 * application-wide lifecycle callback is registered at show and removed at close or destroy.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.util.UUID

abstract class AbstractAd internal constructor(internal val adInfo: AdInfo2) : AdFlyweight {
    /**
     * Elapsed-realtime timestamp taken once at construction, so it measures time since boot and is
     * unaffected by wall-clock changes.
     */
    override val createTime = SystemClock.elapsedRealtime()

    /**
     * Each callback is called once for the first load outcome, then the set is cleared, so one
     * registration yields at most one onLoaded or onError.
     */
    private val loadCallbacks = mutableSetOf<LoadCallback>()
    /**
     * Listeners collect across show calls and are never removed, so a listener passed to show
     * again is kept once because the set ignores duplicates.
     */
    private val showListeners = mutableSetOf<AdFlyweightListener>()

    internal val uuid: String = UUID.randomUUID().toString()

    /**
     * Evaluated on each access, so the filter is consulted at every report, and the platform info
     * must be non-null or the !! throws.
     */
    private val isTrackingEnabled: Boolean
        get() = AdPlatformFilter.isEnabled(adInfo.platformInfo!!.platformId)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected open fun onActivityResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onActivityStart() {
    }

    protected abstract fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        listener: AdFlyweightListener?
    )

    /**
     * Starts as adInfo's platform id and is replaced in onShowSuccess by any non-null id the
     * caller passes; onClose hands the latest value to listeners.
     */
    internal var _platformId: Int = adInfo.platformInfo!!.platformId
    /**
     * Replaced in onShowSuccess only by a non-null, non-empty id, so an empty id from the caller
     * keeps the previous value.
     */
    internal var _platformAdId: String = adInfo.platformAdId

    protected fun failLoad(
        code: Int?,
        message: String?
    ) {
        // A null platform code becomes 0.
        val errorInfo = AdErrorInfo(
            errorCode = code ?: 0,
            errorMessage = message
        )
        onLoadFailed(errorInfo)
    }

    protected fun reportShow() {
        // Passes price "0", so bidPrice becomes 0 for this show.
        onShowSuccess(adInfo.platformInfo?.platformId, adInfo.platformAdId,"0")
    }
    protected fun reportClick() {
        reportClick(adInfo.platformInfo?.platformId, adInfo.platformAdId, "0")
    }
    protected fun reportClick(price: String) {
        reportClick(adInfo.platformInfo?.platformId, adInfo.platformAdId, price)
    }

    protected fun reportShow(platformId: Int?, platformAdId: String?, price: String?) {
        onShowSuccess(platformId, platformAdId, price)
    }

    protected fun reportShowWithPrice(price: String) {
        this.onShowSuccess(adInfo.platformInfo?.platformId, adInfo.platformAdId, price)
    }
    protected fun failShow(
        code: Int?,
        message: String?
    ) {
        val errorInfo = AdErrorInfo(
            errorCode = code ?: 0,
            errorMessage = message
        )
        onShowFailed(errorInfo)
    }

    // 1 loading, 2 loaded, 3 showing, 4 shown, 5 failed, 6 destroyed
    protected var status: Int = 0

    /**
     * Left at 0 if startLoad never runs, so load durations would then count from boot.
     */
    private var loadStartTime: Long = 0L
    /**
     * Stays 0 until onLoadSuccess, so a show or show failure before a successful load reports a
     * loadTime equal to the time since boot.
     */
    private var loadSuccessTime: Long = 0L
    private var showTime: Long = 0L

    /**
     * Integer part of the last shown price, e.g. "12.9" becomes 12; onClose passes it to listeners
     * as a Long.
     */
    private var bidPrice :Int = 0

    /**
     * Both wrapper and callback are lazy, so neither is built until first use, and
     * activityCallback is ready when the wrapper asks for it even though it is declared later.
     */
    private val adWrapper by lazy {
        AdWrapper(activityCallback)
    }

    private val activityCallback: ActivityCallback by lazy {
        ActivityCallback(this)
    }

    /**
     * Subclasses must call this to set the loading status and loadStartTime; without it the load
     * time in later reports counts from 0.
     */
    @CallSuper
    open fun startLoad() {
        status = 1
        Logger.withTag(TAG).i("广告开始加载,$this,uuid:$uuid")
        loadStartTime = SystemClock.elapsedRealtime()
        if (isTrackingEnabled) {
            AdSdk.INSTANCE.config.eventReporter?.reportAdLoad(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformAdId = "",
                platformId = 0,
                oPlatformAdId = adInfo.platformAdId,
                oPlatformId = adInfo.platformInfo!!.platformId,
                loadState = 0
            )
        } else {
            AdSdk.INSTANCE.config.eventReporter?.reportAdLoad(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformAdId = adInfo.platformAdId,
                platformId = adInfo.platformInfo!!.platformId,
                oPlatformAdId = "",
                oPlatformId = 0,
                loadState = 0
            )
        }
    }

    @CallSuper
    override fun show(
        activity: Activity,
        parentView: ViewGroup,
        listener: AdFlyweightListener?
    ) {
        // Only a live activity moves the status to showing, stores the listener and reaches
        // doShow; for a finishing activity nothing is shown and no failure is reported.
        if (!activity.isFinishing && !activity.isDestroyed) {
            status = 3
            listener?.let {
                showListeners += it
            }
            Logger.withTag(TAG).i("广告开始展示,$this,uuid:$uuid")
            doShow(activity, parentView, listener)
        } else {
            Logger.withTag(TAG).i("activity状态异常，不予展示,hash:${this.hashCode()}")
        }
        // This registration runs even when the activity check above failed, and it repeats on
        // every show call.
        if (adInfo.modelId == 300 || adInfo.modelId == 400){
            if (AdSdk.INSTANCE.context is Application) {
                (AdSdk.INSTANCE.context as Application).registerActivityLifecycleCallbacks(adWrapper)
            }
        }
    }

    fun addLoadCallback(flyweightLoadCallback: LoadCallback) {
        loadCallbacks += flyweightLoadCallback
    }

    override val state: Int get() = status

    /** 2 for the ads that cover the page (interaction, full video, interstitial models), else 0. */
    override val type: Int get() = if (adInfo.modelId / 100 in intArrayOf(2, 3, 17)) 2 else 0

    @CallSuper
    override fun destroy() {
        // Sets the final status and removes the lifecycle callback; load callbacks and show
        // listeners are left as they are.
        status = 6
        Logger.withTag(TAG).i("广告销毁,$this,uuid:$uuid")
        if (AdSdk.INSTANCE.context is Application) {
            (AdSdk.INSTANCE.context as Application).unregisterActivityLifecycleCallbacks(adWrapper)
        }
    }

    /**
     * With the filter enabled, the main ids go out as 0 and empty, and onLoadSuccess still reports
     * adInfo's ids in the "o" fields.
     */
    internal open fun loadSuccess(price: String, impressionInfo: Map<*, *>? = null) {
        if (isTrackingEnabled) {
            onLoadSuccess(0, "", price, impressionInfo)
        } else {
            onLoadSuccess(adInfo.platformInfo!!.platformId, adInfo.platformAdId, price, impressionInfo)
        }
    }

    /**
     * The parameters are the ids of the ad that actually showed; when the filter is enabled they
     * are asserted non-null, so callers must supply them there.
     */
    private fun onShowSuccess(platformId: Int?,platformAdId: String?,price:String?){
        if (platformId != null) {
            this._platformId = platformId
        }
        if (!platformAdId.isNullOrEmpty()) {
            this._platformAdId = platformAdId
        }
        status = 4
        showTime = SystemClock.elapsedRealtime()
        Logger.withTag(TAG)
            .i("广告展示成功,$this,耗时：${showTime - loadSuccessTime}ms, platformId:$platformId, platformAdId:$platformAdId,price:$price,uuid:$uuid")
        showListeners.forEach {
            it.onAdFlyweightShow()
        }
        // For model ids 300 and 400 the spent price comes from the lifecycle wrapper; every other
        // model reports 0.
        val expensePrice = if (adInfo.modelId == 300 || adInfo.modelId == 400) adWrapper.getPrice() else 0L
        bidPrice = price?.toDouble()?.toInt() ?:0
        if (isTrackingEnabled) {
            AdSdk.INSTANCE.config.eventReporter?.reportAdShow(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = platformId!!,
                platformAdId = platformAdId!!,
                oPlatformAdId = adInfo.platformAdId,
                oPlatformId = adInfo.platformInfo!!.platformId,
                adPrice = bidPrice,
                loadTime = showTime - loadSuccessTime,
                showState = 1,
                expensePrice = expensePrice,
                activity = adWrapper.activity,
        )
        } else {
            AdSdk.INSTANCE.config.eventReporter?.reportAdShow(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = adInfo.platformInfo!!.platformId,
                platformAdId = adInfo.platformAdId,
                oPlatformAdId = "",
                oPlatformId = 0,
                adPrice = bidPrice,
                loadTime = showTime - loadSuccessTime,
                showState = 1,
                expensePrice = expensePrice,
                activity = adWrapper.activity,
            )
        }
    }

    /**
     * Sets the failed status, like a load failure, and tells show listeners; the report uses the
     * render-failure code as its show state with no price or activity.
     */
    protected fun onShowFailed(adError: AdErrorInfo) {
        status = 5
        Logger.withTag(TAG)
            .i("广告展示失败,hash:${this.hashCode()},耗时：${SystemClock.elapsedRealtime() - loadSuccessTime}ms，adError：$adError,uuid:$uuid")

        showListeners.forEach {
            it.onAdFlyweightShowFailure(adError)
        }
        if (isTrackingEnabled) {
            AdSdk.INSTANCE.config.eventReporter?.reportAdShow(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = 0,
                platformAdId = "",
                oPlatformAdId = adInfo.platformAdId,
                oPlatformId = adInfo.platformInfo!!.platformId,
                adPrice = 0,
                loadTime = SystemClock.elapsedRealtime() - loadSuccessTime,
                showState = AdResultCode.AD_RENDER_FAILURE.code,
                expensePrice = 0L,
                activity = null,
            )
        } else {
            AdSdk.INSTANCE.config.eventReporter?.reportAdShow(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = adInfo.platformInfo!!.platformId,
                platformAdId = adInfo.platformAdId,
                oPlatformAdId = "",
                oPlatformId = 0,
                adPrice = 0,
                loadTime = SystemClock.elapsedRealtime() - loadSuccessTime,
                showState = AdResultCode.AD_RENDER_FAILURE.code,
                expensePrice = 0L,
                activity = null,
            )
        }
    }

    /**
     * The click is sent through the reporter's reportAdClose with customerState 0; with the filter
     * enabled the caller's ids are asserted non-null.
     */
    protected open fun reportClick(
        platformId: Int?,
        platformAdId: String?,
        price: String?
    ) {
        Logger.withTag(TAG)
            .i("广告点击,$this，当前状态:${status},uuid:$uuid")
        showListeners.forEach {
            it.onAdFlyweightClick()
        }
        if (isTrackingEnabled) {
            AdSdk.INSTANCE.config.eventReporter?.reportAdClose(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = platformId!!,
                platformAdId = platformAdId!!,
                oPlatformAdId = adInfo.platformAdId,
                oPlatformId = adInfo.platformInfo!!.platformId,
                adPrice = price?.toDouble()?.toInt() ?:0,
                customerState = 0)        } else {
            AdSdk.INSTANCE.config.eventReporter?.reportAdClose(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = adInfo.platformInfo!!.platformId,
                platformAdId = adInfo.platformAdId,
                oPlatformAdId = "",
                oPlatformId = 0,
                adPrice = price?.toDouble()?.toInt() ?:0,
                customerState = 0
            )
        }
    }

    /**
     * Clearing after notifying keeps a late second failure or success from reaching the same
     * callbacks twice.
     */
    protected fun onLoadFailed(adError: AdErrorInfo) {
        Logger.withTag(TAG).w("广告加载失败,$this，$adError,uuid:$uuid")
        status = 5
        loadCallbacks.forEach {
            it.onError(adError)
        }
        loadCallbacks.clear()

        // The load state is built by joining the request-failure code, the platform id and the
        // absolute error code as digits, e.g. code 3, platform 12 and error -404 give "312404" and
        // then 312404. The platform info must be non-null and the joined digits must fit in an
        // Int, or toInt throws.
        val code =
            "${AdResultCode.AD_REQUEST_FAILURE.code}${adInfo.platformInfo?.platformId}${Math.abs(adError.errorCode)}"
        if (isTrackingEnabled) {
            AdSdk.INSTANCE.config.eventReporter?.reportWithExtras(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformAdId = "",
                platformId = 0,
                oPlatformAdId = adInfo.platformAdId,
                oPlatformId = adInfo.platformInfo!!.platformId,
                adPrice = 0,
                loadState = code.toInt(),
                loadTime = SystemClock.elapsedRealtime() - loadStartTime,
                bundle = null
            )
        } else {
            AdSdk.INSTANCE.config.eventReporter?.reportWithExtras(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformAdId = adInfo.platformAdId,
                platformId = adInfo.platformInfo!!.platformId,
                oPlatformAdId = "",
                oPlatformId = 0,
                adPrice = 0,
                loadState = code.toInt(),
                loadTime = SystemClock.elapsedRealtime() - loadStartTime,
                bundle = null
            )
        }
    }

    protected open fun onLoadSuccess(platformId: Int, adId: String,price:String,loadShowPlatformList: Map<*, *>?) {
        status = 2
        loadSuccessTime = SystemClock.elapsedRealtime()
        Logger.withTag(TAG)
            .i("广告加载成功,$this,加载耗时：${loadSuccessTime - loadStartTime}ms,uuid:$uuid")
        loadCallbacks.forEach {
            it.onLoaded()
        }
        loadCallbacks.clear()
        AdSdk.INSTANCE.config.eventReporter?.reportWithExtras(
            uuid = uuid,
            slotId = adInfo.slotId,
            modelId = adInfo.modelId,
            platformId = platformId,
            platformAdId = adId,
            oPlatformAdId = adInfo.platformAdId,
            oPlatformId = adInfo.platformInfo!!.platformId,
            adPrice = price.toDouble().toInt(),
            loadState = 1,
            loadTime = loadSuccessTime - loadStartTime,
            bundle = loadShowPlatformList
        )
    }

    /**
     * The lifecycle callback is removed before listeners run, and the status is left unchanged, so
     * a closed ad still reads as shown until destroyed.
     */
    protected fun onClose() {
        val closeTime = SystemClock.elapsedRealtime()
        if (AdSdk.INSTANCE.context is Application) {
            (AdSdk.INSTANCE.context as Application).unregisterActivityLifecycleCallbacks(adWrapper)
        }
        Logger.withTag(TAG)
            .i("广告关闭,$this,展示时长：${closeTime - showTime}ms,当前状态:${status},uuid:$uuid")
        showListeners.forEach {
            // Listeners get the current ids, the integer bid price from the last show, or 0 if
            // none, and the price held by the wrapper.
            it.onAdFlyweightClose(uuid,adInfo.slotId,_platformId,_platformAdId,bidPrice.toLong(),adWrapper.getPrice())
        }
        if (isTrackingEnabled) {
            // The close is sent through the reporter's reportAdError with zero price and duration.
            AdSdk.INSTANCE.config.eventReporter?.reportAdError(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = 0,
                platformAdId = "",
                oPlatformAdId = adInfo.platformAdId,
                oPlatformId = adInfo.platformInfo!!.platformId,
                adPrice = 0,
                duration = 0L,
            )
        } else {
            AdSdk.INSTANCE.config.eventReporter?.reportAdError(
                uuid = uuid,
                slotId = adInfo.slotId,
                modelId = adInfo.modelId,
                platformId = adInfo.platformInfo!!.platformId,
                platformAdId = adInfo.platformAdId,
                oPlatformAdId = "",
                oPlatformId = 0,
                adPrice = 0,
                duration = 0L,
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        // An ad still showing falls back to loaded and stays usable, while any other status, or
        // any AdLoader, is destroyed.
        if (status == 3 && this !is AdLoader) {
            // 强制降级
            status = 2
        } else {
            destroy()
        }
    }

    /**
     * Holds the ad so the wrapper can report against its slot and model ids when onAdShown fires
     * for an activity.
     */
    private class ActivityCallback(private val abstractAd: AbstractAd) : ActivityCallbackAdapter() {
        override fun onAdShown(activity: Activity) {
            AdSdk.INSTANCE.config.eventReporter?.
            reportAdClick(
                slotId = abstractAd.adInfo.slotId, modelId = abstractAd.adInfo.modelId, activity = activity
            )
        }
    }

    companion object {
        private const val TAG = "ad_troop_tag"
    }
}
