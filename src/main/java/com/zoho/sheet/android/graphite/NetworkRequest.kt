/*
 * Fetches one image URL and delivers the bitmap to a weakly held ImageView (tagged with the
 * request id) or to a Target. into tries the memory cache, then internal storage, and only then
 * enqueues an OkHttp call; freshLoad skips both cache checks. All requests share a LongSparseArray
 * queue keyed by id: a request registers itself when sent, and fireIfNotAlready declines to send
 * if another queued request has the same URL ignoring case. When a response arrives the bitmap is
 * decoded at a reduced sample size, cached unless skipCache is set, and onLoad is posted to the
 * main thread, where it also updates other queued requests for that URL that still have a view.
 */
package com.zoho.sheet.android.graphite

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.view.View
import android.widget.ImageView
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class NetworkRequest internal constructor(
        var reqId: Long,
        var url: String,
        var cache: NetworkCache,
        private val requestQueue: LongSparseArray<ImageRequest>
) : ImageRequest {
    /**
     * Headers added by header() accumulate on this builder until sendRequest builds the request.
     */
    private var requestBuilder: Request.Builder = Request.Builder()
    /**
     * Weak so a pending download does not keep a detached view alive.
     */
    private var viewref: WeakReference<ImageView>? = null
    private var progressref: WeakReference<View>? = null
    private var freshLoad: Boolean = false
    var skipCache: Boolean = false
    var width = 0
    var height = 0
    var t: Target<Bitmap>? = null
    private val callBack: Callback
    private var requestCall: Call? = null
    /**
     * Set to true on every completion, including failures that deliver a null bitmap.
     */
    private var loadIdentifierRef: WeakReference<MutableBoolean>? = null

    private var requestHeader: HashMap<String, String>? = null

    var adjustResolution = false

    // the message is built but not emitted anywhere
    internal fun log(msg: String) {
        StringBuilder().append("log: ").append(msg)
    }

    /**
     * Background callbacks post this to the main looper; into calls it directly on a memory-cache
     * hit.
     */
    internal fun onLoad(bitmap: Bitmap?) {
        log(requestQueue.size().toString() + " NETWORK REQUEST onLoad called  " + reqId + "    " + url)
        requestQueue.remove(reqId)
        updateUi(bitmap)
        if (t != null) {
            t!!.onLoadFinished(bitmap)
        } else {
            log("target lost or not set")
        }
        // Keys are collected and removed after the loop, since removing inside the index-based
        // loop would shift later indices.
        val toRemove = ArrayList<Long>()
        for (i in 0 until requestQueue.size()) {
            val key: Long = requestQueue.keyAt(i)
            val request: ImageRequest? = requestQueue.get(key)
            if (request != null && request.type == 0) {
                if (url.equals(request.data as String?, ignoreCase = true)) {
                    if (request.imageView == null) {
                        // Requests whose view was collected or never set stay in the queue.
                        continue
                    }
                    log("onLoad request id removing object " + request.id)
                    val r: NetworkRequest = request as NetworkRequest
                    r.updateUi(bitmap)
                    toRemove.add(r.reqId)
                }
            }
        }
        for (j in toRemove) {
            requestQueue.remove(j)
        }
    }

    private fun sendRequest() {
        val request: Request = requestBuilder.build()
        // Registered before enqueueing so that a duplicate fired afterwards finds it in
        // fireIfNotAlready.
        requestQueue.put(reqId, this)
        log("sendRequest:  request builder for id " + reqId)
        requestCall = client.newCall(request)
        if (requestCall != null) requestCall!!.enqueue(callBack)
    }

    /**
     * For example, if request 7 for a URL is already queued, request 9 for the same URL in another
     * letter case returns here without a second download.
     */
    internal fun fireIfNotAlready() {
        for (i in 0 until requestQueue.size()) {
            val request: ImageRequest? = requestQueue.valueAt(i)
            if (request != null && request.type == 0) {
                if (request.id != reqId) {
                    if (url.equals((request.data) as String?, ignoreCase = true)) {
                        return
                    }
                }
            }
        }
        sendRequest()
    }

    /**
     * The image is set only while the view's tag still equals this reqId, so a view recycled for a
     * newer request keeps the newer image; the progress view is hidden even when the bitmap is
     * null.
     */
    private fun updateUi(bitmap: Bitmap?) {
        if (loadIdentifierRef != null && loadIdentifierRef!!.get() != null) {
            loadIdentifierRef!!.get()!!.value = true
        }
        if (viewref != null) {
            if (viewref!!.get() != null) {
                val view = viewref!!.get()!!
                if (view.tag != null && view.tag is Long) {
                    if (view.tag as Long == reqId) {
                        log("updateUi: setting image to bitmap ")
                        view.setImageBitmap(bitmap)
                    }
                }
            } else log("View lost or not set")
        } else log("View lost or not set")
        if (progressref != null) {
            if (progressref!!.get() != null) {
                progressref!!.get()!!.visibility = View.GONE
            }
        }
    }

    /**
     * A cached bitmap is used only if both sides are strictly larger than requested: 200x150
     * serves a 100x100 request, but a width of exactly 100 falls through to storage.
     */
    private fun into(width: Int, height: Int): Long {
        this.width = width
        this.height = height
        if (freshLoad) {
            fireIfNotAlready()
            return reqId
        }
        val bitmap: Bitmap? = cache.getBitmap(url)
        if (bitmap != null && bitmap.height > height && bitmap.width > width && !skipCache) {
            StringBuilder().append("into: image present in LruCache for request id ").append(reqId)
            onLoad(bitmap)
        } else {
            if (bitmap != null) log(
                    "into cached image reqHeight and reqWidth " + bitmap.height + " " + bitmap.width
            )
            cache.getFromInternalStorage(url, width, height, object : InternalStorage.OnReadComplete {
                override fun onRead(bitmap: Bitmap?) {
                    // A storage miss falls back to the network, posted to the main looper because
                    // the read callback may run on another thread.
                    if (bitmap == null) Handler(Looper.getMainLooper()).post { fireIfNotAlready() } else {
                        if (!skipCache) cache.storeInMemory(url, reqId, bitmap)
                        Handler(Looper.getMainLooper()).post(Runnable(
                                fun() {
                                    log("bitmap taken from storage")
                                    onLoad(bitmap)
                                }
                        ))
                    }
                }
            })
        }
        return reqId
    }

    override fun into(width: Int, height: Int, imageView: ImageView): Long {
        viewref = WeakReference(imageView)
        // A tag that is absent or a Long is allowed; it is then overwritten with this id so
        // updateUi can check ownership.
        if (imageView.tag != null && imageView.tag !is Long) {
            throw RuntimeException("You must not call set tag on a view Graphite is targeting")
        }
        imageView.tag = reqId
        into(width, height)
        return reqId
    }

    override fun into(width: Int, height: Int, target: Target<Bitmap>): Long {
        t = target
        into(width, height)
        return reqId
    }

    override fun header(header: HashMap<String, String>?): ImageRequest {
        requestHeader = header
        if (header != null) {
            for (header_key in header.keys) {
                // addHeader appends, so calling header twice with the same key sends that header
                // twice; every value must be non-null.
                requestBuilder.addHeader(header_key, requestHeader!!.get(header_key)!!)
            }
        }
        return this
    }


    override fun skipCache(): ImageRequest {
        skipCache = true
        return this
    }

    /**
     * When true, into skips both the memory and storage lookups and goes straight to
     * fireIfNotAlready.
     */
    override fun freshLoad(value: Boolean): ImageRequest {
        freshLoad = value
        return this
    }

    override val data: Any get() {
        return url
    }

    override val id: Long get() {
        return reqId
    }

    override fun cancel() {
        if (requestCall != null) requestCall!!.cancel()
    }

    override val imageView: ImageView? get() {
        return viewref?.get()
    }

    /**
     * Type 0 marks network requests in the shared queue; onLoad and fireIfNotAlready match and
     * cast only these.
     */
    override val type: Int get() {
        return 0
    }

    override fun setProgressView(progressView: View): ImageRequest {
        progressref = WeakReference(progressView)
        return this
    }

    override fun setOnLoadIdentifier(loadIdentifier: MutableBoolean): ImageRequest {
        loadIdentifierRef = WeakReference(loadIdentifier)
        return this
    }

    init {
        adjustResolution = true
        // noCache makes OkHttp validate with the server instead of serving a stored HTTP response
        // unchecked.
        requestBuilder.cacheControl(CacheControl.Builder().noCache().build());
        requestBuilder.url(url)
        callBack = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Handler(Looper.getMainLooper()).post(Runnable(fun() { onLoad(null) }))
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // Only 200, 201 and 204 are treated as success; any other code, such as 304 or
                // 404, delivers null.
                if (response.code != 200 && response.code != 201 && response.code != 204) {
                    Handler(Looper.getMainLooper()).post(Runnable(fun() { onLoad(null) }))
                    response.close()
                    return
                }
                val opts = BitmapFactory.Options()
                try {
                    // The whole body is read into memory because the bytes are needed for the
                    // bounds pass, the real decode and storage.
                    val data: ByteArray = response.body!!.bytes()
                    if (adjustResolution) {
                        opts.inJustDecodeBounds = true
                        BitmapFactory.decodeByteArray(data, 0, data.size, opts)
                        // The first decode reads only dimensions; with no requested size (width or
                        // height 0) the sample size stays 1, i.e. full resolution.
                        opts.inSampleSize = if (width > 0 && height > 0) GraphiteUtil.calculateInSampleSize(opts, width, height) else 1
                        opts.inJustDecodeBounds = false
                    }
                    StringBuilder().append("onResponse: decoding bitmap with size ").append(width)
                            .append(" ").append(height).append(" for request id ").append(reqId)
                            .append(" sampled at ").append(opts.inSampleSize)
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size, opts)
                    if (!skipCache && bitmap != null) {
                        // The raw bytes are saved rather than the downsampled bitmap, so storage
                        // keeps the original resolution.
                        cache.storeInInternalStorage(url, reqId, data)
                        cache.storeInMemory(url, reqId, bitmap)
                    }
                    /*Load Image on the image view of the class*/Handler(Looper.getMainLooper()).post(Runnable { onLoad(bitmap) })
                } catch (e: IOException) {
                    StringBuilder().append("onResponse: ").append(e.message)
                    Handler(Looper.getMainLooper()).post(Runnable(fun() { onLoad(null) }))
                }
                // Closed after every path through the body; the error-code path closes before
                // returning.
                response.close()
            }
        }
    }

    companion object {
        /**
         * 50,000 milliseconds, i.e. a 50-second write timeout.
         */
        private const val DEFAULT_WRITE_TIME_OUT: Long = 50000
        private val builder: OkHttpClient.Builder = OkHttpClient.Builder().writeTimeout(DEFAULT_WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        /**
         * One client is shared by all requests, so they share its connection pool and dispatcher.
         */
        private val client: OkHttpClient = builder.build()
        val TAG: String = NetworkRequest::class.java.simpleName
    }
}
