/*
 * Holds one integer switch, read by Moshi from the JSON key "sw".
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionConfig(@Json(name = "sw") val switchValue: Int)
