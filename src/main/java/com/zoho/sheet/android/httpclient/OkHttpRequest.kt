/*
 * Sends one HTTP request through OkHttp and reports the outcome to listeners registered by numeric
 * type. The caller sets the method, URL and form or JSON parameters, registers listeners, and then
 * calls send; send picks a client keyed by document id and either fetches an auth token first or
 * builds the request without one. The request is then run with a blocking execute or enqueued with
 * a callback. Every non-success status goes through handleError, which retries 408 and 999
 * responses, escalates repeated 999s by clearing cookies and then reopening the document, and
 * records the last listener type fired in statusValue.
 */
package com.zoho.sheet.android.httpclient

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.httpclient.Request.*
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.base.IAMErrorEvent
import com.zoho.sheet.android.reader.base.ReOpenDocEvent
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * One instance holds one request's configuration, its built okhttp3 Request and Call, and its
 * result buffers. Retries reuse the same instance, so the headers, counters and flags below carry
 * over from one attempt to the next.
 */
class OkHttpRequest<X> : Request<X> {
    private var method: MethodType? = null
    private var urlstring: String? = null
    private var async = false
    var params: Map<String, String>? = null
    private var cookie: String? = null
    private var oauthId: String? = null
    /**
     * This is the number of extra attempts allowed for a 408 or 999 response before they are
     * reported as errors; setMaxRetry changes it.
     */
    private var max_retry = 3
    /**
     * Counts retries made for 408 and 999 responses; retry() resets it to 0.
     */
    private var requestCounter = 0
    var jsonParams: JSONObject? = null
    private var client: OkHttpClient? = null
    private var request: okhttp3.Request? = null
    var customPropertyObj: X? = null
    private var onBeforeSendListener: OnBeforeSendListener? = null
    private var onProcessListener: OnProcessListener? = null
    private var onCompleteListener: OnCompleteListener? = null
    private var onCompleteRawResponseListener: OnCompleteRawResponseListener? = null
    private var onErrorListener: OnErrorListener? = null
    private var onServerErrorListener: OnServerErrorListener? = null
    private var onDisconnectListener: OnDisconnectListener? = null
    private var onAfterCompleteListener: OnAfterCompleteListener? = null
    private var onTimeoutListener: OnTimeoutListener? = null
    private var exceptionCallback: ExceptionCallback? = null
    private var errorMessageListener: ErrorMessageListener? = null
    private var errorResponseListener: ErrorResponseListener? = null
    /**
     * Only the asynchronous callback records this, so after a synchronous send getStatusCode still
     * returns its previous value, initially 0.
     */
    private var statusCode = 0
    /**
     * Holds the type number of the last listener invoked, using the same numbering as setListener:
     * 1 for process, 2 for complete, 6 for error, 9 for exception, 10 for error message, and so
     * on.
     */
    var statusValue = 0
    var exceptionObj: Exception? = null
    /**
     * Holds the success body. setErrorBuffer and setResponseBuffer clear these buffers and refill
     * them, so each keeps only the latest message.
     */
    var responseBuffer = StringBuffer()
    var errorBuffer = StringBuffer()
    /**
     * Headers queued by addHeader and the header helpers; the token path also writes Authorization
     * here. The map is not cleared between sends, so entries persist into retries.
     */
    private var headermap = kotlin.collections.HashMap<String, String>()
    /**
     * These two flags mark the escalation stages for repeated 999 responses: first the cookies are
     * cleared and the request retried, then the document is reopened or the failure is declared
     * final.
     */
    var cookieCleared: Boolean = false
    var maxFailureReached: Boolean = false

