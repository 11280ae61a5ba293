/*
 * Shows plain strings as option cells and passes the tapped string to the adapter's click
 * listener.
 */
package com.tencent.mm.ui.crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.crossword.databinding.ItemCrosswordOptionBinding

/**
 * 文字列表
 */
class CrosswordOptionsAdapter(context: Context): BaseRecyclerViewAdapter<String, ItemCrosswordOptionBinding>(context) {
    override fun viewBinding(parent: ViewGroup, viewType: Int) =
        ItemCrosswordOptionBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun onBind(viewBinding: ItemCrosswordOptionBinding, data: String) {
        viewBinding.tvCrosswordOption.text = data
        // The listener is set again on each bind so that it holds this row's string. If
        // onItemClickListener is null, taps do nothing.
        viewBinding.root.setOnClickListener {
            onItemClickListener?.onListItemClick(data)
        }
    }
}
