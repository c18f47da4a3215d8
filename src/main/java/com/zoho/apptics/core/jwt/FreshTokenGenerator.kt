/*
 * Requests a fresh token from the server and returns it as a string. fetchToken builds a JSON body
 * holding the app version id and the aaid. callFetchTokenApi turns that body into an encoded
 * payload and sends it, with the map and ap ids, as a bearer-token request through the injected
 * network. The token is then read from the response data. Any failure along the way becomes an API
 * failure response, so fetchToken returns null instead of throwing.
 */
package com.zoho.apptics.core.jwt

import android.content.Context
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getApId
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FreshTokenGenerator(private val context: Context, private val featureFlag: FeatureFlags, private val zennonixNetwork: AppticsNetwork) {


    /**
     * Catching Throwable covers reading the ids, encoding the payload and the network call itself,
     * so none of these can escape to the caller.
     */
    private suspend fun callFetchTokenApi(requestBody: JSONObject): AppticsResponse {
        val response = try {
            val mapId = context.getMapId()
            val apId = context.getApId()
            val requestBodyString = requestBody.toString()
            // The first parameter keeps its default value
            zennonixNetwork.callWith(request = AppticsHttpService.getBearerToken(mapId,
                apId,
                context.getJwtEncodedPayloadString(requestBodyString))
            )
        } catch (exception: Throwable) {
            null
        }
        // A null from callWith and a caught throwable both become apiFailureResponse, so the
        // return value is never null.
        return response ?: AppticsResponse.apiFailureResponse()
    }

    suspend fun fetchToken(): String? = withContext(Dispatchers.Default) {
        val tokenRequestBody = JSONObject().apply {
            put("appversionid", context.getAppVersionId())
            put("aaid", context.getAaId())
        }
        val response = callFetchTokenApi(tokenRequestBody)
        // optString gives an empty string when a successful response has no "token" key, so
        // callers can get "" as well as null.
        if(response.isSuccess()) response.dataJson.optString("token") else null
    }

}
