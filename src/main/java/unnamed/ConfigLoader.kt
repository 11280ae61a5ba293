package unnamed

/** Whether the server configs are loaded: 1 when both are in memory, else 0 (a signed request value). */
object ConfigLoader {
    @JvmStatic
    fun getLoadedValue(): Int =
        if (ConfigManager.personalizedConfig != null && ConfigManager.outAppConfig != null) 1 else 0
}
