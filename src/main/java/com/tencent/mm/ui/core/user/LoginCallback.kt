package com.tencent.mm.ui.core.user

/**
 * The result of the app login (ua/lg) that [UserInfoUtils.requestLogin] reports.
 */
interface LoginCallback {
    fun onLoginSuccess()

    fun onLoginFailed()
}
