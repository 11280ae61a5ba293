/*
 * Keeps the signed-in user's state in one process-wide object: a login flag, a cached user-info
 * protobuf and a value-tier level. Each is kept in Fridge storage and exposed through a StateFlow.
 * Each network call builds a protobuf request with common params and sends it through BIZ.request;
 * on a 200 response it stores the payload bytes and puts the parsed value into the matching flow.
 * The login flow drives the fetches: a collector started at first access requests user info and
 * the level whenever it sees true. Login, load and logout change that flag, so the fetch order
 * follows from flag changes.
 */
package com.tencent.mm.ui.core.user

import com.b.w.ui.core.proto.El.GetEcpmLevelReq
import com.b.w.ui.core.proto.El.GetEcpmLevelResp
import com.b.w.ui.core.proto.GetMarketingRisk.GetMarketingReq
import com.b.w.ui.core.proto.GetMarketingRisk.GetMarketingResp
import com.b.w.ui.core.proto.GetUinfo.GetUserInfoReq
import com.b.w.ui.core.proto.GetUinfo.GetUserInfoResp
import com.b.w.ui.core.proto.Load.LoadReq
import com.b.w.ui.core.proto.Load.LoadResp
import com.b.w.ui.core.proto.Response.CommonResponse
import com.b.w.ui.core.proto.UserLogin.UserLoginReq
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.redpack.logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow
import unnamed.AdSlotManager
import unnamed.Logger2

/**
 * The init block runs when the object is first touched, so the stored state is restored and the
 * login collector starts lazily, not at app start.
 */
object UserInfoUtils {
    /**
     * Storage keys in Fridge; the flows are seeded from these at init and written back on each
     * successful response.
     */
    private const val USER_INFO = "key_user_info" //用户信息
    private const val LOGIN_STATE = "key_login_state" //登录状态
    private const val USER_ECPM_LEVEL = "key_user_ecpm_level" //用户价值标签等级
    private const val KEY_LOADED = "key_loaded" //是否请求过load

    /**
     * 用户信息流
     */
    private val _userInfoFlow: MutableStateFlow<GetUserInfoResp?>

    /**
     * 登录状态流
     */
    private val _loginStateFlow: MutableStateFlow<Boolean>

    /**
     * 用户价值标签流
     */
    private val userEcpmLevelFlow: MutableStateFlow<Int>

    /**
     * 登录状态变为已登录时请求用户信息和价值标签
     */
    init {
        // A missing entry yields null, so a fresh install starts with no user info rather than an
        // empty message.
        val data = Fridge.get().getBytes(USER_INFO, null)
        _userInfoFlow =
            MutableStateFlow(if (data != null) GetUserInfoResp.parseFrom(data) else null)
        _loginStateFlow = MutableStateFlow(Fridge.get().getBoolean(LOGIN_STATE, false))
        userEcpmLevelFlow = MutableStateFlow(Fridge.get().getInt(USER_ECPM_LEVEL, 0))

        // A StateFlow replays its current value to a new collector, so a login flag stored as true
        // fires both fetches right at startup. Setting the flag to true while it is already true
        // emits nothing, because StateFlow drops equal values.
        GlobalScope.launch {
            _loginStateFlow
                .collect {
                    Logger2.d("登录状态改变:$it")
                    if (it) {
                        requestUserInfo(GlobalScope)
                        // This request is launched right after the user-info one, which only
                        // starts a coroutine, so it reads whichever openid is cached at that
                        // moment (an empty string on a first login).
                        requestUserEcpmLevel()
                    }
                }
        }
    }

    /**
     * 获取当前登录状态
     */
    val loginState: Boolean
        get() {
            return _loginStateFlow.value
        }

    /**
     * 获取当前登录状态流
     */
    fun getLoginStateFlow(): MutableStateFlow<Boolean> {
        // The mutable flow itself is returned, so a caller writing true here triggers the same
        // fetches as a real login.
        return _loginStateFlow
    }

    /**
     * 获取当前用户信息
     */
    fun getUserInfo(): GetUserInfoResp? {
        return _userInfoFlow.value
    }

    /**
     * 获取当前用户信息流,不会阻塞
     */
    val userInfoFlow: MutableStateFlow<GetUserInfoResp?>
        get() {
            return _userInfoFlow
        }

    /**
     * 主动调用app登录
     */
    fun requestLogin(
        scope: CoroutineScope,
        id: Int,
        code: String,
        callback: LoginCallback? = null
    ) {
        //登录请求
        val userLoginReq = UserLoginReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setPlatform(id)
            .setCode(code)
            .build()

        scope.launch {
            BIZ.request(
                "ua/lg",
                userLoginReq
            ).toFlow<CommonResponse>()
                .catch {
                    // Any exception upstream of catch, whether network or parsing, reaches the
                    // caller as a failure, the same as a non-200 code.
                    callback?.onLoginFailed()
                }
                .collect { response ->
                    if (response.code == 200) {
                        logs("登录成功")
                        // The flag is stored before the flow changes, so the collector's fetches
                        // run with the stored state already saying logged in.
                        Fridge.get().putBoolean(LOGIN_STATE, true)
                        _loginStateFlow.value = true
                        callback?.onLoginSuccess()
                    } else {
                        logs("登录失败 code:${response.code}")
                        callback?.onLoginFailed()
                    }
                }
        }
    }

