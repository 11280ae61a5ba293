package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The SDK environment of the ad layer: the application context (set by the app at start), the
 * config with the event reporter, and whether AdInitializer has readied the platforms.
 */
class AdSdk private constructor() {
    lateinit var context: Context

    val config = AdSdkConfig()

    @Volatile
    var isReady = false

    companion object {
        @JvmField
        val INSTANCE = AdSdk()

        /**
         * The default ad width: the screen width in px.
         */
        val defaultWidth: Int get() = INSTANCE.context.resources.displayMetrics.widthPixels

        fun toPx(dp: Int): Float = dp * INSTANCE.context.resources.displayMetrics.density
    }
}

/**
 * What the platforms are initialised with: app name, debug flag, channel and device info.
 */
class AdSdkConfig {
    var eventReporter: AdEventReporter? = null

    private val deviceInfo = DeviceInfo()

    fun getAppName(): String = AdSdk.INSTANCE.context.applicationInfo.loadLabel(AdSdk.INSTANCE.context.packageManager).toString()

    fun isDebug(): Boolean = AdSdk.INSTANCE.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun getChannel(): String = ""

    fun getDeviceInfo(): DeviceInfo = deviceInfo

    /**
     * The user's ids and consent as the platforms read them; empty until the app knows them.
     */
    class DeviceInfo {
        @JvmField var userId = ""
        @JvmField var oaid = ""
        @JvmField var imei = ""
        @JvmField var macAddress = ""
        @JvmField var ecpmLevel = ""
        @JvmField var ppid = ""
        @JvmField var privacyAgreed = false

        fun getUserId(): String = userId
        fun getOaid(): String = oaid
        fun getImei(): String = imei
        fun getMacAddress(): String = macAddress
        fun getEcpmLevel(): String = ecpmLevel
        fun getPpid(): String = ppid
        fun isPrivacyAgreed(): Boolean = privacyAgreed
    }
}
