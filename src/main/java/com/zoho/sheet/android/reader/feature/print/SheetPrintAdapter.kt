/*
 * Hands an already-produced PDF file on disk to the Android print framework. The print system
 * calls onLayout first, which reports a document titled with the decoded workbook name plus ".pdf"
 * and an unknown page count. It then calls onWrite, which copies the file's bytes into the
 * destination descriptor and reports the page ranges given at construction, or all pages when none
 * were given. Storage read permission is checked only at write time.
 */
package com.zoho.sheet.android.reader.feature.print

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.core.app.ActivityCompat
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.utils.ZSLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class SheetPrintAdapter(val activity: Activity, filePath: String, pageRng: Array<PageRange>?,val workbookName: String): PrintDocumentAdapter() {

    val context: Context
    var path: String = ""
    private var printPageRange: Array<PageRange>?= null

    init {
        this.context = activity
        this.path = filePath
        this.printPageRange = pageRng
    }
    /**
     * Returns true only if the permission is already granted; otherwise it fires an asynchronous
     * request with request code 3 and returns false at once, so the current write fails instead of
     * waiting for the user's answer.
     */
    private fun isReadStoragePermissionGranted(): Boolean {
        return if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            ZSLogger.LOGD("DocumentPrint","Permission is  granted")
            true
        } else {
            ZSLogger.LOGD("DocumentPrint","Permission is not granted hence requesting")
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3)
            false
        }
    }
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) {
        if (cancellationSignal?.isCanceled == true) {
            callback?.onLayoutCancelled()
            return
        }

        //Create print document info
        val pdi = PrintDocumentInfo.Builder(GridUtils.getDecodedString(workbookName)+".pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()

        // Switching paper size, for example, gives true; a repeated call with identical
        // attributes, or with null new attributes, gives false.
        val isLayoutChanged: Boolean = newAttributes != null && newAttributes != oldAttributes
        callback?.onLayoutFinished(pdi, isLayoutChanged)
    }

    override fun onWrite(pageRanges: Array<PageRange>?, destination: ParcelFileDescriptor?, cancellationSignal: CancellationSignal?, callback: WriteResultCallback?) {
        var inStream: FileInputStream? = null
        var outStream: FileOutputStream? = null
        try {
            if (isReadStoragePermissionGranted()) {
                outStream = null
                val file = File(path.toString())
                ZSLogger.LOGD("DeleteFileCheck"," file path : ${file.absolutePath}")
                inStream = FileInputStream(file)
                outStream = FileOutputStream(destination?.fileDescriptor)
                val buf = ByteArray(8192)
                // The loop runs only when a signal exists and is not yet cancelled; cancellation
                // is rechecked after every 8192-byte chunk, so a cancel stops the copy at the next
                // chunk boundary.
                if (cancellationSignal != null && !cancellationSignal.isCanceled) {
                    var read: Int
                    do {
                        read = inStream.read(buf)
                        // read returns -1 at end of file, which ends the loop without a write.
                        if (read >= 0) {
                            outStream.write(buf, 0, read)
                        }
                    } while (read >= 0 && !cancellationSignal.isCanceled)
                }

                if (cancellationSignal?.isCanceled == true) {
                    ZSLogger.LOGD("DocumentPrintAdapter", "on write cancelled")
                    callback?.onWriteCancelled()
                } else {
                    // The ranges reported come from the constructor, not from this call's
                    // pageRanges argument, and default to ALL_PAGES when null.
                    callback?.onWriteFinished(printPageRange.takeIf {
                        it != null
                    } ?: arrayOf(
                        PageRange.ALL_PAGES
                    ))
                }
            } else {
                callback?.onWriteFailed("Read storage permission not granted")
            }
        }catch (exception: IOException){
            ZSLogger.LOGD("DocumentPrintAdapter", "IO exception : $exception")
            callback?.onWriteFailed(exception.toString())
        } finally {
            // Runs on every path, including permission denial, where both streams are still null
            // and the null-aware calls skip them.
            try {
                inStream?.close()
                outStream?.close()
            } catch (exception: IOException) {
                ZSLogger.LOGD("DocumentPrintAdapter", "exception : $exception")
            }
        }

    }
}
