/*
 * Reports finished reward tasks to the server and credits what it returns. A check builds a
 * request from the caller's ad details, the current user's openid and a timestamp in seconds, then
 * posts it. On code 200 it reads the first reward entry, passes it to the callback on Main and
 * adds it to Wallet.serverCashFlow. Other codes and request errors go to the failure callback. The
 * preload call sends a similar request without a timestamp and ignores the outcome.
 */
package com.tencent.mm.ui.core.task

import com.b.w.ui.core.proto.GetUinfo
import com.b.w.ui.core.proto.Response
import com.b.w.ui.core.proto.RewardAmount
import com.b.w.ui.core.proto.RewardAmountPre
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.wallet.Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow

object Task {

    fun taskCheck(
        uuid: String?,
        taskId: String,
        slotId: Int?,
        platformId: Int?,
        adId: String?,
        price: Long?,
        adActivityTime: Long?,
        taskCheckCallback: TaskCheckCallback?,
        coroutineScope: CoroutineScope
    ) {
        // All work runs in the caller's scope, so cancelling that scope drops the request and any
        // pending callbacks.
        coroutineScope.launch {
            val taskCheckPb = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setTs(TimeUtils.currentTimeMillis() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId((UserInfoUtils.userInfoFlow.value as GetUinfo.GetUserInfoResp?)?.openid ?: "")
                .setTst(adActivityTime ?: 0).build()

            BIZ.request("tr/chk", taskCheckPb)
                .toFlow<Response.CommonResponse>()
                .catch {
                    // This failure callback runs in the launching scope's context, unlike the
                    // other callbacks, which switch to Main.
                    taskCheckCallback?.onTaskCheckedFailed(99999, "奖励获取失败")
                }.collect {
                    if (it.code == 200) {
                        val data = it.data
                        var amount = 0L
                        // If data is malformed or rdList is empty, the exception is swallowed and
                        // amount stays 0, so success still fires with 0.
                        try {
                            // 校验成功，解析奖励金额
                            // 解析 data 中的奖励信息
                            amount = RewardAmount.RewardAmountResponse.parseFrom(data.value.toByteArray()).rdList[0].amount
                        } catch (_: Exception) {
                        }

                        coroutineScope.launch(Dispatchers.Main) {
                            taskCheckCallback?.onTaskChecked(amount)
                        }
                        // The wallet is updated here, possibly before the Main callback runs, and
                        // the amount is narrowed to Int (150L adds 150).
                        Wallet.serverCashFlow.value += amount.toInt()
                    } else {
                        // 失败回调
                        coroutineScope.launch(Dispatchers.Main) {
                            taskCheckCallback?.onTaskCheckedFailed(it.code, it.msg)
                        }
                    }
                }
        }
    }

    fun taskCheckNoAd(
        taskId: String,
        taskCheckCallback: TaskCheckCallback?,
        coroutineScope: CoroutineScope
    ) {
        // The null ad fields become "" or 0 in the request builder.
        taskCheck(null, taskId, null, null, null, 0, 0, taskCheckCallback, coroutineScope)
    }

    fun taskPreloadReward(
        taskId: String,
        slotId: Int,
        platformId: Int,
        adId: String?,
        price: Long?
    ) {
        // GlobalScope ties this request to no caller lifecycle.
        GlobalScope.launch {
            val pb = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId((UserInfoUtils.userInfoFlow.value as GetUinfo.GetUserInfoResp?)?.openid ?: "")
                .build()

            BIZ.request("tr/pld", pb)
                .toFlow<Response.CommonResponse>()
                .catch {
                }.collect {
                }
        }
    }
}
