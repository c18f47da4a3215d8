/*
 * Trims the app-private GraphiteCache directory down to a size limit given in megabytes, deleting
 * the oldest files by lastModified first. The file list is read once, at construction. After a
 * one-second delay on the main looper, the work is posted to the given HandlerThread, and it is
 * skipped if that thread has no looper by then.
 */
package com.zoho.sheet.android.graphite

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import java.io.File

class StorageCleaner(activity: Activity?, storageLimitInMb: Int, var thread: HandlerThread?) {
    var files: Array<File>?
    private var limit : Long = (storageLimitInMb * 1024).toLong()*1024
    var graphiteDir: File?

    init {
        graphiteDir = activity?.getDir("GraphiteCache", Context.MODE_PRIVATE)
        // This is null when activity is null or the listing fails, and in that case the cleaner
        // does nothing.
        files = graphiteDir?.listFiles()
    }



    fun checkIfImagesDoesNotExceedLimit() {
        Handler(Looper.getMainLooper()).postDelayed({
            val looper = thread?.looper ?: return@postDelayed
            Handler(looper).post {
                if(thread!!.isAlive) {
                    if (files != null) {
                        var totalPrallocated: Long
                        var length = files!!.size
                        // Sums the byte sizes of all listed files.
                        var totalSpace = files!!.sumOf { it.length() }
                        // Delete the oldest files until the cache fits within the limit
                        while (totalSpace > limit && length > 0) {
                            // Scans the first length entries for the smallest lastModified; on a
                            // tie, the earlier index is kept.
                            var oldestFile = files!![0]
                            var index = 0
                            for (i in 1 until length) {
                                if (files!![i].lastModified() < oldestFile.lastModified()) {
                                    oldestFile = files!![i]
                                    index = i
                                }
                            }
                            totalPrallocated = oldestFile.length()
                            // If the delete fails, the total stays the same, but the file still
                            // leaves the candidates, so the loop always ends once length reaches
                            // 0.
                            if (oldestFile.delete()) {
                                totalSpace -= totalPrallocated
                            }
                            // Shift later entries left so the first length slots hold only
                            // files not yet tried.
                            for (i in index until length - 1) {
                                files!![i] = files!![i + 1]
                            }
                            length -= 1
                        }
                    }
                }
            }
        },1000L)
    }

}
