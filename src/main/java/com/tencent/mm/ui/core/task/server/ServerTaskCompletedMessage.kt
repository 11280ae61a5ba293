/*
 * Completion payload with a result code, task position and reward.
 */
package com.tencent.mm.ui.core.task.server

data class ServerTaskCompletedMessage(
    val code: Int,
    val taskPosition: String,
    val taskReward: Int
)
