/*
 * Extension functions on Context that read device and app facts: charging state, telephony
 * identifiers, network type, enabled service packages, version code and first install time. Each
 * function calls system services or PackageManager directly and shares no state with the others.
 * The telephony identifiers come back as an empty string from Android Q onward, and also when the
 * platform returns null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

fun Context.isCharging(): Boolean {
    val ifilter = IntentFilter(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
    // Registering a null receiver returns the last matching sticky broadcast without subscribing;
    // the !! throws if there is none.
    val intent = registerReceiver(null, ifilter)!!
    // Missing extras default to -1, which never equals 2 or 1, so absent data means not charging.
    val isPluggedIn = intent.getIntExtra(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), -1) == 2
    val status = intent.getIntExtra(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), -1)
    return (isPluggedIn || status == 2 || status == 1)
}

@SuppressLint("HardwareIds")
fun Context.getSimSerialNumber(): String {
    val telephonyManager =
        this.getSystemService(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())) as TelephonyManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ""
    } else {
        // Null from the platform is turned into "" so callers never see null.
        telephonyManager.simSerialNumber ?: ""
    }
}

fun Context.getImei(): String {
    val telephonyManager =
        this.getSystemService(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())) as TelephonyManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ""
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        telephonyManager.imei ?: ""
    } else {
        // Below O the getter is looked up by reflection; if the lookup or invoke fails, the
        // exception reaches the caller uncaught.
        val imeiById =
            TelephonyManager::class.java.getDeclaredMethod(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
                .invoke(telephonyManager) as String?
        imeiById ?: ""
    }
}

fun Context.getVersionCode(): Int {
    return packageManager.getPackageInfo(packageName, 0).versionCode
}


fun Context.getEnabledServicePackages(): ArrayList<PackageInfo> {

    // The setting value is a colon-separated list, and each entry is handled on its own.
    val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
    val str = Settings.Secure.getString(
        this.contentResolver,
        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())
    )
    val packages = arrayListOf<PackageInfo>()
    if (null != str) {
        mStringColonSplitter.setString(str)

        while (mStringColonSplitter.hasNext()) {
            val componentNameString = mStringColonSplitter.next()
            // The text before the first separator is treated as a package name; for example, a
            // separator at index 5 looks up the entry's first five characters.
            var end: Int = componentNameString.indexOf(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
            // Skips entries where the separator is missing (-1) or at the start, since the prefix
            // would be empty.
            if (end <= 0) continue
            try {
                val subStr = componentNameString.substring(0, end)
                var p = this.packageManager.getPackageInfo(subStr, 0)
                // Duplicate entries are not removed, so a package listed twice is added twice.
                packages.add(p)
            } catch (_: Exception) {
            }
        }
    }
    return packages
}

fun Context.getNetworkType(): Int {
    val telephonyManager =
        this.getSystemService(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())) as TelephonyManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val permission = lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())
        // From M on, the permission is checked at runtime, and NETWORK_TYPE_UNKNOWN is returned
        // instead of calling the manager without it.
        return if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.networkType
        } else {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
    }
    return telephonyManager.networkType
}

@SuppressLint("HardwareIds")
fun Context.getSubscriberId(): String {
    val telephonyManager =
        this.getSystemService(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())) as TelephonyManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ""
    } else {
        telephonyManager.subscriberId ?: ""
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getFirstInstallTime(): Long {
    // Reads the calling app's own package; the declared exception is passed on to the caller.
    return packageManager.getPackageInfo(
        packageName,
        0
    ).firstInstallTime
}
