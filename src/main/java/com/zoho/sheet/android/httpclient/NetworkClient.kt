package com.zoho.sheet.android.httpclient

import android.content.Context
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Written from its callers (OkHttpRequest, ReaderPanel, the web services): one OkHttpClient per
 * document id, each with its own SimpleCookieJar, and a default client for requests with no id.
 */
object NetworkClient {
    private val clients = ConcurrentHashMap<String, OkHttpClient>()
    private var defaultClient: OkHttpClient? = null

    private fun newClient(): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(SimpleCookieJar())
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    @Synchronized
    fun getDefaultHttpClient(context: Context): OkHttpClient? {
        if (defaultClient == null) defaultClient = newClient()
        return defaultClient
    }

    @JvmStatic
    fun getOkHttpClient(context: Context, rid: String?): OkHttpClient? {
        if (rid == null) return getDefaultHttpClient(context)
        return clients.getOrPut(rid) { newClient() }
    }

    @JvmStatic
    fun removeOkhttpClient(rid: String) {
        clients.remove(rid)
    }

    @JvmStatic
    fun clearCookies(rid: String) {
        (clients[rid]?.cookieJar as? SimpleCookieJar)?.clearCookies()
        CustomCookieJar.clearCookies(rid)
    }
}
