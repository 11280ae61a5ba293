/*
 * Keeps the crossword game's state in StateFlows: the config, the tries left today, the award
 * refills left today, the grid of ten levels, one idiom pair and a word list. Call init first. It
 * stores the config and reads today's counts from Fridge. makeCrossword builds the level page
 * around the saved level and loads the idiom and words from CrosswordDB on the IO dispatcher.
 * onAnswerRight and onAwardedTimes change the counts and write them back to Fridge. Per-day keys
 * start with getDayZeroTime of the current time, so a different day value finds no key and falls
 * back to the default of 10.
 */
package com.tencent.mm.ui.crossword

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.utils.getDayZeroTime
import com.tencent.mm.ui.crossword.db.CrosswordDB

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 游戏ViewModel
 */
class CrosswordFragmentViewModel(application: Application): BaseViewModel(application) {
    val crosswordConfigFlow = MutableStateFlow<CrosswordConfig?>(null)
    val leftTimesFlow = MutableStateFlow(0)
    val awardedTimesFlow = MutableStateFlow(0)
    val idiomFlow = MutableStateFlow<Pair<String, String>?>(null)
    val wordsFlow = MutableStateFlow<List<String>?>(null)
    val levelsFlow = MutableStateFlow<List<CrossLevelData>?>(null)

    private val dayInitialTimes = 10
    private val dayInitialAwardedTimes = 10
    private val dayTimesKey = "_day_times"
    private val dayAwardedTimesKey = "_day_awarded_times"

    private val levelKey = "crossword_level_key"
    private val crosswordConfigKey = "crossword_config_key"

    /**
     * Read once when the ViewModel is built, with 1 as the default. After that only onAnswerRight
     * changes it.
     */
    private var level = Fridge.get().getInt(levelKey, 1)
    val currentLevel get() = level
    private val idiomMax = 300
    private val wordMax = 2500

    fun init(crosswordConfig: CrosswordConfig) {
        crosswordConfigFlow.value = crosswordConfig
        leftTimesFlow.value = Fridge.get()
            .getInt(
                getDayZeroTime(TimeUtils.currentTimeMillis()).toString() + dayTimesKey, dayInitialTimes
            )
        awardedTimesFlow.value = Fridge.get()
            .getInt(
                getDayZeroTime(TimeUtils.currentTimeMillis()).toString() + dayAwardedTimesKey, dayInitialAwardedTimes
            )
    }

    fun makeCrossword() {
        viewModelScope.launch(Dispatchers.IO) {
            var levels = mutableListOf<CrossLevelData>()
            // Rounds level up to the next multiple of ten to get the last level of its page. For
            // level 23: 23/10 = 2, plus 1 for the remainder, which gives 30 and the range 21..30.
            // For level 30 there is no remainder, so the range is also 21..30.
            val bigLevel = (level / 10 + if (level % 10 != 0) 1 else 0) * 10
            ((bigLevel - 9)..bigLevel).forEach {
                val crossLevelStatus = if (it > level) {
                    CrossLevelStatus.UNANSWERED
                } else if (it == level) {
                    CrossLevelStatus.CURRENT
                } else {
                    CrossLevelStatus.ANSWERED
                }
                // A level is a reward cell when its number divides evenly by passTimes. passTimes
                // defaults to 5 while the config is null, so levels 25 and 30 on page 21..30 get
                // rewards.
                levels.add(CrossLevelData(it, crossLevelStatus, it % (crosswordConfigFlow.value?.passTimes ?: 5) == 0))
            }
            levelsFlow.value = levels

            // The idiom row id equals the level. Only the first row's two fields are published,
            // and idiomFlow keeps its old value when nothing is found.
            CrosswordDB.idiomDAO.getIdiomById(level).let {
                if (it.isNotEmpty()) {
                    idiomFlow.value = Pair(it[0].first, it[0].second)
                }
            }
            val words = mutableListOf<String>()
            // Reads every fourth id (1, 5, 9 … 2497), which is 625 lookups. Ids that return no row
            // are skipped.
            for (n in (1..wordMax) step 4) {
                CrosswordDB.wordDAO.getWordById(n).let { ws ->
                    if (ws.isNotEmpty()) {
                        words.add(ws[0])
                    }
                }
            }
            wordsFlow.value = words
        }
    }

    fun onAnswerRight() {
        // The level stops at idiomMax (300). The tries count is re-read from storage, not taken
        // from the flow, and one is subtracted before it is saved back.
        if (level < idiomMax) level++
        leftTimesFlow.value = Fridge.get()
            .getInt(getDayZeroTime(TimeUtils.currentTimeMillis()).toString() + dayTimesKey, dayInitialTimes) - 1
        Fridge.get()
            .putInt(
                getDayZeroTime(TimeUtils.currentTimeMillis()).toString() + dayTimesKey, leftTimesFlow.value
            )
        Fridge.get().putInt(levelKey, level)
    }

    fun onAwardedTimes() {
        // Subtracts one from the in-memory count only. Then both values are saved under today's
        // keys.
        awardedTimesFlow.value = awardedTimesFlow.value - 1
        // Refills to a fixed 10, not to any value from crosswordConfig.
        leftTimesFlow.value = 10
        Fridge.get()
            .putInt(
                getDayZeroTime(TimeUtils.currentTimeMillis()).toString() + dayTimesKey, leftTimesFlow.value
            )
        Fridge.get()
            .putInt(
                getDayZeroTime(TimeUtils.currentTimeMillis()).toString() + dayAwardedTimesKey, awardedTimesFlow.value
            )
    }
}
