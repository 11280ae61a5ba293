/*
 * Implements TTAdSdk.InitCallback with empty handlers, so the init failure code and message are
 * discarded.
 */
package com.b.w.ad.pangle

import com.bytedance.sdk.openadsdk.TTAdSdk

class PangleInitCallback : TTAdSdk.InitCallback {
    override fun success() {}
    override fun fail(i: Int, s: String) {}
}
