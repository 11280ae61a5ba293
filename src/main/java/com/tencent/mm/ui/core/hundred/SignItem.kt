package com.tencent.mm.ui.core.hundred

/**
 * state
 *  0. 初始状态（不可签）
 *  1. 待签
 *  2. 已签
 */
data class SignItem(
    var index: Int,
    var day: String,
    var state: Int
)
