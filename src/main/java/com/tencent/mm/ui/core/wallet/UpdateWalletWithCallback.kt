/*
 * Updates the server wallet. Once the update succeeds, it inserts a withdraw record for the next
 * withdrawal. Failures are ignored.
 */
package com.tencent.mm.ui.core.wallet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun updateWalletWithCallback() {
    // 更新服务端钱包信息
    Wallet.updateServerWallet(object : WalletConfigCallback {
        override fun callback() {
            // 服务端钱包更新后，为下一笔提现插入一条提现记录
            GlobalScope.launch(Dispatchers.IO) {
                // The flag is null when there is no next withdraw item or that item has no
                // additional data.
                val nextWithdrawFlag = Wallet.nextWithdrawItem?.additional?.flag
                // The insert runs on Dispatchers.IO in GlobalScope, so it is not tied to the
                // caller's lifetime.
                WithdrawItemDB.withdrawItemDAO.insert(WithdrawItemData(0, 30, nextWithdrawFlag, 1, true, false, false, false))
            }
        }

        // On failure nothing happens, and no record is inserted.
        override fun onFailed() {
        }
    })
}
