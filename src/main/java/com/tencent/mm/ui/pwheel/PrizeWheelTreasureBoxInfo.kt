/*
 * Status code plus needed count for one box, rendered by PrizeWheelTreasureBoxesAdapter.
 */
package com.tencent.mm.ui.pwheel

data class PrizeWheelTreasureBoxInfo(val status: Int, val needTimes: Int)
