package unnamed

import android.net.wifi.ScanResult

/** A network from the Wi-Fi scan: its name, whether it asks for a password, and the scan result. */
data class WiFiScanInfo(val ssid: String, val isCrypto: Boolean, val scanResult: ScanResult)
