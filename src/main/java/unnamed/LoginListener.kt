package unnamed

/**
 * The answer of the config login ([ConfigManager2.login]).
 */
interface LoginListener {
    fun onLoginSuccess()

    fun onLoginFailed()
}
