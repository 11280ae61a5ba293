/*
 * Calls Wallet.updateServerWallet on every withdraw-times emission and ignores the emitted value.
 */
package com.tencent.mm.ui.core.wallet

suspend fun collectWithdrawTimesChanges() {
    Wallet.withdrawTimesFlow.collect {
        // 更新服务端钱包信息
        Wallet.updateServerWallet()
    }
}
