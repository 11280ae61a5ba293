/*
 * Holds a timestamp plus heartbeat, log and base config sections, which Moshi maps from short JSON
 * keys.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null without a default, so the generated adapter rejects JSON that lacks any
 * key.
 */
@JsonClass(generateAdapter = true)
data class UPersonalizedConfigData(

    @Json(name = "tmstamp") val timestamp: Long,
    @Json(name = "hb") val hearBeatConfig: HearBeatConfig,
    @Json(name = "lg") val logConfig: LogConfig,
    @Json(name = "base") val baseConfig: BaseConfig
)
