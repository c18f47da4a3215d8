package download

import android.content.Context
import imagesdk.ImageLoader
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens an image URL of the image viewer with the token the viewer's auth provider handed out
 * and that provider's device headers (written from its callers).
 */
object ImageDownloader {

    @Throws(IOException::class)
    fun openStream(url: String, token: String?, context: Context): InputStream {
        val connection = URL(url).openConnection() as HttpURLConnection
        val deviceHeaders: Map<String, String>? = ImageLoader.getInstance(context).deviceHeaders
        deviceHeaders?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
        connection.setRequestProperty("Authorization", "Zoho-oauthtoken $token")
        return connection.inputStream
    }
}
