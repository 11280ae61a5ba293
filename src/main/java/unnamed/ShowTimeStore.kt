package unnamed

import com.tencent.mm.ui.core.user.UserInfoUtils

/**
 * The attribution values the debug texts show (about page, withdraw page): showTime() is the
 * "l:" label, the user group the config login gave.
 */
object ShowTimeStore {
    @JvmStatic
    fun showTime(): Int = SessionStore.getUserGroup()

    /** The signed-in user's nickname; null before the user info arrived. */
    @JvmStatic
    fun getUserName(): String? = UserInfoUtils.getUserInfo()?.nickname

    /** The config login's attribution token. */
    @JvmStatic
    fun getUserToken(): String? = SessionStore.getSessionToken()

    /** No region is kept anywhere in the app. */
    @JvmStatic
    fun getUserRegion(): String? = null

    @JvmStatic
    fun isAgreed(): Boolean = AgreementManager.isAgreed()
}
