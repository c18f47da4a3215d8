package app.editor.util

import java.net.URI

/** Checks the link sheet makes before inserting a link. */
object LinkUtils {
    /** An absolute http(s) url with a host. */
    fun isValidUrl(url: String): Boolean = try {
        val uri = URI(url.trim())
        (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    } catch (e: Exception) {
        false
    }

    fun isValidTitle(title: String): Boolean = title.isNotBlank()
}
