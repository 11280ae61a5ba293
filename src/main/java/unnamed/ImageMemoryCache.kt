/*
 * An in-memory bitmap cache keyed by cache key, with extra data per entry and trimming by level.
 */
package unnamed

import android.graphics.Bitmap

interface ImageMemoryCache {
    fun put(key: BitmapMemoryCache.CacheKey, bitmap: Bitmap, map: Map<String, Any>)
    fun get(key: BitmapMemoryCache.CacheKey): BitmapMemoryCache.CacheValue?
    fun trimMemory(level: Int)
}
