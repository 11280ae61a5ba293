/*
 * Computes a per-task reward that shrinks as a stored completion count grows, stepping down
 * through fixed bands to a floor of 1.
 */
package com.tencent.mm.ui.core.task.local

import com.bml.common.fridge.Fridge
import kotlin.random.Random
import kotlin.random.nextInt

object LocalTaskReward : ILocalTaskReward {

    private const val TASK_COMPLETE_NUM = "task_complete_num"

    override fun getFinalReward() = 5000

    override fun getNoviceReward() = 666

    override fun getTaskReward(): Int {
        // Reads the count as it stood before this task and saves it plus one, so each call moves
        // one step through the bands.
        var completeTaskNum = Fridge.get().getInt(TASK_COMPLETE_NUM, 0)
        Fridge.get().putInt(TASK_COMPLETE_NUM, completeTaskNum + 1)
        // Example: count 2 gives 60+170 plus 0..10 inclusive, so 230 to 240. Count 14 gives 15+60
        // plus 0..10, so 75 to 85. Count 39 gives 49%10+5 plus 0 or 1, so 14 or 15. Count 89
        // onward gives 1.
        return if (completeTaskNum < 2) {
            getNoviceReward()
        } else if (completeTaskNum < 9) {
            (8 - completeTaskNum) * 10 + 170 + Random.nextInt(0..10)
        } else if (completeTaskNum < 14) {
            (13 - completeTaskNum) * 10 + 110 + Random.nextInt(0..10)
        } else if (completeTaskNum < 18) {
            (17 - completeTaskNum) * 5 + 60 + Random.nextInt(0..10)
        } else if (completeTaskNum < 25) {
            (24 - completeTaskNum) * 8 + 40 + Random.nextInt(0..5)
        } else if (completeTaskNum < 39) {
            (38 - completeTaskNum) * 4 + 20 + Random.nextInt(0..3)
        } else if (completeTaskNum < 89) {
            (88 - completeTaskNum) % 10 + 5 + Random.nextInt(0..1)
        } else {
            1
        }
    }
}
