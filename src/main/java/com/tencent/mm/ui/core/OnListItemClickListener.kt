package com.tencent.mm.ui.core

/**
 * Click on one item of a BaseRecyclerViewAdapter/BaseRvAdapter list; the adapter hands it the item's data.
 */
interface OnListItemClickListener<T> {
    fun onListItemClick(data: T)
}
