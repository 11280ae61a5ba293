/*
 * Event payload carrying the reward credited by the novice task.
 */
package com.tencent.mm.ui.core.task.local

data class LocalNoviceTaskCompletedMessage(
    val taskReward: Int
)
