package unnamed

import android.annotation.SuppressLint
import android.provider.Settings
import com.tencent.mm.ui.core.utils.ContextGetter
import java.util.Locale

/**
 * Where CommonParams reads the device and install values every BIZ request carries. They are the
 * values DeviceInfo.buildCommonParams puts in the same fields: the device's ids and ROM, and the
 * install and session times and attribution that SessionStore keeps. Empty until the app knows
 * them, except the Android id and country code, which Android gives.
 */
class InfoCenter private constructor() {
    private val deviceInfo = DeviceInfo()
    private val installInfo = InstallInfo()

    fun getDeviceInfo(): DeviceInfo = deviceInfo

    fun getInstallInfo(): InstallInfo = installInfo

    companion object {
        private val INSTANCE = InfoCenter()

        @JvmStatic
        fun getInstance(): InfoCenter = INSTANCE
    }

    /**
     * The device: local device id and the time it was made (millis), oaid, ROM name and version,
     * MAC, Android id, IMEI, network type values and country code.
     */
    class DeviceInfo {
        @JvmField var ldid = ""
        @JvmField var litm = 0L
        @JvmField var oaid: String? = null
        @JvmField var romn = ""
        @JvmField var romver = ""
        @JvmField var mac: String? = null
        @JvmField var imei: String? = null
        @JvmField var ntv = 0
        @JvmField var cntv = 0

        fun ldid(): String = ldid
        fun litm(): Long = litm
        fun oaid(): String? = oaid
        fun romn(): String = romn
        fun romver(): String = romver
        fun mac(): String? = mac
        fun imei(): String? = imei
        fun ntv(): Int = ntv
        fun cntv(): Int = cntv

        @SuppressLint("HardwareIds")
        fun anid(): String =
            Settings.Secure.getString(ContextGetter.get().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        fun cc(): String = Locale.getDefault().country
    }

    /**
     * The install and session values SessionStore keeps: install time (hid), last check time (sid),
     * expire time (atm), all in seconds, and the attribution token (atrb).
     */
    class InstallInfo {
        @JvmField var hid = 0L
        @JvmField var sid = 0L
        @JvmField var atm = 0L
        @JvmField var atrb = ""

        fun hid(): Long = hid
        fun sid(): Long = sid
        fun atm(): Long = atm
        fun atrb(): String = atrb
    }
}
