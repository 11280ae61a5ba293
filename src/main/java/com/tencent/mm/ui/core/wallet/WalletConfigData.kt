/*
 * Describes a wallet configuration with a coin count, an item list and an update time. All three
 * may be null, and update_time is the JSON key for updateTime.
 */
package com.tencent.mm.ui.core.wallet

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletConfigData(
    val coin: Int?,
    val list: List<WalletItemData>?,
    @Json(name = "update_time")
    val updateTime: String?
) : Serializable
