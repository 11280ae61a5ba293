/*
 * Completes novice and ordinary tasks on the device. Each completion draws a reward from the
 * reward table chosen by package name, then adds it to Wallet.localCashFlow. It then posts a
 * completion message on the application-scoped FlowBusCore, keyed by the message's class name. The
 * novice state is kept as a Fridge boolean.
 */
package com.tencent.mm.ui.core.task.local

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.task.ITaskManager
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.wallet.Wallet

class LocalTaskManager : ITaskManager {

    private val KEY_LOCAL_NOVICE = "key_local_novice"

    /**
     * Defaults to true, so a user counts as a novice until competeNoviceTask first runs.
     */
    override fun isNovice() = Fridge.get().getBoolean(KEY_LOCAL_NOVICE, true)

    override fun competeNoviceTask(params: ServerTaskParams?) {
        // Drawing the reward also advances the stored completion counter, so the first two draws
        // in either table pay the novice amount.
        val taskReward = getTaskReward().getTaskReward()
        Fridge.get().putBoolean(KEY_LOCAL_NOVICE, false)

        Wallet.localCashFlow.value += taskReward
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(LocalNoviceTaskCompletedMessage::class.java.name, LocalNoviceTaskCompletedMessage(taskReward), 0L)
    }

    override fun completeTask(taskPosition: String, params: ServerTaskParams?) {
        // params is ignored here, so the reward depends only on the stored completion count.
        val taskReward = getTaskReward().getTaskReward()
        Wallet.localCashFlow.value += taskReward

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(LocalTaskCompletedMessage::class.java.name, LocalTaskCompletedMessage(taskPosition, taskReward), 0L)
    }

    override fun taskRewardExchangeRate() = 100f

    fun getTaskReward(): ILocalTaskReward {
        // Only the two listed package names get the larger table, and every other package uses
        // LocalTaskReward.
        return if (ContextGetter.get().packageName == "com.carpandroid.server.ctsveaw" || ContextGetter.get().packageName == "fortune.thatandroid.server.ctsarp") {
            LocalTaskReward500
        } else {
            LocalTaskReward
        }
    }
}
