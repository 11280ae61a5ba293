/*
 * Collects device and environment details for the app held by AppHolder: numbers and text read
 * from files, the app's requested permissions filtered against a list, a reflective string lookup,
 * network interface names and MAC address, Wi-Fi SSID and BSSID, and the font scale. Each method
 * works on its own and shares no mutable state with the others, so they can be called in any
 * order. The file paths, patterns, class and method names, and separators all come from
 * ByteStringDecoder.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileReader
import java.net.NetworkInterface
import java.net.SocketException
import java.util.regex.Pattern
import unnamed.ByteStringDecoder as decoder

/**
 * 提供网络、系统及字体相关信息。
 */
object DeviceInfo2 {

    /**
     * 逐行读取文件，取首个匹配行中剔除指定模式后的数值；失败时返回 -1。
     */
    fun readLongFromMatchingLine(): Long {
        // Declared outside the try so the finally block can close the reader even when parsing
        // throws.
        var br: BufferedReader? = null
        return try {
            br = BufferedReader(
                FileReader(
                    decoder.decode(
                        byteArrayOf(
                        ), byteArrayOf(
                        )
                    )
                )
            )
            var line: String
            var value: String? = null
            // Only the first line containing the marker is used. If no line matches, value stays
            // null and the !! below throws, which the catch turns into -1.
            while (br.readLine().also { line = it } != null) {
                if (line.contains(decoder.decode(byteArrayOf(
                    ), byteArrayOf(
                    )))) {
                    // Every match of the pattern is removed and the rest must parse as a Long. For
                    // example, a line reduced to "42" yields 42, while an empty or non-numeric
                    // remainder throws NumberFormatException and the method returns -1.
                    value = Pattern.compile(
                        decoder.decode(
                            byteArrayOf(
                            ), byteArrayOf(
                            )
                        )).matcher(line).replaceAll("")
                    break
                }
            }
            value!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        } finally {
            try {
                br?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * 读取文件内容并去掉末尾的零字节。
     */
    fun readTrimmedFileContent(): String {
        val path =
            decoder.decode(
                byteArrayOf(
                ), byteArrayOf(
                )
            )
        // Exceptions are not caught here, so a missing or unreadable file throws to the caller.
        return FileInputStream(
            path
        ).buffered().use { input ->
            val bytes = input.readBytes().dropLastWhile { it == 0.toByte() }
            String(bytes.toByteArray())
        }
    }

    /**
     * Built on first use and reused after that. It acts as the filter for
     * getRequestedPermissionsString.
     */
    private val allowedPermissions by lazy {
        listOf(
                      decoder.decode(byteArrayOf(
                   ), byteArrayOf(
                   ))
        )
    }

    /**
     * 获取请求的权限字符串。
     */
    fun getRequestedPermissionsString(): String {
        val packageInfo = AppHolder.getInstance().getContext().packageManager.getPackageInfo(
            AppHolder.getInstance().getContext().packageName,
            PackageManager.GET_PERMISSIONS
        )

        // The decoded separator is written only before the second and later matches, so there is
        // no leading separator. If nothing matches, or no permissions are listed, the result is an
        // empty string. A permission listed twice is appended twice.
        return StringBuilder().apply {
            packageInfo?.requestedPermissions?.forEach { permission ->
                if (allowedPermissions.contains(permission)) {
                    if (isNotEmpty()) {
                        append(
                            decoder.decode(
                                byteArrayOf(
                                ), byteArrayOf(
                                )
                            )
                        )
                    }
                    append(permission)
                }
            }
        }.toString()
    }

    /**
     * 通过反射调用静态方法，按键查询字符串值。
     */
    fun reflectiveStringLookup(key: String): String? {
        return try {
            val lookupClass = Class.forName(
                decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                )
            )
            // A static method is looked up with a single String parameter. The receiver passed to
            // invoke is ignored for static methods. A non-String result gives null, as does any
            // exception.
            lookupClass.getMethod(
                decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                ),
                String::class.java
            ).invoke(lookupClass, key) as? String
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 检查首个已启用网络接口的名称是否包含指定关键字。
     */
    fun firstActiveInterfaceNameMatches(): Boolean {
        return try {
            // Only the first interface that is up, in enumeration order, is checked. Other active
            // interfaces are never looked at. If no interface is up, the result is false.
            NetworkInterface.getNetworkInterfaces().toList()
                .find { it.isUp }?.run {
                    name.contains(decoder.decode(byteArrayOf(
                    ), byteArrayOf(
                    ))) ||
                    name.contains(
                        decoder.decode(
                            byteArrayOf(
                            ), byteArrayOf(
                            )
                        )
                    ) ||
                    name.contains(
                        decoder.decode(
                            byteArrayOf(
                            ), byteArrayOf(
                            )
                        )
                    )
                } ?: false
        } catch (_: SocketException) {
            false
        }
    }

    /**
     * 通过反射获取当前配置的字体缩放。
     */
    fun getFontScale(): Float {
        // A fresh Configuration is the fallback, so if any reflective step fails, its fontScale is
        // returned unchanged.
        val configuration = Configuration()

        try {
            val targetClass = Class.forName(
                decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                )
            )
            val method = targetClass.getMethod(
                decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                )
            )
            val instance = method.invoke(null)
            val configurationMethod = instance.javaClass.getMethod(
                decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                )
            )

            // Three reflective steps lead here: a static accessor that returns an instance, then
            // that instance's method that returns a Configuration, which updateFrom merges into
            // the local object.
            configuration.updateFrom(configurationMethod.invoke(instance) as Configuration)
        } catch (_: Exception) {
        }

        return configuration.fontScale
    }

