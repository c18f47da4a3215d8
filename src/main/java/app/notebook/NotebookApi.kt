package app.notebook

import dl.p_2
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import api.model.BaseResponse
import api.model.DeleteResponse
import api.model.NotecardListResponse
import api.model.VersionNote
import api.model.WriteLockResponse

class NotebookApi(apiListener: AuthInfoProvider) : BaseApiClient(apiListener) {

    companion object {
        private fun createPair(platform: String, deviceName: String): VersionNote {
            return VersionNote().apply {
                this.platform = platform
                this.deviceName = deviceName
            }
        }
    }

    suspend fun acquireWriteLock(
        notecardId: String,
        callback: ResultCallback,
        deviceId: String
    ) {
        val url = "https://${baseUrl()}/api/v1/share/notecards/$notecardId/writelock"

        try {
            val response = httpClient().get(url) {
                headers {
                    append(p_2.a.e(), authToken())
                    append(p_2.a.l(), deviceId)
                }
            }

            // A 204 counts as success but has no body to decode, so it is checked first and
            // reported through onSuccess as a WriteLockResponse with code 404.
            if (response.status.value == 204) {
                callback.onSuccess(WriteLockResponse(
                    code = 404,
                    message = "No Device Found"
                ))
                return
            }

            if (response.status.isSuccess()) {
                val writeLockResponse = Json.decodeFromString<WriteLockResponse>(response.body<String>())
                callback.onSuccess(writeLockResponse)
            } else {
                // Error bodies are decoded as DeleteResponse. A body that isn't that JSON throws
                // here, and the catch passes the parse exception to onError instead.
                val errorResponse: BaseResponse = Json.decodeFromString<DeleteResponse>(response.body<String>())
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            // Every failure, including network and decoding errors, reaches the callback rather
            // than the caller.
            callback.onError(e)
        }
    }

    suspend fun fetchNotebook(notebookId: String, callback: ResultCallback, deviceId: String, propertyParams: Map<String, String>?) {
        val baseUrl = "https://${baseUrl()}/api/v1/share/notebooks/$notebookId"

        // Keys and values go in as given, so they must already be URL-safe. A null map leaves no
        // query, and an empty map yields "" so the URL ends in "?". For example, {a=1, b=2} gives
        // "a=1&b=2".
        val queryParams = propertyParams?.entries?.joinToString("&") { (key, value) ->
            "$key=$value"
        }

        val urlString = if (queryParams != null) {
            "$baseUrl?$queryParams"
        } else {
            baseUrl
        }

        try {
            val response = httpClient().get(urlString) {
                headers {
                    append(p_2.a.e(), authToken())
                    append(p_2.a.l(), deviceId)
                }
            }

            val base: BaseResponse
            if (response.status.isSuccess()) {
                base = Json.decodeFromString<NotecardListResponse>(response.body<String>())
                // An HTTP success can still carry a failing code in the body, and that is reported
                // as an error.
                if (base.code == 200) {
                    callback.onSuccess(base)
                } else {
                    callback.onError(Exception("Shared Notecards Retrieving failed"))
                }
            } else {
                base = Json.decodeFromString<DeleteResponse>(response.body<String>())
                callback.onError(Exception("HTTP request failed with status: ${base.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

}
