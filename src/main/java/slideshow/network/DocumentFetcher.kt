/*
 * Suspend wrappers that load a document by rid through NetworkRequestApi and return the raw
 * Retrofit Response, so callers check its status and read the body.
 */
package slideshow.network

import com.zoho.graphikos.slideshow.network.NetworkRequestApi
import okhttp3.ResponseBody
import retrofit2.Response

class DocumentFetcher(private val api: NetworkRequestApi) {
    suspend fun loadPrivateDocument(rid: String): Response<ResponseBody> {
        return api.fetchPrivateDocument(rid)
    }

    suspend fun loadPublicDocument(rid: String): Response<ResponseBody> {
        return api.fetchPublicDocument(rid)
    }
}
