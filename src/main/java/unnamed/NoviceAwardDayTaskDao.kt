package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import kotlinx.coroutines.flow.Flow

@Dao
interface NoviceAwardDayTaskDao {
    /** The tasks of one award mode, day by day; emits again on every change. */
    @Query("SELECT * FROM novice_award_day_task WHERE day_mode = :dayMode ORDER BY day, id")
    fun getTasks(dayMode: Int): Flow<List<NoviceAwardDayTask>>

    /** The rewards received so far in one award mode (null while none is). */
    @Query("SELECT SUM(task_reward) FROM novice_award_day_task WHERE day_mode = :dayMode AND task_receive = 1")
    fun getCashCount(dayMode: Int): Flow<Int?>

    /**
     * For a logged-in user: the days up to the current one open, and their login tasks are done.
     */
    @Query("UPDATE novice_award_day_task SET lock_status = 0, task_progress_current = CASE WHEN task_type = 1 THEN task_progress_total ELSE task_progress_current END WHERE day_mode = :dayMode AND day <= :day")
    fun updateDayStatus(dayMode: Int, day: Int)

    @Update
    fun updateTask(task: NoviceAwardDayTask)
}
