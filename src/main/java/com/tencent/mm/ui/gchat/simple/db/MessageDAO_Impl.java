package com.tencent.mm.ui.gchat.simple.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tencent.mm.ui.gchat.simple.SimpleChatMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of {@link MessageDAO}, as Room's compiler writes them.
 */
public final class MessageDAO_Impl implements MessageDAO {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfMakeRewardReceived;

    public MessageDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfMakeRewardReceived = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE group_message SET type = 6 WHERE _id = ?";
            }
        };
    }

    @Override
    public void makeRewardReceived(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMakeRewardReceived.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMakeRewardReceived.release(_stmt);
        }
    }

    @Override
    public List<SimpleChatMessage> getMessageById(final int id) {
        return query("SELECT * FROM group_message WHERE _id = ?", id);
    }

    @Override
    public List<SimpleChatMessage> getMessageIdLess(final int id) {
        return query("SELECT * FROM group_message WHERE _id <= ? ORDER BY _id DESC", id);
    }

    private List<SimpleChatMessage> query(final String _sql, final int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "npc_face");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_url");
            final List<SimpleChatMessage> _result = new ArrayList<SimpleChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SimpleChatMessage(
                        _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfNext) ? null : _cursor.getInt(_cursorIndexOfNext),
                        _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType),
                        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                        _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar),
                        _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage),
                        _cursor.isNull(_cursorIndexOfMessageUrl) ? null : _cursor.getString(_cursorIndexOfMessageUrl)));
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
