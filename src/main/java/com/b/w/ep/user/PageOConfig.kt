/*
 * Data class of five required Int settings, which Moshi's generated adapter maps to and from the
 * short JSON keys shown.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageOConfig(
    @Json(name = "avs")
    val adValidStrategy: Int,

    @Json(name = "intt")
    val interval: Int,

    @Json(name = "dl")
    val dayLimit: Int,

    @Json(name = "hl")
    val hourLimit: Int,

    @Json(name ="wgt")
    val weight: Int
)
