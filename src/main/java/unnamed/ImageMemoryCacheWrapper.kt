/*
 * Stores bitmaps by passing each one, its extra map and its allocation byte count to the wrapped
 * cache; get returns null.
 */
package unnamed

import android.graphics.Bitmap

class ImageMemoryCacheWrapper(val weakMemoryCache: ImageCache) : ImageMemoryCache {

    override fun put(key: BitmapMemoryCache.CacheKey, bitmap: Bitmap, map: Map<String, Any>) {
        weakMemoryCache.put(key, bitmap, map, bitmap.getAllocationByteCountCompat())
    }

    override fun get(key: BitmapMemoryCache.CacheKey): BitmapMemoryCache.CacheValue? = null

    override fun trimMemory(level: Int) {}

}
