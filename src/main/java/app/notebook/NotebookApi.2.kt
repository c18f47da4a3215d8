@file:OptIn(ExperimentalStdlibApi::class)

package app.notebook

import api.model.DeleteResponse
import api.model.NotebookListResponse
import api.model.NotebookShareResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each method reports its outcome through the callback instead of a return value, so callers must
 * not expect a result from the call itself.
 */
class NotebookApi : BaseApiClient() {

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
        var url = "https://${host()}/api/v1/notebooks/$notebookId/notecards/$notecardId"
        // With params {"a" to "1", "b" to "2"} the URL ends in "?a=1&b=2". An empty map still
        // gives a non-null empty string, so a bare "?" is appended.
        val query = params?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        if (query != null) url += "?$query"

        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, url)
            yk.e_2.a(builder) { headers: dl.m_2 ->
                headers.f(dl.p_2.a.e(), apiKey())
                headers.f(dl.p_2.a.l(), token)
            }
            builder.m(dl.u_2.b.b())
            val response = al.g_2(builder, client).c()

            // On this branch the body is never read. The error text carries the response object's
            // string form.
            if (!dl.x_2.b(response.g())) {
                callback.onError(Exception("Retrieving notecard failed : $response"))
                return
            }
            // The body is passed to onSuccess as a raw String, unlike the other methods, which
            // decode it first.
            val stringType = typeOf<String>()
            val responseBody =
                response.b().a(kl.b_2.b(stringType.javaType, String::class, stringType)) as String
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
        var url = "https://${host()}/api/v1/search/notebooks"
        val query = params?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        if (query != null) url += "?$query"

        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, url)
            yk.e_2.a(builder) { headers: dl.m_2 ->
                headers.f(dl.p_2.a.e(), apiKey())
                headers.f(dl.p_2.a.l(), token)
            }
            builder.m(dl.u_2.b.b())
            val response = al.g_2(builder, client).c()

            // The body is read before the status check so that both branches can decode it.
            val stringType = typeOf<String>()
            val responseBody =
                response.b().a(kl.b_2.b(stringType.javaType, String::class, stringType)) as String

            if (dl.x_2.b(response.g())) {
                val json = cn.a_2.d
                val notebookListResponse =
                    json.b(xm.k_2.b(json.a(), typeOf<NotebookListResponse>()), responseBody) as NotebookListResponse
                // The status check can pass while the decoded body still carries a failing code.
                // Only 200 counts as success here.
                if(notebookListResponse.code() != 200){
                    callback.onError(Exception("Notebook Fetching failed"))
                    return
                }
                callback.onSuccess(notebookListResponse)
            } else {
                // Error bodies are decoded as DeleteResponse. Any exception while decoding reaches
                // the catch below and replaces the status message.
                val json = cn.a_2.d
                val errorResponse =
                    json.b(xm.k_2.b(json.a(), typeOf<DeleteResponse>()), responseBody) as DeleteResponse
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.status()}"))
            }
        } catch(e: Exception){
            // Every exception raised here, including ones from decoding, is passed to onError.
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
        var url = "https://${host()}/api/v1/notebooks/$notebookId/share/private/users"
        val query = params?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        if (query != null) url += "?$query"

        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, url)
            yk.e_2.a(builder) { headers: dl.m_2 ->
                headers.f(dl.p_2.a.e(), apiKey())
                headers.f(dl.p_2.a.l(), token)
            }
            // The address goes in the request body under the "email" field, not in the URL.
            builder.i(zk.g_2(zk.d_2.a { form -> form.append("email", userEmail) }))
            builder.j(null)
            builder.m(dl.u_2.b.d())
            val response = al.g_2(builder, client).c()

            val stringType = typeOf<String>()
            val responseBody =
                response.b().a(kl.b_2.b(stringType.javaType, String::class, stringType)) as String

            if (dl.x_2.b(response.g())) {
                val json = cn.a_2.d
                val notebookShareResponse =
                    json.b(xm.k_2.b(json.a(), typeOf<NotebookShareResponse>()), responseBody) as NotebookShareResponse

                // Codes outside the success set are still accepted when they are 206
                if (
                    HttpCodes.successCodes()
                        .contains(notebookShareResponse.code())
                    || notebookShareResponse.code() == 206
                ) {
                    callback.onSuccess(notebookShareResponse)
                } else {
                    callback.onError(Exception("Notebook sharing failed"))
                }
            } else {
                // The failing body is decoded as DeleteResponse, as in searchNotebooks.
                val json = cn.a_2.d
                val errorResponse =
                    json.b(xm.k_2.b(json.a(), typeOf<DeleteResponse>()), responseBody) as DeleteResponse
                callback.onError(Exception("HTTP request failed with status: ${errorResponse.status()}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
