package grid.cellrender

import android.graphics.Bitmap
import sheet.render.CachedBitmap

/**
 * The tile cache the grid's panes draw into (sheet.render.BitmapLruCache).
 */
interface MemoryCache2 {
    fun clearActiveKeys()
    fun isActive(key: String): Boolean
    fun putAll(tempMapCopy: LinkedHashMap<String, CachedBitmap>)
    fun put(key: String, value: CachedBitmap)
    fun clearEntries()
    fun getEntries(): LinkedHashMap<String, CachedBitmap>
    fun clearBitmapPool()
    fun get(key: String): CachedBitmap?
    fun pollBitmap(): Bitmap?
    fun evictAll()
    fun removeActiveKey(key: String)
    fun addActiveKey(key: String)
}
