/*
 * A bitmap cache contract: keyed lookup, storing a bitmap with an output map, and level-based
 * trimming.
 */
package unnamed

import android.graphics.Bitmap

internal interface ImageCache {
    fun get(key: ImageMemoryCache.CacheKey): ImageMemoryCache.CacheValue?

    fun put(key: ImageMemoryCache.CacheKey, bitmap: Bitmap, output: Map<String, Any>, hTypes: Int)

    fun trimMemory(level: Int)
}
