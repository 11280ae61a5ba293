/*
 * Forwards analytics events to ConfigManager2.track, passing the caller's action string, a fixed
 * event-type tag chosen by which method is called, and an optional params map. The object holds no
 * state, and each method is a single call, so calls can come in any order.
 */
package com.tencent.mm.ui.core.action

import unnamed.ConfigManager2

object ActionTrack {
    /**
     * params defaults to null, and that null is passed straight to ConfigManager2.track rather
     * than replaced with an empty map.
     */
    fun trackPageStart(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "page_start", params)
    }

    fun trackPageShow(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "page_show", params)
    }

    fun trackPageHide(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "page_hide", params)
    }

    /**
     * The three ad methods differ from the page methods only in their tag, for example "ad_show"
     * instead of "page_show".
     */
    fun trackAdShow(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "ad_show", params)
    }

    fun trackAdClose(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "ad_close", params)
    }

    fun trackAdClick(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "ad_click", params)
    }

    fun trackProcess(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "process", params)
    }

    fun trackEvent(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "event", params)
    }

    fun trackClick(action: String, params: Map<String, Any>? = null) {
        ConfigManager2.track(action, "click", params)
    }
}
