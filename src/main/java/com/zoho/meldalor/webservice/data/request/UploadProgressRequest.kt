/*
 * Wraps a file as an OkHttp request body that reports upload progress while its bytes are written.
 * The constructor builds an inner body from the file, and writeTo streams it through a forwarding
 * sink that counts bytes and turns them into a whole percentage. Each time that percentage rises,
 * it is stored on the UploadData and passed to the listener along with the file name.
 */
package com.zoho.meldalor.webservice.data.request

import com.zoho.meldalor.webservice.data.model.UploadData

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

import meldalor.query.Logger2

class UploadProgressRequest(
    private val mUploadFile: File?,
    private val mListener: UploadCallbacks,
    private val mContentType: String,
    private val mFileName: String,
    private val mUploadData: UploadData,
) : RequestBody() {

    /**
     * Stays null when no file is given, in which case writeTo writes nothing.
     */
    private var requestBody: RequestBody? = null
    /**
     * Highest percentage reported so far; it belongs to the instance, so a repeated writeTo
     * reports only once it passes this value.
     */
    private var mPercentageUploaded = 0

    init {
        mUploadFile?.let {
            requestBody = RequestBody.create(mContentType.toMediaTypeOrNull(), it)
        }
    }

    override fun contentType(): MediaType? {
        return mContentType.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        // Zero when there is no file, matching the empty body that writeTo produces.
        return mUploadFile?.length() ?: 0L
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        if (requestBody != null) {
            val bufferedSink = sink(sink).buffer()
            requestBody!!.writeTo(bufferedSink)
            // Flushing pushes bytes still held in the wrapping buffer through to the real sink
            // before returning.
            bufferedSink.flush()
        }
    }

    // Wraps the sink so that every write reports the upload percentage to the listener
    private fun sink(delegate: Sink): Sink {
        return object : ForwardingSink(delegate) {
            var bytesWritten = 0L
            var contentLength = 0L

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                if (contentLength == 0L) {
                    contentLength = this@UploadProgressRequest.contentLength()
                    Logger2.logMessage("-----Check ProgressRequestBody sink:" + contentLength, "", 1)
                }

                bytesWritten += byteCount
                // Integer division truncates, so 262144 of 1048576 bytes gives 25.
                val percentage = (100 * bytesWritten / contentLength).toInt()
                if (mPercentageUploaded < percentage) {
                    mPercentageUploaded = percentage
                    mUploadData.completedRatio = percentage
                    mListener.onUploadProgressUpdate(
                        mPercentageUploaded,
                        mFileName,
                        mUploadData
                    )
                }
            }
        }
    }

    interface UploadCallbacks {
        fun onUploadProgressUpdate(percentage: Int, filename: String, uploadData: UploadData)
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 256 * 1024
    }
}
