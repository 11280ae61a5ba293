package com.tencent.mm.ui.core.utils

/** The logger under the package HundredUtils imports it from; hands on to unnamed.Logger2. */
object Logger2 {
    fun d(message: Any?, vararg more: Any?) = unnamed.Logger2.d(message, *more)
}
