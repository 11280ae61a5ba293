/*
 * Holds one integer mapped to the JSON key sw, with its adapter generated by Moshi.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortraitConfig(
    @Json(name = "sw") val screenWidth: Int
) {
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + screenWidth + ")"
    }
}
