/*
 * Row holder that keeps the inflated ViewBinding so the adapter can reach its typed views; the
 * binding's root becomes the item view.
 */
package com.tencent.mm.ui.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseRecyclerViewHolder <VB : ViewBinding>(viewBinding: VB): RecyclerView.ViewHolder(viewBinding.root) {
    private  val viewBinding:VB
    init {
        this.viewBinding=viewBinding
    }
    fun getViewBinding(): VB{
        return viewBinding
    }
}
