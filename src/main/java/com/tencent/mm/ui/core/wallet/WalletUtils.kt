/*
 * Fetches a payment policy, decodes it into wallet config and opens WalletActivity with it, and
 * keeps a counter in Fridge. showWalletDialog runs its request in a global coroutine and ends in a
 * toast or a screen start. The counter functions all use one key: a fixed prefix plus
 * getDayZeroTime of the current time.
 */
package com.tencent.mm.ui.core.wallet

import android.content.Intent
import com.b.w.ui.core.proto.GetPaymentPolicy
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.getDayZeroTime
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow
import unnamed.JsonHolder
import kotlin.math.max

object WalletUtils {

    @OptIn(DelicateCoroutinesApi::class)
    fun showWalletDialog(activity: BaseActivity, isNovice: Boolean = false, isV4: Boolean = false) {
        // Shown before the coroutine starts; each outcome below (request error, bad content,
        // parsed config) dismisses it.
        activity.showLoadingDialog("")
        GlobalScope.launch {
            val payBuilder = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder()
                .setCommon(CommonParams.getCommonParams())
            // With no user info or no openid, the request carries an empty string rather than
            // failing.
            val openid = UserInfoUtils.userInfoFlow.value?.openid
            val request = payBuilder.setOpenid(openid ?: "")
                .setTaskId("405,406")
                .setType(3)
                .build()
            // catch handles only failures from the request flow, not exceptions thrown inside
            // collect, so the parse steps below wrap themselves in try.
            BIZ.request("pm/gpp", request).toFlow<Response.CommonResponse>().catch {
                AToastUtils.show("请求失败")
                activity.dismissLoadingDialog()
            }.collect {
                val resp = try {
                    GetPaymentPolicy.GetPaymentPolicyResp.parseFrom(it.data.value.toByteArray())
                } catch (e: Exception) {
                    GetPaymentPolicy.GetPaymentPolicyResp.getDefaultInstance()
                }
                // A reply that fails to parse, and null or empty content, get the same toast as
                // config that fails to parse.
                if (!resp.content.isNullOrEmpty()) {
                    val json = BIZ.decodeAesParam(resp.content)
                    // Unparseable config is treated as missing
                    val data = try {
                        JsonHolder.get().adapter(WalletConfigData::class.java).fromJson(json)
                    } catch (e: Exception) {
                        null
                    }
                    if (data != null) {
                        // The parsed config goes to WalletActivity as an intent extra, together
                        // with the two flags passed in.
                        activity.startActivity(Intent(activity, WalletActivity::class.java).apply {
                            putExtra("walletConfigData", data)
                            putExtra("IS_FIRST", isNovice)
                            putExtra("IS_V4", isV4)
                        })
                        activity.dismissLoadingDialog()
                    } else {
                        AToastUtils.show("数据异常，请重试")
                        activity.dismissLoadingDialog()
                    }
                } else {
                    AToastUtils.show("数据异常，请重试")
                    activity.dismissLoadingDialog()
                }
            }
        }
    }


    private const val todayWalletAdViewCountKey = "KEY_TODAY_WALLET_AD_VIEW_COUNT_"
    /**
     * A missing key reads as 0, so the count starts again at 0 whenever the key suffix from
     * getDayZeroTime changes.
     */
    val todayWalletAdViewCount: Int
        get() = Fridge.get().getInt(
            todayWalletAdViewCountKey + TimeUtils.currentTimeMillis().getDayZeroTime(), 0
        )


    /**
     * Overwrites the count stored under the current key with the given value.
     */
    fun updateTodayWalletAdViewCount(count: Int) {
        Fridge.get().putInt(
            todayWalletAdViewCountKey + TimeUtils.currentTimeMillis().getDayZeroTime(), count
        )
    }

    /**
     * Reads and rewrites the current key; a stored 2 becomes 3.
     */
    fun walletAdView() {
        Fridge.get().putInt(
            todayWalletAdViewCountKey + TimeUtils.currentTimeMillis().getDayZeroTime(),
            todayWalletAdViewCount + 1
        )
    }

    /**
     * Subtracts multiple but never stores below 0: a count of 3 with multiple 2 leaves 1, and with
     * multiple 5 leaves 0.
     */
    fun walletSuccess(multiple: Int) {
        Fridge.get().putInt(
            todayWalletAdViewCountKey + TimeUtils.currentTimeMillis().getDayZeroTime(),
            max(todayWalletAdViewCount - multiple, 0)
        )
    }


}
