/*
 * Binds the lucky-draw grid cells and highlights one selected cell. Each cell shows its cash
 * amount divided by 100, or "???" when the amount is zero, and disabled cells are hidden.
 * changeSelect stores the new index, then sends change notifications with a payload for both the
 * old and the new position. The payload overload of onBind answers those by swapping only the
 * background image. Both onBind overloads decide the highlight by comparing selectIndex with the
 * item's position in mDataList.
 */
package com.tencent.mm.ui.core.dialog.luckydraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ItemLuckyDrawBinding
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import unnamed.Logger

class LuckyDrawAdapter(context: Context) :
    BaseRecyclerViewAdapter<LuckyDrawWithdrawData, ItemLuckyDrawBinding>(context) {

    /**
     * -1 means no cell is highlighted; changeSelect never sends a notification for a negative
     * index.
     */
    private var selectIndex = -1

    fun changeSelect(selectIndex: Int) {
        Logger.d("selectIndex:$selectIndex")
        val lastSelectIndex = this.selectIndex
        // Passing the current index again does nothing, so repeated equal selections cause no
        // rebinds.
        if (lastSelectIndex != selectIndex) {
            this.selectIndex = selectIndex
            if (lastSelectIndex >= 0) {
                // The previous cell is refreshed so that its highlight is cleared before the new
                // cell gets it.
                notifyItemChanged(lastSelectIndex, 1)
            }
            if (selectIndex >= 0) {
                notifyItemChanged(selectIndex, 1)
            }
        }
    }

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemLuckyDrawBinding {
        return ItemLuckyDrawBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBind(
        viewBinding: ItemLuckyDrawBinding,
        data: LuckyDrawWithdrawData
    ) {
        viewBinding.apply {
            // A cash amount of 0 marks a mystery slot
            if (data.cashNum == 0) {
                tvLuckyDrawItemNum.text = "???"
            } else {
                // Whole amounts print as integers and the rest as floats: 2000 shows "20", while
                // 30 fails the check and shows "0.3".
                if (data.cashNum % 100 == 0) {
                    tvLuckyDrawItemNum.text = "${(data.cashNum / 100)}"
                } else {
                    tvLuckyDrawItemNum.text = "${(data.cashNum / 100f)}"
                }
            }
            if(data.enable){
                root.visible()
            }else{
                root.gone()
            }
            // The position comes from indexOf on the data list, which compares items by data-class
            // value, not from the holder.
            if(selectIndex == mDataList.indexOf(data)){
                ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_selected)
            }else{
                ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_unselected)
            }
        }
    }

    /**
     * Payload updates leave the amount text and visibility from the last full bind, and only
     * refresh the selected or unselected background.
     */
    override fun onBind(
        viewBinding: ItemLuckyDrawBinding,
        data: LuckyDrawWithdrawData,
        payloads: List<Any?>
    ) {
        viewBinding.apply {
            if(selectIndex == mDataList.indexOf(data)){
                ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_selected)
            }else{
                ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_unselected)
            }
        }
    }


}
