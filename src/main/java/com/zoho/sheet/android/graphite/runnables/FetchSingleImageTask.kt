/*
 * Loads one image from a content Uri on an AsyncTask background thread and turns it upright using
 * the orientation that MediaStore stores for it. The result goes back through the AfterLoad
 * callback on the UI thread. If loading fails with an IOException, the callback still runs, and
 * receives whatever bitmap was set before the failure, or null.
 */
package com.zoho.sheet.android.graphite.runnables

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore

import com.zoho.sheet.android.graphite.GraphiteUtil

import java.io.IOException

class FetchSingleImageTask(var afterLoad: AfterLoad,
                           var cr : ContentResolver,var uri : Uri)
    : AsyncTask<Void, Void, Void>() {

    var bitmap : Bitmap? = null

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            bitmap = MediaStore.Images.Media.getBitmap(cr, uri)

            // rotate the bitmap by the orientation stored in the media store
            val cursor = MediaStore.Images.Media.query(cr, uri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION))
            try {
            if (cursor!=null && cursor.count > 0 && cursor.columnCount > 0){
                cursor.moveToFirst()
                // The projection asks for only the ORIENTATION column, so it is always index 0.
                val colindex = 0
                val orientation = cursor.getInt(colindex)
                // The stored orientation is turned into a rotation angle, and the bitmap is
                // replaced with a rotated copy.
                val degrees = GraphiteUtil.exifToDegrees(orientation)
                bitmap = GraphiteUtil.getRotatedBitmap(bitmap!!, degrees)
            }
            } finally {
                // The cursor is closed even if reading the orientation or rotating throws.
                cursor?.close()
            }

        } catch (e: IOException) {
            "doInBackground $e"
        }

        return null
    }

    override fun onPostExecute(result: Void?) {
        "onPostExecute $bitmap"
        afterLoad.afterLoad(bitmap)
    }

    interface AfterLoad{
        fun afterLoad(bitmap: Bitmap?)
    }
}
