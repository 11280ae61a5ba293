package unnamed;

import com.bml.common.fridge.AbsPopsicle;

/** The key-value store under the name {@code KvCache}: the same store as {@link CacheProvider2}. */
public final class KvCache {
    private KvCache() {
    }

    public static AbsPopsicle getCache(String name) {
        return CacheProvider2.getCache(name);
    }
}
