package com.tencent.mm.ui.core.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The amount cut (not rounded up) to [scale] decimals, e.g. 1.2345 gives 1.23: a shown amount never exceeds what is
 * held. Goes through the decimal text, so 0.7f stays 0.7.
 */
fun Double.keepDecimal(scale: Int = 2): Double =
    BigDecimal(toString()).setScale(scale, RoundingMode.DOWN).toDouble()

fun Float.keepDecimal(scale: Int = 2): Float =
    BigDecimal(toString()).setScale(scale, RoundingMode.DOWN).toFloat()

/** This time in milliseconds as text in the given SimpleDateFormat pattern, in the device's zone. */
fun Long.timeFormat(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
