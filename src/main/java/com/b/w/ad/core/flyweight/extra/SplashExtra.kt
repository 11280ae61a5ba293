/*
 * Holds a duration and a platform id, both required, and two optional platform strings, serialized
 * under the short JSON keys given in the Json annotations, which SplashExtraJsonAdapter reads and
 * writes.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashExtra(

    /**
     * Duration.
     */
    @Json(name = "du") val duration: Int,

    /**
     * Platform id.
     */
    @Json(name = "a_m_r_p") val platformId: Int,

    /**
     * Platform's app id.
     */
    @Json(name = "a_m_r_a_0") val platformAppId: String?,

    /**
     * Platform's ad id.
     */
    @Json(name = "a_m_r_a_1") val platformAdId: String?,
)
