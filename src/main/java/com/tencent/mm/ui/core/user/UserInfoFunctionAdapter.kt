/*
 * Binds each UserInfoFunctionData to a row that shows its icon and name resources. A tap on the
 * row sends the item's functionCode to the optional listener, and with no listener the tap does
 * nothing.
 */
package com.tencent.mm.ui.core.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.databinding.ItemUserInfoFunctionBinding

/**
 * 快捷功能
 *
 */
class UserInfoFunctionAdapter(
    context: Context,
    private val onUserInfoFunctionItemClickListener: OnUserInfoFunctionItemClickListener? = null
) : BaseRecyclerViewAdapter<UserInfoFunctionData, ItemUserInfoFunctionBinding>(context) {

    override fun viewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemUserInfoFunctionBinding {
        return ItemUserInfoFunctionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBind(
        viewBinding: ItemUserInfoFunctionBinding, data: UserInfoFunctionData
    ) {
        viewBinding.ivUserInfoFunction.setImageResource(data.functionIconRes)
        viewBinding.tvUserInfoFunction.setText(data.functionNameRes)
        // The click listener is reset on every bind, so a recycled row always reports the code of
        // the item it currently shows.
        viewBinding.clUserInfoFunction.setOnClickListener {
            onUserInfoFunctionItemClickListener?.onUserInfoFunctionItemClick(data.functionCode)
        }
    }
}
