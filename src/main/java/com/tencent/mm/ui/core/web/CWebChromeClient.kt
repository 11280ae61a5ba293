package com.tencent.mm.ui.core.web

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the page title on to the page listener.
 */
class CWebChromeClient(private val listener: WebPageListener) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener.onWebPageReceivedTitle(title)
    }
}
