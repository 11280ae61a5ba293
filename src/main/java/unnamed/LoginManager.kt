package unnamed

import com.b.w.ep.model.proto.Cfg
import com.b.w.ep.model.proto.Login

/**
 * The config/attribution login (not WeChat's): it sends the device's CommonParams to the config
 * server and keeps the answer in [SessionStore] (user group, attribution token and times), which
 * decides [PlatformInfo.hasConfig]. After a login the events held back are sent, the configs
 * asked for again and the heartbeat ([HeartbeatReporter]) started.
 */
object LoginManager {

    private const val PATH = "login"

    @JvmStatic
    fun preLogin(listener: LoginListener?) {
        val request = Login.ULoginReq.newBuilder()
            .setCommon(DeviceInfo.buildCommonParams())
            .build()
        NetworkInit.init()
        DeviceInfo.getHolder().send(
            ProtoRequest(PATH, request, Login.ULoginResp::class.java, object : ResponseCallback<Login.ULoginResp> {
                override fun onSuccess(response: Login.ULoginResp) {
                    if (response.code != 0) {
                        Logger2.e(Logger2.TAG, "config login: ${response.code} ${response.msg}")
                        listener?.onLoginFailed()
                        return
                    }
                    val data = response.data
                    SessionStore.setInstallTime(data.hid)
                    SessionStore.setLastCheckTime(data.sid)
                    SessionStore.setExpireTime(data.atm)
                    SessionStore.setSessionToken(data.atrb)
                    SessionStore.setUserGroup(data.ugroupValue)
                    EventReporter.flushPending()
                    ConfigManager.requestConfig(Cfg.CfgType.CONFIG_PERSONALIZED_APP)
                    ConfigManager.requestConfig(Cfg.CfgType.CONFIG_OUT_APP_BODY)
                    HeartbeatReporter.start()
                    listener?.onLoginSuccess()
                }

                override fun onError(error: RequestError) {
                    Logger2.e(Logger2.TAG, "config login: $error")
                    listener?.onLoginFailed()
                }
            })
        )
    }
}
