package unnamed

import android.Manifest
import android.content.pm.PackageManager

/**
 * The device ids and ROM values the config server's requests carry (DeviceInfo); they are the ones
 * [InfoCenter] holds for the BIZ requests.
 */
object DeviceIdProvider {
    private val device get() = InfoCenter.getInstance().getDeviceInfo()

    @JvmStatic fun getOaid(): String = device.oaid() ?: ""
    @JvmStatic fun getRomName(): String = device.romn()
    @JvmStatic fun getRomVersion(): String = device.romver()
    @JvmStatic fun getMacAddress(): String? = device.mac()
    @JvmStatic fun getAndroidId(): String = device.anid()
    @JvmStatic fun getImei(): String? = device.imei()
    @JvmStatic fun getNetworkTypeValue(): Int = device.ntv()
    @JvmStatic fun getCountryCode(): String = device.cc()

    /** Whether the cellular network type may be read (it needs the phone-state permission). */
    @JvmStatic
    fun hasCntv(): Boolean = AppHolder.getInstance().getContext()
        .checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}
