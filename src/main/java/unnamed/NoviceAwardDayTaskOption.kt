package unnamed

import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask

/**
 * What a tap on a novice task row does: open the task (overdue = an unfinished past-day task) or
 * take its finished task's reward.
 */
interface NoviceAwardDayTaskOption {
    fun handleTaskClick(task: NoviceAwardDayTask, overdue: Boolean)

    fun receiveTaskReward(task: NoviceAwardDayTask)
}
