package com.tencent.mm.ui.core.utils

import java.util.Calendar

/** Start (00:00:00.000, local time) of the day that holds this time in ms. */
fun Long.getDayZeroTime(): Long = Calendar.getInstance().apply {
    timeInMillis = this@getDayZeroTime
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** The same, called with the time as its argument. */
@JvmName("dayZeroTime")
fun getDayZeroTime(time: Long): Long = time.getDayZeroTime()

/** Start of the first day of the month that holds this time in ms. */
fun Long.getMonthZeroTime(): Long = Calendar.getInstance().apply {
    timeInMillis = this@getMonthZeroTime.getDayZeroTime()
    set(Calendar.DAY_OF_MONTH, 1)
}.timeInMillis
