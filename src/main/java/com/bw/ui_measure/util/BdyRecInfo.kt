/*
 * Holds one recognized item: its name, its score as text, and optional BaikeInfo, which is null
 * when absent.
 */
package com.bw.ui_measure.util

import androidx.annotation.Keep

@Keep
data class BdyRecInfo(
    var score:String="",
    var name:String="",
    var baike_info:BaikeInfo? = null
)
