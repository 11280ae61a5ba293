/*
 * Holds one scene's settings, read and written by Moshi's generated adapter under short JSON keys.
 * switchFlag and interval must be present; the other three fields may be absent or null.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SceneOConfig(
    @Json(name = "sw") val switchFlag: Int,
    @Json(name = "intt") val interval: Int,
    @Json(name = "uli") val unLockInterval: Int?,
    @Json(name = "iggi") val ignoreGlobalInterval: Int?,
    @Json(name = "pgs") val pages: Map<String, PageOConfig>?
) {
    /**
     * Joins each field's labelled value in declaration order and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + switchFlag +
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + interval +
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + unLockInterval +
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + ignoreGlobalInterval +
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + pages + ")"
    }
}
