/*
 * Keeps the cash task's persistent state in Fridge under the keys declared here: balance in cents,
 * task count, video count, sign-in days, first-entry time and expiry time. It also does the
 * arithmetic on that state. The reward table is built lazily on first use: its first entry is the
 * novice reward and each later entry is a share of what remains to 9900 cents. HundredUpDialog
 * reads a reward with getTaskReward, credits it with addMoney and displays amounts through
 * formatMoney and spanContent. The daily video count resets by comparing the last video time with
 * today's calendar day.
 */
package com.tencent.mm.ui.core.hundred

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.utils.Logger2
import com.tencent.mm.ui.core.utils.getDayZeroTime
import java.util.Calendar
import java.util.Formatter

object HundredUtils {

    internal const val KEY_EXPIRED = "expired_time"
    internal const val KEY_SIGN_DAY = "sign_day"
    internal const val KEY_TASK_TIMES = "task_times"
    internal const val KEY_MONEY = "money_amount"
    internal const val KEY_FIRST_IN = "first_in"
    internal const val KEY_LAST_V_TIME = "last_video_time"
    internal const val KEY_VIDEO_COUNT = "watched_cnt"
    internal const val KEY_SHOW_NEWLY = "show_newly"
    /**
     * 新人奖励
     */
    private const val NOVICE_REWARD = 7990

    const val KEY_SHOW_CAP = "show_cap"

    /**
     * 自动提现门槛
     */
    private const val THRESHOLD_TOTAL_REWARD = NOVICE_REWARD + 1910

    /**
     * 任务范围次数
     */
    private const val TASK_LIMIT_TIMES = 70

    fun hasVideoCnt(): Boolean {
        return getRemainVideoCnt() > 0
    }

    /**
     * Reads the stored count directly, without the new-day reset that getRemainVideoCnt applies.
     */
    fun hasVideoCntNoCheck(): Boolean {
        return Fridge.get().getInt(KEY_VIDEO_COUNT, 9) > 0
    }

    /**
     * Divisor for the reward table: 5 for times up to 5, 10 for 6 to 10 and 15 above 10, so later
     * tasks take smaller shares of the remaining gap.
     */
    internal fun getFactor(time: Int): Int {
        var factor = 5
        if (time > 5) {
            factor = 10
            if (time > 10) {
                factor = 15
            }
        }
        return factor
    }

    /**
     * Keys run from 0 to 70, giving 71 entries. Entry 0 is 7990; entry 1 is (9900 - 7990) / 5 =
     * 382; entry 2 is (1910 - 382) / 5 = 305 after integer division. Any share below 1 is raised
     * to 1.
     */
    private val taskRewardMap: Map<Int, Int> by lazy {
        val times = TASK_LIMIT_TIMES
        val amountList = mutableListOf<Int>()
        for (time in 0..times) {
            // 首次为新人奖励，之后每次取距门槛的剩余额度除以系数，最少为1
            val currentSum = amountList.sum()
            val currentItem = if (amountList.size < 1) {
                NOVICE_REWARD
            } else {
                (THRESHOLD_TOTAL_REWARD - currentSum) / getFactor(time)
            }.let { curItem ->
                if (curItem < 1) 1 else curItem
            }
            amountList.add(currentItem)
            Logger2.d("次数:$time,和:${(currentSum + currentItem) / 100f},本次数值:${currentItem / 100f}")
        }
        // The list index becomes the key, so task count n maps to the nth entry.
        amountList.mapIndexed { index, value -> index to value }.toMap()
    }

    fun getTaskReward(time: Int): Int {
        // Counts outside 0..70 fall back to 1 cent.
        val r = taskRewardMap[time] ?: 1
        Logger2.d("次数:$time,本次数值:$r")
        return r
    }

    fun getSignedDays(): List<Int> {
        val daysGet = Fridge.get().getString(KEY_SIGN_DAY, "")
        if (daysGet.isNullOrEmpty()) {
            return emptyList()
        }
        // Each stored character is read as one day, and digitToInt accepts only digits, so only
        // days 0 to 9 round-trip from appendSignedDays as single entries.
        return daysGet.map {
            it.digitToInt()
        }
    }

    fun getStayDay(): Int {
        val now = System.currentTimeMillis()
        val firstIn = Fridge.get().getLong(KEY_FIRST_IN, 0)
        // An unset (0) or future first-entry time yields 0.
        if (firstIn == 0L || firstIn > now) {
            return 0
        }
        // Whole days between the two getDayZeroTime values, truncated.
        return ((now.getDayZeroTime() - firstIn.getDayZeroTime()) / ONE_DAY).toInt()
    }

