package com.tencent.mm.ui.core.task.local

/**
 * A local reward table: what one completed task pays, what the novice task pays and the final
 * amount the table leads up to.
 */
interface ILocalTaskReward {
    fun getFinalReward(): Int

    fun getNoviceReward(): Int

    fun getTaskReward(): Int
}
