package com.b.w.ep.user

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class UPersonalizedConfigData(

    @Json(name = "tmstamp") val timestamp: Long,
    @Json(name = "hb") val hearBeatConfig: HearBeatConfig,
    @Json(name = "lg") val logConfig: LogConfig,
    @Json(name = "base") val baseConfig: BaseConfig
)
