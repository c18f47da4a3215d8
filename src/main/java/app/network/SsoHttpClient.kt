/*
 * Sends synchronous HTTP POSTs through OkHttp and queues Volley requests, adding a shared set of
 * default headers built around a User-agent string. getInstance creates the single instance and
 * rebuilds the companion's defaultHeaders on each call that has a context. mergeDefaultHeaders
 * reads those defaults when a request is sent, so defaults are added only after getInstance has
 * run with a non-null context. postForm and postEmpty build a form body and go through
 * sendRequest, which reports failures in an AuthResult. enqueueRequest hands work to the Volley
 * queue, which answers through the given listeners.
 */
package app.network

import android.content.Context
import android.os.Build
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.v_2
import com.zoho.accounts.zohoaccounts.z_2
import httpstack.AccountStore
import httpstack.Aggregate
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import javax.net.ssl.SSLException
import kotlin.jvm.JvmStatic
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject

/** OkHttp and Volley client that adds the shared default headers to each request. */
class SsoHttpClient(context: Context?) {

    private var mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    private var client: OkHttpClient? = null
    /**
     * Null when the constructor got a null context, and then enqueueRequest adds nothing to any
     * queue.
     */
    private var volleyQueue: com.android.volley.RequestQueue? = null

    init {
        client = createClient()
        val httpStack = try {
            Aggregate()
        } catch (e: Exception) {
            Aggregate().also { z_2.d("Cannot create custom socket factory") }
        }
        context?.let {
            volleyQueue = AccountStore.newRequestQueue(it, httpStack)
        }
    }

