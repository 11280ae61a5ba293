/*
 * Talks to the server about task state and task reports. Creating an instance starts a background
 * request, and the status flag it returns is cached in Fridge for isNovice to read later.
 * completeTask passes its params to taskCheck, which sends a report and publishes the outcome as a
 * ServerTaskCompletedMessage on the application-scope FlowBusCore. Callers therefore get the
 * result from the bus, not from a return value. Every request runs in GlobalScope, and network
 * errors are dropped silently.
 */
package com.tencent.mm.ui.core.task.server

import com.b.w.ui.core.proto.FirstTask
import com.b.w.ui.core.proto.Response
import com.b.w.ui.core.proto.RewardAmount
import com.b.w.ui.core.proto.RewardAmountPre
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.task.ITaskManager
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.UserInfoUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow

internal class ServerTaskManager : ITaskManager {

    /**
     * Fridge key written by requestServerNoviceValue and read by isNovice.
     */
    private val KEY_SERVER_NOVICE = "key_server_novice"

    // 初始化时请求一下服务端的新手标记
    init {
        requestServerNoviceValue()
    }

    private fun requestServerNoviceValue() {
        val request = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .build()
        GlobalScope.launch {
            BIZ.request("ua/fts", request)
                .toFlow<Response.CommonResponse>()
                .catch {
                    // 请求异常时忽略
                }.collect {
                    if (it.code == 200) {
                        // If the payload can't be parsed, return@collect skips the write, so any
                        // previously cached flag stays as it was.
                        val rspBody = try { FirstTask.GetFirstTaskStatusResp.parseFrom(it.data.value.toByteArray()) } catch (e: Exception) { return@collect }
                        // Only status 1 stores true; any other status stores false.
                        Fridge.get().putBoolean(KEY_SERVER_NOVICE, rspBody.status == 1)
                    }
                }
        }
    }

    private fun taskCheck(uuid: String?, taskPosition: String, slotId: Int?, platformId: Int?, adId: String?, price: Long?, adActivityTime: Long?) {
        GlobalScope.launch {
            // Read once when the coroutine starts; with no user info, an empty open id is sent.
            val openid = UserInfoUtils.userInfoFlow.value?.openid
            val request = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setTs(TimeUtils.currentTimeMillis() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskPosition)
                .setOpenId(openid ?: "")
                .setTst(adActivityTime ?: 0L)
                .build()
            BIZ.request("tr/chk", request)
                .toFlow<Response.CommonResponse>()
                .catch {
                    // 请求异常时忽略
                }.collect {
                    // Posted for every response, including non-200 codes, so subscribers must
                    // check the code themselves. A failed request posts nothing, because catch
                    // ends the flow without emitting.
                    val task = ServerTaskCompletedMessage(
                        it.code,
                        taskPosition,
                        try {
                            // Only the first reward entry counts. An empty list or a bad payload
                            // throws, the exception is caught, and the amount is 0.
                            RewardAmount.RewardAmountResponse.parseFrom(it.data.value.toByteArray()).rdList[0].amount.toInt()
                        } catch (e: Exception) {
                            0
                        }
                    )
                    // The event is keyed by the message class's full name, which subscribers must
                    // match.
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                        .postEvent(ServerTaskCompletedMessage::class.java.name, task, 0L)
                }
        }
    }

    private fun taskPreloadReward(taskId: String, slotId: Int, platformId: Int, adId: String, price: Long?) {
        GlobalScope.launch {
            val openid = UserInfoUtils.userInfoFlow.value?.openid
            val request = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId)
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(openid ?: "")
                .build()
            // The response is ignored; this call only reports to the server.
            BIZ.request("tr/pld", request)
                .toFlow<Response.CommonResponse>()
                .catch {
                    // 请求异常时忽略
                }.collect {
                    // 预加载只上报，不处理返回结果
                }
        }
    }

    override fun taskRewardExchangeRate(): Float {
        // Fixed constant that doesn't depend on server data.
        return 10000f
    }

    override fun competeNoviceTask(params: ServerTaskParams?) {
    }

    override fun completeTask(taskPosition: String, params: ServerTaskParams?) {
        // When params is null, every optional field is null, and taskCheck sends defaults for all
        // of them.
        taskCheck(
            uuid = params?.uuid,
            taskPosition = taskPosition,
            slotId = params?.slotId,
            platformId = params?.platformId,
            adId = params?.adId,
            price = params?.price,
            adActivityTime = params?.adActivityTime
        )
    }

    override fun isNovice(): Boolean {
        // Returns true until a successful status request has stored a value under the key.
        return Fridge.get().getBoolean(KEY_SERVER_NOVICE, true)
    }

}
