/*
 * Wraps a SQLiteOpenHelper at version 1 whose create and upgrade callbacks forward to abstract
 * hooks, with the database name also supplied by the subclass. The constructor calls
 * getDatabaseName() while the base constructor runs, before subclass field initializers, so the
 * name must not depend on subclass fields. openWritable is synchronized and swallows open
 * failures, so callers must handle a null result.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The base db class.
 */
public abstract class BaseDatabase {

    public final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String dbName) {
            super(context, dbName, null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            onCreateTables(db);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            onUpgradeTables(sqLiteDatabase);
        }

        /**
         * The empty body replaces the default downgrade behavior, so a file with a higher version
         * opens without that exception.
         */
        @Override
        public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        }
    }

    public OpenHelper mHelper;

    public BaseDatabase(Context context) {
        mHelper = new OpenHelper(context, getDatabaseName());
    }

    public abstract String getDatabaseName();

    public abstract void onCreateTables(SQLiteDatabase db);

    public abstract void onUpgradeTables(SQLiteDatabase db);

    public final SQLiteDatabase openReadable() {
        return mHelper.getReadableDatabase();
    }

    public final synchronized SQLiteDatabase openWritable() {
        SQLiteDatabase db = null;
        try {
            db = mHelper.getWritableDatabase();
        } catch(Exception e) {
        }
        return db;
    }
}
