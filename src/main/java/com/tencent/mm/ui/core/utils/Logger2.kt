package com.tencent.mm.ui.core.utils

/** The logger under the package HundredUtils imports it from; hands on to unnamed.Logger2. */
object Logger2 {
    fun d(message: Any?, vararg more: Any?) = unnamed.Logger2.d(message, *more)
    fun i(message: Any?, vararg more: Any?) = unnamed.Logger2.i(message, *more)
    fun w(message: Any?, vararg more: Any?) = unnamed.Logger2.w(message, *more)
    fun e(message: Any?, vararg more: Any?) = unnamed.Logger2.e(message, *more)
}
