/*
 * Holds two integer settings and an ADData list, mapped to JSON keys pll, pllm and wf.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAD(
    @Json(name = "pll") val parallelSize: Int,
    @Json(name = "pllm") val parallelTime: Int,
    @Json(name = "wf") val waterfall: List<ADData>
)
