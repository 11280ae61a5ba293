/*
 * Logs each local cash value emitted by Wallet and writes it to Fridge storage.
 */
package com.tencent.mm.ui.core.wallet

import com.bml.common.fridge.Fridge
import unnamed.Logger2

suspend fun collectLocalCashChanges() {
    Wallet.localCashFlow.collect { localCash ->
        Logger2.d("本地钱包变更：$localCash")

        Fridge.get().putInt("key_local_cash", localCash)
    }
}
