package com.tencent.mm.ui.pwheel

/**
 * Told when an openable treasure box is tapped, with the spins that box needs.
 */
interface OnPrizeWheelTreasureBoxClickListener {
    fun onPrizeWheelTreasureBoxClick(needTimes: Int)
}
