package unnamed

/** The app's and user's values an info consumer asks for ([AppInfoProvider]). */
abstract class BaseInfoProvider {
    abstract val versionCode: Int

    abstract fun getAdLevelString(): String

    abstract fun getEcpmLevel(): Int

    abstract fun getUserName(): String

    abstract fun getUserToken(): String

    abstract fun getUserRegion(): String

    abstract fun isPrivacyAgreed(): Boolean

    abstract fun loadSecretConfig(): String
}
