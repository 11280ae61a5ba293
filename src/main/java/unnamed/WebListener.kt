package unnamed

/**
 * Told when [com.tencent.mm.ui.core.web.Web.initialize] has warmed up the WebView engine.
 */
open class WebListener {
    open fun onInitialized() {
        Logger.d("web initialized")
    }
}
