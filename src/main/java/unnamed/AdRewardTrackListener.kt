/*
 * Forwards ad lifecycle callbacks to ConfigManager2 event reporting and, only when code is 400,
 * also posts a TaskReportDotRequest to "tr/ad/dot" through launchAdDotReport. Load, show, close
 * and extras callbacks report an event. Click and error do not report one; click adds tip views
 * and error requests the user's Ecpm level. Show and extras with code 100 or 400 call
 * UserInfoUtils.requestLoad with the price. Two pieces of state last across calls: the persisted
 * show counter under showSizeKey, and the in-memory reported flag that limits reportAdRewardStat
 * to one call per listener instance.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.ui.core.proto.RewardAdReportDot
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.ApplicationLifecycleObserver
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.novice.NoviceHelper
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.UserInfoUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.parse.SimpleParser

/**
 * 广告事件相关埋点上报
 *
 */
class AdRewardTrackListener : AdEventReporter {

    /**
     * Builds the request with common params and a timestamp in whole seconds (12345 ms becomes
     * 12). It awaits the call on the process lifecycle scope, so the call is not tied to any
     * activity. The empty catch and collect drop both the response and any failure, so callers get
     * no result.
     */
    fun launchAdDotReport(type: ReportType, uuid: String, slotId: Int, pfId: Int, pfAdId: String, wfId: Int, wfAdId: String, price: Long, result: Int, duration: Long) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val request = RewardAdReportDot.TaskReportDotRequest.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setTs(TimeUtils.currentTimeMillis() / 1000)
                .setUuid(uuid)
                .setActtype(type.actType)
                .setSlotid(slotId)
                .setPfid(pfId)
                .setPfadid(pfAdId)
                .setWfid(wfId)
                .setWfadid(wfAdId)
                .setPr(price)
                .setResult(result)
                .setTl(duration)
                .build()
            val awaitCall = BIZ.request("tr/ad/dot", request)
                .toAwait(object : SimpleParser<Response.CommonResponse>() {})
            flow { emit(awaitCall.await()) }
                .catch {}
                .collect { }
        }
    }

    override fun reportAdShow(
        uuid: String,
        slotId: Int,
        code: Int,
        pfId: Int,
        pfAdId: String,
        wfId: Int,
        wfAdId: String,
        price: Int,
        result: Int,
        duration: Long,
        extra: Long,
        activity: Activity?,
    ) {
        val type = ReportType.SHOW
        ConfigManager2.reportAdEvent(
            type, uuid, slotId, pfId, pfAdId,
            wfId, wfAdId, price, result, duration
        )
        // Only code 400 bumps the persisted show count (a stored 3 becomes 4), posts the dot and
        // asks AdSlotManager to load again.
        if (code == 400) {
            val count = Fridge.get().getInt(showSizeKey, 0)
            Fridge.get().putInt(showSizeKey, count + 1)
            launchAdDotReport(type, uuid, slotId, pfId, pfAdId, wfId, wfAdId, price.toLong(), result, duration)
            AdSlotManager.instanceLazy.loadAd(2000)
        }
        // Also runs for code 100, so requestLoad happens even when no dot is posted.
        if (code == 100 || code == 400) {
            UserInfoUtils.requestLoad(price)
        }
    }

    /**
     * Not persisted: reportAdRewardStat fires at most once per listener instance, on the first
     * extras callback with code 100 or 400.
     */
    var reported = false
    val showSizeKey = "key_ad_reward_show_size"

    override fun reportAdLoad(uuid: String, slotId: Int, code: Int, pfId: Int, pfAdId: String, wfId: Int, wfAdId: String, price: Int) {
        val type = ReportType.LOAD
        ConfigManager2.reportAdEvent(
            type, uuid, slotId, pfId, pfAdId,
            wfId, wfAdId, price, 1, 0
        )
        // Load events carry a fixed result of 1 and a duration of 0 in both the event and the dot.
        if (code == 400) {
            launchAdDotReport(type, uuid, slotId, pfId, pfAdId, wfId, wfAdId, price.toLong(), 1, 0)
        }
    }

    override fun reportAdClick(slotId: Int, code: Int, activity: Activity?) {
        if (code == 400 && activity != null) {
            // Tips are added only on a reward video screen; slot 2001 gets the novice tips, and
            // any other slot gets the generic reward tip.
            if (RewardTipHelper.instance.isRewardVideoActivity(activity)) {
                if (slotId == 2001) {
                    RewardTipHelper.instance.addNoviceVideoTips(activity)
                } else {
                    RewardTipHelper.instance.addRewardTipView(activity)
                }
            }
        }
    }

    /**
     * Errors are not sent to ConfigManager2 or to the dot endpoint.
     */
    override fun reportAdError(uuid: String, slotId: Int, code: Int, pfId: Int, pfAdId: String, wfId: Int, wfAdId: String, price: Int, duration: Long) {
        if (code == 400) {
            UserInfoUtils.requestUserEcpmLevel()
        }
    }

    override fun reportAdClose(uuid: String, slotId: Int, code: Int, pfId: Int, pfAdId: String, wfId: Int, wfAdId: String, price: Int, duration: Long) {
        // Cleared on every close, before reporting, whatever the code or slot.
        ApplicationLifecycleObserver.SINGLETON.canChangeIcon = false
        val type = ReportType.CLOSE
        ConfigManager2.reportAdEvent(
            type, uuid, slotId, pfId, pfAdId,
            wfId, wfAdId, price, 1, duration
        )
        if (code == 400) {
            launchAdDotReport(type, uuid, slotId, pfId, pfAdId, wfId, wfAdId, price.toLong(), 1, duration)
        }
        if (slotId == 2001) {
            SoundUtils.play(R.raw.novice_rp_click_ad)
        }
    }

    override fun reportWithExtras(
        uuid: String,
        slotId: Int,
        code: Int,
        pfId: Int,
        pfAdId: String,
        wfId: Int,
        wfAdId: String,
        price: Int,
        result: Int,
        duration: Long,
        extras: Map<out Any?, Any?>?,
    ) {
        ConfigManager2.reportAdEvent(
            ReportType.EXTRA, uuid, slotId, pfId, pfAdId, wfId, wfAdId, price,
            result, duration
        )

        // Null or empty extras skip the JSON report. Keys are converted with toString, so a null
        // key becomes "null". org.json drops a pair whose value is null, so {1:"a", 2:null}
        // serialises to {"1":"a"}.
        if (extras?.isNotEmpty() == true) {
            val jsonObject = JSONObject()
            extras.entries.forEach {
                jsonObject.put(it.key.toString(), it.value)
            }
            val extraStr = jsonObject.toString()
            ConfigManager2.reportAdEventJson(
                uuid, slotId, pfId, pfAdId, wfId, wfAdId, price, code, extraStr
            )
        }

        if (code == 400) {
            launchAdDotReport(ReportType.EXTRA, uuid, slotId, pfId, pfAdId, wfId, wfAdId, price.toLong(), result, duration)
        }

        if (code == 100 || code == 400) {
            UserInfoUtils.requestLoad(price)
            if (!reported) {
                reported = true
                ConfigManager2.reportAdRewardStat(slotId, pfId, pfAdId, price)
            }
        }

        // Slot 1010 saves splash info through NoviceHelper whatever the code.
        if (slotId == 1010) {
            NoviceHelper.saveNoviceSplashInfo(uuid, slotId, pfId, pfAdId, price)
        }
    }
}
