/*
 * Links an ad callback to the withdrawal page, holding the WalletActivity and WalletItemData it
 * was built with so that either ad outcome can act on that page and item.
 */
package com.tencent.mm.ui.core.wallet

import com.tencent.mm.ui.core.utils.AToastUtils
import unnamed.AdFlyweight
import unnamed.AdListener

/**
 * 提现广告监听器
 * 失败时关闭加载框并提示，否则在页面根布局上展示广告
 */
class WithdrawAdListener(
    private val activity: WalletActivity,
    private val walletItemData: WalletItemData
) : AdListener {
    
    /**
     * 广告加载失败
     */
    override fun onADFailed() {
        activity.dismissLoadingDialog()
        AToastUtils.show("提现发起失败，请重试")
    }
    
    /**
     * 在页面根布局上展示广告
     */
    override fun onADFallOut(adFlyweight: AdFlyweight) {
        // WithdrawFallOutAction receives the same activity and item data that this listener holds.
        adFlyweight.show(
            activity,
            activity.binding.root,
            WithdrawFallOutAction(activity, walletItemData)
        )
    }
}
