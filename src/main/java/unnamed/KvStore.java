package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bml.common.fridge.AbsPopsicle;
import com.tencent.mm.ui.core.utils.ContextGetter;

/**
 * The key-value store under the name {@code KvStore}: {@code get}, {@code getCache} and {@code prefs}
 * give the same store as {@link CacheProvider2}; {@code getMMKVInstance(name)} is the named store the
 * clean SDK reads through SharedPreferences.
 */
public final class KvStore {
    private KvStore() {
    }

    public static AbsPopsicle get(String name) {
        return CacheProvider2.getCache(name);
    }

    public static AbsPopsicle getCache(String name) {
        return CacheProvider2.getCache(name);
    }

    public static AbsPopsicle prefs(String name) {
        return CacheProvider2.getCache(name);
    }

    public static Instance getMMKVInstance(String name) {
        return new Instance(name);
    }

    /** One named store. */
    public static final class Instance {
        private final String name;

        Instance(String name) {
            this.name = name;
        }

        public SharedPreferences sharedPreferences() {
            return ContextGetter.INSTANCE.get().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }
}
