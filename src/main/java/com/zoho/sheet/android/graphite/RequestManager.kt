/*
 * Creates image load requests for gallery URIs, network URLs and local storage paths. Each factory
 * method starts the shared background HandlerThread if it is not yet alive, takes a fresh id, then
 * builds the request over the shared caches and the id-keyed request queue. Gallery and storage
 * requests are put into the queue here. Cancelling works through that queue and through the single
 * batch request.
 */
package com.zoho.sheet.android.graphite

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.HandlerThread
import android.util.LongSparseArray

class RequestManager(context: Context) {
    /**
     * Keyed by request id. Gallery and storage requests are put here by the factories below and
     * also get the map itself, and a StorageRequest removes its own entry when it is served from
     * cache.
     */
    private val requestqueue: LongSparseArray<ImageRequest> = LongSparseArray()
    var thread : HandlerThread? = HandlerThread("IMAGE_BACKGROUND_THREAD")
    @JvmField
    var internalStorage = InternalStorage(context, thread!!)
    private val networkCache : NetworkCache = NetworkCache(context, internalStorage!!)
    private val mscache : MediaStoreCache = MediaStoreCache(context!!)
    /**
     * Created on the first getBatchLoadRequest call and reused by every later one; the cancel
     * methods touch it only once it exists.
     */
    private var batchRequest : BatchGalleryRequest? = null

    /**
     * The isAlive check keeps the thread from being started a second time on later calls.
     */
    private fun checkIfThreadIsRunning(){
        if(!thread!!.isAlive){
            thread!!.start()
        }
    }

    fun cancel(id: Long){
        val rq = requestqueue[id]
        if(rq != null)
            rq.cancel()
    }

    fun cancelAllOngoingRequests(){
        // Each queued request is cancelled, but its entry stays in the map.
        for(i in 0 until requestqueue.size()) {
            val k : Long = requestqueue.keyAt(i)
            requestqueue.get(k).cancel()
        }
        if(batchRequest != null)
            batchRequest!!.cancel()
    }

    fun cancelBatchRequest(){
        if(batchRequest != null)
            batchRequest!!.cancel()
    }

    fun clean(activity: Activity, maxStorageLimitInMb: Int){
        checkIfThreadIsRunning()
        internalStorage!!.clean(activity, maxStorageLimitInMb)
    }

    fun deleteFromMediaStoreCache(filename: String){
        mscache.removeFromCache(filename)
    }

    /**
     * After this the thread reference is null, so the factories and clean would fail the non-null
     * assertion in checkIfThreadIsRunning.
     */
    fun destroyLiveThreads(){
        thread!!.quitSafely()
        thread = null
    }

    fun get(cr: ContentResolver, uri: Uri): GalleryRequest {
        checkIfThreadIsRunning()
        // The counter starts at -1 and is incremented before use, so the first id is 0; being in
        // the companion object, it is shared by all RequestManager instances.
        requestCounter ++
        val gr: GalleryRequest = GalleryRequest(
            requestCounter,
            cr,
            uri,
            mscache,
            requestqueue
        )
        requestqueue.put(requestCounter, gr)
        return gr
    }

    operator fun get(url: String, adjustResolution: Boolean): NetworkRequest {
        checkIfThreadIsRunning()
        requestCounter ++
        val id: Long = requestCounter
        // Unlike the gallery and storage factories, this one does not put the request into
        // requestqueue itself.
        val nr: NetworkRequest = NetworkRequest(id, url, networkCache, requestqueue)
        nr.adjustResolution = adjustResolution
        return nr
    }

    operator fun get(path: StringBuilder): StorageRequest {
        checkIfThreadIsRunning()
        requestCounter ++
        val sr: StorageRequest = StorageRequest(
            requestCounter,
            path.toString() + "",
            requestqueue,
            thread,
            mscache
        )
        requestqueue.put(requestCounter, sr)
        return sr
    }

    fun getBatchLoadRequest(cr : ContentResolver, uri : Uri) : BatchGalleryRequest {
        checkIfThreadIsRunning()
        requestCounter ++
        if(batchRequest == null)
            batchRequest = BatchGalleryRequest(cr, mscache)
        // Each batch call adds its uri under a new id to the same batch object and returns that
        // object.
        return batchRequest!!.addToQueue(requestCounter, uri)
    }

    fun writeToSharedPreferences(){
        networkCache.writeUrlFilenameMap()
    }

    companion object {
        private var requestCounter: Long = -1
    }
}
