/*
 * Fetches one page of the current user's withdrawal records and publishes it through a state flow.
 * The request carries common parameters, the user's openid (empty if no user info is loaded), the
 * page number and a fixed page size.
 */
package com.tencent.mm.ui.core.wallet

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.b.w.ui.core.proto.GetUinfo
import com.b.w.ui.core.proto.Response
import com.b.w.ui.core.proto.WithdrawalRecordOuterClass
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.user.UserInfoUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow

class WithdrawRecordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null means no page has arrived yet. Each decoded response replaces the list rather than
     * appending to it, so observers see only the latest page.
     */
    val withdrawalRecordListFlow =
        MutableStateFlow<List<WithdrawalRecordOuterClass.WithdrawalRecord>?>(null)

    private val pageSize = 50

    fun requestWithdrawRecord(pageNum: Int) {
        val req = WithdrawalRecordOuterClass.WithdrawalRecordReq
            .newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid((UserInfoUtils.userInfoFlow.value as GetUinfo.GetUserInfoResp?)?.openid ?: "")
            .setPageNum(pageNum)
            .setPageSize(pageSize)
            .build()
        viewModelScope.launch {
            BIZ.request("pm/wr", req).toFlow<Response.CommonResponse>()
                // request errors are ignored
                .catch { }
                .collect {
                    // A payload that fails to parse skips this emission and keeps the previous
                    // value.
                    val resp = try { WithdrawalRecordOuterClass.WithdrawalRecordResp.parseFrom(it.data.value) } catch (e: Exception) { return@collect }
                    withdrawalRecordListFlow.value = resp.listList
                }
        }
    }
}
