package com.tencent.mm.ui.core.web

/**
 * Told what the in-app web page does: loading started and finished, the page title, and a link
 * whose scheme no app on the device opens.
 */
interface WebPageListener {
    fun onWebPageStarted(url: String?)

    fun onWebPageFinished(url: String?)

    fun onWebPageReceivedTitle(title: String?)

    fun onSchemaError(e: Exception)
}
