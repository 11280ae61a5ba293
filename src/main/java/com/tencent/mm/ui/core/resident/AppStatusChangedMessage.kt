package com.tencent.mm.ui.core.resident

/**
 * Posted on the bus when the app comes to the foreground (true) or goes to the background (false).
 */
data class AppStatusChangedMessage(val isForeground: Boolean)
