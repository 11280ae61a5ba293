/*
 * Turns a dialog's dismissal into a withdrawal event carrying the item's coin value, posted
 * through the application-scoped FlowBusCore instance rather than one tied to a single screen.
 */
package com.tencent.mm.ui.core.wallet

import android.app.Activity
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore

/**
 * 提现成功后的关闭监听器
 * 关闭时通过事件总线发送提现消息
 */
class WithdrawSuccessDismissListener(
    private val walletItemData: WalletItemData
) : OnDialogDismissListener {
    
    override fun onDialogDismiss(activity: Activity?) {
        val message = WithdrawMessage(walletItemData.coin)
        // Subscribers must use the WithdrawMessage class name as the event key to receive this
        // message.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(
                WithdrawMessage::class.java.name,
                message,
                0L
            )
    }
}
