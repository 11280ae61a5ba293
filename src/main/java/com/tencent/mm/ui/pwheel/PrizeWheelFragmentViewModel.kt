/*
 * Tracks daily prize-wheel state in Fridge key-value storage and exposes it to the UI as
 * StateFlows. Most keys have the start-of-day time from getDayZeroTime appended, so counts start
 * over each day. The defaults are 0 spins done, 30 spins left and 5 award refills, while the auto
 * switch flag uses one fixed key. wheelRotation records a spin, awardedTimes refills the remaining
 * spins and treasureBoxReward marks a box as claimed. A spin or a claim rebuilds the four box
 * statuses.
 */
package com.tencent.mm.ui.pwheel

import android.app.Application

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.utils.getDayZeroTime

import kotlinx.coroutines.flow.MutableStateFlow

class PrizeWheelFragmentViewModel(application: Application) : BaseViewModel(application) {

    // awardedTimes() 后重置的剩余次数
    private val increaseTimes = 5

    private val alreadyTimesKey = "key_already_times_"

    private val treasureBoxesKey = "key_treasure_Box_"

    private val remainderTimesKey = "key_remainder_times_"

    private val remainderAwardedTimesKey = "key_remainder_awarded_times_"

    private val prizeWheelAutoSwitchKey = "key_prize_wheel_auto_switch"

    /**
     * Initial values are read once, at construction, from the current day's key.
     */
    val alreadyTimesFlow = MutableStateFlow(
        Fridge.get().getInt("$alreadyTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}", 0)
    )

    val remainderTimesFlow = MutableStateFlow(
        Fridge.get()
            .getInt("$remainderTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}", 30)
    )

    val remainderAwardedTimesFlow = MutableStateFlow(
        Fridge.get()
            .getInt(
                "$remainderAwardedTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}",
                5
            )
    )

    val prizeWheelAutoSwitchFlow = MutableStateFlow(
        Fridge.get()
            .getBoolean(prizeWheelAutoSwitchKey, true)
    )

    /**
     * Status is 1 once today's spin count is at least id, otherwise 0, plus 1 if the box was
     * claimed today. For example, with 3 spins, claimed box 2 gives 2 and unclaimed box 4 gives 0.
     */
    private fun getTreasureBoxStatus(id: Int): Int {
        val status = if (alreadyTimesFlow.value >= id) 1 else 0
        val has = Fridge.get()
            .getBoolean("$treasureBoxesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}_$id", false)
        return if (has) status + 1 else status
    }

    /**
     * Box ids 1 to 4 are also the spin counts that unlock them.
     */
    val treasureBoxes = MutableStateFlow(
        listOf(
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(1), 1),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(2), 2),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(3), 3),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(4), 4),
        )
    )

    /**
     * Sets the remaining spins to 5 rather than adding to them. Takes one from the award counter's
     * in-memory value and saves both under today's keys.
     */
    fun awardedTimes() {
        remainderTimesFlow.value = increaseTimes
        Fridge.get().putInt(
            ("$remainderTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}"),
            remainderTimesFlow.value
        )
        remainderAwardedTimesFlow.value = remainderAwardedTimesFlow.value.minus(1)
        Fridge.get().putInt(
            ("$remainderAwardedTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}"),
            remainderAwardedTimesFlow.value
        )
    }

    fun onPrizeWheelAutoSwitchChange(checked: Boolean) {
        prizeWheelAutoSwitchFlow.value = checked
        Fridge.get().putBoolean(prizeWheelAutoSwitchKey, checked)
    }

    /**
     * Saves the claim first, because getTreasureBoxStatus reads the flag back from storage when
     * the list is rebuilt.
     */
    fun treasureBoxReward(id: Int) {
        Fridge.get()
            .putBoolean("$treasureBoxesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}_$id", true)
        treasureBoxes.value = listOf(
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(1), 1),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(2), 2),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(3), 3),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(4), 4),
        )
    }

    fun updatePrizeWheelConfig() {
        listOf(2, 8, 7)
    }

    /**
     * Base counts come from storage, not from the flows, so the day key in effect at call time
     * decides them. After midnight the counts start again from 0 and 30. For example, 4 done and
     * 26 left becomes 5 and 25.
     */
    fun wheelRotation() {
        alreadyTimesFlow.value = Fridge.get()
            .getInt("$alreadyTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}", 0).plus(1)
        Fridge.get().putInt(
            "$alreadyTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}",
            alreadyTimesFlow.value
        )
        remainderTimesFlow.value = Fridge.get()
            .getInt("$remainderTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}", 30).minus(1)
        Fridge.get().putInt(
            "$remainderTimesKey${getDayZeroTime(TimeUtils.currentTimeMillis())}",
            remainderTimesFlow.value
        )
        // Rebuilt after the new spin count is saved, so boxes just reached show status 1.
        treasureBoxes.value = listOf(
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(1), 1),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(2), 2),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(3), 3),
            PrizeWheelTreasureBoxInfo(getTreasureBoxStatus(4), 4),
        )
    }
}
