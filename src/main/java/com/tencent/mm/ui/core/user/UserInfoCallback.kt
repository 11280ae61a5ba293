package com.tencent.mm.ui.core.user

import com.b.w.ui.core.proto.GetUinfo

/**
 * The result of the user info request (ua/ui) that [UserInfoUtils.requestUserInfo] reports.
 */
interface UserInfoCallback {
    fun onUserInfoSuccess(userInfo: GetUinfo.GetUserInfoResp)

    fun onUserInfoFailed()
}
