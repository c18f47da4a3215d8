package app.ui

import android.graphics.Bitmap
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Answers a WebView request for an image with a bitmap the app already has (PNG), or null without one. */
object WebResourceResponseFactory {
    fun create(url: String, bitmap: Bitmap?, mimeType: String?, encoding: String): WebResourceResponse? {
        bitmap ?: return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return WebResourceResponse(mimeType ?: "image/png", encoding, ByteArrayInputStream(out.toByteArray()))
    }
}
