package com.zoho.apptics.core.network

import android.content.Context
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.getSharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Talks to the analytics/feedback server. Its address is the setting "server_url" of the
 * preference file "zennonix_core" (default: the stand-in server of stubs/zennonixserver on this
 * machine).
 */
class AppticsNetwork(
    private val context: Context,
    private val client: OkHttpClient = OkHttpClient()
) {

    /** The same server, with calls that give up after [seconds]. */
    fun withCallTimeout(seconds: Long) = AppticsNetwork(context, client.newBuilder().callTimeout(seconds, TimeUnit.SECONDS).build())

    val zennonixService: AppticsService by lazy {
        Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(AppticsService::class.java)
    }

    suspend fun callWith(request: Request): AppticsResponse = withContext(Dispatchers.IO) {
        try { client.newCall(request).execute() } catch (e: java.net.UnknownHostException) {
            return@withContext AppticsResponse(false, AppticsResponse.StatusCodes.UNKNOWN_HOST, JSONObject())
        }.use { response ->
            val body = response.body?.string().orEmpty()
            val json = if (body.isBlank()) JSONObject() else JSONObject(body)
            AppticsResponse(
                response.isSuccessful && json.optString("result", "success") == "success",
                response.code,
                json.optJSONObject("data") ?: JSONObject()
            )
        }
    }

    companion object {
        const val DEFAULT_URL = "http://localhost:8790/"
        /** Read on each request, so a changed setting takes effect at once. */
        val baseUrl: String
            get() = ZennonixCoreGraph.appContext.getSharedPref("zennonix_core")
                .getString("server_url", DEFAULT_URL) ?: DEFAULT_URL
    }
}
