/*
 * Reads and writes cached images as files in the app-private GraphiteCache directory. Each read
 * and write is posted as a runnable onto one shared HandlerThread, so disk work runs off the
 * caller's thread in posting order. Deletion runs directly on the calling thread, and clean passes
 * the same thread to a StorageCleaner.
 */
package com.zoho.sheet.android.graphite

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.zoho.sheet.android.graphite.runnables.ReadImageFromFile
import com.zoho.sheet.android.graphite.runnables.SaveImageAsFile
import java.io.FilenameFilter

class InternalStorage(context: Context, var handlerThread: HandlerThread) {
    var context: Context = context.applicationContext


    fun read(filename: String?, reqwidth: Int, reqheight: Int, onReadComplete: OnReadComplete?) {
        // Starts the shared thread on first use so that its looper exists before the Handler is
        // built on it.
        if (!handlerThread.isAlive)
            handlerThread.start()
        val handler = Handler(handlerThread.looper)
        handler.post(ReadImageFromFile(context, filename!!, onReadComplete!!, reqwidth, reqheight))
    }

    fun store(filename: String?, bitmap: Bitmap) {
        val handler = Handler(handlerThread.looper)
        handler.post(SaveImageAsFile(context, filename!!, bitmap))
    }

    fun store(filename: String?, bytes: ByteArray) {
        val handler = Handler(handlerThread.looper)
        handler.post(SaveImageAsFile(context, filename!!, bytes))
    }

    fun clean(activity: Activity, maxStorageLimit: Int) {
        StorageCleaner(activity, maxStorageLimit, handlerThread).checkIfImagesDoesNotExceedLimit()
    }

    fun delete(filename: String) {
        // Files are matched by exact name, so at most one file can match and only files[0] is
        // deleted. A null listing or no match does nothing.
        val files = context.getDir(GRAPHITE_DIRECTORY_NAME, Context.MODE_PRIVATE).listFiles(FilenameFilter { _, s -> filename == s })
        if (files != null && files.isNotEmpty()) {
            if (files[0].delete())
                Log.d(TAG, "delete: deleted file $filename successfully!")
        }
    }

    fun deleteAllFiles() {
        val files = context.getDir(GRAPHITE_DIRECTORY_NAME, Context.MODE_PRIVATE).listFiles()
        if (files != null) {
            for (file in files) {
                if (file.delete()) {
                    Log.d(TAG, "delete: deleted file ${file.name} successfully!")
                }
            }
        }
    }

    interface OnReadComplete {
        fun onRead(bitmap: Bitmap?);
    }

    companion object {
        val TAG = InternalStorage::class.java.simpleName

        const val GRAPHITE_DIRECTORY_NAME = "GraphiteCache"

    }
}
