package unnamed

/** One row of the battery page: icon, name and value; the row shows a spinner while scanning. */
class BatteryItem(val iconRes: Int, val title: String, val value: String) {
    var isScanning: Boolean = true
}
