package com.tencent.mm.ui.qa.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of {@link QADAO}, as Room's compiler writes them.
 */
public final class QADAO_Impl implements QADAO {
    private final RoomDatabase __db;

    public QADAO_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<QA> getQAById(final int id) {
        final String _sql = "SELECT * FROM question_answer WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswerCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_0");
            final int _cursorIndexOfAnswerIncorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_1");
            final List<QA> _result = new ArrayList<QA>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new QA(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfQuestion),
                        _cursor.getString(_cursorIndexOfAnswerCorrect), _cursor.getString(_cursorIndexOfAnswerIncorrect)));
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
