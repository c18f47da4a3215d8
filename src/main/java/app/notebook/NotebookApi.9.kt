package app.notebook

import al.g_2
import dl.m_2
import dl.p_2
import dl.u_2
import dl.x_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import api.model.DeleteResponse
import model.SharedDetailsResponse
import api.model.UserProfile2
import nm.d1_2
import nm.i_2
import xm.k_2

@OptIn(ExperimentalStdlibApi::class)
class NotebookApi : BaseApiClient() {

    /**
     * Reports through the callback instead of throwing. onSuccess gets the thumbnail bytes;
     * onError gets a non-success status or any exception, including one thrown from onSuccess
     * itself.
     */
    suspend fun fetchCover(
        coverId: String,
        callback: ResultCallback,
        token: String,
        params: MutableMap<String, String>?
    ) {
        val apiPath = "https://${baseUrl()}/api/v1/covers/$coverId/thumbnail?size=m"

        // A null map adds nothing, but an empty map joins to an empty string, so the URL then ends
        // in a trailing '&'. Keys and values are inserted as given.
        val queryParams = params?.entries?.joinToString("&") { (key, value) ->
            "$key=$value"
        }
        // apiPath already carries a query, so extra parameters are joined with '&'
        val fullUrl = if (queryParams != null) "$apiPath&$queryParams" else apiPath


        try {
            val builder = yk.c_2()
            yk.e_2.b(builder, fullUrl)
            yk.e_2.a(builder) { headers: m_2 ->
                headers.f(p_2.a.e(), appKey())
                headers.f(p_2.a.l(), token)
            }
            builder.m(u_2.b.b())
            val response = g_2(builder, client()).c()

            val bytes = if (x_2.b(response.g())) {
                // the body is read as bytes in the coroutine context given by d1_2
                i_2.g(d1_2.a()) {
                    val bodyType = typeOf<ByteArray>()
                    response.b().a(kl.b_2.b(bodyType.javaType, ByteArray::class, bodyType)) as ByteArray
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
        val apiPath = "https://${baseUrl()}/api/v1/userprofile/accounts/payment" +
                "?action=get_feature_template" +
                "&include_expired_plans=false" +
                "&include_purchase_platform=false"

        // Request failures are reported here and end the call, so the parsing below only runs with
        // a response in hand. Failures while reading or decoding the body go to the second catch.
        val response = try {
            val builder = yk.c_2()
            yk.e_2.b(builder, apiPath)
            yk.e_2.a(builder) { headers: m_2 ->
                headers.f(p_2.a.e(), appKey())
                headers.f(p_2.a.l(), token)
            }
            builder.m(u_2.b.b())
            g_2(builder, client()).c()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (x_2.b(response.g())) {
                val bodyType = typeOf<String>()
                val respJson = response.b().a(kl.b_2.b(bodyType.javaType, String::class, bodyType)) as String
                val jsonFormat = cn.a_2.d
                val profile = jsonFormat.b(k_2.b(jsonFormat.a(), typeOf<UserProfile2>()), respJson) as UserProfile2
                // A success HTTP status is not enough: the decoded body must also carry code 200.
                if (profile.code != null && profile.code == 200) {
                    callback.onSuccess(profile)
                } else {
                    callback.onError(Exception("Feature Template Retrieving failed"))
                }
            } else {
                // Error bodies are decoded as DeleteResponse only to read its message. If that
                // decoding fails, the catch below reports its exception instead.
                val bodyType = typeOf<String>()
                val errorJson = response.b().a(kl.b_2.b(bodyType.javaType, String::class, bodyType)) as String
                val jsonFormat = cn.a_2.d
                val errorResp = jsonFormat.b(k_2.b(jsonFormat.a(), typeOf<DeleteResponse>()), errorJson) as DeleteResponse
                callback.onError(Exception("HTTP request failed with status: ${errorResp.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    suspend fun fetchSharedDetails(
        callback: ResultCallback,
        token: String,
        notecardId: String,
        params: Map<String, String?>?
    ) {

        // No validation for token, notecardId, or params
        val apiPath = "https://${baseUrl()}/api/v1/share/notecards/$notecardId/sharedetails"

        // Null values are sent as empty, e.g. {"page" to null} gives "page=". An empty map yields
        // "", not null, so the URL then ends in a bare '?'.
        val queryString = params?.entries?.joinToString("&") { (key, value) ->
            "$key=${value ?: ""}"
        }

        val fullUrl = if (queryString != null) {
            "$apiPath?$queryString"
        } else {
            apiPath
        }

        // Request failures are reported here and end the call, as in fetchFeatureTemplate.
        val response = try {
            val builder = yk.c_2()
            yk.e_2.b(builder, fullUrl)
            yk.e_2.a(builder) { headers: m_2 ->
                headers.f(p_2.a.e(), appKey())
                headers.f(p_2.a.l(), token)
            }
            builder.m(u_2.b.b())
            g_2(builder, client()).c()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }

        try {
            if (x_2.b(response.g())) {
                val bodyType = typeOf<String>()
                val json = response.b().a(kl.b_2.b(bodyType.javaType, String::class, bodyType)) as String
                val jsonFormat = cn.a_2.d
                val shareTarget = jsonFormat.b(
                    k_2.b(jsonFormat.a(), typeOf<SharedDetailsResponse>()),
                    json
                ) as SharedDetailsResponse

                // only codes listed as accepted count as a successful result
                if (shareTarget.code in HttpStatusCodes.successCodes) {
                    callback.onSuccess(shareTarget)
                } else {
                    callback.onError(Exception("SharedWithMe item Retrieving failed : $shareTarget"))
                }
            } else {
                val bodyType = typeOf<String>()
                val errorBody = response.b().a(kl.b_2.b(bodyType.javaType, String::class, bodyType)) as String
                val jsonFormat = cn.a_2.d
                val errorResp = jsonFormat.b(k_2.b(jsonFormat.a(), typeOf<DeleteResponse>()), errorBody) as DeleteResponse
                callback.onError(Exception("HTTP request failed with status: ${errorResp.message}"))
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
