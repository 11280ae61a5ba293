/*
 * Wallet response envelope pairing a numeric code and message with its ContentData payload.
 */
package com.tencent.mm.ui.core.wallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentResponse(
    val code: Int,
    val msg: String,
    val data: ContentData,
) {
}
