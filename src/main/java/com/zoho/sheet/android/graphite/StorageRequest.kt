/*
 * Loads a bitmap from a file path, either into a weakly held ImageView or into a Target. Each into
 * call first looks the path up in MediaStoreCache. On a hit, the request removes its own id from
 * the shared queue and delivers the bitmap at once. On a miss, it posts a LoadFromPath runnable,
 * which also gets the queue and the cache, to the background thread's looper. skipCache must be
 * set before into, because the flag is copied into the runnable when it is built.
 */
package com.zoho.sheet.android.graphite

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.util.LongSparseArray
import android.view.View
import android.widget.ImageView

import com.zoho.sheet.android.graphite.runnables.LoadFromPath

import java.lang.ref.WeakReference
import java.util.HashMap

class StorageRequest(override var id: Long,
                     var path: String,
                     var rQ: LongSparseArray<ImageRequest>,
                     var bgThread: HandlerThread?,
                     var cache: MediaStoreCache
    ): ImageRequest {

    private var viewref: WeakReference<ImageView>? = null
    private var loadfrompath: Runnable? = null
    private var handler: Handler? = null
    private var progressView: WeakReference<View?>? = null
    private var loadIdentifier: WeakReference<MutableBoolean>? = null
    private var reqWidth = 0
    private var reqHeight = 0
    var freshLoad = false
    var skipCache = false

    override val type: Int get() {
        return 2;
    }

    override val imageView: ImageView? get() {
        return viewref?.get()
    }

    override val data: Any get() {
        return path
    }

    /**
     * Only a weak reference to the view is kept, so on a cache hit a view that has already been
     * collected is silently skipped.
     */
    override fun into(width: Int, height: Int, imageView: ImageView): Long {
        reqWidth = width
        reqHeight = height
        viewref = WeakReference(imageView)
        val bitmap : Bitmap? = cache.getBitmap(path)
        if(bitmap == null) {
            loadfrompath = LoadFromPath(id, path, reqWidth, reqHeight, rQ, viewref, cache, skipCache)
            // bgThread must be non-null and started so that its looper exists; RequestManager
            // starts it before it creates this request.
            handler = Handler(bgThread!!.looper)
            handler!!.post(loadfrompath!!)
        }else{
            rQ.remove(id)
            viewref!!.get()?.setImageBitmap(bitmap)
        }
        return id
    }

    /**
     * Removes the load runnable only while it is still waiting in the handler's queue; a load that
     * is already running goes on. A request served from cache has no runnable, so this does
     * nothing for it.
     */
    override fun cancel() {
        if(loadfrompath != null){
            if(handler != null)
                handler!!.removeCallbacks(loadfrompath!!)
            handler = null
        }
    }

    override fun freshLoad(value: Boolean): ImageRequest {
        freshLoad = value
        return this
    }

    override fun skipCache(): ImageRequest {
        skipCache = true
        return this
    }

    /**
     * Headers do not apply to loading from a file path, so they are ignored.
     */
    override fun header(header: HashMap<String, String>?): ImageRequest {
        return this
    }

    override fun into(width: Int, height: Int, target: Target<Bitmap>): Long {
        reqHeight = height
        reqWidth = width
        val bitmap : Bitmap? = cache.getBitmap(path)
        if(bitmap == null) {
            loadfrompath =
                LoadFromPath(id, path, reqWidth, reqHeight, rQ, target, cache, skipCache)
            handler = Handler(bgThread!!.looper)
            handler!!.post(loadfrompath!!)
        }else{
            rQ.remove(id)
            target!!.onLoadFinished(bitmap)
        }
        return id
    }

    override fun setOnLoadIdentifier(loadIdentifier: MutableBoolean): ImageRequest {
        this.loadIdentifier = WeakReference(loadIdentifier)
        return this;
    }

    override fun setProgressView(progressView: View): ImageRequest {
        this.progressView = WeakReference(progressView)
        return this;
    }

}
