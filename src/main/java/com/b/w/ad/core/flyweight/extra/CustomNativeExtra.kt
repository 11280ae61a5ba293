/*
 * Holds one required string, read from the JSON key custom_model.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomNativeExtra(
    @Json(name = "custom_model")
    val customModel: String
)
