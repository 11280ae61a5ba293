package unnamed

/**
 * The config front the app shell uses: the config/attribution login, loading the cached server
 * configs ([ConfigManager]) and event tracking. Callers reach it as ConfigManager2, get(),
 * getInstance() and settings(); all are this one object.
 */
object ConfigManager2 {

    @JvmStatic
    fun get(): ConfigManager2 = this

    @JvmStatic
    fun getInstance(): ConfigManager2 = this

    @JvmStatic
    fun settings(): ConfigManager2 = this

    /** Config login; its answer decides PlatformInfo.hasConfig() (SessionStore). */
    @JvmStatic
    fun login(listener: LoginListener?) {
        LoginManager.preLogin(listener)
    }

    /** Loads the cached configs into memory (from the store, else the bundled defaults). */
    fun load() {
        ConfigManager.getPersonalizedConfig()
        ConfigManager.getOutAppConfig()
    }

    fun ensureLoaded() {
        load()
    }

    /** Reloads the configs and asks the server for newer ones. */
    fun refresh() {
        load()
        ConfigManager.requestConfig(com.b.w.ep.model.proto.Cfg.CfgType.CONFIG_PERSONALIZED_APP)
        ConfigManager.requestConfig(com.b.w.ep.model.proto.Cfg.CfgType.CONFIG_OUT_APP_BODY)
    }

    @JvmStatic
    fun track(action: String, type: String, params: Map<String, Any>?) {
        EventReporter.report(action, type, params)
    }
}
