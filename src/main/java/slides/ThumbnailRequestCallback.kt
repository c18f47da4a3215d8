/*
 * Receives image-request notifications during a thumbnail render. It counts them and, for internal
 * requests, checks the URL's id and rid query parameters. It also carries the render data, size,
 * scope and generator function needed to start that render again.
 */
package slides

import android.util.Pair
import com.bumptech.glide.RequestManager
import show.document.model.SlideInfo
import com.zoho.shapes.NetworkRequestCallback
import kotlinx.coroutines.CoroutineScope
import java.net.MalformedURLException
import java.net.URL

class ThumbnailRequestCallback(private val renderData: SlideInfo, private val glideRequestManager: RequestManager, private val isUserSignedIn: Boolean, private val thumbnailSize: Pair<Float, Float>, private val coroutineScope: CoroutineScope, private val getThumbnailBitMap: ((renderData: SlideInfo, thumbnailSize: Pair<Float, Float>, networkRequestCallback: NetworkRequestCallback?, coroutineScope: CoroutineScope) -> Unit)): NetworkRequestCallback {
    private var imageRequestCount: Int = 0

    /**
     * Returns true only if the URL parses, has a query, and has id and rid without hyphens:
     * "?id=12&rid=34" passes; "rid=3-4" or no query fails. A repeated key keeps its last value.
     */
    fun isValidImageUrl(url: String): Boolean {
        try {
            val query: String = URL(url).query ?: return false
            val queryParams = query.split("&").associate { param -> val pair = param.split("="); pair[0] to pair.getOrNull(1) }
            val id: String? = queryParams["id"]
            val rid: String? = queryParams["rid"]
            return (rid != null && id != null && rid.contains('-') != true && id.contains('-') != true)
        } catch (ex: MalformedURLException) { }
        return false
    }

    override fun onImageRequest(url: String, isInternal: Boolean) {
        imageRequestCount++
        when (isInternal) {
            true -> {
                // Only the part before the first comma is checked; "a,b" gives "a".
                val imageUrl = url.split(Regex(","))[0]
                isValidImageUrl(imageUrl)
                throw NullPointerException()
            }
            false -> {}
        }
    }
}
