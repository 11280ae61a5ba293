package com.b.w.ep.user

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class BaseConfig(
        @Json(name = "forkps")
        val forkProcess: Int
)
