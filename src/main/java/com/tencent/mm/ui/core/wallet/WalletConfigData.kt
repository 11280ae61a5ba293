package com.tencent.mm.ui.core.wallet

import java.io.Serializable

import unnamed.Json
import unnamed.JsonClass

/**
 * Every field is nullable, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class WalletConfigData(
    val coin: Int?,
    val list: List<WalletItemData>?,
    @Json(name = "update_time")
    val updateTime: String?
) : Serializable
