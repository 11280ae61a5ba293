package com.tencent.mm.ui.core.user

/**
 * Told the functionCode of the tapped row in the user page's function list.
 */
interface OnUserInfoFunctionItemClickListener {
    fun onUserInfoFunctionItemClick(code: Int)
}
