/*
 * Wraps a log id and the list of WordsRet entries, which is empty by default.
 */
package com.bw.ui_measure.util

import androidx.annotation.Keep

@Keep
data class TextRet(
    var log_id:Long =0L,
    var words_result: List<WordsRet> = listOf(),)
