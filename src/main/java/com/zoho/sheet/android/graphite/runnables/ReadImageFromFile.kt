/*
 * Reads a cached image back from the app's private "GraphiteCache" directory, the same directory
 * that SaveImageAsFile writes to. It finds the file by its exact name and reads all of its bytes
 * into memory. It decodes them, downsampling only when both requested dimensions are positive. The
 * listener is called exactly once: with the decoded bitmap, or with null when the file is absent
 * or reading fails.
 */
package com.zoho.sheet.android.graphite.runnables

import android.content.Context
import android.graphics.BitmapFactory

import com.zoho.sheet.android.graphite.GraphiteUtil
import com.zoho.sheet.android.graphite.InternalStorage

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FilenameFilter
import java.io.IOException

class ReadImageFromFile(var context: Context, var filename: String,
                        var listener: InternalStorage.OnReadComplete, var reqwidth : Int,
                        var reqheight : Int) : Runnable {

    override fun run() {
        var fin: FileInputStream? = null
        try {
            // getDir creates the directory if it does not exist, and the filter keeps only an
            // exact name match, so at most one file comes back.
            val list = context.getDir("GraphiteCache", 0).listFiles(FileNameChecker(filename))
            if (list.size > 0) {
                fin = FileInputStream(list[0])
                val data = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var length: Int
                // Reading stops when read returns -1 at end of file.
                while (fin.read(buffer).also { length = it } > 0) {
                    data.write(buffer, 0, length)
                }
                val imageBytes = data.toByteArray()
                //load bitmap from byte array
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // With reqwidth or reqheight at 0 or below, the sample size stays 1, so the image
                // decodes at full size.
                var insamplesize = 1
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
                if (reqwidth > 0 && reqheight > 0)
                    insamplesize = GraphiteUtil.calculateInSampleSize(options, reqwidth, reqheight)
                options.inSampleSize = insamplesize
                options.inJustDecodeBounds = false
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
                // The bitmap can still be null if the bytes are not a decodable image.
                listener.onRead(bitmap)

            } else {
                listener.onRead(null)
            }
        } catch (exception: FileNotFoundException) {
            "run: " + exception.message
            listener.onRead(null)
        } catch (exception: IOException) {
            "run: " + exception.message
            listener.onRead(null)
        } finally {
            // The stream is closed on every path, including after a failed read.
            try {
                fin?.close()
            } catch (e: IOException) {
                "run: " + e.message
            }
        }
    }

    class FileNameChecker(var filename: String) : FilenameFilter {
        override fun accept(dir: File, name: String): Boolean {
            // Case-sensitive whole-name comparison; the directory argument is ignored.
            return filename == name
        }
    }

}
