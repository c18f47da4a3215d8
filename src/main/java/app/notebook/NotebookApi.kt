/*
 * Wraps the notebook service's HTTP endpoints in suspend functions built on BaseApiClient, which
 * supplies the host through baseUrl(), the shared Ktor client through httpClient() and the
 * AUTHORIZATION value through authToken(). Each method builds an https URL from path segments and
 * an optional query map, then sends one request whose CLIENT_ID header carries a caller-supplied
 * string. It reads the reply as text, or as bytes for covers, and most methods decode it with
 * kotlinx Json into a model. Success usually needs both a 2xx status and an expected code inside
 * the body. Exceptions thrown while sending, reading or decoding are caught and passed to
 * callback.onError rather than rethrown.
 */
package app.notebook

import api.headers.HeaderNames
import api.headers.HttpMethods
import api.model.APIUserContactsResponse
import api.model.BaseResponse
import api.model.DeleteResponse
import api.model.Notebook
import api.model.NotebookListResponse
import api.model.NotebookShareResponse
import api.model.Notecard
import api.model.NotecardListResponse
import api.model.PasscodeResponse
import api.model.ResourceResponse
import api.model.UserProfile2
import api.model.VersionNote
import api.model.WriteLockResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import model.SharedDetailsResponse
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * The notebook API (api/v1 notebooks, notecards, resources, share, sharedwithme, userprofile, covers). Each call
 * reports its outcome through the callback (onSuccess / onError) rather than by returning or throwing.
 */
class NotebookApi(apiListener: AuthInfoProvider) : BaseApiClient(apiListener) {


    companion object {
        /**
         * Builds a fresh VersionNote with apply, setting platform and deviceName from the
         * arguments. It is private to the companion, so only this class can call it, and it makes
         * no request.
         */
        private fun createPair(platform: String, deviceName: String): VersionNote {
            return VersionNote().apply {
                this.platform = platform
                this.deviceName = deviceName
            }
        }
    }

    /**
     * Reads the write lock of a shared notecard with a GET to share/notecards/{id}/writelock, with
     * deviceId as CLIENT_ID. There are three outcomes: a 204 becomes a locally built success, any
     * other 2xx is decoded as WriteLockResponse, and anything else is decoded as DeleteResponse
     * for its message.
     */
    suspend fun acquireWriteLock(
        notecardId: String,
        callback: ResultCallback,
        deviceId: String
    ) {
        val url = "https://${baseUrl()}/api/v1/share/notecards/$notecardId/writelock"

        try {
            val response = httpClient().get(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, deviceId)
                }
            }

            // This check has to run before isSuccess(), because 204 is itself a 2xx status and
            // carries no body for WriteLockResponse to decode. The caller instead gets onSuccess
            // with code 404 and a fixed message, so callers must read code to tell this case apart
            // from a real lock.
            if (response.status.value == 204) {
                callback.onSuccess(WriteLockResponse(
                    code = 404,
                    message = "No Device Found"
                ))
                // Without this return, control would also reach the isSuccess branch and the
                // callback would be invoked a second time.
                return
            }

