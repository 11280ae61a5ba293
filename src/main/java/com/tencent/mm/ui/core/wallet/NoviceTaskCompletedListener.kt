/*
 * Records one more completed task in Fridge each time a novice task completion message arrives.
 */
package com.tencent.mm.ui.core.wallet

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.task.local.LocalNoviceTaskCompletedMessage

object NoviceTaskCompletedListener : (LocalNoviceTaskCompletedMessage) -> Unit {
    override fun invoke(taskCompletedMessage: LocalNoviceTaskCompletedMessage) {
        // Takes the count from Wallet and adds one, so 3 becomes 4. The message itself is not
        // read.
        val completeSize = Wallet.taskCompletedSize + 1

        Fridge.get().putInt("key_task_completed_size", completeSize)
    }
}
