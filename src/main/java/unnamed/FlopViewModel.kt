package unnamed

import android.app.Application
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.utils.getDayZeroTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The flop game's state: today's remaining flops (a fresh day starts with 30, as the prize wheel
 * does; the key ends with the start-of-day time) and the auto-flip switch, kept across days.
 */
class FlopViewModel(application: Application) : BaseViewModel(application) {

    private val remainderTimesKey = "key_flop_remainder_times_"

    private val flopAutoSwitchKey = "key_flop_auto_switch"

    private fun todayKey() = "$remainderTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}"

    val remainderTimesFlow = MutableStateFlow(Fridge.get().getInt(todayKey(), 30))

    val checkedFlow = MutableStateFlow(Fridge.get().getBoolean(flopAutoSwitchKey, true))

    fun setChecked(checked: Boolean) {
        checkedFlow.value = checked
        Fridge.get().putBoolean(flopAutoSwitchKey, checked)
    }

    /**
     * Spends one of today's flops before the card's reward dialog opens.
     */
    suspend fun prepareFlop() {
        val key = todayKey()
        val left = (Fridge.get().getInt(key, 30) - 1).coerceAtLeast(0)
        remainderTimesFlow.value = left
        withContext(Dispatchers.IO) {
            Fridge.get().putInt(key, left)
        }
    }
}
