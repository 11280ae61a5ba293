package unnamed;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * The queries of {@link NoviceAwardDayTaskDao}, as Room's compiler writes them.
 */
public final class NoviceAwardDayTaskDao_Impl implements NoviceAwardDayTaskDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<NoviceAwardDayTask> __updateAdapterOfNoviceAwardDayTask;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDayStatus;

    public NoviceAwardDayTaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfNoviceAwardDayTask = new EntityDeletionOrUpdateAdapter<NoviceAwardDayTask>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `novice_award_day_task` SET `id` = ?,`day` = ?,`day_mode` = ?,`lock_status` = ?,`task_type` = ?,`task_name` = ?,`task_progress_total` = ?,`task_progress_current` = ?,`task_receive` = ?,`task_reward` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NoviceAwardDayTask value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDay());
                stmt.bindLong(3, value.getDayMode());
                stmt.bindLong(4, value.getLockStatus() ? 1 : 0);
                stmt.bindLong(5, value.getTaskType());
                stmt.bindString(6, value.getTaskName());
                stmt.bindLong(7, value.getTaskProgressTotal());
                stmt.bindLong(8, value.getTaskProgressCurrent());
                stmt.bindLong(9, value.getTaskReceive() ? 1 : 0);
                stmt.bindLong(10, value.getTaskReward());
                stmt.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfUpdateDayStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE novice_award_day_task SET lock_status = 0, task_progress_current = CASE WHEN task_type = 1 THEN task_progress_total ELSE task_progress_current END WHERE day_mode = ? AND day <= ?";
            }
        };
    }

    @Override
    public void updateTask(final NoviceAwardDayTask task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfNoviceAwardDayTask.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDayStatus(final int dayMode, final int day) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDayStatus.acquire();
        _stmt.bindLong(1, dayMode);
        _stmt.bindLong(2, day);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDayStatus.release(_stmt);
        }
    }

    @Override
    public Flow<List<NoviceAwardDayTask>> getTasks(final int dayMode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novice_award_day_task WHERE day_mode = ? ORDER BY day, id", 1);
        _statement.bindLong(1, dayMode);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"novice_award_day_task"}, new Callable<List<NoviceAwardDayTask>>() {
            @Override
            public List<NoviceAwardDayTask> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfDayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "day_mode");
                    final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_status");
                    final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
                    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
                    final int _cursorIndexOfTaskProgressTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "task_progress_total");
                    final int _cursorIndexOfTaskProgressCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "task_progress_current");
                    final int _cursorIndexOfTaskReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "task_receive");
                    final int _cursorIndexOfTaskReward = CursorUtil.getColumnIndexOrThrow(_cursor, "task_reward");
                    final List<NoviceAwardDayTask> _result = new ArrayList<NoviceAwardDayTask>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new NoviceAwardDayTask(
                                _cursor.getInt(_cursorIndexOfId),
                                _cursor.getInt(_cursorIndexOfDay),
                                _cursor.getInt(_cursorIndexOfDayMode),
                                _cursor.getInt(_cursorIndexOfLockStatus) != 0,
                                _cursor.getInt(_cursorIndexOfTaskType),
                                _cursor.getString(_cursorIndexOfTaskName),
                                _cursor.getInt(_cursorIndexOfTaskProgressTotal),
                                _cursor.getInt(_cursorIndexOfTaskProgressCurrent),
                                _cursor.getInt(_cursorIndexOfTaskReceive) != 0,
                                _cursor.getInt(_cursorIndexOfTaskReward)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<Integer> getCashCount(final int dayMode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(task_reward) FROM novice_award_day_task WHERE day_mode = ? AND task_receive = 1", 1);
        _statement.bindLong(1, dayMode);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"novice_award_day_task"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
