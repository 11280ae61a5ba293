package com.tencent.mm.ui.core.wallet

import java.io.Serializable

import unnamed.I1Il11III11II
import unnamed.lI1llllIIlI1

/**
 * Snake_case JSON keys map to these properties through the name annotations.
 */
@lI1llllIIlI1(generateAdapter = true)
data class WalletAdditional(
    val flag: String?,
    @I1Il11III11II(name = "view_count") val viewCount: Int,
    @I1Il11III11II(name = "need_view_count") val needViewCount: Int,
    @I1Il11III11II(name = "login_day") val loginDay: Int,
    @I1Il11III11II(name = "need_login_days") val needLoginDays: Int,
    @I1Il11III11II(name = "can_withdraw") val canWithDraw: Boolean
) : Serializable
