/*
 * A Runnable that decodes an image file at a path on whatever thread runs it, optionally
 * downsampled toward a requested size. Unless skipCache is set, it stores the bitmap in
 * MediaStoreCache under the path. It then delivers the bitmap on the main thread, either to a
 * weakly held ImageView or, through the second constructor, to a Target. In both cases it first
 * removes the request's id from the shared rq map.
 */
package com.zoho.sheet.android.graphite.runnables

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.widget.ImageView

import com.zoho.sheet.android.graphite.GraphiteUtil
import com.zoho.sheet.android.graphite.ImageRequest
import com.zoho.sheet.android.graphite.MediaStoreCache
import com.zoho.sheet.android.graphite.Target

import java.lang.ref.WeakReference

class LoadFromPath(var id: Long, var path: String,
                   var reqWidth: Int, var reqHeight: Int,
                   var rq: LongSparseArray<ImageRequest>,
                   var viewref: WeakReference<ImageView>?,
                   var cache: MediaStoreCache,
                   var skipCache: Boolean) : Runnable {
    var target: Target<Bitmap>? = null
    override fun run() {
        val options = BitmapFactory.Options()
        // a size of -1 decodes the image at full size
        if (reqWidth != -1 && reqHeight != -1) {
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, so
            // calculateInSampleSize can pick a power-of-two reduction before the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            options.inSampleSize = GraphiteUtil.calculateInSampleSize(options,reqWidth, reqHeight)
            options.inJustDecodeBounds = false
        }
        // This is null when the file is missing or cannot be decoded; a null bitmap is not cached
        // but is still delivered.
        val bitmap = BitmapFactory.decodeFile(path, options)
        if (!skipCache && bitmap != null) {
            cache.store(path, bitmap)
        }
        Handler(Looper.getMainLooper()).post {
            // The request entry is dropped on the main thread, at the moment its result is
            // delivered.
            rq.remove(id)
            // The view wins when it is still alive; if it was garbage-collected, the target is
            // tried, which is null for instances built with a view.
            if (viewref != null && viewref!!.get() != null) {
                viewref!!.get()!!.setImageBitmap(bitmap)
            } else if (target != null) {
                target!!.onLoadFinished(bitmap)
            }
        }
    }

    constructor(id: Long, path: String, reqWidth: Int, reqHeight: Int,
                rq: LongSparseArray<ImageRequest>,
                target: Target<Bitmap>?,
                cache: MediaStoreCache,
                skipCache: Boolean) : this(id, path, reqWidth, reqHeight, rq, null as WeakReference<ImageView>?, cache, skipCache) {
        // Runs after the primary constructor has set viewref to null, so this instance can deliver
        // only to the target.
        this.target = target
    }
}
