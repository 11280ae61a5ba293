/*
 * Polls the device-wide TrafficStats counters once per second on the IO dispatcher for as long as
 * viewModelScope lives. Each reading becomes a per-second delta that is added to day and month
 * running totals stored in Fridge. The per-sample deltas go out through dayTrafficFlow and
 * monthTrafficFlow, and the accumulated totals go out through dayUploadFlow and monthUploadFlow.
 * monthBytes and dayBytes hold the previous readings and are touched only by this loop.
 * overlayPermission separately reports whether overlays may be drawn.
 */
package unnamed

import android.app.Application
import android.net.TrafficStats
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.utils.getDayZeroTime
import com.tencent.mm.ui.core.utils.getMonthZeroTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TrafficStatsViewModel(application: Application) : BaseViewModel(application) {
    private val dayKeyFormat = "key_day_%s_traffic_stats"
    private val monthKeyFormat = "key_month_%s_traffic_stats"
    val dayTrafficFlow = MutableSharedFlow<Long>()
    val monthTrafficFlow = MutableSharedFlow<Long>()
    val dayUploadFlow = MutableSharedFlow<Long>()
    val monthUploadFlow = MutableSharedFlow<Long>()
    /**
     * These hold the previous counter readings, and 0 means there is no baseline yet, so the first
     * pass emits 0 instead of a delta covering all traffic since boot.
     */
    private var dayBytes = 0L
    private var monthBytes = 0L
    /**
     * This is evaluated once at construction: it is true below API 23, where
     * Settings.canDrawOverlays is unavailable, and otherwise holds the current canDrawOverlays
     * answer; nothing here updates it later.
     */
    val overlayPermission = MutableStateFlow(
        Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(
            application.applicationContext
        )
    )

    init {
        // Samples the device's total traffic once per second and persists the day and month totals
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                // Despite the names, newMonthBytes is the received total and newDayBytes the
                // transmitted total, and both deltas are added to both the day and month sums.
                val newMonthBytes = TrafficStats.getTotalRxBytes()
                val newDayBytes = TrafficStats.getTotalTxBytes()

                // Each key embeds the start of the current day or month, so on a new day or month
                // the read finds no stored value and the sum restarts from 0.
                var dayUploadTraffic =
                    Fridge.get().getLong(
                        String.format(dayKeyFormat, TimeUtils.currentTimeMillis().getDayZeroTime()),
                        0L
                    )
                var monthUploadTraffic =
                    Fridge.get().getLong(
                        String.format(monthKeyFormat, TimeUtils.currentTimeMillis().getMonthZeroTime()),
                        0L
                    )
                if (monthBytes == 0L) {
                    dayTrafficFlow.emit(0L)
                    monthBytes = newMonthBytes
                } else {
                    // Clamping keeps a counter that went backwards from subtracting from the
                    // totals; for example, a previous reading of 1000 and a new one of 1500 gives
                    // 500, while a new one of 800 gives 0.
                    val dahUploadTrafficDelta = (newMonthBytes - monthBytes).coerceAtLeast(0L)
                    dayUploadTraffic += dahUploadTrafficDelta
                    monthUploadTraffic += dahUploadTrafficDelta
                    dayTrafficFlow.emit(dahUploadTrafficDelta)
                    monthBytes = newMonthBytes
                }

                if (dayBytes == 0L) {
                    monthTrafficFlow.emit(0L)
                } else {
                    // The baseline for this counter is updated after the branch, so on the first
                    // pass dayBytes is set even though no delta is added.
                    val monthUploadTrafficDelta = (newDayBytes - dayBytes).coerceAtLeast(0L)
                    dayUploadTraffic += monthUploadTrafficDelta
                    monthUploadTraffic += monthUploadTrafficDelta
                    monthTrafficFlow.emit(monthUploadTrafficDelta)
                }
                dayBytes = newDayBytes

                dayUploadFlow.emit(dayUploadTraffic)
                monthUploadFlow.emit(monthUploadTraffic)

                // The sums are written on each pass, so the next pass, or a later instance of this
                // ViewModel, resumes from them.
                Fridge.get().putLong(
                    String.format(dayKeyFormat, TimeUtils.currentTimeMillis().getDayZeroTime()),
                    dayUploadTraffic
                )
                Fridge.get().putLong(
                    String.format(monthKeyFormat, TimeUtils.currentTimeMillis().getMonthZeroTime()),
                    monthUploadTraffic
                )
                delay(1000)
            }
        }
    }
}
