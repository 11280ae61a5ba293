/*
 * Adds one to the completed-task count for each completion message, but only when the message
 * carries a task position.
 */
package com.tencent.mm.ui.core.wallet

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage

object TaskPositionCompletedListener : (LocalTaskCompletedMessage) -> Unit {
    override fun invoke(taskCompletedMessage: LocalTaskCompletedMessage) {
        // 忽略没有任务位置的消息
        if (taskCompletedMessage.taskPosition.isEmpty()) {
            return
        }

        // Uses the same key as NoviceTaskCompletedListener, so both listeners add to one shared
        // total.
        val completeSize = Wallet.taskCompletedSize + 1

        Fridge.get().putInt("key_task_completed_size", completeSize)
    }
}
