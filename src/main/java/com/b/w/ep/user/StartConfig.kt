/*
 * Holds one Int start wait, read from and written to the JSON key "sw" by a Moshi-generated
 * adapter.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ByteStringDecoder

@JsonClass(generateAdapter = true)
data class StartConfig(
  @Json(name = "sw")
  val startWait: Int
) {
  override fun toString() = ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + startWait + ")"
}
