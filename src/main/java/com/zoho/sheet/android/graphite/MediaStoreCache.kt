/*
 * Holds decoded bitmaps in an LruCache keyed by file name. Least recently used entries are evicted
 * once their total byte count passes a quarter of the app's memory class.
 */
package com.zoho.sheet.android.graphite

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

class MediaStoreCache constructor(var context: Context) {
    var lruCache: LruCache<String, Bitmap>

    init {
        val memClass = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
        // memoryClass is in megabytes, so a memory class of 64 gives 16,777,216 bytes, the same
        // unit that sizeOf counts.
        val cacheSIze = 1024 * 1024 * memClass / 4;
        lruCache = object : LruCache<String, Bitmap>(cacheSIze) {
            override fun sizeOf(key: String?, value: Bitmap?): Int {
                return value!!.byteCount
            }
        }
    }

    fun getBitmap(filename: String): Bitmap? {
        return lruCache[filename]
    }


    fun store(filename: String, bitmap: Bitmap) {
        lruCache.put(filename, bitmap)
    }

    fun removeFromCache(filename: String) {
        lruCache.remove(filename);
    }
}
