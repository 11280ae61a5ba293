package com.tencent.mm.ui.core.redpack

/** Logs this text the way [logs] does. */
fun String.logs() = logs(this)
