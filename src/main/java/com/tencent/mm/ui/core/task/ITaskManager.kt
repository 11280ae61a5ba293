/*
 * Contract for task managers: novice and named-task completion, novice check and reward exchange
 * rate.
 */
package com.tencent.mm.ui.core.task

import com.tencent.mm.ui.core.task.server.ServerTaskParams

interface ITaskManager {

    fun competeNoviceTask(params: ServerTaskParams? = null)

    fun isNovice(): Boolean

    fun completeTask(taskPosition: String, params: ServerTaskParams? = null)

    fun taskRewardExchangeRate(): Float
}
