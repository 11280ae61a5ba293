package com.tencent.mm.ui.core.wallet

/**
 * Told when [Wallet.updateServerWallet] has loaded the withdraw config (pm/gpp), or that the
 * answer held none.
 */
interface WalletConfigCallback {
    fun callback()

    fun onFailed()
}
