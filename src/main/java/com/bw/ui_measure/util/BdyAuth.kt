/*
 * Holds an access token with its refresh token, lifetime and session fields; only accessToken is
 * non-nullable.
 */
package com.bw.ui_measure.util

import androidx.annotation.Keep

@Keep
data class BdyAuth(
    var refreshToken:String?  = "",
    var expiresIn:Long = 0L,
    var sessionKey:String? = "",
    var accessToken:String ="",
    var scope:String?="",
    var sessionSecret:String?=""
)
