package com.tencent.mm.ui.core.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** [text] with the part between [prefix] and [suffix] (e.g. the number) in [color]. */
fun parseSpan(text: String, prefix: String, suffix: String, color: Int): CharSequence {
    val span = SpannableString(text)
    val start = text.indexOf(prefix).let { if (it < 0) 0 else it + prefix.length }
    val end = text.indexOf(suffix, start).let { if (it < 0) text.length else it }
    if (start < end) {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
