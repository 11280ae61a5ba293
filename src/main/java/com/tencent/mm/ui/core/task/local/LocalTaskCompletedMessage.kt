/*
 * Event payload with the task position and the reward credited.
 */
package com.tencent.mm.ui.core.task.local

data class LocalTaskCompletedMessage(
    val taskPosition: String,
    val taskReward: Int
)
