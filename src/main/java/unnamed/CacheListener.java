package unnamed;

/** The common type of cache observers (CacheObserver). */
public interface CacheListener {
}
