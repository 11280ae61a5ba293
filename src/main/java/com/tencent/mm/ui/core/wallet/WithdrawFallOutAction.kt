package com.tencent.mm.ui.core.wallet

import com.tencent.mm.ui.core.utils.AToastUtils
import unnamed.AdErrorInfo
import unnamed.AdFlyweightListener

/**
 * The video before a withdrawal of the v1 wallet: once it is watched and closed, the withdrawal of the item is
 * sent (pm/pp), and the page hears the result as its WithdrawCallback. A failed show ends the attempt.
 */
class WithdrawFallOutAction(
    private val activity: WalletActivity,
    private val walletItemData: WalletItemData
) : AdFlyweightListener {

    override fun onAdFlyweightClose(
        channelApp: String, adType: Int, slotId: Int, adTitle: String, startTime: Long, endTime: Long
    ) {
        activity.viewModel.requestWithdraw(walletItemData, activity)
    }

    override fun onAdFlyweightShowFailure(error: AdErrorInfo) {
        activity.dismissLoadingDialog()
        AToastUtils.show("提现发起失败，请重试")
    }
}
