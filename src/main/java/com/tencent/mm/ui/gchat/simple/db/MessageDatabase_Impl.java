/*
 * Opens and checks the SQLite database that holds one table, group_message, and hands out the
 * message DAO over it. createOpenHelper wraps a RoomOpenHelper delegate whose hooks create, drop,
 * open and validate the schema, and the version and identity hashes passed with it decide when
 * those hooks run. onOpen stores the opened database and starts the invalidation tracker, which
 * watches only group_message. clearAllTables empties that table, and getChatDAO builds a single
 * MessageDAO_Impl on first use and shares it afterwards.
 */
package com.tencent.mm.ui.gchat.simple.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageDatabase_Impl extends MessageDatabase {
    /**
     * Written once under the lock in getChatDAO; volatile lets the unlocked read there see a fully
     * built DAO.
     */
    private volatile MessageDAO _messageDAO;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration datasource) {
        // Schema version 1 is passed to the delegate, and the two hash strings after it are what
        // RoomOpenHelper checks against the hash stored in room_master_table when it decides
        // whether the schema changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(datasource, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // _id is the only primary key and uses AUTOINCREMENT, and no column is NOT NULL,
                // which must agree with the column list rebuilt in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `group_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `next` INTEGER, `type` INTEGER, `name` TEXT, `npc_face` TEXT, `desc_text` TEXT, `desc_url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same literal passed to RoomOpenHelper as
                // the first hash, so a newly created file is recognised on its next open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee49b6e06875e171f85c5cec51184157')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `group_message`");
                // mCallbacks may be null when no callbacks were registered; otherwise each one
                // hears about the destructive drop in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is started, so the tracker and the callbacks
                // that follow work on this open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text sync triggers are removed before any migration runs, which lets
                // migrations alter tables without the triggers firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected table is rebuilt by hand: each column's type, its not-null flag
                // (all false) and its primary key position (1 for _id, 0 for the rest), with no
                // foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsGroupMessage = new HashMap<String, TableInfo.Column>(7);
                _columnsGroupMessage.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupMessage.put("next", new TableInfo.Column("next", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupMessage.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupMessage.put("npc_face", new TableInfo.Column("npc_face", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupMessage.put("desc_text", new TableInfo.Column("desc_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupMessage.put("desc_url", new TableInfo.Column("desc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroupMessage = new TableInfo("group_message", _columnsGroupMessage, _foreignKeysGroupMessage, _indicesGroupMessage);
                final TableInfo _existingGroupMessage = TableInfo.read(_db, "group_message");
                // TableInfo.equals compares names, columns, foreign keys and indices, so one
                // changed column type or an extra index fails validation, and the message shows
                // both the expected and the found layout.
                if (!_infoGroupMessage.equals(_existingGroupMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "group_message(com.tencent.mm.ui.gchat.simple.SimpleChatMessage).\n"
                            + " Expected:\n" + _infoGroupMessage + "\n"
                            + " Found:\n" + _existingGroupMessage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ee49b6e06875e171f85c5cec51184157", "5dca71f88fb0cec07e30c5d4caf37fc3");
        // The database file name comes from the configuration, and the helper factory supplied
        // there builds the helper that runs the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(datasource.context).name(datasource.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = datasource.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views, so only
        // writes to group_message are reported to observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group_message");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below block
        // while they run.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `group_message`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the WAL checkpoint happens even when the delete throws, and the
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MessageDAO is the only DAO, and the converter classes it needs come from MessageDAO_Impl
        // itself.
        _typeConvertersMap.put(MessageDAO.class, MessageDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The schema defines no automatic migrations, so an empty list is returned whatever specs
        // are passed in.
        return Arrays.asList();
    }

    @Override
    public MessageDAO getChatDAO() {
        // The DAO is checked once without the lock and again inside it, so two threads racing on
        // the first call still share one instance.
        if (_messageDAO != null) {
            return _messageDAO;
        } else {
            synchronized(this) {
                if(_messageDAO == null) {
                    _messageDAO = new MessageDAO_Impl(this);
                }
                return _messageDAO;
            }
        }
    }
}
