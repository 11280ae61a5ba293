package com.tencent.mm.ui.core.utils

/**
 * Cash held in cents shown in yuan with two decimals, e.g. 12345 gives "123.45".
 */
fun Long.formatMoney(): String = String.format("%.2f", this / 100.0)

fun Int.formatMoney(): String = toLong().formatMoney()
