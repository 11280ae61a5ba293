package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The permission guide's own preferences file, auth_guide_config_sdk (the guide's debug action
 * prints it).
 */
public final class SpUtils {
    private static final String NAME = "auth_guide_config_sdk";

    private SpUtils() {
    }

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
