/*
 * Shows withdrawal tiers, each with a cash amount derived from its coin value and a button that is
 * enabled only while remain equals 1. A tap reaches the listener only if no earlier tier still has
 * remain 1, so withdrawals go in list order. When a withdrawal finishes, withdrawSuccess marks
 * that tier as used, refreshes its row and returns the tier after it.
 */
package com.tencent.mm.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ItemWalletWithdrawBinding
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.keepDecimal

/**
 * 钱包Adapter
 */
class WalletListAdapter(
    context: Context,
    private val onWalletWithdrawClickListener: OnWalletWithdrawClickListener?
) :
    BaseRecyclerViewAdapter<WalletItemData,
            ItemWalletWithdrawBinding>(context) {

    /**
     * The first item whose additional.flag matches is used. WalletUtils.walletSuccess gets its
     * needViewCount, or 0 if nothing matches. The result is null for the last tier. If no item
     * matches, indexOf gives -1, so the first item is returned from a non-empty list. Exceptions
     * are swallowed.
     */
    fun withdrawSuccess(flag: String?): WalletItemData? {
        var nextItem: WalletItemData? = null
        try {
            val withdrawItem = mDataList.find { it.additional.flag == flag }
            WalletUtils.walletSuccess(withdrawItem?.additional?.needViewCount ?: 0)
            if (withdrawItem != null) {
                withdrawItem.remain = 0
                notifyItemChanged(mDataList.indexOf(withdrawItem))
            }
            if (mDataList.size > mDataList.indexOf(withdrawItem) + 1) {
                nextItem = mDataList[mDataList.indexOf(withdrawItem) + 1]
            }
        } catch (e: Exception) {
        }
        return nextItem
    }

    override fun onBind(viewBinding: ItemWalletWithdrawBinding, data: WalletItemData) {
        // For example, coin 3000 becomes 3000 / 10000 = 0.3 with one decimal kept.
        viewBinding.tvWalletWithdrawItemCashNum.text = context.getString(
            R.string.wallet_withdraw_item_cash,
            ((data.coin / 10000f).keepDecimal(1)).toString()
        )
        viewBinding.tvWalletWithdrawItemCost.text =
            context.getString(R.string.wallet_withdraw_item_cost, data.coin)
        viewBinding.btnWalletWithdrawItem.setOnClickListener {
            // Earlier tiers are counted when the button is clicked, not when the row is bound, so
            // remain changes made later are seen.
            var removeNum = 0
            if (mDataList.indexOf(data) > 0) {
                for (i in 0 until mDataList.indexOf(data)) {
                    if (mDataList[i].remain == 1) {
                        removeNum += 1
                    }
                }
            }
            if (removeNum > 0) {
                AToastUtils.show("请先完成前置提现")
            } else {
                // 取现
                onWalletWithdrawClickListener?.onWalletWithdrawClick(data)
            }
        }

        // Any remain other than 1, including the 0 set by withdrawSuccess, disables the button and
        // clears ivWalletWithdrawItemRp.
        if (data.remain == 1) {
            viewBinding.btnWalletWithdrawItem.setImageResource(R.drawable.ic_wallet_withdraw)
            viewBinding.btnWalletWithdrawItem.isEnabled = true
            viewBinding.ivWalletWithdrawItemRp.setImageResource(R.drawable.ic_wallet_rp)
        } else {
            viewBinding.btnWalletWithdrawItem.setImageResource(R.drawable.ic_wallet_withdraw_disable)
            viewBinding.btnWalletWithdrawItem.isEnabled = false
            viewBinding.ivWalletWithdrawItemRp.setImageDrawable(null)
        }
    }

    /**
     * Passing false leaves attaching the row to the RecyclerView.
     */
    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemWalletWithdrawBinding {
        return ItemWalletWithdrawBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

}
