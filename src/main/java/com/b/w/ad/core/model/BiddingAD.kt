/*
 * Holds a bidding time and the waterfall list of ADData entries, both required.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiddingAD(
    @Json(name = "btm") val biddingTime: Int,
    @Json(name = "wf") val waterfall: List<ADData>,
)
