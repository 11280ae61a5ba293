package unnamed

/**
 * One battery reading ([BatteryReceiver]): health, temperature (°C), voltage (mV), design capacity
 * (mAh, 0 when unknown) and level out of scale. The times are the hours the charge left lasts at
 * a typical current for each use.
 */
class BatteryInfo(
    val health: Int,
    val temperature: Float,
    val voltage: Int,
    val capacity: Double,
    val scale: Int,
    val level: Int
) {
    val percent: Int = if (scale > 0) level * 100 / scale else level

    /** mAh left; a phone's usual capacity stands in when the design capacity is unknown. */
    private val remainingCapacity: Float =
        (if (capacity > 0) capacity else DEFAULT_CAPACITY).toFloat() * percent / 100f

    val remainingTime: Float = remainingCapacity / STANDBY_CURRENT
    val callTime: Float = remainingCapacity / CALL_CURRENT
    val videoTime: Float = remainingCapacity / VIDEO_CURRENT
    val netTime: Float = remainingCapacity / NET_CURRENT

    companion object {
        const val DEFAULT_CAPACITY = 4000.0
        // typical currents in mA
        const val STANDBY_CURRENT = 200f
        const val CALL_CURRENT = 300f
        const val VIDEO_CURRENT = 450f
        const val NET_CURRENT = 380f
    }
}
