package com.zoho.desk.provider.uploads

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

/**
 * A file as a request body that reports how much of it has been written to the callbacks, on the main thread (the
 * callers update views from them).
 */
class ZDProgressRequestBody(private val file: File, private val callbacks: UploadCallbacks?) : RequestBody() {
    private val main = Handler(Looper.getMainLooper())

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    override fun contentType() = "application/octet-stream".toMediaTypeOrNull()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(2048)
        var uploaded = 0L
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                val percentage = if (total > 0) (100 * uploaded / total).toInt() else 100
                main.post { callbacks?.onProgressUpdate(percentage) }
            }
        }
        main.post { callbacks?.onFinish() }
    }
}
