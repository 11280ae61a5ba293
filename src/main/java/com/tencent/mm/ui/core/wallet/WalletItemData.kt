/*
 * Holds one wallet entry: a fixed coin value, a mutable remain count and required additional
 * details.
 */
package com.tencent.mm.ui.core.wallet

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletItemData(
    val coin: Int,
    var remain: Int,
    val additional: WalletAdditional
) : Serializable
