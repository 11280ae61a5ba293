/*
 * Immutable value class grouping three integer counters into one comparable type.
 */
package com.tencent.mm.ui.pwheel

data class PrizeWheelInfo(val remainderTimes: Int, val increaseTimes: Int, val remainderAwardedTimes: Int)
