/*
 * Holds five integer settings that Moshi maps to the JSON names in each @Json annotation through a
 * generated adapter.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HearBeatConfig(
    @Json(name = "sw") val sw: Int,
    @Json(name = "ktm") val keyTime: Int,
    @Json(name = "cron_cnt") val cronCount:Int,
    @Json(name = "crontm_max") val cronTimeMax: Int,
    @Json(name = "crontm_min") val cronTimeMin: Int,
)
