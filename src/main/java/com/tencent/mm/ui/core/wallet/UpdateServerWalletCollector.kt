/*
 * Parses a wallet config reply into a payment policy, decodes its content, reads it as JSON,
 * stores the coin total and withdraw options on Wallet, and then signals the optional callback.
 */
package com.tencent.mm.ui.core.wallet

import com.b.w.ui.core.proto.GetPaymentPolicy
import com.b.w.ui.core.proto.Response
import com.tencent.mm.ui.core.api.BIZ

import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonHolder

internal class UpdateServerWalletCollector(private val walletConfigCallback: WalletConfigCallback?) : FlowCollector<Response.CommonResponse> {
    override suspend fun emit(value: Response.CommonResponse) {
        // A reply that fails to parse counts as one with empty content.
        val paymentPolicy = try { GetPaymentPolicy.GetPaymentPolicyResp.parseFrom(value.data.value.toByteArray()) } catch (e: Exception) { GetPaymentPolicy.GetPaymentPolicyResp.getDefaultInstance() }

        val content = paymentPolicy.content

        if (!content.isNullOrEmpty()) {
            val decodeAesParam = BIZ.decodeAesParam(content)

            // Unreadable JSON gives null, so the coin total becomes 0 and withdrawConfig becomes
            // null, yet the success callback still runs.
            val walletConfigData = try { JsonHolder.get().adapter(WalletConfigData::class.java).fromJson(decodeAesParam) } catch (e: Exception) { null }

            Wallet.serverCashFlow.value = walletConfigData?.coin ?: 0

            // Only items with remain above zero are kept; flags "2|a" and "1|b" sort with "1|b"
            // first, and items whose flag is null come before all others.
            Wallet.withdrawConfig = walletConfigData?.list
                ?.filter { it.remain > 0 }
                ?.sortedBy { item -> item.sortKey() }

            // Both Wallet values are already set when this runs.
            walletConfigCallback?.callback()
        } else {
            walletConfigCallback?.onFailed()
        }
    }

    // Items are ordered by the number before the first "|" of their flag.
    private fun WalletItemData.sortKey() = this.additional.flag?.split("|")?.firstOrNull()?.toInt()
}