    /**
     * 主动调用app登出
     */
    fun logout() {
        // The cached bytes and the stored login flag are cleared, and both flows are reset.
        Fridge.get().putBoolean(LOGIN_STATE, false)
        Fridge.get().remove(USER_INFO)
        _loginStateFlow.value = false
        _userInfoFlow.value = null
    }

    /**
     * 注销
     */
    fun cancellation() {
        // The stored login flag becomes false, and both flows are reset.
        Fridge.get().putBoolean(LOGIN_STATE, false)
        Fridge.get().remove(USER_INFO)
        _loginStateFlow.value = false
        _userInfoFlow.value = null
    }

    /**
     * 主动Load，上报ecpm
     */
    fun requestLoad(ecpm: Int) {
        // The flag is set before the request goes out, so a second call made while the first is in
        // flight returns at once instead of loading twice.
        val loaded = Fridge.get().getBoolean(KEY_LOADED, false)
        if (!loaded) {
            Fridge.get().putBoolean(KEY_LOADED, true)
        } else {
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            //load请求
            val loadReq = LoadReq.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setEcpm(ecpm)
                .build()

            BIZ.request(
                "ua/ld",
                loadReq
            ).toFlow<CommonResponse>()
                .catch {
                    // The flag is reset on error and on a non-200 code, so the next call retries;
                    // only a 200 keeps it true for good.
                    Fridge.get().putBoolean(KEY_LOADED, false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        Fridge.get().putBoolean(KEY_LOADED, true)
                        val loadResp = LoadResp.parseFrom(response.data.value.toByteArray())
                        Logger2.d("load成功,$loadResp")
                        // The server's logined field decides the flag. A value of 1 while the flag
                        // was false starts the user-info and level fetches; any other value sets
                        // it to false without clearing the cached user info.
                        _loginStateFlow.value = loadResp.logined == 1
                    } else {
                        Logger2.d("load失败")
                        Fridge.get().putBoolean(KEY_LOADED, false)
                    }
                }
        }
    }

    /**
     * 请求用户信息
     */
    fun requestUserInfo(
        scope: CoroutineScope,
        callback: UserInfoCallback? = null
    ) {
        Logger2.d("请求用户信息")
        val reqBuilder = GetUserInfoReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid(_userInfoFlow.value?.openid ?: "")

        val userInfoReq = reqBuilder.build()
        scope.launch {
            BIZ.request(
                "ua/ui",
                userInfoReq
            ).toFlow<CommonResponse>()
                .catch {
                    callback?.onUserInfoFailed()
                }
                .collect { response ->
                    if (response.code == 200) {
                        Logger2.d("请求用户信息成功")
                        // The raw bytes are stored before parsing, so the init block can rebuild
                        // the same message on the next launch.
                        Fridge.get().putBytes(
                            USER_INFO,
                            response.data.value.toByteArray()
                        )
                        _userInfoFlow.value =
                            GetUserInfoResp.parseFrom(response.data.value.toByteArray())
                        callback?.onUserInfoSuccess(_userInfoFlow.value!!)
                    } else {
                        Logger2.d("请求用户信息失败")
                        callback?.onUserInfoFailed()
                    }
                }

        }
    }

    /**
     * 请求用户营销风险
     */
    fun requestMarketingRisk() {
        // Protobuf string getters return an empty string rather than null, so this check is false
        // only when no user info is cached.
        if (_userInfoFlow.value?.openid != null) {
            val reqBuilder = GetMarketingReq.newBuilder()
                .setCommon(CommonParams.getCommonParams())
                .setOpenid(_userInfoFlow.value?.openid!!)

            val marketingReq = reqBuilder.build()
            GlobalScope.launch {
                BIZ.request(
                    "ua/gmr",
                    marketingReq
                ).toFlow<CommonResponse>()
                    .catch {
                    }
                    .collect { response ->
                        if (response.code == 200) {
                            GetMarketingResp.parseFrom(response.data.value.toByteArray())
                        }
                    }
            }
        }
    }

    /**
     * 请求用户价值标签
     */
    fun requestUserEcpmLevel() {
        val reqBuilder = GetEcpmLevelReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid(_userInfoFlow.value?.openid ?: "")

        val ecpmLevelReq = reqBuilder.build()
        GlobalScope.launch {
            BIZ.request(
                "ua/el",
                ecpmLevelReq
            ).toFlow<CommonResponse>()
                .catch {
                }
                .collect { response ->
                    if (response.code == 200) {
                        val getEcpmLevelResp =
                            GetEcpmLevelResp.parseFrom(response.data.value.toByteArray())
                        // The level is stored and placed in the flow before AdSlotManager is
                        // re-initialised.
                        Fridge.get().putInt(USER_ECPM_LEVEL, getEcpmLevelResp.level)
                        userEcpmLevelFlow.value = getEcpmLevelResp.level
                        Logger2.d("请求用户价值标签成功:${getEcpmLevelResp.level}")
                        //重新初始化SlotManager
                        AdSlotManager.getInstance().init()
                    }
                }
        }
    }

    /**
     * 获取用户价值标签等级
     */
    fun getUserEcpmLevel(): Int {
        // Returns 0 until a level request has succeeded once, since 0 is both the stored default
        // and the flow's seed.
        return userEcpmLevelFlow.value
    }
}
