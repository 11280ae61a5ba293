/*
 * Receives callbacks from the WeChat SDK: the intent goes to IWXAPI.handleIntent on creation and
 * on each new intent, and the SDK then calls back onReq or onResp. Requests are only logged. An
 * auth response is posted on FlowBusCore as a WechatLoginMessage carrying the error code, the auth
 * code and the state. Both callbacks finish the activity, so it does not stay on screen.
 */
package com.velvavio.server.ctsgora.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.login.WechatLoginMessage

import unnamed.Logger5

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "", false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Logger5.root.d("微信request：" + req)
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
            }
        }
        finish()
    }

    override fun onResp(resp: BaseResp) {
        Logger5.root.d("微信response, errorCode:" + resp.errCode + ", errorStr:" + resp.errStr + ", type:" + resp.type)
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // The type check above guards this cast, so only COMMAND_SENDAUTH responses reach it.
            val authResp = resp as SendAuth.Resp
            val code = authResp.code
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(WechatLoginMessage::class.java.name, WechatLoginMessage(resp.errCode, code, (resp as SendAuth.Resp).state), 0L)
        }
        finish()
    }
}
