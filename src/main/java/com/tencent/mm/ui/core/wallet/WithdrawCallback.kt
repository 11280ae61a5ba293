package com.tencent.mm.ui.core.wallet

/**
 * Told how a withdrawal of a server wallet item went, from the checks to the pm/pp answer.
 */
interface WithdrawCallback {
    fun withdrawCallback(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItemData)
}
