/*
 * Holds one wallet item's view and login progress and its withdraw flag, read from JSON by a
 * Moshi-generated adapter that maps snake_case keys to these properties.
 */
package com.tencent.mm.ui.core.wallet

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAdditional(
    val flag: String?,
    @Json(name = "view_count") val viewCount: Int,
    @Json(name = "need_view_count") val needViewCount: Int,
    @Json(name = "login_day") val loginDay: Int,
    @Json(name = "need_login_days") val needLoginDays: Int,
    @Json(name = "can_withdraw") val canWithDraw: Boolean
) : Serializable
