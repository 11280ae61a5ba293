/*
 * Implements ITaskManager as a singleton that forwards each task completion to a local manager and
 * then a server manager, each created lazily on first use. Novice status comes from the local
 * manager only, and the exchange rate is fixed at 1. It also keeps counters in Fridge storage for
 * splash ad shows, home shows and novice ad closes, plus a stored timestamp, all read as 0 when
 * absent.
 */
package com.tencent.mm.ui.core.task

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.task.local.LocalTaskManager
import com.tencent.mm.ui.core.task.server.ServerTaskManager
import com.tencent.mm.ui.core.task.server.ServerTaskParams

@Suppress("MemberVisibilityCanBePrivate")
object TaskManagerFactory : ITaskManager {

    private const val KEY_REWARD_5_ZERO_TIME = "key_reward_5_zero_time"

    private const val KEY_HOME_SHOW_TIMES = "KEY_HOME_SHOW_TIMES"
    private const val KEY_SPLASH_AD_SHOW_TIMES = "KEY_SPLASH_AD_SHOW_TIMES"
    private const val KEY_NOVICE_AD_CLOSE_TIMES = "KEY_NOVICE_AD_CLOSE_TIMES"

    private val localTaskManager by lazy { LocalTaskManager() }
    fun getLocalTaskManager1(): LocalTaskManager {
        return localTaskManager
    }

    private val serverTaskManager by lazy { ServerTaskManager() }
    fun getServerTaskManager(): ITaskManager {
        return serverTaskManager
    }

    /**
     * The local manager runs first; if it throws, the server call is not made.
     */
    override fun competeNoviceTask(params: ServerTaskParams?) {
        localTaskManager.competeNoviceTask(params)
        serverTaskManager.competeNoviceTask(params)
    }

    override fun completeTask(taskPosition: String, params: ServerTaskParams?) {
        localTaskManager.completeTask(taskPosition, params)
        serverTaskManager.completeTask(taskPosition, params)
    }

    override fun isNovice(): Boolean {
        return localTaskManager.isNovice()
    }

    override fun taskRewardExchangeRate(): Float {
        return 1f
    }

    /**
     * Read then write: a missing key counts as 0, so the first call stores 1, and a stored 4
     * becomes 5.
     */
    fun onSplashAdShow() {
        val showTimes = Fridge.get().getInt(KEY_SPLASH_AD_SHOW_TIMES, 0)
        Fridge.get().putInt(KEY_SPLASH_AD_SHOW_TIMES, showTimes + 1)
    }

    fun onHomeShow() {
        val showTimes = Fridge.get().getInt(KEY_HOME_SHOW_TIMES, 0)
        Fridge.get().putInt(KEY_HOME_SHOW_TIMES, showTimes + 1)
    }

    fun onNoviceAdClose() {
        val closeTimes = Fridge.get().getInt(KEY_NOVICE_AD_CLOSE_TIMES, 0)
        Fridge.get().putInt(KEY_NOVICE_AD_CLOSE_TIMES, closeTimes + 1)
    }

    fun getSplashAdShowTimes(): Int {
        return Fridge.get().getInt(KEY_SPLASH_AD_SHOW_TIMES, 0)
    }

    fun getHomeShowTimes(): Int {
        return Fridge.get().getInt(KEY_HOME_SHOW_TIMES, 0)
    }

    fun getNoviceAdCloseTimes(): Int {
        return Fridge.get().getInt(KEY_NOVICE_AD_CLOSE_TIMES, 0)
    }

    fun updateReward5ZeroTime(time: Long) {
        Fridge.get().putLong(KEY_REWARD_5_ZERO_TIME, time)
    }

    /**
     * Returns 0 until updateReward5ZeroTime has stored a value.
     */
    fun getReward5ZeroTime(): Long {
        return Fridge.get().getLong(KEY_REWARD_5_ZERO_TIME, 0)
    }
}
