/*
 * Loads one media-store image into an ImageView or a Target. A large enough copy is served from
 * the shared in-memory MediaStoreCache; otherwise a FetchSingleImageTask runs and calls back
 * afterLoad. afterLoad is the single completion path for both cases: it removes the request from
 * the shared queue, caches and shows the bitmap, sets the load flag, hides the progress view and
 * notifies the target. Views and the flag are held weakly, so a collected view gets no result.
 * Builder setters should run before into, since on a cache hit afterLoad runs synchronously inside
 * into.
 */
package com.zoho.sheet.android.graphite

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.util.LongSparseArray
import android.view.View
import android.widget.ImageView
import com.zoho.sheet.android.graphite.runnables.FetchSingleImageTask
import java.lang.ref.WeakReference
import kotlin.annotation.AnnotationRetention

class GalleryRequest(private val reqid: Long, private val contentResolver: ContentResolver, private val imageuri: Uri, private val cache: MediaStoreCache, private val requestQueue: LongSparseArray<ImageRequest>) : ImageRequest, FetchSingleImageTask.AfterLoad {
    /**
     * The cache key comes from the uri, so two requests for the same uri share one cache entry.
     */
    private val filename: String = "GalleryImage$imageuri"
    private var target: Target<Bitmap>? = null
    private var progressref: WeakReference<View>? = null
    private var skipCache = false
    private var task: FetchSingleImageTask? = null
    private var loadIdentifierRef: WeakReference<MutableBoolean>? = null
    private var viewref: WeakReference<ImageView>? = null
    private var freshLoad = false
    var width = 0
    var height = 0

    override val data: Any
        get() = imageuri;

    override fun header(header: HashMap<String, String>?): ImageRequest {
        return this
    }

    override val id: Long
        get() = reqid

    override val type: Int
        get() = 1

    override val imageView: ImageView?
        get() = viewref?.get()

    override fun into(width: Int, height: Int, imageView: ImageView): Long {
        viewref = WeakReference(imageView)
        return load(width, height)
    }

    override fun into(width: Int, height: Int, target: Target<Bitmap>): Long {
        this.target = target
        return load(width, height)
    }

    private fun load(width: Int, height: Int): Long {
        this.width = width
        this.height = height
        val bitmap = cache.getBitmap(filename)
        // A cached copy is used only when it is strictly larger than the request in both
        // dimensions. For a 200x200 request, a 200x300 bitmap fails the width test and is fetched
        // again.
        if (bitmap != null && bitmap.height > height && bitmap.width > width) {
            afterLoad(bitmap);
        } else {
            task = FetchSingleImageTask(this, contentResolver, imageuri)
            task!!.execute()
        }
        return reqid
    }

    override fun setProgressView(progressView: View): ImageRequest {
        this.progressref = WeakReference<View>(progressView)
        return this
    }

    override fun afterLoad(bitmap: Bitmap?) {
        // The request is removed even when bitmap is null, so a failed fetch still leaves the
        // queue.
        requestQueue.remove(reqid)
        if (bitmap != null) {
            if (!skipCache)
                cache.store(filename, bitmap);
            if (loadIdentifierRef != null && loadIdentifierRef!!.get() != null)
                loadIdentifierRef!!.get()!!.value = true
            if (viewref != null && viewref!!.get() != null) {
                viewref!!.get()!!.setImageBitmap(bitmap)
            }
        }
        // The progress view is hidden and the target is notified on failure too; in that case the
        // Target receives null.
        if (progressref != null && progressref!!.get() != null)
            progressref!!.get()!!.visibility = View.GONE
        if (target != null) {
            target!!.onLoadFinished(bitmap)
        }
    }

    override fun cancel() {
        // After a cache hit no fetch task exists, so there is nothing to cancel.
        task?.cancel(true)
    }


    override fun freshLoad(value: Boolean): ImageRequest {
        this.freshLoad = value;
        return this;
    }

    override fun skipCache(): ImageRequest {
        skipCache = true
        return this
    }

    override fun setOnLoadIdentifier(loadIdentifier: MutableBoolean): ImageRequest {
        this.loadIdentifierRef = WeakReference(loadIdentifier)
        return this
    }


    @Retention(AnnotationRetention.SOURCE)
    annotation class QueryOn

    companion object {
        val TAG = GalleryRequest::class.java.simpleName
        const val INTERNAL_STORAGE = 0
        const val EXTERNAL_STORAGE = 1
    }
}
