package unnamed

/**
 * Counts the out-of-app pages shown, per scene and page, by day and by hour (the limits of
 * [com.b.w.ep.user.PageOConfig]), with the time of the last one.
 */
class PopupController private constructor() {
    companion object {
        @JvmStatic
        val instance: PopupController by lazy { PopupController() }
    }

    fun recordShowTimes(source: AdSource, alias: String) {
        val now = System.currentTimeMillis()
        val store = CacheProvider2.getCache("byteww_llqql_function_st")
        val key = "popup_${source.name}_$alias"
        val day = now / 86_400_000L
        val hour = now / 3_600_000L
        val dayCount = if (store.getLong("${key}_day", -1L) == day) store.getInt("${key}_day_times", 0) else 0
        val hourCount = if (store.getLong("${key}_hour", -1L) == hour) store.getInt("${key}_hour_times", 0) else 0
        store.putLong("${key}_day", day)
        store.putInt("${key}_day_times", dayCount + 1)
        store.putLong("${key}_hour", hour)
        store.putInt("${key}_hour_times", hourCount + 1)
        store.putLong("${key}_last_time", now)
    }
}
