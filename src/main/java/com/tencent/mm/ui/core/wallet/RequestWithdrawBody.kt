/*
 * Sends a withdraw pre-pay request to "pm/pp" and reports the result through the optional
 * callback. On success it increments the withdraw counter, saves it under "key_withdraw_times" and
 * deletes the stored item on an IO coroutine.
 */
package com.tencent.mm.ui.core.wallet

import com.b.w.ui.core.proto.PrePay
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.api.BIZ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun requestWithdrawBody(
	body: PrePay.PrePayReq, withdrawCallback: WithdrawCallbackV2?, walletItemData: WithdrawItemData,
) {
	val prePayParsedFlow = BIZ
		.request("pm/pp", body)
		.toAwait(object : SimpleParser<Response.CommonResponse>() {})
	// Wrapping the await in a flow lets catch turn any request or parse error into a FAILED
	// callback; the flow then ends without emitting, so collect never runs.
	val prePayFlow = flow {
		emit(prePayParsedFlow.await())
	}.catch {
		withdrawCallback?.withdrawCallback(WithdrawErrorCode.FAILED, walletItemData)
	}
	prePayFlow.collect {
		// Response codes 200 and 600076 both count as success; any other code reports FAILED.
		if (it.code == 200 || it.code == 600076) {
			Wallet.withdrawTimesFlow.value++
			Fridge.get().putInt("key_withdraw_times", Wallet.withdrawTimesFlow.value)

			withdrawCallback?.withdrawCallback(WithdrawErrorCode.SUCCESS, walletItemData)
			GlobalScope.launch(Dispatchers.IO) {
				// 提现成功，删除对应的记录
				WithdrawItemDB.withdrawItemDAO.delete(walletItemData)
			}
		} else {
			withdrawCallback?.withdrawCallback(WithdrawErrorCode.FAILED, walletItemData)
		}
	}
}
