package unnamed;

import com.bml.common.fridge.AbsPopsicle;

/** The key-value store under the name {@code KvStorage}: the same store as {@link CacheProvider2}. */
public final class KvStorage {
    private KvStorage() {
    }

    public static AbsPopsicle of(String name) {
        return CacheProvider2.getCache(name);
    }
}
