package app.notebook

import api.model.ErrorResponse
import api.model.NotebookShareResponse
import api.model.NotecardListResponse
import dl.p_2
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class NotebookApi : BaseApi() {
    /**
     * Retrieve the items shared with the authenticated user
     */
    suspend fun getSharedWithMe(
        callback: ResultCallback,
        authorization: String,
        queryParams: Map<String, String>? = null
    ) {
        var url =
            "https://$host/api/v1/share/sharedwithme"

        // Add query parameters to URL if provided
        queryParams?.let { params ->
            val queryString = params.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8)}"
            }
            // Only values are URL-encoded, as form encoding, so {"q": "a b"} becomes "?q=a+b".
            // Keys go in as given, and an empty map still adds a bare "?".
            url += "?$queryString"
        }

        try {
            val response = client.get(url) {
                headers {
                    // Header names come from p_2.a. The app's apiKey is sent on every call, and
                    // the caller's authorization string is passed through unchanged.
                    append(p_2.a.e(), apiKey)
                    append(p_2.a.l(), authorization)
                }
            }

            if (response.status.isSuccess()) {
                val body: String = response.body()

                val responseObj = Json.decodeFromString<NotecardListResponse>(body)

                // A 2xx status is not enough on its own: the body's own code must also be 200, or
                // the call is still reported as a failure.
                if (responseObj.code != 200) {
                    callback.onFailure(Exception("Shared items Retrieving failed"))
                } else {
                    callback.onSuccess(responseObj)
                }
            } else {
                val body: String = response.body()

                // The error body has to parse as ErrorResponse. If it does not, the decode throws
                // and the catch below reports that exception instead of the status.
                val errorObj = Json.decodeFromString<ErrorResponse>(body)
                callback.onFailure(Exception("HTTP request failed with status: ${errorObj.message}"))
            }

        } catch (e: Exception) {
            // Network errors and decode errors all end up here, so callers learn of every failure
            // only through onFailure and never through a thrown exception.
            callback.onFailure(e)
        }
    }

    /**
     * Retrieve the users a notebook is privately shared with
     */
    suspend fun getNotebookShareUsers(
        notebookId: String,
        callback: ResultCallback,
        authorization: String,
        queryParams: Map<String, String>? = null
    ) {
        // notebookId is placed into the path exactly as given.
        var url = "https://$host/api/v1/notebooks/$notebookId/share/private/users"

        // Add query parameters to URL if provided
        queryParams?.let { params ->
            val queryString = params.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8)}"
            }
            url += "?$queryString"
        }

        try {
            val response = client.get(url) {
                headers {
                    append(p_2.a.e(), apiKey)
                    append(p_2.a.l(), authorization)
                }
            }

            if (response.status.isSuccess()) {
                val body: String = response.body()

                // Both share-user listings decode into the same NotebookShareResponse type.
                val responseObj = Json.decodeFromString<NotebookShareResponse>(body)

                if (responseObj.code != 200) {
                    callback.onFailure(Exception("Notebook share listing failed"))
                } else {
                    callback.onSuccess(responseObj)
                }
            } else {
                val body: String = response.body()

                val errorObj = Json.decodeFromString<ErrorResponse>(body)
                callback.onFailure(Exception("HTTP request failed with status: ${errorObj.message}"))
            }

        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Retrieve the users a notecard is privately shared with
     */
    suspend fun getNotecardShareUsers(
        notebookId: String,
        notecardId: String,
        callback: ResultCallback,
        authorization: String,
        queryParams: Map<String, String>? = null
    ) {
        // notebookId and notecardId are placed into the path exactly as given.
        var url = "https://$host/api/v1/notebooks/$notebookId/notecards/$notecardId/share/private/users"

        // Add query parameters to URL if provided
        queryParams?.let { params ->
            val queryString = params.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8)}"
            }
            url += "?$queryString"
        }

        try {
            val response = client.get(url) {
                headers {
                    append(p_2.a.e(), apiKey)
                    append(p_2.a.l(), authorization)
                }
            }

            if (response.status.isSuccess()) {
                val body: String = response.body()

                val responseObj = Json.decodeFromString<NotebookShareResponse>(body)

                if (responseObj.code != 200) {
                    callback.onFailure(Exception("Notecard shared users listing failed"))
                } else {
                    callback.onSuccess(responseObj)
                }
            } else {
                val body: String = response.body()

                val errorObj = Json.decodeFromString<ErrorResponse>(body)
                callback.onFailure(Exception("HTTP request failed with status: ${errorObj.message}"))
            }

        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }
}
