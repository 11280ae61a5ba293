package unnamed

/**
 * The attribution values the debug texts show (about page, withdraw page): showTime() is the
 * "l:" label, the user group the config login gave.
 */
object ShowTimeStore {
    @JvmStatic
    fun showTime(): Int = SessionStore.getUserGroup()
}
