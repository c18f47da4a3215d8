/*
 * Keeps decoded bitmaps in an in-memory LRU cache limited to a quarter of the app's memory class,
 * and saves raw image bytes through InternalStorage under a file name made by URL-encoding the
 * image URL. Reads from storage report their result only through an OnReadComplete callback, so
 * callers must continue in that callback rather than after the call returns. A URL-to-filename map
 * is kept as a JSON string in the default shared preferences; writeUrlFilenameMap loads it from
 * preferences on first use and then writes it back.
 */
package com.zoho.sheet.android.graphite

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.preference.PreferenceManager
import android.util.LruCache
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

class NetworkCache internal constructor(context: Context, var internalStorage: InternalStorage) {

    /**
     * Keyed by URL; because sizeOf is overridden, the limit is a byte budget rather than an entry
     * count.
     */
    private val memoryCache: LruCache<String, Bitmap>
    var context: Context
    private var urlfilename: MutableMap<String, String?>? = null

    init {
        // Only the application context is stored, so the cache holds no reference to an Activity.
        this.context = context.applicationContext
        val am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass: Int = am.memoryClass
        // memoryClass is in megabytes, for example 192 gives 201,326,592 bytes and a cache limit
        // of 50,331,648 bytes.
        val maxMemoryInBytes: Int = 1024 * 1024 * memoryClass
        memoryCache = object : LruCache<String, Bitmap>(maxMemoryInBytes / 4) {
            protected override fun sizeOf(key: String, value: Bitmap): Int {
                return value.byteCount;
            }
        }
    }


    /**
     * An absent preference defaults to "{}", which yields an empty map; on malformed JSON the map
     * keeps whatever entries were read before the error.
     */
    private fun initUrlFilenameMap() {
        urlfilename = HashMap<String, String?>()
        val jsonString: String? = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_KEY_URL_FILENAME_MAP, "{}")
        try {
            val jsonObject: JSONObject = JSONObject(jsonString)
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key: String = keys.next() as String
                urlfilename!!.put(key, jsonObject.getString(key))
            }
        } catch (e: JSONException) {
            StringBuilder().append("initUrlFilenameMap: ").append(e.message)
        }
    }

    fun deleteFileFromInternalStorage(filename: String?) {
        internalStorage.delete(filename!!)
    }

    /**
     * A null URL returns null without touching the LruCache, whose get rejects null keys.
     */
    fun getBitmap(url: String?): Bitmap? {
        return if (url != null) memoryCache[url] else null
    }

    fun getFromInternalStorage(
            url: String?,
            reqwidth: Int,
            reqheight: Int,
            onReadComplete: InternalStorage.OnReadComplete
    ) {
        var fileName: String? = null
        try {
            fileName = URLEncoder.encode(url, "UTF-8")
            if (fileName == null) {
                onReadComplete.onRead(null)
                return
            }
            internalStorage.read(fileName, reqwidth, reqheight, onReadComplete)
        } catch (e: UnsupportedEncodingException) {
            StringBuilder().append("getFromInternalStorage: ").append(e.message)
            // The callback still fires with null, so the caller can fall back to a network fetch.
            onReadComplete.onRead(null)
        }
    }

    /**
     * Returns the sum of sizeOf values, i.e. bitmap bytes held, not the number of entries.
     */
    fun size(): Int {
        return memoryCache.size();
    }

    /**
     * Returns the file name the bytes were stored under, or null if UTF-8 encoding is unavailable.
     */
    fun storeInInternalStorage(url: String, id: Long, data: ByteArray): String? {
        try {
            val filename = URLEncoder.encode(url, "UTF-8");
            internalStorage.store(filename, data)
            return filename;
        } catch (e: UnsupportedEncodingException) {
            return null;
        }
    }

    fun storeInMemory(url: String, id: Long, image: Bitmap?) {
        memoryCache.put(url, image);
    }

    fun writeUrlFilenameMap() {
        val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        val jsonObject = JSONObject()
        // The map is loaded from preferences here if it has not been loaded yet.
        if (urlfilename == null) initUrlFilenameMap()
        // Non-null here because the lazy load above always assigns a map.
        val iterator: Iterator<MutableMap.MutableEntry<String, String?>> = urlfilename!!.entries.iterator()
        try {
            while (iterator.hasNext()) {
                val entry: Map.Entry<String, String?> = iterator.next()
                jsonObject.put(entry.key, entry.value)
            }
        } catch (e: JSONException) {
            StringBuilder().append("writeUrlFilenameMap: ").append(e.message)
        }
        editor.putString(PREF_KEY_URL_FILENAME_MAP, jsonObject.toString())
        // apply writes to disk asynchronously and does not report failure.
        editor.apply()
    }

    companion object {
        const val IMAGE_FILE_NAME_PREFIX = "ZS_IMG"
        const val PREF_KEY_URL_FILENAME_MAP = "NC_url_filename_map"
    }
}
