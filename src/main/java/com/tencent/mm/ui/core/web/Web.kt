package com.tencent.mm.ui.core.web

import android.content.Context
import android.webkit.WebView
import unnamed.WebListener

/**
 * Warms up the WebView engine during launch, so the first web page opens without the engine's
 * start-up delay, then tells the listener.
 */
object Web {

    private var initialized = false

    fun initialize(context: Context, listener: WebListener) {
        if (!initialized) {
            initialized = true
            WebView(context.applicationContext).destroy()
        }
        listener.onInitialized()
    }
}
