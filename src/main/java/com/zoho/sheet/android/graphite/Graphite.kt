/*
 * Single process-wide entry point that forwards every call to one RequestManager built on the
 * application context. Images can be loaded from the media store (singly or batched), from a URL,
 * or from internal storage, and each load returns a request object. Cancellation, cache deletion
 * and storage cleanup go through the same manager. initWith or getInstance must run before any
 * other use, and whichever runs first fixes the context.
 */
package com.zoho.sheet.android.graphite

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class Graphite private constructor(context: Context) {

    private val requestManager = RequestManager(context.applicationContext)

    fun performBatchLoadFromMediaStore(cr: ContentResolver, uri: Uri): BatchGalleryRequest {
        return requestManager.getBatchLoadRequest(cr, uri)
    }

    fun loadFromMediaStore(cr: ContentResolver, uri: Uri): ImageRequest {
        return requestManager.get(cr, uri)
    }

    fun loadFromUrl(url: String, adjustResolution: Boolean = true): ImageRequest {
        return requestManager.get(url, adjustResolution)
    }

    fun loadFromInternalStorage(path: String): ImageRequest {
        // Wrapping the path in a StringBuilder selects the internal-storage overload of get rather
        // than the String overload used for URLs.
        return requestManager.get(StringBuilder(path))
    }

    fun cancelBatchLoadRequest(){
        requestManager.cancelBatchRequest()
    }

    fun cancelRequest(id: Long) {
        requestManager.cancel(id)
    }

    fun cancelAllOngoingRequests() {
        requestManager.cancelAllOngoingRequests()
    }

    fun deleteFromMediaStoreCache(filename: String) {
        requestManager.deleteFromMediaStoreCache(filename)
    }

    fun cleanStorage(activity: Activity, maxStorageLimitInMb: Int) {
        requestManager.clean(activity, maxStorageLimitInMb)
    }

    @Throws(UnsupportedEncodingException::class)
    fun storeImageUnderUrl(url: String, bitmap: Bitmap) {
        // The URL is encoded as UTF-8 so the name has no path separators; for example, each slash
        // becomes %2F.
        requestManager.internalStorage.store(URLEncoder.encode(url, "UTF-8"), bitmap)
    }

    fun writeToPreferences() {
        requestManager.writeToSharedPreferences()
    }

    fun flushHardCache() {
        requestManager.internalStorage.deleteAllFiles()
    }


    companion object {
        @JvmStatic
        fun getInstance(context: Context): Graphite {
            if (instance == null) {
                instance = Graphite(context)
            }
            return instance!!
        }

        @JvmStatic
        fun initWith(application: Application) {
            if (instance == null) {
                instance = Graphite(application)
            }
        }

        private var instance: Graphite? = null

        val GRAPHITE_EVENT_GROUP = "GRAPHITE_EVENT_GROUP"
    }

}
