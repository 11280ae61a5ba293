/*
 * Item argument that exposes cleanup options and a cache directory.
 */
package unnamed;

public interface CacheProvider extends ItemArgument {
    SetItem getCleanupOptions();

    ClassRef getCacheDirectory();
}
