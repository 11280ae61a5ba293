package com.tencent.mm.ui.core.wallet

/**
 * Told which wallet item the user asked to withdraw (a wallet list row, or the ad-progress dialog once enough
 * videos are watched).
 */
interface OnWalletWithdrawClickListener {
    fun onWalletWithdrawClick(walletItemData: WalletItemData?)
}
