/*
 * Marks a listener type for caches by extending CacheListener and adding no methods.
 */
package unnamed;

public interface CacheObserver extends CacheListener {
}
