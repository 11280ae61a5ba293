package com.b.w.ep.user

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class AdConfig(@Json(name = "sw") val switchValue: Int)
