package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The recycle bin's database (RecycleBinDatabase): the deleted files it keeps, one row each under a
 * unique alias, and the paths it is told never to keep.
 */
public class RecycleBinDbHelper extends SQLiteOpenHelper {
    public RecycleBinDbHelper(Context context) {
        super(context, "recycle_bin.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recycle_bin (file_alias TEXT UNIQUE, file_name TEXT, file_path TEXT,"
                + " file_size INTEGER, file_type INTEGER, source TEXT, operate_type INTEGER, operate_time INTEGER)");
        db.execSQL("CREATE TABLE recycle_bin_whitelist (file_path TEXT UNIQUE, flag INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
