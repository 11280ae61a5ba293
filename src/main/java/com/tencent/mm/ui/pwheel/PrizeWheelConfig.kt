/*
 * Groups three prize-wheel counters: free, increase and awarded times.
 */
package com.tencent.mm.ui.pwheel

data class PrizeWheelConfig(
    val freeTimes: Int,
    val increaseTimes: Int,
    val awardedTimes: Int
)
