/*
 * Binds withdraw items into rows, each showing a marker label and an amount, with one row styled
 * as selected. The selection is a position in checkedItemPosition; a row click updates it and
 * passes the item to the optional listener.
 */
package com.tencent.mm.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ItemWalletV2WithdrawBinding
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible

class WalletV2ListAdapter(
    context: Context, private val onWalletV2ListClickListener: OnWalletV2ListClickListener?
) : BaseRecyclerViewAdapter<WithdrawItemData, ItemWalletV2WithdrawBinding>(context) {

    /**
     * Starts at 0, so the first item is drawn as selected until a click changes it.
     */
    var checkedItemPosition = 0
    override fun onBind(viewBinding: ItemWalletV2WithdrawBinding, data: WithdrawItemData) {
        // indexOf returns the first equal element, so items equal to each other share one position
        // and get the same style.
        if (checkedItemPosition == mDataList.indexOf(data)) {
            viewBinding.root.setBackgroundResource(R.drawable.bg_wallet_v2_withdraw_item_checked)
            viewBinding.tvWalletV2WithdrawItemCashNum.setTextColor(context.resources.getColor(R.color.color_wallet_v2_withdraw_item_text_checked))
            viewBinding.tvWalletV2WithdrawItemCashUnit.setTextColor(context.resources.getColor(R.color.color_wallet_v2_withdraw_item_text_checked))
        } else {
            viewBinding.root.setBackgroundResource(R.drawable.bg_wallet_v2_withdraw_item_normal)
            viewBinding.tvWalletV2WithdrawItemCashNum.setTextColor(context.resources.getColor(R.color.color_wallet_v2_withdraw_item_text_normal))
            viewBinding.tvWalletV2WithdrawItemCashUnit.setTextColor(context.resources.getColor(R.color.color_wallet_v2_withdraw_item_text_normal))

        }

        // Flags are checked in order and the first match wins: isHuge hides the marker whatever
        // else is set, and an item with both isMirage and isNovice gets the isMirage label.
        if (data.isHuge) {
            gone(viewBinding.tvWalletV2WithdrawItemMarker)
        } else if (data.isMirage) {
            visible(viewBinding.tvWalletV2WithdrawItemMarker)
            viewBinding.tvWalletV2WithdrawItemMarker.text = "千元奖励"
        } else if (data.isNovice || data.isFakeNovice) {
            visible(viewBinding.tvWalletV2WithdrawItemMarker)
            viewBinding.tvWalletV2WithdrawItemMarker.text = "新人专项"
        } else {
            visible(viewBinding.tvWalletV2WithdrawItemMarker)
            viewBinding.tvWalletV2WithdrawItemMarker.text = "额外奖励"
        }

        // cash is divided by 100 for display: 500 shows as "5" and 150 as "1.5".
        if (data.cash % 100 == 0) {
            viewBinding.tvWalletV2WithdrawItemCashNum.text = "${data.cash / 100}"
        } else {
            viewBinding.tvWalletV2WithdrawItemCashNum.text = "${data.cash / 100.0f}"
        }
        // Only records the position and calls the listener; other rows change style only when they
        // are bound again.
        viewBinding.root.setOnClickListener {
            checkedItemPosition = mDataList.indexOf(data)
            onWalletV2ListClickListener?.onWalletV2ListClick(data)
        }
    }

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemWalletV2WithdrawBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemWalletV2WithdrawBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}
