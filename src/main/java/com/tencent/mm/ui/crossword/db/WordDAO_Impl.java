package com.tencent.mm.ui.crossword.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of {@link WordDAO}, as Room's compiler writes them.
 */
public final class WordDAO_Impl implements WordDAO {
    private final RoomDatabase __db;

    public WordDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<String> getWordById(final int id) {
        final String _sql = "SELECT word FROM word_bank WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
