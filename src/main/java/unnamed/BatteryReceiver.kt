/*
 * Reads health, temperature, voltage, level and scale from each battery broadcast and hands them,
 * with a capacity read through reflection, to the listener as a BatteryInfo. The caller registers
 * this receiver with the filter from getBatteryIntentFilter; when no listener is set, the safe
 * call skips building the BatteryInfo and reading the capacity.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

internal class BatteryReceiver : BroadcastReceiver() {

    /**
     * 电池变化监听器
     */
    interface BatteryListener {
        /**
         * 电池信息改变
         *
         * @param batteryInfo 电池信息
         */
        fun onBatteryChanged(batteryInfo: BatteryInfo)
    }

    /**
     * 电池变化监听器
     */
    var listener: BatteryListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {

        // Both intent and context must be non-null, or the !! calls throw.
        val health = intent!!.getIntExtra("health", -1)
        var t: Float = intent.getIntExtra("temperature", -1).toFloat()
        // Readings above 100 are treated as tenths of a degree, so 350 becomes 35.0; lower
        // readings pass through unchanged.
        if (t > 100.0f) {
            t /= 10
        }
        val level = intent
                .extras!!.getInt("level")// 获得当前电量
        val scale = intent.extras!!.getInt("scale")// 获得手机的总电量
        val voltage = intent.getIntExtra("voltage", -1)
        listener?.onBatteryChanged(BatteryInfo(
                health,
                t,
                voltage,
                getBatteryCapacity(context!!),
                scale,
                level))

    }

    /**
     * 获取Battery的广播
     */
    fun getBatteryIntentFilter(): IntentFilter {
        return IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    }


    /**
     * 获取电池的容量
     */
    fun getBatteryCapacity(context: Context): Double {
        // Stays 0.0 when the hidden class, its constructor or its method cannot be reached or the
        // call fails.
        var batteryCapacity = 0.0
        try {
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            val constructor = powerProfileClass.getConstructor(Context::class.java)
            val profile = constructor.newInstance(context)
            val method = Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
            batteryCapacity  = method.invoke(profile) as Double

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return batteryCapacity
    }

}
