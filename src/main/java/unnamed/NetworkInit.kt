package unnamed

import rxhttp.RxHttpPlugins

/** Makes sure the HTTP client the config requests go through is built before the first one. */
object NetworkInit {
    @JvmStatic
    fun init() {
        RxHttpPlugins.getOkHttpClient()
    }
}