    /**
     * Callback passed to the token fetch in buildRequest. The request is built and sent only after
     * a token arrives, so for signed-in users both steps happen inside onTokenFetchComplete.
     */
    private val authenticatedRequestBuilder = object : IAMTokenFetchCallback() {
        override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
            super.onTokenFetchComplete(iamToken, expiresIn)

            // Requests to an external publish URL are never given the Authorization header.
            val isExternalPublish: Boolean = checkForExternalPublish(urlstring)
            val token = super.token
            if (this@OkHttpRequest.method == MethodType.GET) {

                val httpUrl = Util.getHttpUrl(urlstring, params)
                val builder = okhttp3.Request.Builder()
                if (skipCache) {
                    builder.cacheControl(CacheControl.Builder().noCache().build())
                }
                builder.url(httpUrl)
                // The token goes into headermap rather than straight onto the builder, so a later
                // token fetch for a retry overwrites it instead of adding a second Authorization
                // entry. When a cookie is set, the cookie is used for authentication instead.
                if (cookie == null && !isExternalPublish) headermap.put("Authorization", OATUH_PREFIX + token)
                for (key in headermap.keys) {
                    builder.addHeader(key, headermap[key].toString())
                }
                // typeString, set through setType, becomes the Accept header when it is non-empty.
                if (!TextUtils.isEmpty(typeString)) {
                    builder.addHeader("Accept", typeString.toString())
                }
                if (!TextUtils.isEmpty(cookie)) {
                    builder.addHeader(COOKIE, cookie!!)
                }
                if (oauthId != null && !TextUtils.isEmpty(oauthId)) {
                    builder.addHeader("x-auth-id", oauthId!!)
                }
                // MDMHeader is read again on every build, so device header changes apply to the
                // next attempt.
                val deviceMDMHeader = MDMHeader
                deviceMDMHeader?.apply {
                    if (isNotEmpty()) {
                        for (key in keys) {
                            builder.addHeader(key, get(key).toString())
                        }
                    }
                }
                request = builder.build()

            } else if (this@OkHttpRequest.method == MethodType.POST || this@OkHttpRequest.method == MethodType.PATCH || this@OkHttpRequest.method == MethodType.DELETE) {
                val builder = okhttp3.Request.Builder()
                if (cookie == null && !isExternalPublish) headermap.put("Authorization", OATUH_PREFIX + token)
                for (key in headermap.keys) {
                    builder.addHeader(key, headermap[key].toString())
                }
                var body: RequestBody
                // A JSON body takes precedence over form params. When jsonParams is set, params
                // are ignored for POST, PATCH and DELETE; DELETE carries a body as well.
                if (jsonParams != null) {

                    body = RequestBody.create(JSON, jsonParams.toString())
                    ZSLogger.LOGD("OkHttpRequest", "onTokenFetchComplete json body" + jsonParams)
                    builder.url(urlstring.toString())
                    if (this@OkHttpRequest.method == MethodType.POST) {
                        builder.post(body)
                    } else if (this@OkHttpRequest.method == MethodType.PATCH) {
                        builder.patch(body)
                    } else if (this@OkHttpRequest.method == MethodType.DELETE) {
                        builder.delete(body)
                    }
                } else {
                    ZSLogger.LOGD("OkHttpRequest", "onTokenFetchComplete formbody")
                    body = Util.getFormBody(params)
                    builder.url(urlstring.toString())
                    if (this@OkHttpRequest.method == MethodType.POST) {
                        builder.post(body)
                    } else if (this@OkHttpRequest.method == MethodType.PATCH) {
                        builder.patch(body)
                    } else if (this@OkHttpRequest.method == MethodType.DELETE) {
                        builder.delete(body)
                    }
                }

                if (!TextUtils.isEmpty(typeString)) {
                    builder.addHeader("Accept", typeString.toString())
                }
                if (skipCache) {
                    builder.cacheControl(CacheControl.Builder().noCache().build())
                }
                if (!TextUtils.isEmpty(cookie)) {
                    builder.addHeader(COOKIE, cookie!!)
                }
                if (oauthId != null && !TextUtils.isEmpty(oauthId)) {
                    builder.addHeader("x-auth-id", oauthId!!)
                }
                val deviceMDMHeader = MDMHeader
                deviceMDMHeader?.apply {
                    if (isNotEmpty()) {
                        for (key in keys) {
                            builder.addHeader(key, get(key).toString())
                        }
                    }
                }
                request = builder.build()
            }
            call = client!!.newCall(request!!)
            if (client == null) {
                log("Cannot Send request. Client is empty. You must set a client before sending.")
                return
            }
            // Any exception thrown while sending, including from the before-send and process
            // listeners, goes to exceptionCallback with statusValue 9. If no exceptionCallback is
            // registered, the exception is dropped and no other listener hears about it.
            try {
                if (this@OkHttpRequest.async) {
                    sendAsync()
                } else {
                    sendSync()
                }
            } catch (e: Exception) {
                if (exceptionCallback != null) {
                    statusValue = 9
                    exceptionObj = e
                    exceptionCallback!!.onException(e)
                }
            }
        }

