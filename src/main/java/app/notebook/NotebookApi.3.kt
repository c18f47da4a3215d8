package app.notebook

import api.model.DeleteResponse
import api.model.NotebookShareResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// The calls that share a notecard, read a shared notecard and remove a notebook share.
// Each one sends a request with the client and token headers, checks the response,
// and reports the outcome to a callback.
@OptIn(ExperimentalStdlibApi::class)
class NotebookApi : BaseApiClient() {
    suspend fun shareNotecard(id: String, notecardId: String, shareRequestContent: String, callback: ResultCallback, token: String, queryParams: Map<String, String>? = null) {
        // An empty map gives an empty string, not null, so the URL then ends with a bare "?".
        val queryString = queryParams?.entries?.joinToString("&") { "${it.key}=${it.value}" }
        val url:String
        if (queryString!=null){
            url = "https://${host()}/api/v1/notebooks/${id}/notecards/${notecardId}/share/private/users?${queryString}"
        }else{
            url = "https://${host()}/api/v1/notebooks/${id}/notecards/${notecardId}/share/private/users"
        }

        // Declared outside the try so the second block can read it; the early return below keeps
        // it from being read unassigned.
        val response: al.c_2
        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, url)
            yk.e_2.a(builder) {
                f(dl.p_2.e(), defaultHeaderValue())
                f(dl.p_2.l(), token)
            }
            // Multipart form body carrying the share content
            builder.i(zk.g_2(zk.d_2.a { append("email_ids", shareRequestContent) }))
            builder.j(null)
            builder.m(dl.u_2.d())
            response = al.g_2(builder, client).c()
        } catch (e: Exception) {
            // Request failures end here, and the return stops the response handling from running.
            callback.onFailure(e)
            return
        }

        try {
            if (dl.x_2.b(response.g())) {
                val type = typeOf<String>()
                val responseBody = response.b().a(kl.b_2.b(type.javaType, String::class, type)) as String
                val json = cn.a_2.d
                val jsonData = json.b(xm.k_2.b(json.a(), typeOf<NotebookShareResponse>()), responseBody) as NotebookShareResponse
                // The body carries its own status code, checked even after the HTTP status passed;
                // 206 counts as success alongside the shared success codes.
                if (jsonData.statusCode() !in HttpStatusCodes.successCodes() && jsonData.statusCode() != 206) {
                    callback.onFailure(Exception("Notecard sharing failed"))
                }else{
                    callback.onSuccess(jsonData)
                }
            } else {
                val type = typeOf<String>()
                val responseBody = response.b().a(kl.b_2.b(type.javaType, String::class, type)) as String
                val json = cn.a_2.d
                // Error bodies are read as DeleteResponse; a body that does not decode throws, and
                // the catch below reports that exception instead.
                val errorResponse = json.b(xm.k_2.b(json.a(), typeOf<DeleteResponse>()), responseBody) as DeleteResponse
                callback.onFailure(Exception("HTTP request failed with status: ${errorResponse.status()}"))
            }
        } catch (e: Exception) {
            // An exception thrown inside callback.onSuccess also lands here, so the callback can
            // receive both onSuccess and onFailure.
            callback.onFailure(e)
        }
    }

    suspend fun getSharedNotecard(notecardId: String, callback: ResultCallback, token: String,queryParams: Map<String, String>? = null) {
        val queryString = queryParams?.entries?.joinToString(separator = "&") { "${it.key}=${it.value}" }
        val url: String = if (queryString!=null){
            "https://${host()}/api/v1/share/notecards/$notecardId?$queryString"
        }else{
            "https://${host()}/api/v1/share/notecards/$notecardId"
        }
        val response: al.c_2
        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, url)
            yk.e_2.a(builder) {
                f(dl.p_2.e(), defaultHeaderValue())
                f(dl.p_2.l(), token)
            }
            builder.m(dl.u_2.b())
            response = al.g_2(builder, client).c()
        } catch (e: Exception) {
            callback.onFailure(e)
            return
        }

        try {
            if (dl.x_2.b(response.g())) {
                val type = typeOf<String>()
                val responseBody = response.b().a(kl.b_2.b(type.javaType, String::class, type)) as String
                // The body is handed on as a raw string, without decoding.
                callback.onSuccess(responseBody)
            } else {
                // The message embeds the response object itself, not its body.
                callback.onFailure(Exception("Retrieving notecard failed : ${response}"))
            }
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    suspend fun unshareNotebook(id:String,ids:String,token: String,callback: ResultCallback) {
        val url = "https://${host()}/api/v1/notebooks/$id/share/private/users?email_ids=${ids}"
        val response: al.c_2
        try {
            val client = httpClient()
            val builder = yk.c_2()
            yk.e_2.b(builder, url)
            yk.e_2.a(builder) {
                f(dl.p_2.e(), defaultHeaderValue())
                f(dl.p_2.l(), token)
            }
            builder.m(dl.u_2.a())
            response = al.g_2(builder, client).c()
        } catch (e: Exception) {
            callback.onFailure(e)
            return
        }

        try {
            if (dl.x_2.b(response.g())) {
                val type = typeOf<String>()
                val responseBody = response.b().a(kl.b_2.b(type.javaType, String::class, type)) as String
                val json = cn.a_2.d
                val jsonData = json.b(xm.k_2.b(json.a(), typeOf<NotebookShareResponse>()), responseBody) as NotebookShareResponse
                // Stricter than shareNotecard: only a body status of exactly 200 counts, not the
                // other success codes or 206.
                if (jsonData.statusCode() == 200) {
                    callback.onSuccess(jsonData)
                } else {
                    callback.onFailure(Exception("Notebook unSharing failed"))
                }
            } else {
                val type = typeOf<String>()
                val responseBody = response.b().a(kl.b_2.b(type.javaType, String::class, type)) as String
                val json = cn.a_2.d
                val errorResponse = json.b(xm.k_2.b(json.a(), typeOf<DeleteResponse>()), responseBody) as DeleteResponse
                callback.onFailure(Exception("HTTP request failed with status: ${errorResponse.status()}"))
            }
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }
}
