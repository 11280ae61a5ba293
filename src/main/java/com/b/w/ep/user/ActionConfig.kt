package com.b.w.ep.user

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class ActionConfig(@Json(name = "sw") val switchValue: Int)