    /**
     * 获取当前连接的 Wifi 名称。
     */
    fun getWifiSsid(): String {
        val wifiManager =
            AppHolder.getInstance().getContext().applicationContext.getSystemService(decoder.decode(
                byteArrayOf(
                ), byteArrayOf(
                )
            )) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // The decoded substring is removed wherever it appears in the SSID. The decoded fallback
        // is returned when there is no connection info or no SSID.
        return wifiInfo?.ssid?.replace(
            decoder.decode(
                byteArrayOf(
                ), byteArrayOf(
                )
            ), ""
        ) ?: decoder.decode(
            byteArrayOf(
            ), byteArrayOf(
            )
        )
    }

    /**
     * 获取当前连接的 Wifi BSSID。
     */
    fun getWifiBssid(): String? {
        val wifiManager = AppHolder.getInstance().getContext().getSystemService(decoder.decode(
            byteArrayOf(
            ), byteArrayOf(
            )
        )) as WifiManager

        // Before Android M no runtime check is made. From M on, null is returned only when neither
        // of the two permissions is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppHolder.getInstance().getContext().checkSelfPermission(decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                )) != PackageManager.PERMISSION_GRANTED &&
                AppHolder.getInstance().getContext().checkSelfPermission(decoder.decode(
                    byteArrayOf(
                    ), byteArrayOf(
                    )
                )) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
        }

        val scanResults = wifiManager.scanResults
        val connectionInfo = wifiManager.connectionInfo

        // The BSSID is returned only if the connected BSSID also appears in the current scan
        // results. If there are no scan results or no match, the method returns null.
        scanResults?.forEach { it ->
            if (it?.BSSID != null && it.BSSID == connectionInfo.bssid) {
                return it.BSSID
            }
        }
        return null
    }

    /**
     * 获取设备的 MAC 地址。
     */
    fun getMacAddress(): String? {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                // Interfaces without a hardware address, or with an empty one, are skipped.
                val macBytes = networkInterface.hardwareAddress
                if (macBytes != null && macBytes.isNotEmpty()) {
                    val res1 = StringBuilder()
                    // Each byte is formatted with the decoded format string and the pieces are
                    // joined. This happens for every interface that has an address, even those
                    // whose name will not match.
                    for (b in macBytes) {
                        res1.append(
                            String.format(
                                decoder.decode(
                                    byteArrayOf(
                                    ), byteArrayOf(
                                    )
                                ), b
                            )
                        )
                    }
                    if (res1.isNotEmpty()) {
                        // The last character of the joined text is removed before the result is
                        // returned.
                        res1.deleteCharAt(res1.length - 1)
                    }
                    // Only the interface whose name exactly equals the decoded name is returned.
                    // If none matches, or enumeration throws SocketException, the result is null.
                    if (networkInterface.name == decoder.decode(
                            byteArrayOf(
                            ), byteArrayOf(
                            )
                        )
                    ) {
                        return res1.toString()
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }
}
