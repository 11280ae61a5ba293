package com.tencent.mm.ui.core.wallet

/**
 * Told which local withdraw item was picked in the v2 wallet's list.
 */
interface OnWalletV2ListClickListener {
    fun onWalletV2ListClick(withdrawItemData: WithdrawItemData)
}
