package com.tencent.mm.ui.core.wallet;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of WithdrawItemDAO over table withdraw_item (written in the form Room's annotation processor
 * gives, which the build does not run). Values are bound as statement parameters.
 */
public final class WithdrawItemDAO_Impl implements WithdrawItemDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WithdrawItemData> __insertionAdapterOfWithdrawItemData;

    private final EntityDeletionOrUpdateAdapter<WithdrawItemData> __deletionAdapterOfWithdrawItemData;

    private final EntityDeletionOrUpdateAdapter<WithdrawItemData> __updateAdapterOfWithdrawItemData;

    public WithdrawItemDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWithdrawItemData = new EntityInsertionAdapter<WithdrawItemData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `withdraw_item` (`id`,`cash`,`flag`,`weight`,`novice`,`huge`,`mirage`,`fake_novice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WithdrawItemData value) {
                bindAll(stmt, value);
            }
        };
        this.__deletionAdapterOfWithdrawItemData = new EntityDeletionOrUpdateAdapter<WithdrawItemData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `withdraw_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WithdrawItemData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfWithdrawItemData = new EntityDeletionOrUpdateAdapter<WithdrawItemData>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `withdraw_item` SET `id` = ?,`cash` = ?,`flag` = ?,`weight` = ?,`novice` = ?,`huge` = ?,`mirage` = ?,`fake_novice` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WithdrawItemData value) {
                bindAll(stmt, value);
                stmt.bindLong(9, value.getId());
            }
        };
    }

    private static void bindAll(SupportSQLiteStatement stmt, WithdrawItemData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCash());
        if (value.getFlag() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFlag());
        }
        stmt.bindLong(4, value.getWeight());
        stmt.bindLong(5, value.isNovice() ? 1 : 0);
        stmt.bindLong(6, value.isHuge() ? 1 : 0);
        stmt.bindLong(7, value.isMirage() ? 1 : 0);
        stmt.bindLong(8, value.isFakeNovice() ? 1 : 0);
    }

    @Override
    public Object insert(final WithdrawItemData withdrawItem, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWithdrawItemData.insert(withdrawItem);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final WithdrawItemData withdrawItem, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfWithdrawItemData.handle(withdrawItem);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final WithdrawItemData withdrawItem, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfWithdrawItemData.handle(withdrawItem);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<WithdrawItemData>> getAllWithdrawItem() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM withdraw_item", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"withdraw_item"}, new Callable<List<WithdrawItemData>>() {
            @Override
            public List<WithdrawItemData> call() {
                return readAll(DBUtil.query(__db, _statement, false, null));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<WithdrawItemData> getWithdrawItemForFlag(final String flag) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM withdraw_item WHERE flag=?", 1);
        if (flag == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, flag);
        }
        __db.assertNotSuspendingTransaction();
        try {
            return readAll(DBUtil.query(__db, _statement, false, null));
        } finally {
            _statement.release();
        }
    }

    /** Every row of the cursor as an item; closes the cursor. */
    private static List<WithdrawItemData> readAll(Cursor _cursor) {
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
            final int _flag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _novice = CursorUtil.getColumnIndexOrThrow(_cursor, "novice");
            final int _huge = CursorUtil.getColumnIndexOrThrow(_cursor, "huge");
            final int _mirage = CursorUtil.getColumnIndexOrThrow(_cursor, "mirage");
            final int _fakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_novice");
            final List<WithdrawItemData> _result = new ArrayList<WithdrawItemData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new WithdrawItemData(
                        _cursor.getInt(_id),
                        _cursor.getInt(_cash),
                        _cursor.isNull(_flag) ? null : _cursor.getString(_flag),
                        _cursor.getInt(_weight),
                        _cursor.getInt(_novice) != 0,
                        _cursor.getInt(_huge) != 0,
                        _cursor.getInt(_mirage) != 0,
                        _cursor.getInt(_fakeNovice) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
