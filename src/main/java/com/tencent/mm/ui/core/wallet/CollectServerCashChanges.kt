/*
 * Logs each server cash value emitted by Wallet and writes it to Fridge under its own key.
 */
package com.tencent.mm.ui.core.wallet

import com.bml.common.fridge.Fridge
import unnamed.Logger2

suspend fun collectServerCashChanges() {
    Wallet.serverCashFlow.collect { serverCash ->
        Logger2.d("远程钱包变更：$serverCash")

        Fridge.get().putInt("key_server_cash", serverCash)
    }
}
