/*
 * Loads gallery images on a background looper and shows them in ImageViews that were registered
 * earlier. Callers first call addViewToMap with a request id, a weak ImageView reference and a
 * target size. They then send a message with what 2695 whose bundle carries that id under "ID" and
 * a Uri under "IMAGE". handleMessage decodes the image off the main thread and posts it to the
 * main looper, shrinking it when it is larger than the target size.
 */
package com.zoho.sheet.android.graphite.runnables

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.util.LongSparseArray
import android.widget.ImageView

import java.io.IOException
import java.lang.ref.WeakReference

class BatchGalleryRequestHandler(looper: Looper, cr: ContentResolver) : Handler(looper) {

    var cr: ContentResolver = cr

    /**
     * Target views and sizes keyed by request id, shared between addViewToMap and handleMessage;
     * nothing here removes an entry.
     */
    var viewrefs: LongSparseArray<IData> = LongSparseArray()

    fun addViewToMap(id : Long, viewref: WeakReference<ImageView>, width : Int, height : Int){
        viewrefs.put(id, IData(viewref, width, height))
    }

    inner class IData(var viewref: WeakReference<ImageView>, var width: Int, var height: Int)

    override fun handleMessage(msg: Message) {

        if (msg.what == 2695){
            val id = msg.data.getLong("ID")
            // The id must already be registered through addViewToMap before this message arrives,
            // because data is used without a null check.
            val imageUri = msg.data.getParcelable<Parcelable>("IMAGE") as Uri?

            val data = viewrefs.get(id)
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(cr, Uri.parse("file://" + imageUri))
                if (data.viewref.get() != null && bitmap != null) {
                    //resize to display
                    Handler(Looper.getMainLooper()).post {
                        // For a 200x100 target, a 150x80 bitmap is set unchanged, while a 400x100
                        // bitmap is scaled to exactly 200x100, so the aspect ratio is not kept and
                        // no filtering is applied.
                        if (data.height >= bitmap.height && data.width >= bitmap.width) {
                            data.viewref.get()!!.setImageBitmap(bitmap)
                        } else {
                            val resizedbitmap = Bitmap.createScaledBitmap(bitmap, data.width,
                                    data.height, false)
                            data.viewref.get()!!.setImageBitmap(resizedbitmap)
                        }
                    }
                }
            }catch (e : IOException){
                "handleMessage: ${e.message}"
            }

        }

    }
}
