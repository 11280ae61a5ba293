/*
 * Shows SignItem rows whose look follows state: 0 shows the day label, 1 shows the sign-in text on
 * a background, and 2 shows a dimmed signed label. Taps on either view go to onSignClick, and
 * updateState marks an item signed and redraws its row.
 */
package com.tencent.mm.ui.core.hundred

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ItemHdSignBinding

class SignAdapter(context: Context) : BaseRecyclerViewAdapter<SignItem, ItemHdSignBinding>(context) {

    var onSignClick: (SignItem) -> Unit = {}

    fun updateState(data: SignItem) {
        // indexOf matches by data class equality on index, day and state, so the lookup runs
        // before state is changed.
        val index = mDataList.indexOf(data)
        data.state = 2
        notifyItemChanged(index)
    }

    override fun onBind(viewBinding: ItemHdSignBinding, data: SignItem) {
        viewBinding.packSign.setOnClickListener {
            onSignClick(data)
        }

        viewBinding.packSub.setOnClickListener {
            onSignClick(data)
        }

        // This value only stays for a state outside 0..2, since the when below overwrites it and
        // also sets text and background for the known states.
        viewBinding.packSign.alpha = if (data.state == 0) 1f else 0.5f
        when (data.state) {
            0 -> {
                viewBinding.packSign.alpha = 1f
                viewBinding.packSub.text = data.day
                viewBinding.packSub.background = null
            }
            1 -> {
                viewBinding.packSign.alpha = 1f
                viewBinding.packSub.text = "签到"
                viewBinding.packSub.background = AppCompatResources.getDrawable(context, R.drawable.bg_hundred_sign)
            }
            2 -> {
                viewBinding.packSign.alpha = 0.5f
                viewBinding.packSub.text = "已签"
                viewBinding.packSub.background = null
            }
        }
    }

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemHdSignBinding {
        val binding = ItemHdSignBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }
}
