@file:JvmName("DeviceInfoKt")

package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/** The app's versionCode. */
fun getVersionCode(context: Context): Int =
    context.packageManager.getPackageInfo(context.packageName, 0).versionCode

/** When the app was first installed (millis), 0 when unknown. */
fun getFirstInstallTime(context: Context): Long = try {
    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
} catch (e: Exception) {
    0L
}

/** The cellular network type (TelephonyManager.NETWORK_TYPE_*), 0 when it cannot be read. */
@SuppressLint("MissingPermission")
fun getNetworkType(context: Context): Int = try {
    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).dataNetworkType
} catch (e: Exception) {
    0
}
