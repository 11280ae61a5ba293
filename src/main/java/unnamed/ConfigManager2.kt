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

    private val analytics: AnalyticsBackend = AnalyticsTracker()

    @JvmStatic
    fun track(action: String, type: String, params: Map<String, Any>?) {
        analytics.trackEvent(action, type, params)
    }
    /** One ad event to the ad stat (StatsReporter2); shows that succeed count toward today's totals. */
    @JvmStatic
    fun reportAdEvent(type: ReportType, uuid: String, slotId: Int, pfId: Int, pfAdId: String, wfId: Int, wfAdId: String, price: Int, result: Int, duration: Long) {
        StatsReporter2.reportTypedStat(type, uuid, slotId, pfId, pfAdId, wfId, wfAdId, price, result, duration)
    }

    /** An ad event with the platform's extras as JSON (code is the ad's model). */
    @JvmStatic
    fun reportAdEventJson(uuid: String, slotId: Int, pfId: Int, pfAdId: String, wfId: Int, wfAdId: String, price: Int, code: Int, extraStr: String) {
        StatsReporter2.reportDailyStat(uuid, slotId, pfId, pfAdId, wfId, wfAdId, price, code, extraStr)
    }

    /** The first priced reward of a run, tracked as an event. */
    @JvmStatic
    fun reportAdRewardStat(slotId: Int, pfId: Int, pfAdId: String, price: Int) {
        track("ad_reward", "event", mapOf("slot_id" to slotId, "pf_id" to pfId, "pf_ad_id" to pfAdId, "price" to price))
    }
}
