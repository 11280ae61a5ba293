/*
 * Holds a switch value, an end value and an integer cron list, read from JSON keys sw, end, cron.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTimeLengthConfig(
    @Json(name = "sw") val switchValue: Int,
    @Json(name = "end") val end: Int,
    @Json(name = "cron") val cron: List<Int>
)
