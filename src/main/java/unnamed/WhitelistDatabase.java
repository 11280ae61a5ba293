package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The process cleaner's tables in one SQLite file: the rule tables ("package", "process",
 * "sharedUserId", "super", "greylist", "blacklist", "killflag", "setting"), first filled from the
 * asset process_rules.txt (lines "table;name;level"), and the user's white list ("user",
 * "special"). The protection switches are preferences.
 */
public class WhitelistDatabase extends SQLiteOpenHelper {
    private static WhitelistDatabase instance;
    private final Context context;
    private final SharedPreferences prefs;

    public WhitelistDatabase(Context context) {
        super(context.getApplicationContext(), "process_whitelist.db", null, 1);
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("process_whitelist", Context.MODE_PRIVATE);
    }

    public static synchronized WhitelistDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WhitelistDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entry (tbl TEXT NOT NULL, name TEXT NOT NULL, value INTEGER NOT NULL, PRIMARY KEY (tbl, name))");
        try (InputStream in = context.getAssets().open("process_rules.txt")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] part = line.trim().split(";");
                if (part.length == 3 && !line.startsWith("#")) {
                    put(db, part[0], part[1], Integer.parseInt(part[2]));
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static void put(SQLiteDatabase db, String table, String name, int value) {
        ContentValues values = new ContentValues();
        values.put("tbl", table);
        values.put("name", name);
        values.put("value", value);
        db.insertWithOnConflict("entry", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private Integer find(String table, String name) {
        if (name == null) {
            return null;
        }
        try (Cursor c = getReadableDatabase().rawQuery("SELECT value FROM entry WHERE tbl = ? AND name = ?", new String[]{table, name})) {
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    private void delete(String table, String name) {
        getWritableDatabase().delete("entry", "tbl = ? AND name = ?", new String[]{table, name});
    }

    /** The level the table gives the name, 0 when it has none. */
    public int lookup(String table, String name) {
        Integer value = find(table, name);
        return value != null ? value : 0;
    }

    public int getPackageFlag(String table, String packageName) {
        return lookup(table, packageName);
    }

    public int getIntValue(String table, String packageName) {
        return lookup(table, packageName);
    }

    /** The user's setting for the package (1 keep, 0 clean), null when there is none. */
    public Integer lookupSetting(String packageName) {
        return find("setting", packageName);
    }

    public boolean isBlacklisted(String name) {
        return lookup("blacklist", name) != 0;
    }

    public Map<String, Integer> getAllRecords() {
        Map<String, Integer> result = new HashMap<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name, value FROM entry WHERE tbl = ?", new String[]{"user"})) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getInt(1));
            }
        }
        return result;
    }

    public void insertRecord(WhitelistRecord record) {
        put(getWritableDatabase(), "user", record.packageName, record.flag);
    }

    public void removeRecord(String packageName) {
        delete("user", packageName);
    }

    public void addSpecialPackage(String packageName) {
        put(getWritableDatabase(), "special", packageName, 1);
    }

    public void removeSpecialPackage(String packageName) {
        delete("special", packageName);
    }

    /** Empties the user's white list. */
    public void clear(Context context) {
        getWritableDatabase().delete("entry", "tbl IN (?, ?)", new String[]{"user", "special"});
    }

    public boolean isAutoCleanEnabled() {
        return prefs.getBoolean("auto_clean", false);
    }

    /** Writes the switches out before an automatic clean reads them. */
    public void sync() {
        prefs.edit().commit();
    }

    public void setProtectionEnabled(Context context, boolean enabled) {
        prefs.edit().putBoolean("protection", enabled).apply();
    }

    public void setGuardEnabled(Context context, boolean enabled) {
        prefs.edit().putBoolean("guard", enabled).apply();
    }
}
