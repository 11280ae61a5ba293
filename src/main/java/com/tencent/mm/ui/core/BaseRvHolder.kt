/*
 * Holder used by BaseRvAdapter that keeps the row's ViewBinding, whose root is passed to
 * RecyclerView as the item view.
 */
package com.tencent.mm.ui.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseRvHolder<VB : ViewBinding>(viewBinding: VB):
    RecyclerView.ViewHolder(viewBinding.root) {

    private val viewBinding: VB

    init {
        this.viewBinding = viewBinding
    }

    fun getViewBinding():VB{
        return viewBinding
    }

}
