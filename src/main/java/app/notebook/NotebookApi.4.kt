package app.notebook

import api.model.DeleteResponse
import api.model.Notebook
import api.model.NotebookShareResponse
import api.model.Notecard
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Each call reports its outcome through the callback rather than by returning or throwing, because
 * every exception, including failed JSON decoding, is routed to onError.
 */
class NotebookApi : BaseApiClient() {

    suspend fun unshareNotecard(
        notebookId: String,
        notecardId: String,
        emailIds: String,
        callback: ApiCallback,
        authToken: String
    ) {
        val url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId/share/private/users?email_ids=$emailIds"
        try {
            val response: HttpResponse = client.delete(url) {
                headers {
                    append(HttpHeaders.e(), apiKey())
                    append(HttpHeaders.Authorization, authToken)
                }
            }

            // The body is read as text before the status check so that both branches decode the
            // same string.
            val rawResponse: String = response.body()
            if (response.status.isSuccess()) {
                val json =  Json.decodeFromString<NotebookShareResponse>(rawResponse)
                // An HTTP success is not enough: the decoded body must also carry code 200, or
                // onError is called instead.
                if (json.code != 200) {
                    callback.onError(Exception("Notecard unSharing failed"))
                    return
                }
                callback.onSuccess(json)
            } else {
                // Error bodies are decoded as DeleteResponse for every endpoint; if that decode
                // fails, the catch block reports the decoding exception instead.
                val deleteResponse =  Json.decodeFromString<DeleteResponse>(rawResponse)
                callback.onError(Exception("HTTP request failed with status: ${deleteResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    suspend fun updateNotebook(
        name: String,
        notebookId: String,
        callback: ApiCallback,
        authToken: String,
        params: Map<String, String>?
    ) {
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId"
        // A null map adds no query string, but an empty map still appends a bare "?".
        params?.let { p ->
            val queryString = p.entries.joinToString("&") { "${it.key}=${it.value}" }
            url = "$url?$queryString"
        }
        try {
            val response: HttpResponse = client.post(url) {
                headers {
                    append(HttpHeaders.e(), apiKey())
                    append(HttpHeaders.Authorization, authToken)
                }
                // The name is sent as a multipart form field, not in the query.
                setBody(MultiPartFormDataContent(formData { append("name", name) }))
            }

            val rawResponse: String = response.body()
            if (response.status.isSuccess()) {
                val json = Json.decodeFromString<Notebook>(rawResponse)
                if (json.code != 200) {
                    callback.onError(Exception("Notebook Updating failed"))
                    return
                }
                callback.onSuccess(json)
            } else {
                val deleteResponse =  Json.decodeFromString<DeleteResponse>(rawResponse)
                callback.onError(Exception("HTTP request failed with status: ${deleteResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError((e))
        }
    }

    suspend fun createNotecard(
        notebookId: String,
        name: String,
        JSONString: String?,
        callback: ApiCallback,
        notecardId: String,
        authToken: String,
        params: Map<String, String>?
    ) {
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId"
        params?.let { p ->
            val queryString = p.entries.joinToString("&") { "${it.key}=${it.value}" }
            url = "$url?$queryString"
        }
        try {
            val response: HttpResponse = client.post(url) {
                headers {
                    append(HttpHeaders.e(), apiKey())
                    append(HttpHeaders.Authorization, authToken)
                    // JSONString travels as a request header and is left out entirely when null.
                    if (JSONString != null) {
                        append("JSONString", JSONString)
                    }
                }
                setBody(MultiPartFormDataContent(formData { append("name", name) }))
            }

            val rawResponse: String = response.body()
            if (response.status.isSuccess()) {
                val json = Json.decodeFromString<Notecard>(rawResponse)
                if (json.code != 200) {
                    // The raw body is included here so the server's reply is visible in the error.
                    callback.onError(Exception("Notecard creation failed: $rawResponse"))
                    return
                }
                callback.onSuccess(json)
            } else {
                val deleteResponse =  Json.decodeFromString<DeleteResponse>(rawResponse)
                callback.onError(Exception("HTTP request failed with status: ${deleteResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

}
