/*
 * Writes an image into the app's private "GraphiteCache" directory under a given file name, which
 * is where ReadImageFromFile later looks for it. The two constructors choose the source: either a
 * Bitmap, which is compressed to PNG, or raw bytes, which are written as they are. I/O failures
 * are swallowed, so the caller gets no signal of success.
 */
package com.zoho.sheet.android.graphite.runnables

import android.content.Context
import android.graphics.Bitmap

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SaveImageAsFile : Runnable {

    var bitmap: Bitmap? = null
    var context: Context
    var filename: String
    /**
     * Set only by the byte-array constructor; when it is present, it takes priority over bitmap in
     * run.
     */
    var bytes: ByteArray? = null

    constructor(context: Context, filename: String, bitmap: Bitmap?) {
        this.context = context
        this.filename = filename
        this.bitmap = bitmap
    }

    constructor(context: Context, filename: String, bytes: ByteArray) {
        this.context = context
        this.filename = filename
        this.bytes = bytes
    }

    override fun run() {
        var fos: FileOutputStream? = null
        try {
            "run: saving file <$filename> with bytes >> $bytes"
            val dir = context.getDir("GraphiteCache", Context.MODE_PRIVATE)
            val file = File(dir, filename)
            // Opening the stream truncates any existing file with the same name, so a repeated
            // save replaces the old image.
            fos = FileOutputStream(file)
            // Raw bytes are written unchanged; otherwise the bitmap becomes a lossless PNG, for
            // which the quality value of 100 has no effect.
            bytes?.let {
                fos.write(it)
            } ?: bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (exception: FileNotFoundException) {
            "run: " + exception.message
        } catch (exception: IOException) {
            "run: " + exception.message
        } finally {
            try {
                // Closing happens in finally, so the file handle is released even when writing
                // fails.
                fos?.close()
            } catch (e: IOException) {
                "run: " + e.message
            }
        }
    }
}
