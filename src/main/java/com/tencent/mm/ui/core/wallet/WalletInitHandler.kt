/*
 * Handles completed server tasks by their position. "426" refreshes the wallet, and "401" updates
 * the server wallet and then stores a new withdraw item.
 */
package com.tencent.mm.ui.core.wallet

import com.tencent.mm.ui.core.task.server.ServerTaskCompletedMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object WalletInitHandler : (ServerTaskCompletedMessage) -> Unit {
	override fun invoke(it: ServerTaskCompletedMessage) {
		if (it.taskPosition == "426") {
			GlobalScope.launch(Dispatchers.IO) {
				updateWalletWithCallback()
			}
		} else if (it.taskPosition == "401") {
			GlobalScope.launch(Dispatchers.IO) {
				// The insert runs only after this update reports completion. The flag is null when
				// nextWithdrawItem or its additional is null, and onFailed inserts nothing.
				Wallet.updateServerWallet(object : WalletConfigCallback {
					override fun callback() {
						GlobalScope.launch(Dispatchers.IO) {
							val flag = Wallet.nextWithdrawItem?.additional?.flag
							WithdrawItemDB.withdrawItemDAO.insert(
								WithdrawItemData(0, 30, flag, 1, false, false, false, true)
							)
						}
					}

					override fun onFailed() = Unit
				})

			}
		}
	}
}
