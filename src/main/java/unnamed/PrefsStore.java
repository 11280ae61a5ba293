package unnamed;

import android.content.Context;

import com.bml.common.fridge.AbsPopsicle;

/**
 * The key-value store under the name {@code PrefsStore}: the same store as {@link CacheProvider2};
 * the context-taking forms read and write its default store.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static AbsPopsicle getCache(String name) {
        return CacheProvider2.getCache(name);
    }

    public static long getLong(Context context, String key) {
        return CacheProvider2.getCache("").getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        CacheProvider2.getCache("").putLong(key, value);
    }

    public static String getString(Context context, String key) {
        return CacheProvider2.getCache("").getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        CacheProvider2.getCache("").putString(key, value);
    }
}
