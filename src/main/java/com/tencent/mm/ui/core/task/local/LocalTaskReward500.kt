/*
 * Follows the same count-driven banded reward as LocalTaskReward, with about ten times the amounts
 * and an extra band for counts 89 to 158.
 */
package com.tencent.mm.ui.core.task.local

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.redpack.logs
import kotlin.random.Random
import kotlin.random.nextInt

object LocalTaskReward500 : ILocalTaskReward {

    private const val TASK_COMPLETE_NUM = "task_complete_num"

    override fun getFinalReward() = 50000

    override fun getNoviceReward() = 8888

    override fun getTaskReward(): Int {
        // Uses the same key name as LocalTaskReward. The count is read as it stood before this
        // task and saved plus one, then logged.
        var completeTaskNum = Fridge.get().getInt(TASK_COMPLETE_NUM, 0)
        Fridge.get().putInt(TASK_COMPLETE_NUM, completeTaskNum + 1)
        logs(" completeTaskNum :$completeTaskNum ")
        // Example: count 2 gives 60+1700 plus 0..10, so 1760 to 1770. Count 89 gives 69%10+50 plus
        // 0 or 1, so 59 or 60. Count 89 onward then falls into the next band, where count 100
        // gives 58%10+10, so 18 or 19. Count 159 onward gives 1.
        return if (completeTaskNum < 2) {
            getNoviceReward()
        } else if (completeTaskNum < 9) {
            (8 - completeTaskNum) * 10 + 1700 + Random.nextInt(0..10)
        } else if (completeTaskNum < 14) {
            (13 - completeTaskNum) * 10 + 1100 + Random.nextInt(0..10)
        } else if (completeTaskNum < 18) {
            (17 - completeTaskNum) * 5 + 600 + Random.nextInt(0..10)
        } else if (completeTaskNum < 25) {
            (24 - completeTaskNum) * 8 + 400 + Random.nextInt(0..5)
        } else if (completeTaskNum < 39) {
            (38 - completeTaskNum) * 4 + 200 + Random.nextInt(0..3)
        } else if (completeTaskNum < 89) {
            (88 - completeTaskNum) % 10 + 50 + Random.nextInt(0..1)
        } else if (completeTaskNum < 159) {
            (158 - completeTaskNum) % 10 + 10 + Random.nextInt(0..1)
        } else {
            1
        }
    }
}
