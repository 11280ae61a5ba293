/*
 * Holds the single required content string carried inside a wallet response.
 */
package com.tencent.mm.ui.core.wallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentData(val content: String) {
}
