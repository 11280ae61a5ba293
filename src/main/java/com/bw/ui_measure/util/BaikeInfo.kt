/*
 * Holds an encyclopedia link and description for one recognition match.
 */
package com.bw.ui_measure.util

import androidx.annotation.Keep

@Keep
data class BaikeInfo(
    var baike_url:String = "",
    var description:String=""
)