            if (response.status.isSuccess()) {
                val writeLockResponse = Json.decodeFromString<WriteLockResponse>(response.body<String>())
                callback.onSuccess(writeLockResponse)
            } else {
                // The non-2xx body must parse as DeleteResponse, which is held as a BaseResponse
                // only to read message. A body of another shape throws here, and the catch then
                // reports the parse exception instead of the server's text.
                val errorResponse: BaseResponse = Json.decodeFromString<DeleteResponse>(response.body<String>())
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Loads a shared notebook from share/notebooks/{id}. A 2xx body is decoded as
     * NotecardListResponse, not as a Notebook, so the caller receives the notebook's notecard
     * list.
     */
    suspend fun fetchNotebook(notebookId: String, callback: ResultCallback, deviceId: String, propertyParams: Map<String, String>?) {
        val baseUrl = "https://${baseUrl()}/api/v1/share/notebooks/$notebookId"

        // Entries are joined as key=value with '&' in the map's iteration order, with no encoding,
        // so values must already be URL-safe. For example, {sort=asc, page=2} gives
        // sort=asc&page=2. An empty map yields "" rather than null, so the URL still ends with a
        // bare '?'.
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
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, deviceId)
                }
            }

            // Both branches assign this one BaseResponse variable. The success branch then reads
            // code from it and the failure branch reads message.
            val base: BaseResponse
            if (response.status.isSuccess()) {
                base = Json.decodeFromString<NotecardListResponse>(response.body<String>())
                // A 2xx status is not enough on its own: the body's code must be exactly 200. A
                // reply with status 200 and body code 206, for example, goes to onError.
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




    /**
     * Fetch a specific notecard from a given notebook.
     *
     * @param notebookId The notebook ID.
     * @param notecardId The notecard ID.
     * @param callback Result callback.
     * @param token Token sent in the request headers.
     * @param params Optional query parameters.
     */
    suspend fun getNotecard(
        notebookId: String,
        notecardId: String,
        callback: ResultCallback,
        token: String,
        params: Map<String, String>? = null
    ) {
        // The query is built only when params is non-null and is appended unencoded. With the
        // default null, the URL ends at the notecard id.
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId"
        val query = params?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        if (query != null) url += "?$query"

        try {
            // The request is assembled by hand in an HttpRequestBuilder and then run with
            // HttpStatement.execute against httpClient(). URL, headers and method must all be set
            // on the builder before execute, because nothing is sent until then.
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, httpClient()).execute()

            // Only the status is checked. On failure, the message embeds the HttpResponse's
            // toString rather than the body, which is never read on this path.
            if (!response.status.isSuccess()) {
                callback.onError(Exception("Retrieving notecard failed : $response"))
                return
            }
            // The body goes to onSuccess as a raw String with no decoding, so the caller must
            // parse the notecard. A malformed body never reaches onError from here.
            val responseBody =
                response.body<String>()
            callback.onSuccess(responseBody)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Search notebooks with custom filters/query params.
     *
     * @param callback Result callback.
     * @param token Token sent in the request headers.
     * @param params Query parameters.
     */
    suspend fun searchNotebooks(
        callback: ResultCallback,
        token: String,
        params: Map<String, String>? = null
    ) {
        // Here each value is form-encoded with URLEncoder in UTF-8 while the key is left as given.
        // For example, q=my notes becomes q=my+notes, and a value containing '&' becomes %26.
        var url = "https://${baseUrl()}/api/v1/search/notebooks"
        val query = params?.entries?.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, StandardCharsets.UTF_8)}" }
        if (query != null) url += "?$query"

        try {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, httpClient()).execute()

            // The body is read before the status check because both branches decode it: as
            // NotebookListResponse on 2xx and as DeleteResponse otherwise.
            val responseBody =
                response.body<String>()

            if (response.status.isSuccess()) {
                val notebookListResponse =
                    Json.decodeFromString<NotebookListResponse>(responseBody)
                // A 2xx reply whose body code is anything but 200 goes to onError. The return
                // keeps onSuccess from also running.
                if(notebookListResponse.code != 200){
                    callback.onError(Exception("Notebook Fetching failed"))
                    return
                }
                callback.onSuccess(notebookListResponse)
            } else {
                val errorResponse =
                    Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch(e: Exception){
            callback.onError(e)
        }
    }

    /**
     * Share a notebook privately with another user.
     *
     * @param notebookId The notebook ID.
     * @param userEmail The user to share the notebook with.
     * @param callback Result callback.
     * @param token Token sent in the request headers.
     * @param params Optional query params.
     */
    suspend fun shareNotebook(
        notebookId: String,
        userEmail: String,
        callback: ResultCallback,
        token: String,
        params: Map<String, String>? = null
    ) {
        // POSTs to the notebook's private share path, the same path shareNotebookPrivately uses.
        // The two methods differ in the form field they send.
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/share/private/users"
        val query = params?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        if (query != null) url += "?$query"

        try {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            // The recipient goes in a multipart form field named email rather than in the query.
            // The builder holds the body and method until execute, so the order of these two
            // assignments does not matter.
            builder.setBody(MultiPartFormDataContent(formData { append("email", userEmail) }))
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, httpClient()).execute()

            val responseBody =
                response.body<String>()

            if (response.status.isSuccess()) {
                val notebookShareResponse =
                    Json.decodeFromString<NotebookShareResponse>(responseBody)

                // Codes outside the success set are still accepted when they are 206
                if (
                    HttpStatusCodes.successCodes
                        .contains(notebookShareResponse.code)
                    || notebookShareResponse.code == 206
                ) {
                    // Reached for any code in HttpStatusCodes.successCodes, or for 206 even when
                    // that set does not include it.
                    callback.onSuccess(notebookShareResponse)
                } else {
                    callback.onError(Exception("Notebook sharing failed"))
                }
            } else {
                val errorResponse =
                    Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }


    /**
     * Shares one notecard by POSTing the share content as a multipart email_ids field to the
     * notecard's share/private/users path. Sending the request and handling the reply sit in two
     * separate try blocks.
     */
    suspend fun shareNotecard(id: String, notecardId: String, shareRequestContent: String, callback: ResultCallback, token: String, queryParams: Map<String, String>? = null) {
        // A null map selects the URL without a query. An empty map still takes the '?' branch and
        // leaves an empty query.
        val queryString = queryParams?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        val url:String
        if (queryString!=null){
            url = "https://${baseUrl()}/api/v1/notebooks/${id}/notecards/${notecardId}/share/private/users?${queryString}"
        }else{
            url = "https://${baseUrl()}/api/v1/notebooks/${id}/notecards/${notecardId}/share/private/users"
        }

        // Declared outside the first try so the second block can use it. The compiler accepts the
        // later reads because the catch always returns, which leaves response definitely assigned
        // after the try.
        val response: HttpResponse
        try {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            // Multipart form body carrying the share content
            builder.setBody(MultiPartFormDataContent(formData { append("email_ids", shareRequestContent) }))
            builder.method = HttpMethod.Post
            response = HttpStatement(builder, httpClient()).execute()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (response.status.isSuccess()) {
                val responseBody = response.body<String>()
                val jsonData = Json.decodeFromString<NotebookShareResponse>(responseBody)
                // This uses the same acceptance rule as shareNotebook, written as a negated test:
                // the body code must be in successCodes or equal 206. Any other code, such as 400
                // inside a 200 reply, goes to onError.
                if (jsonData.code !in HttpStatusCodes.successCodes && jsonData.code != 206) {
                    callback.onError(Exception("Notecard sharing failed"))
                }else{
                    callback.onSuccess(jsonData)
                }
            } else {
                val responseBody = response.body<String>()
                val errorResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            // An exception thrown inside callback.onSuccess also lands here, so the callback can
            // receive both onSuccess and onError.
            callback.onError(e)
        }
    }

    /**
     * GETs a shared notecard by id alone, with no notebook in the path. Like getNotecard, it
     * passes the body to onSuccess as undecoded text.
     */
    suspend fun getSharedNotecard(notecardId: String, callback: ResultCallback, token: String,queryParams: Map<String, String>? = null) {
        val queryString = queryParams?.entries?.joinToString(separator = "&") { "${it.key}=${it.value}" }
        val url: String = if (queryString!=null){
            "https://${baseUrl()}/api/v1/share/notecards/$notecardId?$queryString"
        }else{
            "https://${baseUrl()}/api/v1/share/notecards/$notecardId"
        }
        val response: HttpResponse
        try {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Get
            response = HttpStatement(builder, httpClient()).execute()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (response.status.isSuccess()) {
                val responseBody = response.body<String>()
                callback.onSuccess(responseBody)
            } else {
                // On non-2xx the body is not read. The message carries only the response's
                // toString.
                callback.onError(Exception("Retrieving notecard failed : ${response}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    suspend fun unshareNotebook(id:String,ids:String,token: String,callback: ResultCallback) {
        val url = "https://${baseUrl()}/api/v1/notebooks/$id/share/private/users?email_ids=${URLEncoder.encode(ids, StandardCharsets.UTF_8)}"
        val response: HttpResponse
        try {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Delete
            response = HttpStatement(builder, httpClient()).execute()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (response.status.isSuccess()) {
                val responseBody = response.body<String>()
                val jsonData = Json.decodeFromString<NotebookShareResponse>(responseBody)
                // Only body code 200 counts as success here. Unlike the share calls, 206 is not
                // accepted.
                if (jsonData.code == 200) {
                    callback.onSuccess(jsonData)
                } else {
                    callback.onError(Exception("Notebook unSharing failed"))
                }
            } else {
                val responseBody = response.body<String>()
                val errorResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }



    /**
     * Removes users from a notecard's private share with a DELETE through the client's delete
     * extension. The emailIds value is form-encoded into the query, as in unshareNotebook.
     */
    suspend fun unshareNotecard(
        notebookId: String,
        notecardId: String,
        emailIds: String,
        callback: ResultCallback,
        authToken: String
    ) {
        val url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId/share/private/users?email_ids=${URLEncoder.encode(emailIds, StandardCharsets.UTF_8)}"
        try {
            // The parameter authToken has the same name as the base-class function. authToken()
            // with parentheses calls the function for AUTHORIZATION, and the bare name passes the
            // parameter as CLIENT_ID.
            val response: HttpResponse = httpClient().delete(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, authToken)
                }
            }

            // The body is read once before the branch so that both the success decode and the
            // error decode can use it.
            val rawResponse: String = response.body()
            if (response.status.isSuccess()) {
                val json =  Json.decodeFromString<NotebookShareResponse>(rawResponse)
                if (json.code != 200) {
                    callback.onError(Exception("Notecard unSharing failed"))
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

    /**
     * Renames a notebook by POSTing a multipart name field to the notebook's own path. A 2xx reply
     * is decoded as a Notebook and counts only when its code is 200.
     */
    suspend fun updateNotebook(
        name: String,
        notebookId: String,
        callback: ResultCallback,
        authToken: String,
        params: Map<String, String>? = null
    ) {
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId"
        // The let block runs only for a non-null map. An empty map still appends a bare '?', and
        // values are inserted without encoding.
        params?.let { p ->
            val queryString = p.entries.joinToString("&") { "${it.key}=${it.value}" }
            url = "$url?$queryString"
        }
        try {
            val response: HttpResponse = httpClient().post(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, authToken)
                }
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

    /**
     * This overload posts to a path that already holds the caller-chosen notecardId and sends name
     * as a form field. The other createNotecard is told apart by its parameter list, since there
     * the callback comes fourth and no notecardId is taken.
     */
    suspend fun createNotecard(
        notebookId: String,
        name: String,
        JSONString: String?,
        callback: ResultCallback,
        notecardId: String,
        authToken: String,
        params: Map<String, String>? = null
    ) {
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId"
        params?.let { p ->
            val queryString = p.entries.joinToString("&") { "${it.key}=${it.value}" }
            url = "$url?$queryString"
        }
        try {
            val response: HttpResponse = httpClient().post(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, authToken)
                    // JSONString travels as a request header named JSONString, not in the form
                    // body. It is added only when non-null, so an empty string is still sent as an
                    // empty header.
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
                    // The whole raw body is put into the error message, so the caller can see why
                    // a 2xx reply with a non-200 code was refused.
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



    /**
     * Shares a notebook privately by POSTing a multipart users field to the same path
     * shareNotebook uses, with the field named users rather than email.
     */
    suspend fun shareNotebookPrivately(
        id: String,
        body: String,
        callback: ResultCallback,
        clientId: String,
        queryParams: Map<String, String>? = null
    ) {
        val SHARE_NOTEBOOK_PRIVATELY_PATH = "notebooks/{id}/share/private/users"
        // The id replaces the {id} placeholder without encoding. For example, id 42 gives
        // notebooks/42/share/private/users.
        val path = SHARE_NOTEBOOK_PRIVATELY_PATH.replace("{id}", id)
        val httpsPath = "https://${baseUrl()}/api/v1/$path"

        // Build query string if parameters exist
        val queryString = queryParams?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        val url = if (queryString != null) "$httpsPath?$queryString" else httpsPath

        try {
            // The client's request builder takes url, headers, body and method inside one block.
            // The method comes from HttpMethods.POST, so the call is sent only as a POST.
            val response = httpClient().request {
                url(url)
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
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
                // other code goes to onError.
                if (notebookShareResponse.code == 200) {
                    callback.onSuccess(notebookShareResponse)
                } else {
                    callback.onError(Exception("Notebook share updating failed"))
                }
            } else {
                val responseBody = response.body<String>()
                val deleteResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${(deleteResponse.message)}"))
            }
        } catch (e: Exception) {
            // Network, decoding and callback exceptions all end here, so callers see failures only
            // through onError.
            callback.onError(e)
        }
    }

    /**
     * Mirrors shareNotebookPrivately for one notecard: the same multipart users field, a notecard
     * share path, and success only for body code 200, with 206 not accepted.
     */
    suspend fun shareNotecardPrivately(
        notebookId: String,
        notecardId: String,
        body: String,
        callback: ResultCallback,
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
                    append(HeaderNames.AUTHORIZATION, authToken())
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
                    callback.onError(Exception("Notecard share updating failed"))
                }
            } else {
                val responseBody = response.body<String>()
                val deleteResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${(deleteResponse.message)}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }



    /**
     * Uploads raw bytes as a multipart part named file to the notecard's resources path. A 2xx
     * reply is decoded as ResourceResponse.
     */
    suspend fun uploadResource(
        notebookId: String,
        notecardId: String,
        bytes: ByteArray,
        callback: ResultCallback,
        sessionToken: String = "",
        queryParams: Map<String, String>? = null
    ) {
        val uploadUrl = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId/resources"
        val qp = queryParams?.entries?.joinToString("&") { (k, v) -> "$k=$v" }
        val url = qp?.let { "$uploadUrl?$it" } ?: uploadUrl
        try {

            // prepareRequest only builds an HttpStatement and sends nothing. The request goes out
            // at execute(), and the build sits inside the try so its exceptions are reported too.
            val call = httpClient().prepareRequest {
                url(url)
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, sessionToken)
                }

                // The ByteArray is appended with only a part name, so no filename or content type
                // is set on the part here.
                setBody(MultiPartFormDataContent(formData { append("file", bytes) }))
                method = HttpMethod.Post
            }

            val response = call.execute()
            val jsonString = response.body<String>()

            if (response.status.isSuccess()) {
                val responseBody: ResourceResponse = Json.decodeFromString(jsonString)
                // Accepts any code in HttpStatusCodes.successCodes rather than requiring exactly
                // 200. A refused code is shown through the ResourceResponse's toString.
                if (HttpStatusCodes.successCodes.contains(responseBody.code)) {
                    callback.onSuccess(responseBody)
                } else {
                    callback.onError(Exception("Resource upload failed : $responseBody"))
                }
            } else {
                val errorResponse: DeleteResponse = Json.decodeFromString(jsonString)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }

        } catch (e: Exception) {
            callback.onError(e)
        }
    }


    /**
     * Sends a GET with no body to userprofile/password, shaped only by the optional query map, and
     * decodes a 2xx reply as PasscodeResponse. onSuccess needs the body code to be 200.
     */
    suspend fun changePassword(
        callback: ResultCallback,
        sessionToken: String = "",
        queryParams: Map<String, String>? = null

    ) {
        val baseUrl = "https://${baseUrl()}/api/v1/userprofile/password"
        val qp = queryParams?.entries?.joinToString("&") { (k, v) -> "$k=$v" }
        // A null qp keeps the bare path, while an empty map gives a trailing '?'.
        val finalUrl = qp?.let { "$baseUrl?$it" } ?: baseUrl
        try {

            val call: HttpStatement = httpClient().prepareRequest {
                url(finalUrl)
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, sessionToken)
                }
                method = HttpMethod.Get


            }

            val response = call.execute()
            val jsonString = response.body<String>()

            if (response.status.isSuccess()) {
                val responseBody: PasscodeResponse = Json.decodeFromString(jsonString)

                if (responseBody.code == 200) {
                    callback.onSuccess(responseBody)
                } else {
                    callback.onError(Exception("Password Verification failed"))
                }
            } else {
                val errorResponse: DeleteResponse = Json.decodeFromString(jsonString)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }

        } catch (e: Exception) {
            callback.onError(e)
        }

    }


    /**
     * Creates a notebook by POSTing a multipart name field to the notebooks collection path. A 2xx
     * reply is decoded as the new Notebook and must carry code 200.
     */
    suspend fun createNotebook(
        notebookName: String,
        callback: ResultCallback,
        sessionToken: String = "",
        queryParams: Map<String, String>? = null
    ) {
        val baseUrl = "https://${baseUrl()}/api/v1/notebooks"
        val qp = queryParams?.entries?.joinToString("&") { (k, v) -> "$k=$v" }
        val finalUrl = qp?.let { "$baseUrl?$it" } ?: baseUrl
        try {

            val call: HttpStatement = httpClient().prepareRequest {
                url(finalUrl)
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, sessionToken)
                }

                setBody(MultiPartFormDataContent(formData { append("name", notebookName) }))
                method = HttpMethod.Post

            }

            val response = call.execute()
            // The text is read before the branch so that both the Notebook decode and the
            // DeleteResponse decode can share it.
            val jsonString = response.body<String>()



            if (response.status.isSuccess()) {
                val responseBody: Notebook = Json.decodeFromString(jsonString)

                if (responseBody.code == 200) {
                    callback.onSuccess(responseBody)
                } else {
                    callback.onError(Exception("Notebook creation failed"))
                }
            } else {
                val errorResponse: DeleteResponse = Json.decodeFromString(jsonString)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }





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
        // The query is attached to the relative path here, and the host is put in front of it when
        // the request is made. Values are not encoded.
        val fullPath = if (queryString != null) "$path?$queryString" else path

        try {

            // Create and execute the HTTP request
            val response: HttpResponse = httpClient().request("https://${baseUrl()}$fullPath") {
                method = HttpMethod.Post // Specify the POST method
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, token)
                }

                // Set the multipart form request body
                setBody(MultiPartFormDataContent(formData {
                    // Both fields go into one multipart body, with name first and description
                    // second.
                    append("name", name)
                    append("description", description)
                }))
            }

            val responseText = response.body<String>()
            if (response.status.isSuccess()) {
                val result = Json.decodeFromString<Notecard>(responseText)
                // Acceptance follows HttpStatusCodes.successCodes rather than a fixed 200, unlike
                // the other createNotecard overload.
                if (HttpStatusCodes.successCodes.contains(result.code)) {
                    callback.onSuccess(result) // Success callback
                } else {
                    callback.onError(Exception("Notecard creation failed"))
                }
            } else {
                // This decode only tests the body's shape: a body that is not a DeleteResponse
                // throws, and the catch reports that exception. For a body that does decode, the
                // message carries the full raw text instead of the decoded message.
                val result = Json.decodeFromString<DeleteResponse>(responseText)
                callback.onError(Exception("HTTP request failed with status: $responseText"))
            }
        } catch (e: Exception) {
            callback.onError(e) // Failure callback for exceptions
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
        // Uses the same GET endpoint as acquireWriteLock, but any 2xx reply, 204 included, goes
        // straight to the WriteLockResponse decode.
        val path = "/api/v1/share/notecards/$notecardId/writelock" // Define the path for the request

        try {

            // Create and execute an HTTP GET request
            val response: HttpResponse = httpClient().request("https://${baseUrl()}$path") {
                method = HttpMethod.Get // Specify the GET method
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, token)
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
                // the catch and onError gets that instead of the server message.
                val error = Json.decodeFromString<DeleteResponse>(responseText)
                callback.onError(Exception("HTTP request failed with status: ${error.message}")) // Failure callback if the request was unsuccessful
            }
        } catch (e: Exception) {
            callback.onError(e) // Failure callback for exceptions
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
        // POSTs to the same writelock path that getWriteLock reads. The two user ids go as
        // multipart fields, sharedWithId first and then requesterId.
        val path = "/api/v1/share/notecards/$notecardId/writelock" // Define the path for the request

        try {

            // Create and execute an HTTP POST request
            val response: HttpResponse = httpClient().request("https://${baseUrl()}$path") {
                method = HttpMethod.Post // Specify the POST method
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, token)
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
                callback.onError(Exception("HTTP request failed with status: ${error.message}")) // Failure callback if the request was unsuccessful
            }
        } catch (e: Exception) {
            callback.onError(e) // Failure callback for exceptions
        }
    }



    /**
     * Fetches notecards for a given notebook
     */
    suspend fun fetchNotecards(
        notebookId: String, 
        callback: ResultCallback, 
        publicKey: String, 
        queryParams: Map<String, String>? = null
    ) {
        val endPoint = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards"
        // Keys are rewritten before joining while values stay unencoded. For example, sort_order
        // becomes sortOrder and page_2 stays page_2, because the regex only matches an underscore
        // followed by a lowercase letter.
        val queryString = queryParams?.entries?.joinToString("&") { (key, value) ->
            // Convert snake_case key to camelCase
            val camelKey = key.replace("_([a-z])".toRegex()) { matchResult ->
                matchResult.groupValues[1].uppercase()
            }
            "$camelKey=$value"
        }
        // An empty map gives an empty query string, so the URL still gets a trailing '?'.
        val fullUrl = if (queryString != null) "$endPoint?$queryString" else endPoint
        
        try {
            val builder = HttpRequestBuilder()
            builder.url(fullUrl)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, publicKey)
            }
            builder.method = HttpMethod.Get
            val response: HttpResponse = HttpStatement(builder, httpClient()).execute()
            
            // Read the whole body as text
            val responseBody = response.body<String>()
            if (response.status.isSuccess()) {
                val notecardsResponse = Json.decodeFromString<NotecardListResponse>(responseBody)
                
                // The body carries its own code, so a successful status can still reach
                // onError when that code is not 200.
                if(notecardsResponse.code != 200) {
                    callback.onError(Exception("Notecard Fetching failed"))
                } else {
                    callback.onSuccess(notecardsResponse)
                }
                
            } else {
                val errorResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
    
    /**
     * Fetches notebooks with optional filters
     */
    suspend fun fetchNotebooks(
        callback: ResultCallback,
        publicKey: String,
        filters: Map<String, String>? = null
    ) {
        // Lists notebooks from the collection path using the same snake_case to camelCase key
        // rewrite as fetchNotecards.
        val baseUrl = "https://${baseUrl()}/api/v1/notebooks"
        
        val queryString = filters?.entries?.joinToString("&") { (key, value) ->
            // Convert snake_case key to camelCase
            val camelKey = key.replace("_([a-z])".toRegex()) { matchResult ->
                matchResult.groupValues[1].uppercase()
            }
            "$camelKey=$value"
        }
        // A null queryString keeps the bare path. Any non-null string, even an empty one, adds
        // '?'.
        val fullUrl = when {
            queryString != null -> "$baseUrl?$queryString"
            else -> baseUrl
        }
        
        try {
            val builder = HttpRequestBuilder()
            builder.url(fullUrl)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, publicKey)
            }
            builder.method = HttpMethod.Get
            val response: HttpResponse = HttpStatement(builder, httpClient()).execute()

            // Read the whole body as text
            val responseBody = response.body<String>()
            if (response.status.isSuccess()) {
                val notebooks = Json.decodeFromString<NotebookListResponse>(responseBody)
                
                // The body code must be 200 for onSuccess, even when the status is 2xx.
                if(notebooks.code != 200) {
                        callback.onError(Exception("Notebook Fetching failed"))
                    } else {
                        callback.onSuccess(notebooks)
                        }
                
            } else {
                // The non-2xx body is not decoded here, so an error body of any shape reaches
                // onError, carried as raw text in the message.
                callback.onError(Exception("HTTP request failed with status: $responseBody"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Searches the user's contacts by the given query
     */
    suspend fun searchContacts(
        query: String,
        callback: ResultCallback,
        publicKey: String
    ) {
        // Searches contacts with a GET to userprofile/searchcontacts. A 2xx reply is decoded as
        // APIUserContactsResponse and must carry code 200.
        val endPoint = "https://${baseUrl()}/api/v1/userprofile/searchcontacts"
        // The query text goes into the URL form-encoded.
        val additionalParams = "query=${URLEncoder.encode(query, StandardCharsets.UTF_8)}"
        // The URL always has exactly one query parameter. An empty query string still sends query=
        // with an empty value.
        val fullUrl = "$endPoint?$additionalParams"
        
        try {
            val builder = HttpRequestBuilder()
            builder.url(fullUrl)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, publicKey)
            }
            builder.method = HttpMethod.Get
            val response: HttpResponse = HttpStatement(builder, httpClient()).execute()

            // Read the whole body as text
            val responseBody = response.body<String>()
            
            if (response.status.isSuccess()) {
                val contactsResponse = Json.decodeFromString<APIUserContactsResponse>(responseBody)
                        
                if(contactsResponse.code != 200) {
                    callback.onError(Exception("Contacts Retrieving failed"))
                } else {
                    callback.onSuccess(contactsResponse)
                }
            } else {
                val errorResponse = Json.decodeFromString<DeleteResponse>(responseBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }



    /**
     * Downloads a cover thumbnail as bytes. On success, onSuccess receives the ByteArray itself,
     * not a decoded model.
     */
    suspend fun fetchCover(
        coverId: String,
        callback: ResultCallback,
        token: String,
        params: MutableMap<String, String>? = null
    ) {
        // size=m is fixed in the path. A size entry in params is appended as a second size
        // parameter rather than replacing this one.
        val apiPath = "https://${baseUrl()}/api/v1/covers/$coverId/thumbnail?size=m"

        val queryParams = params?.entries?.joinToString("&") { (key, value) ->
            "$key=$value"
        }
        // apiPath already carries a query, so extra parameters are joined with '&'
        val fullUrl = if (queryParams != null) "$apiPath&$queryParams" else apiPath


        try {
            val builder = HttpRequestBuilder()
            builder.url(fullUrl)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, httpClient()).execute()

            // The if is an expression. Its success branch yields the ByteArray, and the else
            // branch's return has type Nothing, so bytes is always set when onSuccess runs and
            // only 2xx replies get that far.
            val bytes = if (response.status.isSuccess()) {
                // the body is read as bytes on the IO dispatcher
                withContext(Dispatchers.IO) {
                    response.body<ByteArray>()
                }
            } else {
                callback.onError(Exception("cover fetching failed : $response"))
                return
            }

            callback.onSuccess(bytes)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    // gets the feature template
    suspend fun fetchFeatureTemplate(
        callback: ResultCallback,
        token: String
    ) {
        // Every query parameter is fixed in the string, so this call takes no filters from the
        // caller.
        val apiPath = "https://${baseUrl()}/api/v1/userprofile/accounts/payment" +
                "?action=get_feature_template" +
                "&include_expired_plans=false" +
                "&include_purchase_platform=false"

        // The try is used as an expression whose value is the response. Because the catch returns,
        // the second block always sees a real HttpResponse.
        val response = try {
            val builder = HttpRequestBuilder()
            builder.url(apiPath)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Get
            HttpStatement(builder, httpClient()).execute()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (response.status.isSuccess()) {
                val respJson = response.body<String>()
                val profile = Json.decodeFromString<UserProfile2>(respJson)
                // code is nullable in UserProfile2, so null is refused explicitly along with any
                // value other than 200.
                if (profile.code != null && profile.code == 200) {
                    callback.onSuccess(profile)
                } else {
                    callback.onError(Exception("Feature Template Retrieving failed"))
                }
            } else {
                val errorJson = response.body<String>()
                val errorResp = Json.decodeFromString<DeleteResponse>(errorJson)
                callback.onError(Exception("HTTP request failed with status: ${errorResp.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Fetches a shared notecard's share details and decodes a 2xx reply as SharedDetailsResponse.
     */
    suspend fun fetchSharedDetails(
        callback: ResultCallback,
        token: String,
        notecardId: String,
        params: Map<String, String?>?
    ) {

        // No validation for token, notecardId, or params
        val apiPath = "https://${baseUrl()}/api/v1/share/notecards/$notecardId/sharedetails"

        // A null map value becomes an empty value, so {lang=null} gives lang=. Values are not
        // encoded.
        val queryString = params?.entries?.joinToString("&") { (key, value) ->
            "$key=${value ?: ""}"
        }

        val fullUrl = if (queryString != null) {
            "$apiPath?$queryString"
        } else {
            apiPath
        }

        val response = try {
            val builder = HttpRequestBuilder()
            builder.url(fullUrl)
            builder.headers {
                append(HeaderNames.AUTHORIZATION, authToken())
                append(HeaderNames.CLIENT_ID, token)
            }
            builder.method = HttpMethod.Get
            HttpStatement(builder, httpClient()).execute()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (response.status.isSuccess()) {
                val json = response.body<String>()
                val shareTarget = Json.decodeFromString<SharedDetailsResponse>(json)

                // only codes listed as accepted count as a successful result
                if (shareTarget.code in HttpStatusCodes.successCodes) {
                    callback.onSuccess(shareTarget)
                } else {
                    // The decoded object's toString is put into the message so the refused code is
                    // visible.
                    callback.onError(Exception("SharedWithMe item Retrieving failed : $shareTarget"))
                }
            } else {
                val errorBody = response.body<String>()
                val errorResp = Json.decodeFromString<DeleteResponse>(errorBody)
                callback.onError(Exception("HTTP request failed with status: ${errorResp.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }


    /**
     * Retrieve the items shared with the authenticated user
     */
    suspend fun getSharedWithMe(
        callback: ResultCallback,
        authorization: String,
        queryParams: Map<String, String>? = null
    ) {
        // The shared-with-me list is decoded as NotecardListResponse. Query values are
        // form-encoded and keys are left as given.
        var url =
            "https://${baseUrl()}/api/v1/share/sharedwithme"

        // Add query parameters to URL if provided
        queryParams?.let { params ->
            val queryString = params.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8)}"
            }
            url += "?$queryString"
        }

        try {
            val response = httpClient().get(url) {
                headers {
                    // The user's token is sent on every call, and
                    // the caller's authorization string is passed through unchanged.
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, authorization)
                }
            }

            if (response.status.isSuccess()) {
                val body: String = response.body()

                val responseObj = Json.decodeFromString<NotecardListResponse>(body)

                if (responseObj.code != 200) {
                    callback.onError(Exception("Shared items Retrieving failed"))
                } else {
                    callback.onSuccess(responseObj)
                }
            } else {
                val body: String = response.body()

                // The error body has to parse as DeleteResponse. If it does not, the decode throws
                // and the catch below reports that exception instead of the status.
                val errorObj = Json.decodeFromString<DeleteResponse>(body)
                callback.onError(Exception("HTTP request failed with status: ${errorObj.message}"))
            }

        } catch (e: Exception) {
            // Network errors and decode errors all end up here, so callers learn of every failure
            // only through onError and never through a thrown exception.
            callback.onError(e)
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
        // Lists a notebook's private share recipients with a GET to the same path that the share
        // and unshare calls POST and DELETE. A 2xx reply is decoded as NotebookShareResponse.
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/share/private/users"

        // Add query parameters to URL if provided
        queryParams?.let { params ->
            val queryString = params.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8)}"
            }
            // This runs only for a non-null map. An empty map still appends a bare '?'.
            url += "?$queryString"
        }

        try {
            val response = httpClient().get(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, authorization)
                }
            }

            if (response.status.isSuccess()) {
                val body: String = response.body()

                val responseObj = Json.decodeFromString<NotebookShareResponse>(body)

                // The body code must be exactly 200. A 206 that the share calls accept is refused
                // here.
                if (responseObj.code != 200) {
                    callback.onError(Exception("Notebook share listing failed"))
                } else {
                    callback.onSuccess(responseObj)
                }
            } else {
                val body: String = response.body()

                val errorObj = Json.decodeFromString<DeleteResponse>(body)
                callback.onError(Exception("HTTP request failed with status: ${errorObj.message}"))
            }

        } catch (e: Exception) {
            callback.onError(e)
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
        // The notecard form of getNotebookShareUsers: the same encoding of query values, the same
        // decode, and the same rule that the body code must be 200.
        var url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId/share/private/users"

        // Add query parameters to URL if provided
        queryParams?.let { params ->
            val queryString = params.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8)}"
            }
            url += "?$queryString"
        }

        try {
            val response = httpClient().get(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, authorization)
                }
            }

            if (response.status.isSuccess()) {
                val body: String = response.body()

                val responseObj = Json.decodeFromString<NotebookShareResponse>(body)

                // A 2xx reply with any other body code goes to onError rather than onSuccess.
                if (responseObj.code != 200) {
                    callback.onError(Exception("Notecard shared users listing failed"))
                } else {
                    callback.onSuccess(responseObj)
                }
            } else {
                val body: String = response.body()

                val errorObj = Json.decodeFromString<DeleteResponse>(body)
                callback.onError(Exception("HTTP request failed with status: ${errorObj.message}"))
            }

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Saves a notecard's content (the note document, e.g. a checklist's ZNote XML) as it now stands. Written for
     * the checklist screen, after createNotecard/updateNotebook: reports the saved Notecard, or the failure.
     */
    suspend fun saveNotecard(
        notebookId: String,
        content: String,
        callback: ResultCallback,
        notecardId: String,
        serviceName: String
    ) {
        // Uses the same notecard path as the first createNotecard overload. Here there is no query
        // map, and the content is sent as a multipart content field.
        val url = "https://${baseUrl()}/api/v1/notebooks/$notebookId/notecards/$notecardId"
        try {
            val response: HttpResponse = httpClient().post(url) {
                headers {
                    append(HeaderNames.AUTHORIZATION, authToken())
                    append(HeaderNames.CLIENT_ID, serviceName)
                }
                // The content string is sent as given in one form field, so any escaping of the
                // note document is left to the caller.
                setBody(MultiPartFormDataContent(formData { append("content", content) }))
            }
            val rawResponse: String = response.body()
            if (response.status.isSuccess()) {
                val json = Json.decodeFromString<Notecard>(rawResponse)
                // A 2xx reply with a code other than 200 is reported along with its raw body. The
                // return keeps onSuccess from also running.
                if (json.code != 200) {
                    callback.onError(Exception("Notecard saving failed: $rawResponse"))
                    return
                }
                callback.onSuccess(json)
            } else {
                val deleteResponse = Json.decodeFromString<DeleteResponse>(rawResponse)
                callback.onError(Exception("HTTP request failed with status: ${deleteResponse.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
