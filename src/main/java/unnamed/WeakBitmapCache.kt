/*
 * Maps each CacheKey to a list of weakly held bitmaps kept in descending size order, so get
 * returns the largest bitmap the garbage collector has not yet cleared. put either inserts by size
 * or replaces the same bitmap object, and get scans for the first live reference. Both share
 * trimCounter, so every eleventh call runs trim, which drops cleared references and empty keys.
 * trimMemory runs the same sweep under memory pressure, and all three overridden entry points are
 * synchronized on the cache instance.
 */
package unnamed

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import unnamed.MemoryCache.CacheKey
import unnamed.MemoryCache.CacheValue
import java.lang.ref.WeakReference

class WeakBitmapCache : ImageCache {
    private val bitmapsByKey = LinkedHashMap<CacheKey, ArrayList<Entry>>()
    /**
     * This counts get and put calls since the last trim; the post-increment test fires only when
     * the count was already 10, which is the eleventh call, and trim resets it.
     */
    private var trimCounter = 0

    @VisibleForTesting
    class Entry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>?,
        val size: Int
    )

    @Synchronized
    override fun get(key: CacheKey): CacheValue? {
        var bitmap: Bitmap? = null
        var bitmapExtras: Map<String, Any>? = null

        val entries = bitmapsByKey[key]
        if (entries != null) {
            // Because entries are sorted largest first, the first live reference is the largest
            // surviving bitmap; cleared references are skipped here, not removed.
            for (entry in entries) {
                val entryBitmap = entry.bitmapRef.get()
                if (entryBitmap != null) {
                    bitmap = entryBitmap
                    bitmapExtras = entry.extras
                    break
                }
            }
        }

        if(trimCounter ++ >= 10) {
            trim()
        }

        return if(bitmap == null) return null else CacheValue(bitmap, bitmapExtras)
    }

    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>?, size: Int) {
        val entries = bitmapsByKey.getOrPut(key) { ArrayList() }
        val bitmapHash = System.identityHashCode(bitmap)
        val entry = Entry(
            identityHash = bitmapHash,
            bitmapRef = WeakReference(bitmap),
            extras = extras,
            size = size
        )

        // Entries stay sorted by size, largest first
        var added = false
        // For example, existing sizes [300, 100] and a new size of 200 skip 300 and insert at
        // index 1, giving [300, 200, 100]; a size smaller than every entry falls through to the
        // append below.
        for(i in entries.indices) {
            val otherEntry = entries[i]
            if(size < otherEntry.size) {
                continue
            }

            // The entry is replaced in place only when the entry at the insertion point holds this
            // very bitmap object.
            if(otherEntry.identityHash == bitmapHash && otherEntry.bitmapRef.get() === bitmap) {
                entries[i] = entry // replace
            } else {
                entries.add(i, entry)
            }

            added = true
            break
        }

        if(!added) {
            entries.add(entry)
        }

        if(trimCounter ++ >= 10) {
            trim()
        }
    }

    @VisibleForTesting
    fun trim() {
        trimCounter = 0
        val iterator = bitmapsByKey.values.iterator()
        while(iterator.hasNext()) {
            val entries = iterator.next()
            if(entries.size == 0) {
                iterator.remove()
                continue
            }

            if(entries.size == 1) {
                val entry = entries.getOrNull(0)
                if(entry?.bitmapRef?.get() == null) {
                    iterator.remove()
                }
                continue
            }

            // offset compensates for the entries already removed in this pass
            var offset = 0
            // For example, entries [A, cleared, cleared, D] remove index 1 twice as offset reaches
            // 2, which leaves [A, D].
            for(i in 0 until entries.size) {
                val index = i - offset
                val entry = entries[index]

                if(entry.bitmapRef.get() == null) {
                    entries.removeAt(index)
                    offset += 1
                }
            }

            if(entries.size == 0) {
                iterator.remove()
            }
        }
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN ranks above TRIM_MEMORY_RUNNING_LOW numerically, so it needs its
        // own exclusion; levels below RUNNING_LOW also skip the sweep.
        if(level < TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_UI_HIDDEN) {
            return
        }

        trim()
    }
}
