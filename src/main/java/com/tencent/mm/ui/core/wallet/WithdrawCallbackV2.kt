package com.tencent.mm.ui.core.wallet

/**
 * Told how a withdrawal of a local withdraw item (pm/pp) went.
 */
interface WithdrawCallbackV2 {
    fun withdrawCallback(withdrawErrorCode: WithdrawErrorCode, walletItemData: WithdrawItemData)
}