    /**
     * OkHttp follows redirect responses itself, including switches between http and https, instead
     * of returning them to the caller.
     */
    private fun createClient(): OkHttpClient? {
        // The interceptor is configured but never added to the client.
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }
        val builder = OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
        return configureBuilder(builder)?.build()
    }

    private fun configureBuilder(builder: OkHttpClient.Builder?): OkHttpClient.Builder? = builder

    /**
     * Copies every default onto the caller's map in place, overwriting any caller header with the
     * same name, and returns that map. A null map gets a fresh copy of the defaults. Before any
     * defaults exist, the argument comes back unchanged, possibly null.
     */
    private fun mergeDefaultHeaders(headers: MutableMap<String?, String?>?): MutableMap<String?, String?>? {
        val defaults = defaultHeaders ?: return headers
        return if (headers != null) {
            headers.putAll(defaults)
            headers
        } else {
            HashMap(defaults)
        }
    }

    /**
     * Runs on the calling thread. Header, network, TLS and JSON failures come back as a failed
     * AuthResult with an error code, trace and exception. The HTTP status is not checked, so any
     * body that parses as a JSON object counts as success.
     */
    private fun sendRequest(
        url: String,
        body: RequestBody,
        headers: MutableMap<String?, String?>?,
    ): AuthResult {
        val h = mergeDefaultHeaders(headers)
        val requestHeaders = Headers.Builder()
        val result = AuthResult()
        if (h != null) {
            try {
                // A null key or value throws here and is reported as general_error before any
                // network call.
                for ((key, value) in h) requestHeaders.add(key!!, value!!)
            } catch (exception: Exception) {
                result.setSuccess(false)
                val generalError = IAMErrorCodes.general_error
                generalError.setTrace(Exception(exception.localizedMessage))
                result.setErrorCode(generalError)
                result.setException(exception)
                return result
            }
        }
        val request = Request.Builder()
            .url(url)
            .headers(requestHeaders.build())
            .post(body)
            .build()
        try {
            val response = client?.newCall(request)?.execute()
            val jsonString = response?.body!!.string()
            val jsonobject = JSONObject(jsonString)
            result.run {
                setHeaders(response!!.headers)
                setSuccess(true)
                setJson(jsonobject)
                setErrorCode(IAMErrorCodes.OK)
            }
        } catch (failure: SSLException) {
            result.setSuccess(false)
            result.setException(failure)
            val sslError = IAMErrorCodes.SSL_ERROR
            sslError.setTrace(failure)
            result.setErrorCode(sslError)
        } catch (exception: Exception) {
            result.setSuccess(false)
            val networkError = IAMErrorCodes.NETWORK_ERROR
            networkError.setTrace(exception)
            result.setErrorCode(networkError)
            result.setException(exception)
        }
        return result
    }

    /**
     * Defaults are merged when the request is queued, so a later getInstance call does not change
     * the headers of a request already in the queue.
     */
    fun enqueueRequest(
        url: String?,
        params: HashMap<String?, String?>?,
        requestheaders: MutableMap<String?, String?>?,
        successListener: DashboardsListAdapter,
        errorListener: com.android.volley.Response.ErrorListener,
    ) {
        val requestHeaders = mergeDefaultHeaders(requestheaders)
        volleyQueue?.add(
            CallbackRequest(
                0,
                url,
                params,
                requestHeaders,
                errorListener,
                successListener,
            ),
        )
    }

    /**
     * Each entry becomes one form field. A null key, null value or null url throws here, outside
     * sendRequest's error handling.
     */
    fun postForm(
        url: String?,
        params: HashMap<String?, String?>?,
        requestheaders: MutableMap<String?, String?>?,
    ): AuthResult {
        val body = FormBody.Builder().apply {
            params?.entries?.forEach { add(it.key!!, it.value!!) }
        }.build()
        return sendRequest(url!!, body, requestheaders)
    }

    fun postEmpty(
        url: String?,
        requestheaders: MutableMap<String?, String?>?,
    ): AuthResult {
        val body = FormBody.Builder().build()
        return sendRequest(url!!, body, requestheaders)
    }

    companion object {

        var instance: SsoHttpClient? = null

        /**
         * Null until getInstance has run with a context; each such call replaces it with a new
         * map.
         */
        private var defaultHeaders: HashMap<String?, String?>? = null

        /**
         * The context is used to build the instance only on the first call, so a first call with
         * null leaves that instance without a Volley queue. Every later call with a context
         * rebuilds the defaults, so user and locale changes reach the next request.
         */
        @JvmStatic
        fun getInstance(context: Context?): SsoHttpClient? {
            if (instance == null) {
                instance = SsoHttpClient(context)
            }
            context?.let { context ->
                defaultHeaders = HashMap<String?, String?>().apply {
                    val packageName = context.packageName
                    var versionCode: String? = null
                    var versionName: String? = null
                    // Afterwards versionName holds "code(name)" and versionCode holds the locale tag.
                    try {
                        // If the package lookup throws, both values stay null and print as "null"
                        // in the User-agent.
                        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                        versionCode = packageInfo.versionCode.toString() + ""
                        versionName = packageInfo.versionName
                        versionName = "$versionCode($versionName)"
                        versionCode =
                            Locale.getDefault().language + "-" + Locale.getDefault().country
                    } catch (e: Exception) {
                    }
                    // When this returns null the user part is NONE; otherwise it reads, for
                    // example, SSO/7 or GUEST/7.
                    val userData = v_2.f.e(context).h()
                    val userInfo =
                        userData?.let { (if (it.isSSOAccount) "SSO" else "GUEST") + "/" + it.zuid }
                            ?: "NONE"
                    var encodedManufacturer = ""
                    var encodedModel = ""
                    try {
                        encodedManufacturer = URLEncoder.encode(Build.MANUFACTURER, "UTF-8")
                        encodedModel = URLEncoder.encode(Build.MODEL, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                    }
                    // Example: maker Maker, model A 1, SDK 33, code 42, name 1.2, locale en-US,
                    // package pkg.app and SSO user 7 give "ZSSOkit/ (Maker; A+1; Android 33;
                    // en-US) pkg.app/42(1.2) (SSO/7)".
                    put("User-agent", String.format(
                        "ZSSOkit/%s (%s; %s; Android %s; %s) %s/%s (%s)",
                        "",
                        encodedManufacturer,
                        encodedModel,
                        Build.VERSION.SDK_INT,
                        versionCode,
                        packageName,
                        versionName,
                        userInfo
                    ))
                }
            }
            return instance
        }
    }
}
