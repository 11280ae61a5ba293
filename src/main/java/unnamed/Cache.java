package unnamed;

import com.bml.common.fridge.AbsPopsicle;

/** The key-value store under the name {@code Cache}: the same store as {@link CacheProvider2}. */
public final class Cache {
    private Cache() {
    }

    public static AbsPopsicle getCache(String name) {
        return CacheProvider2.getCache(name);
    }
}
