package app.notebook

import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import api.model.DeleteResponse
import api.model.Notebook
import api.model.PasscodeResponse
import api.model.ResourceResponse

/**
 * Each call reports its result through the callback; exceptions thrown inside the request block
 * are caught and handed to onFailure.
 */
class NotebookApi : BaseApiClient() {

    suspend fun uploadResource(
        notebookId: String,
        notecardId: String,
        bytes: ByteArray,
        callback: ResultCallback<ResourceResponse>,
        sessionToken: String = "",
        queryParams: Map<String, String>? = null
    ) {
        val uploadUrl = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId/resources"
        // A null map adds no query string; an empty map leaves a trailing "?". For example, a=1
        // and b=2 give ".../resources?a=1&b=2".
        val qp = queryParams?.entries?.joinToString("&") { (k, v) -> "$k=$v" }
        val url = qp?.let { "$uploadUrl?$it" } ?: uploadUrl
        try {

            val call = httpClient.prepareRequest {
                url(url)
                headers {
                    f(HttpHeaders.e(), authToken())
                    f(HttpHeaders.l(), sessionToken)
                }

                // The bytes go as one multipart part named "file".
                setBody(MultiPartFormDataContent(formData { append("file", bytes) }))
                method = HttpMethod.d()
            }

            val response = call.execute()
            // The body is read as text first so it can be decoded as either the success or the
            // error shape.
            val jsonString = response.body<String>()

            if (response.status.isSuccess()) {
                val responseBody: ResourceResponse = Json.decodeFromString(jsonString)
                // A 2xx status alone is not enough; the code in the body must also be one of the
                // success codes.
                if (DrawGridComponent.successCodes().contains(responseBody.code)) {
                    callback.onSuccess(responseBody)
                } else {
                    callback.onFailure(Exception("Resource upload failed : $responseBody"))
                }
            } else {
                // Non-2xx bodies are expected in the DeleteResponse shape; if they don't match,
                // decoding throws and the catch reports that exception instead.
                val errorResponse: DeleteResponse = Json.decodeFromString(jsonString)
                callback.onFailure(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }

        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }


    suspend fun changePassword(
        callback: ResultCallback<PasscodeResponse>,
        sessionToken: String = "",
        queryParams: Map<String, String>? = null

    ) {
        val baseUrl = "https://${baseUrl()}/api/v1/userprofile/password"
        val qp = queryParams?.entries?.joinToString("&") { (k, v) -> "$k=$v" }
        val finalUrl = qp?.let { "$baseUrl?$it" } ?: baseUrl
        try {

            val call: HttpStatement = httpClient.prepareRequest {
                url(finalUrl)
                headers {
                    f(HttpHeaders.e(), authToken())
                    f(HttpHeaders.l(), sessionToken)
                }
                // No body is sent here; only the headers and query string reach the server.
                method = HttpMethod.b()


            }

            val response = call.execute()
            val jsonString = response.body<String>()

            if (response.status.isSuccess()) {
                val responseBody: PasscodeResponse = Json.decodeFromString(jsonString)

                // Only a body code of exactly 200 counts as success, unlike the success-code set
                // used for uploads.
                if (responseBody.code == 200) {
                    callback.onSuccess(responseBody)
                } else {
                    callback.onFailure(Exception("Password Verification failed"))
                }
            } else {
                val errorResponse: DeleteResponse = Json.decodeFromString(jsonString)
                callback.onFailure(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }

        } catch (e: Exception) {
            callback.onFailure(e)
        }

    }


    suspend fun createNotebook(
        notebookName: String,
        callback: ResultCallback<Notebook>,
        sessionToken: String = "",
        queryParams: Map<String, String>? = null
    ) {
        val baseUrl = "https://${baseUrl()}/api/v1/notebooks"
        val qp = queryParams?.entries?.joinToString("&") { (k, v) -> "$k=$v" }
        val finalUrl = qp?.let { "$baseUrl?$it" } ?: baseUrl
        try {

            val call: HttpStatement = httpClient.prepareRequest {
                url(finalUrl)
                headers {
                    f(HttpHeaders.e(), authToken())
                    f(HttpHeaders.l(), sessionToken)
                }

                setBody(MultiPartFormDataContent(formData { append("name", notebookName) }))
                method = HttpMethod.d()

            }

            val response = call.execute()
            val jsonString = response.body<String>()



            if (response.status.isSuccess()) {
                val responseBody: Notebook = Json.decodeFromString(jsonString)

                if (responseBody.code == 200) {
                    callback.onSuccess(responseBody)
                } else {
                    callback.onFailure(Exception("Notebook creation failed"))
                }
            } else {
                val errorResponse: DeleteResponse = Json.decodeFromString(jsonString)
                callback.onFailure(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }


}
