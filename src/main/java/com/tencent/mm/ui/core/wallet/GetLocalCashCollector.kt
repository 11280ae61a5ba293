/*
 * Parses the response content as JSON, takes its integer local_cash field and publishes it to
 * Wallet.localCashFlow.
 */
package com.tencent.mm.ui.core.wallet

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

object GetLocalCashCollector : FlowCollector<ContentResponse> {
    override suspend fun emit(value: ContentResponse) {
        val localCash =
            JSONObject(value.data.content).getInt("local_cash")
        Wallet.localCashFlow.value = localCash
    }
}
