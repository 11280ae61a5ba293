/*
 * SQLite-backed RecycleBinStore that keeps recycled-file records in a recycle_bin table and
 * whitelisted paths in a recycle_bin_whitelist table. The constructor opens a writable handle
 * through a helper built on a DbContext, and every method uses that one handle until destroy
 * closes it. Reads go through queryFiles, which maps each row to a RecycleBinFile, oldest
 * operate_time first. Writes swallow most failures, but insert and addWhitelist pass constraint
 * violations on to the caller.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.dratetor.cleandroid.sdk.i.recyclebin.RecycleBinFile;

import java.util.ArrayList;
import java.util.List;

public class RecycleBinDatabase implements RecycleBinStore {
    public Context context;
    public SQLiteDatabase database;
    public RecycleBinDbHelper dbHelper;

    public RecycleBinDatabase(Context context) {
        this.context = context;
        RecycleBinDbHelper recycleBinDbHelper = new RecycleBinDbHelper(new DbContext(context));
        this.dbHelper = recycleBinDbHelper;
        // The handle is opened once here and shared by all later calls.
        this.database = recycleBinDbHelper.getWritableDatabase();
    }

    @Override
    public void insert(RecycleBinFile file) throws SQLiteConstraintException {
        // The capacity is only a sizing hint; eight columns are set, and id is left out because
        // SQLite assigns the rowid.
        ContentValues values = new ContentValues(12);
        values.put("file_alias", file.fileAlias);
        values.put("file_name", file.fileName);
        values.put("file_path", file.filePath);
        values.put("file_size", Long.valueOf(file.fileSize));
        values.put("file_type", Integer.valueOf(file.fileType));
        values.put("source", file.source);
        values.put("operate_type", Integer.valueOf(file.operateType));
        values.put("operate_time", Long.valueOf(file.operateTime));
        try {
            this.database.insertOrThrow("recycle_bin", null, values);
        } catch (Exception e) {
            // Only a constraint failure reaches the caller; any other insert error is swallowed
            // and the method returns normally.
            if (e instanceof SQLiteConstraintException) {
                throw ((SQLiteConstraintException) e);
            }
        }
    }

    @Override
    public List<RecycleBinFile> getFilesOlderThan(long maxTime) {
        // maxTime is an age in milliseconds: with now = 10,000 and maxTime = 3,000, rows whose
        // operate_time is below 7,000 are returned.
        return queryFiles("operate_time < ?", new String[]{String.valueOf(System.currentTimeMillis() - maxTime)});
    }

    @Override
    public List<RecycleBinFile> getFilesByType(int type) {
        // Filters on operate_type, not file_type.
        return queryFiles("operate_type = ?", new String[]{String.valueOf(type)});
    }

    @Override
    public void deleteByType(int type) {
        String[] whereArgs = {String.valueOf(type)};
        // Errors are ignored, and a type with no rows simply deletes nothing.
        try {
            this.database.delete("recycle_bin", "operate_type = ?", whereArgs);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void deleteByAlias(String alias) {
        // A null alias becomes the text "null" through String.valueOf, so it matches only a
        // literal "null" alias, never SQL NULL.
        String[] whereArgs = {String.valueOf(alias)};
        try {
            this.database.delete("recycle_bin", "file_alias = ?", whereArgs);
        } catch (Exception ignored) {
        }
    }

    @Override
    public List<RecycleBinFile> getAllFiles() {
        // A null selection and null arguments return every row, still ordered by operate_time.
        return queryFiles(null, null);
    }

    @Override
    public void destroy() {
        // Closes the shared handle; later calls mostly land in their catch blocks and return empty
        // lists, false or nothing.
        this.database.close();
    }

    @Override
    public boolean addWhitelist(String filePath) {
        ContentValues values = new ContentValues(2);
        values.put("file_path", filePath);
        // New entries get flag 0, which isInWhitelist counts as whitelisted.
        values.put("flag", Integer.valueOf(0));
        try {
            this.database.insertOrThrow("recycle_bin_whitelist", null, values);
            return true;
        } catch (Exception e) {
            // A constraint failure is rethrown instead of returning false; any other error returns
            // false.
            if (e instanceof SQLiteConstraintException) {
                throw ((SQLiteConstraintException) e);
            }
            return false;
        }
    }

    @Override
    public boolean isInWhitelist(String filePath) {
        String[] columns = {"flag"};
        String selection = "file_path = ?";
        String[] selectionArgs = {filePath};
        Cursor cursor = null;
        try {
            try {
                cursor = this.database.query("recycle_bin_whitelist", columns, selection, selectionArgs, null, null, null);
                int flagColumnIndex = cursor.getColumnIndex("flag");
                // No matching row means the path is not whitelisted; if several rows match, only
                // the first is read.
                if (!cursor.moveToNext()) {
                    return false;
                }
                int flag = cursor.getInt(flagColumnIndex);
                // Only flags 0 and 1 count as whitelisted; any other stored value, such as 2,
                // returns false.
                return flag == 1 || flag == 0;
            } catch (Exception e) {
                // A failed query also reports false instead of propagating.
                return false;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final List<RecycleBinFile> queryFiles(String selection, String[] selectionArgs) {
        List<RecycleBinFile> files = new ArrayList<>();
        String[] columns = {"rowid", "file_alias", "file_name", "file_path", "file_size", "file_type", "source", "operate_type", "operate_time"};
        // With no ASC or DESC the order is ascending, so the oldest operate_time comes first; the
        // trailing space has no effect.
        String orderBy = "operate_time ";
        Cursor cursor = null;
        try {
            cursor = this.database.query("recycle_bin", columns, selection, selectionArgs, null, null, orderBy);
            // Column indices are looked up once, before the loop, rather than for each row.
            int idIndex = cursor.getColumnIndex("rowid");
            int aliasIndex = cursor.getColumnIndex("file_alias");
            int nameIndex = cursor.getColumnIndex("file_name");
            int pathIndex = cursor.getColumnIndex("file_path");
            int sizeIndex = cursor.getColumnIndex("file_size");
            int typeIndex = cursor.getColumnIndex("file_type");
            int appIndex = cursor.getColumnIndex("source");
            int delTypeIndex = cursor.getColumnIndex("operate_type");
            int delTimeIndex = cursor.getColumnIndex("operate_time");
            while (cursor.moveToNext()) {
                RecycleBinFile file = new RecycleBinFile();
                // The id comes from SQLite's implicit rowid, which has to be named in the column
                // list to be returned.
                file.id = cursor.getInt(idIndex);
                file.fileAlias = cursor.getString(aliasIndex);
                file.fileName = cursor.getString(nameIndex);
                file.filePath = cursor.getString(pathIndex);
                file.fileSize = cursor.getLong(sizeIndex);
                file.fileType = cursor.getInt(typeIndex);
                file.source = cursor.getString(appIndex);
                file.operateType = cursor.getInt(delTypeIndex);
                file.operateTime = cursor.getLong(delTimeIndex);
                files.add(file);
            }
        } catch (Exception e) {
            // If the failure comes before a cursor exists, the empty list is returned; if it comes
            // during iteration, the rows read so far are kept and the cursor is closed below.
            if (cursor == null) {
                return files;
            }
        } catch (Throwable th) {
            // A throwable that is not an Exception closes the cursor and propagates.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return files;
    }
}
