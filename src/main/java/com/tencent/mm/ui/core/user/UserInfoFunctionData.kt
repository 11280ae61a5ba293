package com.tencent.mm.ui.core.user

/**
 * 个人中心功能数据
 *
 */
data class UserInfoFunctionData(
    val functionNameRes: Int, val functionIconRes: Int, val functionCode: Int
)
