/*
 * Holds UI state as two state flows: quickFunction carries a list of four function entries, and
 * cancellationFlow carries the reply to an account deletion request. requestCancellation builds
 * that request from the common parameters and the current user's openid and sends it to "ua/ad" in
 * viewModelScope. It publishes the decoded reply only when the response code is 200.
 */
package com.tencent.mm.ui.core.user

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.b.w.ui.core.proto.AccountDel
import com.b.w.ui.core.proto.Response
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow

public class UserInfoViewModel(application: Application) : BaseViewModel(application) {

    public val quickFunction: MutableStateFlow<List<UserInfoFunctionData>>

    /**
     * Null until an accepted reply arrives; each later accepted reply replaces the previous value.
     */
    public val cancellationFlow: MutableStateFlow<AccountDel.AccountDelResp?> = MutableStateFlow(value = null)

    /**
     * The ids 0x01 to 0x04 follow list order, one per entry.
     */
    private val userInfoFunctionList: List<UserInfoFunctionData> by lazy {

        listOf(
            UserInfoFunctionData(
                R.string.user_info_function_step_record,
                R.drawable.ic_user_info_function_step_record,
                0x01
            ),
            UserInfoFunctionData(
                R.string.user_info_function_helps,
                R.drawable.ic_user_info_function_helps,
                0x02
            ),
            UserInfoFunctionData(
                R.string.user_info_function_settings,
                R.drawable.ic_user_info_function_settings,
                0x03
            ),
            UserInfoFunctionData(
                R.string.user_info_function_cancellation,
                R.drawable.ic_user_info_function_cancellation,
                0x04
            )
        )
    }

    init {

        // The lazy list is first read here, so it is built when the view model is constructed.
        this.quickFunction = MutableStateFlow(value = this.userInfoFunctionList)
    }

    public fun requestCancellation() {

        // Without an openid in UserInfoUtils.userInfoFlow, the method returns before building or
        // sending anything.
        val request = AccountDel.AccountDelReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid(UserInfoUtils.userInfoFlow.value?.openid ?: return)
            .build()

        // The request is tied to viewModelScope, so clearing the view model cancels it and no
        // reply is published.
        this.viewModelScope.launch {

            BIZ.request("ua/ad", request)
                .toFlow<Response.CommonResponse>()
                // Request errors are ignored
                .catch {  }
                .collect {

                    // The reply payload is the serialized AccountDelResp, stored as bytes in the
                    // common response. A reply with another code than 200 is a refusal.
                    if (it.code == 200) {
                        val response: AccountDel.AccountDelResp = AccountDel.AccountDelResp.parseFrom(it.data.value)

                        this@UserInfoViewModel.cancellationFlow.value = response
                    }
                }
        }
    }
}
