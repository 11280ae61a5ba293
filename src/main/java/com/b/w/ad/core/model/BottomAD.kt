/*
 * Wraps a single required waterfall list of ADData entries under key wf.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomAD(
    @Json(name = "wf") val waterfall: List<ADData>
)
