/*
 * Bundles an Int-to-String map, an optional Int list and an AdSlot list under short JSON keys;
 * only contents is nullable.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdReq(
        @Json(name = "plm")
        val platformInfo: Map<Int, String>,
        @Json(name = "cts")
        val contents:List<Int>?,
        @Json(name = "ads")
        val adList:List<AdSlot>
)
