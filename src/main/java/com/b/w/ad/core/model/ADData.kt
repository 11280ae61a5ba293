/*
 * Carries five values mapped to and from JSON, each property bound to a short wire key by its Json
 * annotation; none is nullable.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ADData(
        @Json(name = "plmd")
        val platformId: Int,
        @Json(name = "id")
        val adId: String,
        @Json(name = "ty")
        val model: String,
        @Json(name = "pr")
        val price: Int,
        @Json(name = "nab")
        val enable: Int
)
