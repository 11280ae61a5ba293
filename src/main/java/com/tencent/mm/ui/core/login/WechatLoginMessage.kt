/*
 * Immutable value pairing an error code with optional code and state strings.
 */
package com.tencent.mm.ui.core.login

data class WechatLoginMessage(
    val errorCode: Int,
    val code: String?,
    val stateStr: String?
)