    fun spanContent(context: Context, colorRes: Int, srcContent: String, targetText: String): SpannableString {
        val span = ForegroundColorSpan(
            ResourcesCompat.getColor(context.resources, colorRes, context.theme)
        )
        // targetText must occur in srcContent, or sp is -1 and setSpan throws; only the first
        // occurrence is colored.
        val sp = srcContent.indexOf(targetText)
        val spe = targetText.length + sp
        return SpannableString(srcContent).also {
            it.setSpan(span, sp, spe, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    fun formatMoney(money: Long): String {
        // Converts cents to a two-decimal string using the default locale, e.g. 2010 gives 20.10.
        return Formatter().format("%.2f", money * 0.01f).toString()
    }

    /**
     * Reads the stored balance, adds newAdd and writes the sum back, starting from 0 when nothing
     * is stored; returns the new total for display.
     */
    fun addMoney(newAdd: Long): Long {
        val cur = Fridge.get().getLong(KEY_MONEY, 0)
        val t = cur + newAdd
        Fridge.get().putLong(KEY_MONEY, t)
        return t
    }

    fun appendSignedDays(day: Int) {
        val cur = Fridge.get().getString(KEY_SIGN_DAY, "")
        val newResult =
            cur + day
        Fridge.get().putString(KEY_SIGN_DAY, newResult)
    }

    fun initVideoCnt() {
        Fridge.get().putInt(KEY_VIDEO_COUNT, 9)
    }

    /**
     * 86,400,000 ms.
     */
    const val ONE_DAY: Long = 3600 * 24 * 1000L

    fun decreaseVideoCnt() {
        val cur = Fridge.get().getInt(KEY_VIDEO_COUNT, 9)
        val t = cur - 1
        // The stored count never goes below 0.
        Fridge.get().putInt(KEY_VIDEO_COUNT, if (t < 0) 0 else t)
    }

    fun isExpired(): Boolean {
        val cent = Fridge.get().getLong(KEY_EXPIRED, 0)
        // 0 means no expiry was saved, so the result is not expired.
        if (cent == 0L) {
            return false
        }
        return cent <= System.currentTimeMillis()
    }

    fun saveExpiredTime() {
        val current = System.currentTimeMillis()
        // Each call resets the first-entry time that getStayDay counts from, and sets expiry to
        // the getDayZeroTime of seven days ahead.
        Fridge.get().putLong(KEY_FIRST_IN, current)
        Fridge.get().putLong(
            KEY_EXPIRED,
            (current + (ONE_DAY * 7)).getDayZeroTime()
        )
    }

    fun getRemainDays(): Int {
        val expired = Fridge.get().getLong(KEY_EXPIRED, 0)
        if (expired == 0L) {
            // With no saved expiry, 6 days are reported.
            return 6
        }
        val delta = expired - System.currentTimeMillis()
        // Less than one full day left counts as 0; otherwise whole days are truncated, so 2.5 days
        // gives 2.
        if (delta <= 0 || delta < ONE_DAY) {
            return 0
        }
        return (delta / ONE_DAY).toInt()
    }

    fun isDiffDay(pre: Long): Boolean {
        val calPre = Calendar.getInstance().apply {
            timeInMillis = pre
        }
        val calNow = Calendar.getInstance()

        // True only when now is in a later year, or the same year on a later day of year; a pre of
        // 0 falls in 1970 and gives true, while a future pre gives false.
        if (calNow.get(Calendar.YEAR) > calPre.get(Calendar.YEAR)) {
            return true
        }
        if (calNow.get(Calendar.YEAR) == calPre.get(Calendar.YEAR)) {
            if (calNow.get(Calendar.DAY_OF_YEAR) > calPre.get(Calendar.DAY_OF_YEAR)) {
                return true
            }
        }
        return false
    }

    fun getRemainVideoCnt(): Int {
        val lastVideoTime = Fridge.get().getLong(KEY_LAST_V_TIME, 0)
        val currentCnt = Fridge.get().getInt(KEY_VIDEO_COUNT, 9)
        // On a new calendar day this reports the full 9 without storing it; the stored count is
        // used only on the same day.
        return if (isDiffDay(lastVideoTime)) {
            9
        } else currentCnt
    }

}
