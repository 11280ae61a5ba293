/*
 * Asks for a server wallet update only when TaskManagerFactory reports the user is not a novice.
 */
package com.tencent.mm.ui.core.wallet

import com.tencent.mm.ui.core.task.TaskManagerFactory

// 非新手任务的同步发起点
suspend fun syncWalletOutsideNovice() {
    if (!TaskManagerFactory.isNovice()) {
        Wallet.updateServerWallet()
    }
}
