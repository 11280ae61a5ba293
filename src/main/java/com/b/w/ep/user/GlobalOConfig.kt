/*
 * Holds four integer settings, each bound through @Json to a short JSON key such as "sw" or
 * "intt".
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalOConfig(
    @Json(name = "sw")
    val switchState: Int,
    @Json(name = "fintt")
    val firstInterval: Int,
    @Json(name = "intt")
    val interval: Int,
    @Json(name = "hmict")
    val homeIntercept: Int
)
