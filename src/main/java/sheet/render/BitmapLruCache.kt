/*
 * Implements MemoryCache2 with an Android LruCache of CachedBitmap entries, each weighted by its
 * bitmap size in kilobytes, so maxSize acts as a kilobyte budget. Alongside it sit a set of active
 * keys, an insertion-ordered entry map handed out by getEntries, and a pool of reusable bitmaps
 * that pollBitmap drains. Methods on the set, map and pool synchronise on this object. get, put
 * and evictAll rely on LruCache's own locking instead.
 */
package sheet.render

import android.graphics.Bitmap
import android.util.LruCache
import grid.cellrender.MemoryCache2
import grid.render.clearBitmap

class BitmapLruCache(private val maxSize: Int) : MemoryCache2 {
    private var lruCache: LruCache<String, CachedBitmap>? = null
    private val entryMap: LinkedHashMap<String, CachedBitmap>
    private val bitmapPool: HashSet<Bitmap>
    private var activeKeys: HashSet<String>

    init {
        lruCache = object : LruCache<String, CachedBitmap>(maxSize) {
            // Entries are weighed in kilobytes of bitmap memory
            override fun sizeOf(key: String, value: CachedBitmap?): Int {
                val bmp = value?.bitmap
                if (bmp != null) {
                    // Integer division, so a 1000x1000 ARGB_8888 bitmap (4,000,000 bytes) weighs
                    // 3906. A null bitmap weighs 0 and never pushes anything out.
                    return bmp.byteCount / 1024
                }
                return 0
            }
        }
        entryMap = LinkedHashMap()
        bitmapPool = HashSet()
        activeKeys = HashSet()
    }

    @Synchronized
    override fun clearActiveKeys() {
        activeKeys.clear()
    }

    @Synchronized
    override fun isActive(key: String): Boolean {
        return activeKeys.contains(key)
    }

    @Synchronized
    override fun putAll(tempMapCopy: LinkedHashMap<String, CachedBitmap>) {
        for ((key, value) in tempMapCopy) {
            // Each entry goes through put, so LruCache may evict older entries partway through the
            // batch.
            put(key, value)
        }
    }

    override fun put(key: String, value: CachedBitmap) {
        lruCache!!.put(key, value)
    }

    @Synchronized
    override fun clearEntries() {
        entryMap.clear()
    }

    @Synchronized
    override fun getEntries(): LinkedHashMap<String, CachedBitmap> {
        // Returns the live map, not a copy, so callers read and change this cache's own entries.
        return entryMap
    }

    @Synchronized
    override fun clearBitmapPool() {
        bitmapPool.clear()
    }

    override fun get(key: String): CachedBitmap? {
        return lruCache!![key]
    }

    @Synchronized
    override fun pollBitmap(): Bitmap? {
        if (!isEmpty) {
            val it = bitmapPool.iterator()
            if (it.hasNext()) {
                val bitmap = it.next()
                // Removing it before returning means each pooled bitmap is handed out at most
                // once, and clearBitmap wipes its pixels for reuse.
                it.remove()
                bitmap.clearBitmap()
                return bitmap
            }
        }
        return null
    }

    override fun evictAll() {
        lruCache!!.evictAll()
    }

    val isEmpty: Boolean
        get() = bitmapPool.size == 0

    @Synchronized
    override fun removeActiveKey(key: String) {
        activeKeys.remove(key)
    }

    @Synchronized
    override fun addActiveKey(key: String) {
        activeKeys.add(key)
    }
}
