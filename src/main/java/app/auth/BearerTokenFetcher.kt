/*
 * Obtains a device token over the network. fetchDeviceToken builds a JSON body holding the app
 * version id and aaid. fetchBearerToken wraps that body with createJwtRequestBody and sends it,
 * along with the map id and apid, through a Retrofit service call that blocks until it finishes.
 * Both success and error bodies come back wrapped in the same response type, and anything thrown
 * becomes a fixed fallback value.
 */
package app.auth

import android.content.Context
import app.sync.createJwtRequestBody
import app.sync.getAaid
import app.sync.getApid
import app.sync.getAppVersionId
import app.sync.getMapId
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit

class BearerTokenFetcher(
    private val context: Context,
    private val retrofit: Retrofit
) {

    /**
     * Uses execute(), so the request runs synchronously on the caller's thread; callers must
     * already be off the main thread, as fetchDeviceToken is by switching to Dispatchers.IO.
     */
    fun fetchBearerToken(requestBody: JSONObject): AppticsResponse {

        return try {
            val service: AppticsService = retrofit.create(AppticsService::class.java)
            val call: retrofit2.Call<ResponseBody> = service.getBearerToken(
                getMapId(context),
                getApid(context),
                context.createJwtRequestBody(requestBody.toString()))
            val response: retrofit2.Response<ResponseBody> = call.execute()
            if (response.isSuccessful) {
                AppticsResponse(response.body()?.string())
            } else {
                AppticsResponse(response.errorBody()?.string())
            }
        } catch (e: Throwable) {
            // Catching Throwable sends network, parsing and even Error failures to this one
            // fallback instead of letting them propagate.
            AppticsResponse.e.a()
        }
    }

    suspend fun fetchDeviceToken(): String? = withContext(Dispatchers.IO){
        val requestBody = JSONObject().apply {
            this.put("appversionid", context.getAppVersionId())
            this.put("aaid", context.getAaid())
        }
        val response = fetchBearerToken(requestBody)
        if (response.c()){
            // optString returns an empty string rather than null when "token" is absent; the
            // repository then treats an empty result as no token.
            return@withContext response.a().optString("token")
        }
        return@withContext null

    }
}
