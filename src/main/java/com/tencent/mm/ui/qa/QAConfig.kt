/*
 * Immutable value holding one integer setting, with equality and copy by value.
 */
package com.tencent.mm.ui.qa

data class QAConfig(
    val passTimes: Int
)
