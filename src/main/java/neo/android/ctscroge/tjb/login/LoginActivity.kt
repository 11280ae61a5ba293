/*
 * Runs a WeChat sign-in screen: a click sends a SendAuth request, and the result comes back as a
 * WechatLoginMessage event on the application-wide FlowBusCore. A matching, successful result
 * passes its code to UserInfoUtils.requestLogin, and this activity receives the outcome through
 * its LoginCallback and UserInfoCallback methods. Login success triggers a user-info request, and
 * user-info success refreshes ad strategy, shows a permission hint and asks for runtime
 * permissions. Whatever the permission outcome, the permission result replaces the task with
 * MainActivity, so the order is login, user info, permissions, then navigation.
 */
package neo.android.ctscroge.tjb.login

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.ui.core.proto.GetUinfo
import com.velvavio.server.ctsgora.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.R as CoreR
import com.tencent.mm.ui.core.about.AboutViewModel
import com.tencent.mm.ui.core.ad.AdStrategyUtils
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.login.WechatLoginMessage
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.user.LoginCallback
import com.tencent.mm.ui.core.user.UserInfoCallback
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.main.MainActivity
import unnamed.ActivityLoginBinding
import unnamed.AdSlotManager
import unnamed.PermissionDialog
import unnamed.getScreenWidth

class LoginActivity: BaseActivity(), LoginCallback, UserInfoCallback {
    /**
     * Request code for the permission prompt; onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    private val permissionRequestCode: Int = 12113

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "", false)
    }
    /**
     * A single lazy instance, so the dialog shown in onUserInfoSuccess is the same one dismissed
     * in onRequestPermissionsResult.
     */
    private val permissionDialog by lazy {
        PermissionDialog()
    }

    override fun activityAlias(): String {
        return "login"
    }

    override val viewModel: AboutViewModel by viewModels()

    override val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, true)

        // Subscribes to WechatLoginMessage events by class name with this activity as owner,
        // delivering them on the main dispatcher to handleWechatLogin.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                WechatLoginMessage::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { message: WechatLoginMessage ->
                handleWechatLogin(message)
            }

        binding.loginButton.setOnClickListener {
            if (wxApi.isWXAppInstalled) {
                showLoadingDialog(CoreR.string.wechat_login_loading)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // This state value is compared in handleWechatLogin; a response carrying any other
                // state is reported as failed.
                req.state = "jtswb"
                wxApi.sendReq(req)
            } else {
                AToastUtils.show("您未安装微信，无法登录")
            }
        }

        // Slide the login button in from the right edge of the screen
        ValueAnimator.ofFloat(getScreenWidth().toFloat(), 0f).apply {
            addUpdateListener { animation ->
                binding.loginButton.translationX = animation.animatedValue as Float
            }
            duration = 500L
        }.start()
    }

    /**
     * Every path except ERR_OK with a non-null code dismisses the loading dialog and shows a
     * toast. The success path swaps the dialog text and hands the code to requestLogin with this
     * activity as LoginCallback.
     */
    private fun handleWechatLogin(message: WechatLoginMessage) {
        if (message.stateStr == "jtswb") {
            when(message.errorCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    showLoadingDialog(CoreR.string.login_loading)
                    if (message.code != null) {
                        // The null check just above is what keeps the !! from throwing.
                        UserInfoUtils.requestLogin(lifecycleScope, 1, message.code!!, this)
                    } else {
                        dismissLoadingDialog()
                        AToastUtils.show(R.string.wechat_login_failed_loading)
                    }
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    dismissLoadingDialog()
                    AToastUtils.show(R.string.wechat_login_denied_loading)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    dismissLoadingDialog()
                    AToastUtils.show(R.string.wechat_login_cancel_loading)
                }
                else -> {
                    dismissLoadingDialog()
                    AToastUtils.show(R.string.wechat_login_failed_loading)
                }
            }
        } else {
            dismissLoadingDialog()
            AToastUtils.show(R.string.wechat_login_failed_loading)
        }
    }

    /**
     * The loading dialog is dismissed and then shown again with new text, so it stays up until
     * onUserInfoSuccess or onUserInfoFailed dismisses it.
     */
    override fun onLoginSuccess() {
        dismissLoadingDialog()
        UserInfoUtils.requestUserInfo(lifecycleScope, this)
        UserInfoUtils.requestUserEcpmLevel()
        showLoadingDialog(CoreR.string.update_user_info_loading)
    }

    override fun onLoginFailed() {
        dismissLoadingDialog()
        AToastUtils.show("登录失败")
    }

    override fun onUserInfoSuccess(userInfo: GetUinfo.GetUserInfoResp) {
        dismissLoadingDialog()
        AdStrategyUtils.updateAdStrategy()

        AdSlotManager.getInstance().loadAd(2000)

        // The hint dialog is shown just before the system prompt and stays until the permission
        // result arrives.
        permissionDialog.show(supportFragmentManager, "PermissionHintDialog")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            permissionRequestCode
        )
    }

    override fun onUserInfoFailed() {
        dismissLoadingDialog()
        AToastUtils.show("获取用户信息失败，请重新登录")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Navigation does not look at grantResults, so MainActivity opens whether permissions were
        // granted or denied.
        if (requestCode == permissionRequestCode) {
            // Any exception from dismissing the dialog is ignored so the switch to MainActivity
            // still happens.
            try {
                permissionDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from
            // MainActivity does not return to this login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }
}
