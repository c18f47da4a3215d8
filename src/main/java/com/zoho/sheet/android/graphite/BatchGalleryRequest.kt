/*
 * Queues gallery image fetches onto a background HandlerThread that is started at construction.
 * addToQueue records an id and uri, and into sends the last recorded pair as a message after
 * registering the ImageView under that id. Only the last pair is kept, so addToQueue must come
 * before each into. cancel drops messages that are still queued, matching the code that into
 * assigns.
 */
package com.zoho.sheet.android.graphite

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Process
import android.widget.ImageView
import com.zoho.sheet.android.graphite.runnables.BatchGalleryRequestHandler
import java.lang.ref.WeakReference

class BatchGalleryRequest(cr: ContentResolver?, mscache: MediaStoreCache) {

    var lastAddedUri: Uri? = null
    var lastAddedId: Long = 0
    var handlerThread = HandlerThread("FETCH_GALLERY", Process.THREAD_PRIORITY_BACKGROUND)
    var handler: BatchGalleryRequestHandler

    init {
        handlerThread.start()
        handler = BatchGalleryRequestHandler(handlerThread.looper, cr!!)
    }

    fun addToQueue(id: Long, uri: Uri?): BatchGalleryRequest {
        lastAddedId = id
        lastAddedUri = uri
        return this
    }

    fun cancel() {
        handler.removeMessages(2695)
    }


    fun into(imageView: ImageView, width: Int, height: Int): Long {
        val message = handler.obtainMessage()
        val bundle = Bundle()
        bundle.putParcelable("IMAGE", lastAddedUri)
        bundle.putLong("ID", lastAddedId)
        message.what = 2695
        message.data = bundle
        // The view is registered before the message is sent, so it is already in the map when the
        // handler can take the message.
        handler.addViewToMap(lastAddedId, WeakReference(imageView), width, height)
        handler.sendMessage(message)
        return lastAddedId
    }

}
