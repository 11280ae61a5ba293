package com.tencent.mm.ui.core.dialog

/**
 * Told when the reward of a reward dialog has been granted.
 */
fun interface OnRewardListener {
    fun onReward()
}
