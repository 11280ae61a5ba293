/*
 * Keeps a novice award's start day and length in Fridge storage. initDayMode sets them once, and
 * later reads give the current day and mode. dayMode keeps its value in memory after the first
 * successful read.
 */
package unnamed

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.utils.getDayZeroTime
import java.util.concurrent.TimeUnit

object NoviceAwardConfig {
    private val awardDays by lazy(AwardDaysProvider)
    object AwardDaysProvider : () -> List<Int> {
        override fun invoke(): List<Int> {
            return listOf(3, 7, 14)
        }
    }

    private var cachedDayMode: Int? = null
    init {
        NoviceAwardDayTaskHolder.initDatabase(ContextGetter.get())
    }

    val noviceDays: Int get() {
        val dayZeroTime = System.currentTimeMillis().getDayZeroTime()
        // Counts whole days between today's day start and the stored one, plus one. For example, a
        // start two days back gives day 3, and with no stored start the result is day 1.
        return ((dayZeroTime - Fridge.get().getLong(
            "key_novice_award_init_day",
            dayZeroTime
        )) / TimeUnit.DAYS.toMillis(1)).toInt() + 1
    }

    val dayMode: Int get() {
        // Throws until initDayMode has run, so callers should check hasDayMode first.
        if (cachedDayMode != null) return cachedDayMode!!
        return if (hasDayMode()) Fridge.get().getInt("key_novice_award_day_mode", 3)
            .also { cachedDayMode = it }
        else throw RuntimeException("未初始化千元奖励模式")
    }

    /**
     * Starts the award once: one of the award lengths (the task table's modes) and today as its
     * first day.
     */
    fun initDayMode() {
        if (hasDayMode()) return
        Fridge.get().putLong("key_novice_award_init_day", System.currentTimeMillis().getDayZeroTime())
        Fridge.get().putInt("key_novice_award_day_mode", awardDays.random())
    }

    fun markAwardOver() {
        Fridge.get().putBoolean("key_novice_award_over", true)
    }

    fun hasDayMode() = Fridge.get().contains("key_novice_award_day_mode")
}
