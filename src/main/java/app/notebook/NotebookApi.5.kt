package app.notebook

import api.headers.HeaderNames
import api.headers.HttpMethods
import api.model.DeleteResponse
import api.model.NotebookShareResponse
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Calls the private-share endpoints and reports every outcome through the callback instead of
 * returning it.
 */
class NotebookApi : BaseApiClient() {
    suspend fun shareNotebookPrivately(
        id: String,
        body: String,
        callback: ResultCallback<NotebookShareResponse>,
        clientId: String,
        queryParams: Map<String, String>? = null
    ) {
        val SHARE_NOTEBOOK_PRIVATELY_PATH = "notebooks/{id}/share/private/users"
        // For example, id "abc" gives "notebooks/abc/share/private/users".
        val path = SHARE_NOTEBOOK_PRIVATELY_PATH.replace("{id}", id)
        val httpsPath = "https://${baseUrl()}/api/v1/$path"

        // Build query string if parameters exist
        val queryString = queryParams?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        // Keys and values are joined as given, so {a=1, b=2} gives "?a=1&b=2". An empty map still
        // yields "" rather than null, so the URL ends in a bare "?".
        val url = if (queryString != null) "$httpsPath?$queryString" else httpsPath

        try {
            val response = httpClient().request {
                url(url)
                headers {
                    append(HeaderNames.AUTHORIZATION, accessToken())
                    append(HeaderNames.CLIENT_ID, clientId)
                }
                // The share body is sent as multipart form data
                setBody(MultiPartFormDataContent(formData { append("users", body) }))
                method = HttpMethods.POST
            }
            if (response.status.isSuccess()) {
                val responseBody = response.body<String>()
                val notebookShareResponse = Json.decodeFromString<NotebookShareResponse>(responseBody)
                // Success needs both a 2xx status and a body code of 200. A 2xx reply with any
                // other code goes to onFailure.
                if (notebookShareResponse.code == 200) {
                    callback.onSuccess(notebookShareResponse)
                } else {
                    callback.onFailure(Exception("Notebook share updating failed"))
                }
            } else {
                val responseBody = response.body<String>()
                // Error bodies are read with the DeleteResponse shape. If that decoding throws,
                // the catch below reports the decoding exception instead.
                val deleteResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onFailure(Exception("HTTP request failed with status: ${(deleteResponse.message)}"))
            }
        } catch (e: Exception) {
            // Network, decoding and callback exceptions all end here, so callers see failures only
            // through onFailure.
            callback.onFailure(e)
        }
    }

    /**
     * Uses the same flow as shareNotebookPrivately, with both ids inserted into the path.
     */
    suspend fun shareNotecardPrivately(
        notebookId: String,
        notecardId: String,
        body: String,
        callback: ResultCallback<NotebookShareResponse>,
        clientId: String,
        queryParams: Map<String, String>? = null
    ) {
        val httpsPath = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId/share/private/users"

        // Build query string if parameters exist
        val queryString = queryParams?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        val url = if (queryString != null) "$httpsPath?$queryString" else httpsPath

        try {
            val response = httpClient().request {
                url(url)
                headers {
                    append(HeaderNames.AUTHORIZATION, accessToken())
                    append(HeaderNames.CLIENT_ID, clientId)
                }
                // The share body is sent as multipart form data
                setBody(MultiPartFormDataContent(formData { append("users", body) }))
                method = HttpMethods.POST
            }
            if (response.status.isSuccess()) {
                val responseBody = response.body<String>()
                val notebookShareResponse = Json.decodeFromString<NotebookShareResponse>(responseBody)
                if (notebookShareResponse.code == 200) {
                    callback.onSuccess(notebookShareResponse)
                } else {
                    callback.onFailure(Exception("Notecard share updating failed"))
                }
            } else {
                val responseBody = response.body<String>()
                val deleteResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onFailure(Exception("HTTP request failed with status: ${(deleteResponse.message)}"))
            }
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }
}
