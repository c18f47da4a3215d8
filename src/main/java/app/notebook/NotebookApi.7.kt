package app.notebook

import dl.p_2
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import api.model.DeleteResponse
import api.model.Notecard
import api.model.WriteLockResponse

/**
 * Every call returns Unit and reports its outcome only through the callback. baseUrl, accessToken
 * and getClient come from BaseApiClient.
 */
class NotebookApi: BaseApiClient() {

    /**
     * Create a new notecard
     *
     * @param notebookId The ID of the notebook in which the notecard is created.
     * @param callback Callback function to return the notecard object and handle errors.
     * @param token A user specific token (authToken)
     * @param queryParams A map of query parameters to include in the URL.
     */
    suspend fun createNotecard(
        notebookId: String,
        name: String,
        description: String,
        callback: (ResultCallback),
        token: String,
        queryParams: Map<String, String>? = null
    ) {
        val path = "/api/v1/notebooks/$notebookId/notecards" // Define the path for the request

        // Convert queryParams to a query string if provided
        val queryString = queryParams?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        // A null map leaves the path unchanged, but an empty map gives an empty, non-null string,
        // so the URL ends in a bare "?".
        val fullPath = if (queryString != null) "$path?$queryString" else path

        try {
            val client = getClient() // Get the HTTP client instance

            // Create and execute the HTTP request
            val response: HttpResponse = client.request("https://$baseUrl$fullPath") {
                method = HttpMethod.Post // Specify the POST method
                headers {
                    // The client-wide accessToken and the per-user token go as two separate
                    // headers on every request.
                    append(p_2.a.e(), accessToken)
                    append(p_2.a.l(), token)
                }

                // Set the multipart form request body
                setBody(MultiPartFormDataContent(formData {
                    append("name", name)
                    append("description", description)
                }))
            }

            // The body is read once as text before the status check, so the same text can be
            // decoded as either the success type or the error type.
            val responseText = response.body<String>()
            if (response.status.isSuccess()) {
                val result = Json.decodeFromString<Notecard>(responseText)
                // A 2xx status is not enough: the code field in the body must also be in
                // createOrDeleteSuccessCodes, otherwise a successful HTTP call still reports
                // failure.
                if (ApiResponseCodes.createOrDeleteSuccessCodes.contains(result.code)) {
                    callback.onSuccess(result) // Success callback
                } else {
                    callback.onFailure(Exception("Notecard creation failed"))
                }
            } else {
                // A body that does not parse as DeleteResponse throws here, so the catch reports
                // that parse error instead of the message built below.
                val result = Json.decodeFromString<DeleteResponse>(responseText)
                callback.onFailure(Exception("HTTP request failed with status: $responseText"))
            }
        } catch (e: Exception) {
            callback.onFailure(e) // Failure callback for exceptions
        }
    }

    /**
     * @param notecardId The notecard ID of the notecard for which
     * a write lock has been requested or granted.
     * @param callback The callback to be called when the request is complete.
     * @param token A user specific token (authToken)
     */
    suspend fun getWriteLock(
        notecardId: String,
        callback: (ResultCallback),
        token: String
    ) {
        // This is the same path requestWriteLock uses. GET reads the current lock, and POST asks
        // for one.
        val path = "/api/v1/share/notecards/$notecardId/writelock" // Define the path for the request

        try {
            val client = getClient() // Get the HTTP client instance

            // Create and execute an HTTP GET request
            val response: HttpResponse = client.request("https://$baseUrl$path") {
                method = HttpMethod.Get // Specify the GET method
                headers {
                    append(p_2.a.e(), accessToken)
                    append(p_2.a.l(), token)
                }
            }
            val responseText = response.body<String>()
            val checkSuccess = response.status
            if (checkSuccess.isSuccess()) {
                val result = Json.decodeFromString<WriteLockResponse>(responseText)
                val validTime = result.expiresIn?.toInt()
                callback.onSuccess(result) // Success callback
            } else {
                // If the error body does not parse as DeleteResponse, the parse exception goes to
                // the catch and onFailure gets that instead of the server message.
                val error = Json.decodeFromString<DeleteResponse>(responseText)
                callback.onFailure(Exception("HTTP request failed with status: ${error.message}")) // Failure callback if the request was unsuccessful
            }
        } catch (e: Exception) {
            callback.onFailure(e) // Failure callback for exceptions
        }
    }

    /**
     * Request a write lock for sharing a notecard
     *
     * @param requesterId The ID of the user requesting the write lock.
     * @param sharedWithId The ID of the user for whom a write lock has been requested or granted.
     * @param notecardId The notecard ID of the notecard for which
     * a write lock has been requested or granted.
     * @param callback The callback to be called when the request is complete.
     * @param token A user specific token (authToken)
     */
    suspend fun requestWriteLock(
        requesterId: String,
        sharedWithId: String,
        notecardId: String,
        callback: (ResultCallback),
        token: String
    ) {
        val path = "/api/v1/share/notecards/$notecardId/writelock" // Define the path for the request

        try {
            val client = getClient() // Get the HTTP client instance

            // Create and execute an HTTP POST request
            val response: HttpResponse = client.request("https://$baseUrl$path") {
                method = HttpMethod.Post // Specify the POST method
                headers {
                    append(p_2.a.e(), accessToken)
                    append(p_2.a.l(), token)
                }
                // Set the multipart form request body
                setBody(MultiPartFormDataContent(formData {
                    append("sharedWithId", sharedWithId)
                    append("requesterId", requesterId)
                }))
            }
            val responseText = response.body<String>()
            val checkSuccess = response.status
            if (checkSuccess.isSuccess()) {
                val result = Json.decodeFromString<WriteLockResponse>(responseText)
                val validTime = result.expiresIn?.toInt()
                callback.onSuccess(result) // Success callback
            } else {
                val error = Json.decodeFromString<DeleteResponse>(responseText)
                callback.onFailure(Exception("HTTP request failed with status: ${error.message}")) // Failure callback if the request was unsuccessful
            }
        } catch (e: Exception) {
            callback.onFailure(e) // Failure callback for exceptions
        }
    }

}
