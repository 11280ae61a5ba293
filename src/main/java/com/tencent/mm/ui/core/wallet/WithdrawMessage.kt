/*
 * Immutable holder of a single coin count; equality compares coinNum.
 */
package com.tencent.mm.ui.core.wallet

data class WithdrawMessage(
    val coinNum: Int
)
