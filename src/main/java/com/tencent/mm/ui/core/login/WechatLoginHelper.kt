package com.tencent.mm.ui.core.login

import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.user.LoginCallback
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils

/**
 * WeChat sign-in from the wallet, withdraw and novice-award pages: asks WeChat for an auth code,
 * then (when WXEntryActivity has posted the WechatLoginMessage) exchanges it for the app login
 * (ua/lg) and fetches the user info, as the login page does.
 */
object WechatLoginHelper {

    /** WeChat echoes the state back; a message with another state is not this request's. */
    private const val STATE = "jtswb"

    fun requestWechatLogin(activity: BaseActivity) {
        val wxApi = WXAPIFactory.createWXAPI(activity, "", false)
        if (wxApi.isWXAppInstalled) {
            activity.showLoadingDialog(R.string.wechat_login_loading)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = STATE
            wxApi.sendReq(req)
        } else {
            AToastUtils.show("您未安装微信，无法登录")
        }
    }

    /**
     * Handles WeChat's answer; after a successful login the callback hears of it and [onLogin]
     * runs.
     */
    fun loginHandle(
        activity: BaseActivity,
        message: WechatLoginMessage,
        callback: LoginCallback? = null,
        onLogin: () -> Unit = {}
    ) {
        if (message.stateStr != STATE) {
            activity.dismissLoadingDialog()
            AToastUtils.show(R.string.wechat_login_failed_loading)
            return
        }
        when (message.errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = message.code
                if (code == null) {
                    activity.dismissLoadingDialog()
                    AToastUtils.show(R.string.wechat_login_failed_loading)
                    return
                }
                activity.showLoadingDialog(R.string.login_loading)
                UserInfoUtils.requestLogin(activity.lifecycleScope, 1, code, object : LoginCallback {
                    override fun onLoginSuccess() {
                        activity.dismissLoadingDialog()
                        UserInfoUtils.requestUserInfo(activity.lifecycleScope)
                        UserInfoUtils.requestUserEcpmLevel()
                        callback?.onLoginSuccess()
                        onLogin()
                    }

                    override fun onLoginFailed() {
                        activity.dismissLoadingDialog()
                        AToastUtils.show("登录失败")
                        callback?.onLoginFailed()
                    }
                })
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                activity.dismissLoadingDialog()
                AToastUtils.show(R.string.wechat_login_denied_loading)
                callback?.onLoginFailed()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                activity.dismissLoadingDialog()
                AToastUtils.show(R.string.wechat_login_cancel_loading)
                callback?.onLoginFailed()
            }
            else -> {
                activity.dismissLoadingDialog()
                AToastUtils.show(R.string.wechat_login_failed_loading)
                callback?.onLoginFailed()
            }
        }
    }
}
