/*
 * Holds one mutable words string, empty by default, exempt from shrinking via @Keep.
 */
package com.bw.ui_measure.util

import androidx.annotation.Keep

@Keep
data class WordsRet(var words:String = "")
