package com.tencent.mm.ui.crossword.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of {@link IdiomDAO}, as Room's compiler writes them.
 */
public final class IdiomDAO_Impl implements IdiomDAO {
    private final RoomDatabase __db;

    public IdiomDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<Idiom> getIdiomById(final int id) {
        final String _sql = "SELECT * FROM idiom_bank WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_word");
            final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second_word");
            final List<Idiom> _result = new ArrayList<Idiom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Idiom(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFirst),
                        _cursor.getString(_cursorIndexOfSecond)));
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