        // A token failure never reaches this request's listeners. Instead it logs an analytics
        // event and posts an IAMErrorEvent on the main thread, so the UI can react to the sign-in
        // problem.
        override fun onTokenFetchFailed(iamErrorCodes: String?, iamErrorTrace: String?) {
            super.onTokenFetchFailed(iamErrorCodes, iamErrorTrace)
            Handler(Looper.getMainLooper()).post {
                var maps: HashMap<String, String> = HashMap();
                maps.put("error_message", iamErrorCodes ?: "error_code");
                maps.put("error_trace", iamErrorTrace ?: "");
                JanalyticsEventUtil.addEvent("IAM_Error", "OkhttpRequest", maps);
                val iamErrorEvent = IAMErrorEvent()
                iamErrorEvent.errorCode = iamErrorCodes
                UiChannel.postEvent(iamErrorEvent)
            }
        }
    }

    /**
     * OkHttp invokes this callback on its own dispatcher thread, not on the main thread, so every
     * listener fired from the asynchronous path runs off the UI thread.
     */
    var callback: Callback = object : Callback {
        // This is also reached when cancel() stops an enqueued call, so a cancellation shows up as
        // an exception with statusValue 9.
        override fun onFailure(call: Call, e: IOException) {
            log("Asynchronous callback failure")
            if (exceptionCallback != null) {
                statusValue = 9
                exceptionObj = e
                exceptionCallback!!.onException(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val statusCode = response.code
            setResponseStatusCode(statusCode)
            when (statusCode) {
                200, 201, 204 -> {
                    log("Triggering onCompleteRaw")
                    // A raw-response listener takes priority and receives the unread Response, in
                    // which case onComplete is skipped. The response is closed right after this
                    // branch, so the raw listener must read the body before it returns.
                    if (onCompleteRawResponseListener != null) {
                        statusValue = 7
                        onCompleteRawResponseListener!!.onResponse(response)
                    } else if (onCompleteListener == null) {
                        log("OnComplete empty")
                    } else {
                        try {
                            statusValue = 2
                            // The body can be read only once; it is copied into responseBuffer,
                            // and onComplete receives that copy through responseString.
                            setResponseBuffer(response.body?.string().toString())
                            onCompleteListener!!.onComplete(responseString)
                            log("Triggering onComplete " + responseBuffer)
                            // onAfterComplete runs only when the body was read and onComplete
                            // returned normally.
                            if (onAfterCompleteListener != null) {
                                statusValue = 3
                                onAfterCompleteListener!!.onAfterComplete()
                            }
                        } catch (e: Exception) {
                            log("onResponse: " + e.message)
                            if (exceptionCallback != null) {
                                statusValue = 9
                                exceptionObj = e
                                exceptionCallback!!.onException(e)
                            }
                        }
                    }
                    response.close()
                }
                else -> if (!handleError(statusCode, response)) {
                    response.body?.close()
                    if (onErrorListener != null) {
                        statusValue = 6
                        setErrorBuffer("$statusCode Error could not be handled by handleError <SendAsync>")
                        onErrorListener!!.onError("$statusCode Error could not be handled by handleError <SendAsync>")
                    }
                    if (errorMessageListener != null) {
                        statusValue = 10
                        setErrorBuffer(response.message)
                        errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                    }
                } else {
                    response.close()
                }
            }
        }
    }

    /**
     * Records an analytics event with the code, reason phrase, URL and params for every
     * non-success response, then dispatches by code. It returns true when the code was handled,
     * even if no listener was registered, and false for unknown codes so the caller can report
     * them generically. Where both listeners exist, the error message listener runs second, so
     * errorBuffer and statusValue end up holding the reason phrase and 10.
     */
    private fun handleError(statusCode: Int, response: Response): Boolean {

        val params = HashMap<String, String>();
        params["STATUS_CODE"] = statusCode.toString();
        // Each of these three values is written as a readable marker when it is null or empty, so
        // the analytics event always has all three keys.
        params["MESSAGE"] = if (response.message == null) "null";
        else if (response.message.isEmpty()) "empty message";
        else response.message;
        params["URL"] = if (urlstring == null) "null";
        else if (urlstring!!.trim().isEmpty()) "empty";
        else urlstring.toString();
        params["PARAMS"] = if (this@OkHttpRequest.params == null) "null";
        else if (this@OkHttpRequest.params!!.isEmpty()) "empty map";
        else this@OkHttpRequest.params.toString();
        JanalyticsEventUtil.addEvent("REQUEST_ERROR", "ZSAndroid_ERROR", params);

        when (statusCode) {
            400 -> {
                log("Bad Request fetchAllSpreadsheets to server")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("400")
                    onErrorListener!!.onError("400")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            401 -> {
                log("Error.operationNotPermissable")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("401")
                    onErrorListener!!.onError("401")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                if (errorResponseListener != null) {
                    try {
                        // The 401 body is passed to errorResponseListener as a string. If reading
                        // it fails, the body is closed and the listener is not called.
                        errorResponseListener!!.onErrorResponseReceived("401", response.body?.string())
                    } catch (e: IOException) {
                        response.body?.close()
                    }

                }
                return true
            }
            402, 403, 404 -> {
                log("Payment error, Forbidden or Not found")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("402-404")
                    onErrorListener!!.onError("402-404")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            405, 406, 407 -> {
                log("Method not allowed, Not acceptable, Proxy Authentication Required")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("405-407")
                    onErrorListener!!.onError("405-407")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            408 -> {
                log("Request Timeout")
                // With max_retry 3, the first three 408s each fire onTimeout and resend with the
                // counter going 1, 2, 3. The fourth 408 fails this check and is reported as "408".
                if (requestCounter < max_retry) {
                    if (onTimeoutListener != null) {
                        statusValue = 8
                        onTimeoutListener!!.onTimeout()
                    }
                    requestCounter++
                    send()
                } else {
                    if (onErrorListener != null) {
                        statusValue = 6
                        setErrorBuffer("408")
                        onErrorListener!!.onError("408")
                    }
                    if (errorMessageListener != null) {
                        statusValue = 10
                        setErrorBuffer(response.message)
                        errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                    }
                }
                return true
            }

            409, 410 -> {
                log("Conflict, Gone")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("409, 410")
                    onErrorListener!!.onError("409, 410")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            411 -> {
                log("Length Required")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("411")
                    onErrorListener!!.onError("411")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            412 -> {
                log("Precondition failed")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("412")
                    onErrorListener!!.onError("412")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            999 -> {
                log("MAYDAY MAYDAY 999")
                // Each of the first max_retry 999 responses gets a fresh Call for the same built
                // request before resending, because an OkHttp Call cannot be executed twice.
                if (requestCounter < max_retry) {
                    call = client!!.newCall(request!!)
                    requestCounter++
                    send()
                } else {
                    var retryStarted = false
                    // First escalation stage: the rid param, or else the docId param, selects
                    // which cached client's cookie jar is cleared. That client is then dropped and
                    // recreated, and retry() resets the counter, which allows another full round
                    // of attempts.
                    if (!cookieCleared) {
                        var rid: String? = null
                        if (this@OkHttpRequest.params != null) {
                            if (this@OkHttpRequest.params!!.containsKey("rid")) {
                                rid = this@OkHttpRequest.params!!.get("rid")
                                JanalyticsEventUtil.addEvent("rid is rid", "999")
                            } else if (this@OkHttpRequest.params!!.containsKey("docId")) {
                                rid = this@OkHttpRequest.params!!.get("docId")
                                JanalyticsEventUtil.addEvent("rid is docId", "999")
                            }
                        }
                        if (appContext != null) {
                            if (rid != null) {
                                val client = NetworkClient.getOkHttpClient(appContext!!, rid)!!
                                val cookieJar = client.cookieJar
                                if (cookieJar is SimpleCookieJar) {
                                    cookieJar.clearCookies()
                                    cookieCleared = true
                                    NetworkClient.removeOkhttpClient(rid)
                                    this@OkHttpRequest.client = NetworkClient.getOkHttpClient(appContext!!, rid)
                                    JanalyticsEventUtil.addEvent(
                                        "creating new network client",
                                        "999 Trial 2"
                                    )
                                }
                                // The request is retried from here whenever params exist and
                                // proxyURL is not "cookbook". A cookbook request, or one with null
                                // params, is not retried and goes on to the error report below.
                                if (this@OkHttpRequest.params != null) { //no retry for cookbook
                                    if (!"cookbook".equals(
                                            this@OkHttpRequest.params!!.get(
                                                "proxyURL"
                                            ), ignoreCase = true
                                        )
                                    ) {
                                        JanalyticsEventUtil.addEvent(
                                            "retrying request for proxyURL also rid was null so cookie was cleared for unique client",
                                            "999"
                                        )
                                        retryStarted = true
                                        retry()
                                    }
                                }
                            } else {


                                // When there is no rid or docId, the default client's cookies are
                                // cleared instead. That client object is kept, not replaced.
                                val client = NetworkClient.getDefaultHttpClient(appContext!!)

                                if (client != null && client.cookieJar is SimpleCookieJar) {
                                    (client.cookieJar as SimpleCookieJar).clearCookies()
                                    cookieCleared = true
                                    if (this@OkHttpRequest.params != null) { //no retry for cookbook
                                        if (!"cookbook".equals(
                                                this@OkHttpRequest.params!!.get(
                                                    "proxyURL"
                                                ), ignoreCase = true
                                            )
                                        ) {
                                            JanalyticsEventUtil.addEvent(
                                                "retrying request for proxyURL also rid was null so cookie was cleared for default client",
                                                "999"
                                            )
                                            retryStarted = true
                                            retry()
                                        }
                                    }
                                }
                            }
                        }
                    } else if(!maxFailureReached){

                        // The URL is split on the first limiter it contains, which is used as a
                        // regular expression, and the last piece is taken as the file id. For
                        // example, with a limiter S and the URL "aSbSid", the parts are a, b and
                        // id, so the file id is "id".
                        for (searchString in CustomCookieJar.HASH_URL_LIMITERS) {
                            if (urlstring!!.contains(searchString)) {

                                val regex = Regex(searchString)
                                val parts = regex.split(urlstring!!)
                                val searchableFileId = parts[parts.size - 1]

                                // Only requests that carry a proxyURL param reach a decision; for
                                // any other request this stage only falls through to the error
                                // report below.
                                if (this@OkHttpRequest.params != null && this@OkHttpRequest.params!!.containsKey("proxyURL")) {
                                    if (this@OkHttpRequest.params!!.get("proxyURL").equals("cookbook", ignoreCase = true)) {
                                        // no reload for cookbook requests
                                        JanalyticsEventUtil.addEvent("maxfailurereached", "999")
                                        // Once this is set, later exhausted rounds skip both
                                        // stages and report "9991" instead of "999".
                                        maxFailureReached = true
                                    } else {  // otherwise ask the UI to reopen the document
                                        val reOpenDocEvent = ReOpenDocEvent()
                                        reOpenDocEvent.action = ReOpenDocEvent.BROADCAST_ACTION_REOPEN_DOCUMENT
                                        reOpenDocEvent.collabId = searchableFileId
                                        val message: String
                                        if (appContext != null) {
                                            // The reopen event names the file id found above. It
                                            // is posted only when an application context has been
                                            // stored.
                                            UiChannel.postEvent(reOpenDocEvent)
                                            message = "triggering reload document"
                                        } else {
                                            message = "triggering reload document -- but appContext null"
                                        }
                                        JanalyticsEventUtil.addEvent(
                                            message,
                                            "999"
                                        )
                                    }
                                    break
                                }

                            }
                        }
                    }
                    // These listeners fire on every exhausted round unless a retry was started
                    // above, in which case that retry reports its own outcome.
                    if (onErrorListener != null && !retryStarted) {
                        statusValue = 6
                        setErrorBuffer(if (maxFailureReached) "9991" else "999")
                        onErrorListener!!.onError(if (maxFailureReached) "9991" else "999")
                    }
                    if (errorMessageListener != null && !retryStarted) {
                        statusValue = 10
                        setErrorBuffer(response.message)
                        errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                    }
                }

                return true
            }
            413 -> {
                log("request entity too large")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("413")
                    onErrorListener!!.onError("413")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            414, 415, 416, 417 -> {
                log("Request URI too long, Unsupported Media Type, Request Range not satisfiable, Expectation Failed")
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("414-417")
                    onErrorListener!!.onError("414-417")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            500, 501, 502, 503, 504, 505 -> {
                log("Internal Server Error, Not Implemented, Bad Gateway, Service Unavailable, Gateway timeout, HTTP version not supported")
                // For 5xx codes the server error listener fires first with statusValue 5, then the
                // generic error and message listeners overwrite statusValue and errorBuffer.
                if (onServerErrorListener != null) {
                    statusValue = 5
                    setErrorBuffer("Internal Server Error, Not Implemented, Bad Gateway, Service Unavailable, Gateway timeout, HTTP version not supported")
                    onServerErrorListener!!.onServerError("Internal Server Error, Not Implemented, Bad Gateway, Service Unavailable, Gateway timeout, HTTP version not supported")
                }
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("500-505")
                    onErrorListener!!.onError("500-505")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            0 -> {
                log("Server down, Network connection lost")
                // A code of 0 is treated as a lost connection: the disconnect listener runs first,
                // then the usual error listeners.
                if (onDisconnectListener != null) {
                    statusValue = 4
                    onDisconnectListener!!.onDisconnect()
                }
                if (onErrorListener != null) {
                    statusValue = 6
                    setErrorBuffer("0")
                    onErrorListener!!.onError("0")
                }
                if (errorMessageListener != null) {
                    statusValue = 10
                    setErrorBuffer(response.message)
                    errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                }
                return true
            }
            else -> return false
        }
    }

    private fun log(msg: String) {
    }

    /**
     * The params map is cast unchecked to non-null keys and values, so a null key or value here
     * surfaces only later, when the URL or form body is built from it.
     */
    constructor(method: MethodType, urlstring: String, async: Boolean, params: Map<out String?, String?>?) {
        this.method = method
        this.urlstring = urlstring
        this.async = async
        @Suppress("UNCHECKED_CAST")
        this.params = params as Map<String, String>?
    }

    /**
     * The extra Boolean only separates this overload from the map-based one; the JSON object
     * becomes the request body and params stays null.
     */
    constructor(method: MethodType, urlstring: String, async: Boolean, params: JSONObject, dummy: Boolean) {
        this.method = method
        this.urlstring = urlstring
        this.async = async
        this.jsonParams = params
    }

    /**
     * Stores the application context in the companion object, so it is shared by every instance.
     * buildClient needs a stored context, so either this constructor or setContext must run before
     * any send.
     */
    constructor(c: Context) {
        appContext = c.applicationContext
    }


    /**
     * Clients are cached per document key. A doc query parameter in the URL wins, then the rid
     * param, then the docId param, and otherwise the null key gives a shared client. For example,
     * a URL ending in "?doc=42" selects the client for "42" whatever the params are.
     */
    private fun buildClient() {
        if (urlstring!!.contains("?doc=")) {
            val httpUrl = Util.getHttpUrl(urlstring, params)
            val docId = httpUrl.queryParameter("doc")!!
            client = NetworkClient.getOkHttpClient(appContext!!, docId)
        } else if (params != null) {
            var rid: String? = null
            if (params!!.containsKey("rid")) {
                rid = params!!["rid"]!!
            } else if (params!!.containsKey("docId")) {
                rid = params!!["docId"]!!
            }
            rid?.also {
                client = NetworkClient.getOkHttpClient(appContext!!, rid)
            }

        }
        if (client == null) {
            client = NetworkClient.getOkHttpClient(appContext!!, null)
        }
    }

    /**
     * For signed-in users the token fetch may complete later, so send can return before the
     * request has been built.
     */
    private fun buildRequest() {
        val iam = IAMOAuthController.getInstance()
        if (iam.isUserSignedIn()) {
            iam.getToken(authenticatedRequestBuilder)
        } else {
            this.sendUnAuthenticatedRequest()
        }
    }

    /**
     * The arguments are not read; the client is chosen first because both request paths below need
     * it.
     */
    override fun send(zuid: String?, token: String?) {
        buildClient()
        buildRequest()
    }

    /**
     * Entries in headermap, such as those from addHeader, the Referer, the scope and service
     * headers, and the Accept type, are not sent on this path. Only GET, POST, PATCH and DELETE
     * are built here.
     */
    override fun sendUnAuthenticatedRequest() {
        buildClient()
        if (method == MethodType.GET) {
            val httpUrl = Util.getHttpUrl(urlstring, params)
            val builder = okhttp3.Request.Builder()
            if (skipCache) {
                builder.cacheControl(CacheControl.Builder().noCache().build())
            }
            // Without a signed-in user, the only credentials on this path are an explicit cookie
            // or OAuth id.
            if (!TextUtils.isEmpty(cookie)) {
                builder.addHeader(COOKIE, cookie!!)
            }
            if (oauthId != null && !TextUtils.isEmpty(oauthId)) {
                builder.addHeader("x-auth-id", oauthId!!)
            }
            val deviceMDMHeader: Map<String, String>? = MDMHeader
            deviceMDMHeader?.apply {
                if (isNotEmpty()) {
                    for (key in keys) {
                        builder.addHeader(key, get(key).toString())
                    }
                }
            }
            request = builder.url(httpUrl).build()
        } else if (method == MethodType.POST || method == MethodType.PATCH || method == MethodType.DELETE) {
            val builder = okhttp3.Request.Builder()
            val body: RequestBody
            if (jsonParams != null) {

                body = RequestBody.create(JSON, jsonParams.toString())
                builder.url(urlstring.toString())
                if (method == MethodType.POST) {
                    builder.post(body)
                } else if (method == MethodType.PATCH) {
                    builder.patch(body)
                } else if (method == MethodType.DELETE) {
                    builder.delete(body)
                }
            } else {
                body = Util.getFormBody(params)
                builder.url(urlstring.toString())
                if (method == MethodType.POST) {
                    builder.post(body)
                } else if (method == MethodType.PATCH) {
                    builder.patch(body)
                } else if (method == MethodType.DELETE) {
                    builder.delete(body)
                }
            }

            if (skipCache) {
                builder.cacheControl(CacheControl.Builder().noCache().build())
            }
            if (!TextUtils.isEmpty(cookie)) {
                builder.addHeader(COOKIE, cookie!!)
            }
            if (oauthId != null && !TextUtils.isEmpty(oauthId)) {
                builder.addHeader("x-auth-id", oauthId!!)
            }
            val deviceMDMHeader: Map<String, String>? = MDMHeader
            deviceMDMHeader?.apply {
                if (isNotEmpty()) {
                    for (key in keys) {
                        builder.addHeader(key, get(key).toString())
                    }
                }
            }
            request = builder.build()
        }
        // Each send creates a new Call from the request just built; cancel() and retry() act on
        // this field.
        call = client!!.newCall(request!!)
        if (client == null) {
            log("Cannot Send request. Client is empty. You must set a client before sending.")
            return
        }
        try {
            if (async) {
                sendAsync()
            } else {
                sendSync()
            }
        } catch (e: Exception) {
            if (exceptionCallback != null) {
                statusValue = 9
                exceptionObj = e
                exceptionCallback!!.onException(e)
            }
        }
    }

    /**
     * The listeners below run on the calling thread before the call is enqueued; the outcome
     * arrives later through callback.
     */
    @Throws(Exception::class)
    private fun sendAsync() {
        log("Triggering onBeforeSend")
        if (onBeforeSendListener == null) {
            log("onBeforeSend empty")
        } else {
            onBeforeSendListener!!.onBeforeSend()
        }
        log("Triggering OnProcess")
        if (onProcessListener == null) {
            log("OnProcess empty")
        } else {
            statusValue = 1
            onProcessListener!!.onProcess()
        }
        call!!.enqueue(callback)
    }

    /**
     * This blocks on execute, so it must run off the main thread, where Android rejects network
     * calls. There is no raw-response listener on this path; success always goes through
     * onComplete.
     */
    @Throws(Exception::class)
    private fun sendSync() {
        log("Triggering onBeforeSend")
        if (onBeforeSendListener == null) {
            log("onBeforeSend empty")
        } else {
            onBeforeSendListener!!.onBeforeSend()
        }
        log("Triggering OnProcess")
        if (onProcessListener == null) {
            log("OnProcess empty")
        } else {
            statusValue = 1
            onProcessListener!!.onProcess()
        }
        val response = call!!.execute()
        val statusCode = response.code
        when (statusCode) {
            // 200, 201 and 204 count as success on this path. Any other code goes through
            // handleError.
            200, 201, 204 -> {
                log("Triggering onComplete")
                if (onCompleteListener == null) {
                    log("OnComplete empty")
                } else {
                    statusValue = 2
                    // This replaces the buffer object itself instead of refilling it, so a
                    // reference to the old responseBuffer taken earlier does not see the new body.
                    responseBuffer = Util.getStringFromResponse(response)
                    onCompleteListener!!.onComplete(responseString)
                    if (onAfterCompleteListener != null) {
                        statusValue = 3
                        onAfterCompleteListener!!.onAfterComplete()
                    }
                }
            }
            else -> {
                if (!handleError(statusCode, response)) {
                    if (onErrorListener != null) {
                        statusValue = 6
                        setErrorBuffer("$statusCode Could not handle error <Send Sync>")
                        onErrorListener!!.onError("$statusCode Could not handle error <Send Sync>")
                    }
                    if (errorMessageListener != null) {
                        statusValue = 10
                        setErrorBuffer(response.message)
                        errorMessageListener!!.onErrorMessageReceived(getErrorMessage())
                    }
                }
            }
        }
        // The response is closed here for every outcome, including after handleError has already
        // read a 401 body.
        response.close()
    }

    private fun setErrorBuffer(msg: String) {
        errorBuffer.delete(0, errorBuffer.length)
        errorBuffer.append(msg)
    }

    private fun setResponseBuffer(responseStr: String) {
        responseBuffer.delete(0, responseBuffer.length)
        responseBuffer.append(responseStr)
    }

    override fun setMethod(method: MethodType): OkHttpRequest<X> {
        this.method = method
        return this
    }

    override fun setUrl(urlString: String): OkHttpRequest<X> {
        this.urlstring = urlString
        return this
    }

    override fun setParameters(params: MutableMap<String, String>?): OkHttpRequest<X> {
        this.params = params
        return this
    }

    override fun setAsync(async: Boolean): OkHttpRequest<X> {
        this.async = async

        return this
    }

    override fun setJsonBody(jsonParams: JSONObject?): OkHttpRequest<X> {
        this.jsonParams = jsonParams
        return this
    }

    /**
     * Reading this before a value has been set throws, because of the non-null assertion.
     */
    override var customProperty: X
        get() {
        return customPropertyObj!!
    }
        set(property) {
        this.customPropertyObj = property
    }


    /**
     * Subclasses can read the current Call, but only this class replaces it.
     */
    protected var call: Call? = null
        private set

    /**
     * Cancelling before any send, while call is still null, does nothing.
     */
    override fun cancel() {
        if (call != null) {
            call!!.cancel()
        }
    }

    /**
     * Type numbers match the statusValue each listener sets. An unknown type is ignored, and a
     * listener of the wrong type for its number throws ClassCastException at this cast.
     */
    override fun <T> setListener(type: Int, listener: T) {
        when (type) {
            0 -> onBeforeSendListener = listener as OnBeforeSendListener
            1 -> onProcessListener = listener as OnProcessListener
            2 -> onCompleteListener = listener as OnCompleteListener
            7 -> onCompleteRawResponseListener = listener as OnCompleteRawResponseListener
            8 -> onTimeoutListener = listener as OnTimeoutListener
            6 -> onErrorListener = listener as OnErrorListener
            5 -> onServerErrorListener = listener as OnServerErrorListener
            4 -> onDisconnectListener = listener as OnDisconnectListener
            3 -> onAfterCompleteListener = listener as OnAfterCompleteListener
            9 -> exceptionCallback = listener as ExceptionCallback
            10 -> errorMessageListener = listener as ErrorMessageListener
            11 -> errorResponseListener = listener as ErrorResponseListener
        }
    }

    override fun setOAuthId(token: String?): Request<X> {
        oauthId = token
        return this
    }

    override fun setType(type: String?) {
        typeString = type
    }

    override val responseString: String
        get() {
        return responseBuffer.toString()

    }

    override fun getStatusCode(): Int {
        return statusCode

    }

    private fun setResponseStatusCode(code: Int) {
        statusCode = code
    }

    override fun getStatus(): Int {
        return statusValue
    }

    /**
     * Throws unless an exception has been recorded, which happens only where statusValue is set to
     * 9.
     */
    override fun getException(): Exception {
        return exceptionObj!!
    }

    override fun getErrorMessage(): String {
        return errorBuffer.toString()
    }

    /**
     * This resets the retry counter, so a manual retry or a cookie-clearing retry gets a full
     * max_retry budget again. It reuses the last built request, so a request must have been built
     * first.
     */
    override fun retry() {
        requestCounter = 0
        call = client!!.newCall(request!!)
        send()
    }

    /**
     * A null key throws; a null value is stored as an empty string.
     */
    override fun addHeader(key: String?, value: String?) {
        headermap.put(key!!, value.orEmpty())
    }

    override fun setCookie(cookie: String?): Request<X> {
        this.cookie = cookie
        return this
    }

    override fun addFileScopeHeader(): Request<*> {
        headermap.put("oauth-scope", "files")
        return this;
    }

    override fun addZohoPcHeader(): Request<*> {
        headermap.put("oauth-service", "ZohoPC")
        return this;
    }

    override fun setMaxRetry(maxretry: Int) {
        this.max_retry = maxretry

    }

    /**
     * skipCache already starts as true, so this only restores the flag after it has been set to
     * false through the property.
     */
    override fun skipCache(): Request<*> {
        skipCache = true
        return this;
    }

    /**
     * A null or empty referrer leaves the headers unchanged.
     */
    override fun addReferrerHeader(value: String?): Request<*> {
        if (TextUtils.isEmpty(value))
            return this
        headermap.put("Referer", value!!)
        return this
    }

    /**
     * Returns true only when the URL contains one of the two publish domains and also one of the
     * two publish path constants; a null or empty URL returns false.
     */
    fun checkForExternalPublish(urlstring: String?): Boolean {
        if (urlstring != null && !urlstring.isEmpty()) {

            if (urlstring.contains(ZSheetConstants.LOCAL_EXTERNAL_PUBLISH_DOMAIN) || urlstring.contains(ZSheetConstants.IDC_EXTERNAL_PUBLISH_DOMAIN)) {
                if (urlstring.contains(ZSheetConstants.PUBLISH_URL_PATH) || urlstring.contains(ZSheetConstants.PUBLISH_URL)) {
                    return true
                }
            }

        }
        return false
    }

    /**
     * While this is true, which is the default, every request is sent with a no-cache
     * Cache-Control directive.
     */
    var skipCache = true
    var typeString: String? = null

    companion object {
        val TAG = OkHttpRequest::class.java.simpleName
        /**
         * Media type used for JSON bodies on both request paths.
         */
        private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        /**
         * A single context shared by every instance; setContext and the Context constructor
         * overwrite it for all requests.
         */
        private var appContext: Context? = null
        const val OATUH_PREFIX = "Zoho-oauthtoken "
        const val AUTHORIZATION = "Authorization"
        const val COOKIE = "Cookie"
        fun setContext(applicationContext: Context) {
            appContext = applicationContext.applicationContext
        }

        // MDM device header, or null when the device id is missing or not configured
        val MDMHeader: Map<String, String>?
            get() {
                val deviceMDMHeader = IAMOAuthController.getInstance().getDeviceIDMDMHeader()
                return deviceMDMHeader?.takeIf {
                    it.containsKey("X-Device-Id") && (it["X-Device-Id"] != "NOT_CONFIGURED")
                }
            }
    }
}
