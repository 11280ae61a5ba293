package com.b.w.ad.core.model

import unnamed.Json
import unnamed.JsonClass

/**
 * JSON keys are short; parsing requires all three keys.
 */
@JsonClass(generateAdapter = true)
data class PriceAD(
    @Json(name = "pll") val parallelSize: Int,
    @Json(name = "pllm") val parallelTime: Int,
    @Json(name = "wf") val waterfall: List<ADData>
)
