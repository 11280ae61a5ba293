/*
 * Grid cell: amount in hundredths, zero for mystery, plus visibility.
 */
package com.tencent.mm.ui.core.dialog.luckydraw

data class LuckyDrawWithdrawData(
    val cashNum: Int,
    val enable: Boolean,
)
