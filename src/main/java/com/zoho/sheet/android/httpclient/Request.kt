/*
 * Declares the contract for an HTTP request that carries a caller-defined property of type X. Most
 * setters return the request, so configuration can be chained before send or
 * sendUnAuthenticatedRequest starts it. Callbacks are registered through setListener under one of
 * the integer event codes declared here, and the nested fun interfaces give the shapes those
 * callbacks take.
 */
package com.zoho.sheet.android.httpclient

import androidx.annotation.IntDef
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

interface Request<X> {

    /**
     * These are the event codes that setListener accepts. ListenerType lets lint flag any call
     * that passes another integer.
     */
    companion object {
        const val ON_BEFORE_SEND = 0
        const val ON_PROGRESS = 1
        const val ON_COMPLETE = 2
        const val ON_AFTER_COMPLETE = 3
        const val ON_DISCONNECT = 4
        const val ON_SERVER_ERROR = 5
        const val ON_ERROR = 6
        const val ON_COMPLETE_RAW_RESPONSE = 7
        const val ON_TIMEOUT = 8
        const val ON_EXCEPTION = 9
        const val ON_ERROR_MESSAGE_RECEIVED = 10
        const val ON_ERROR_RESPONSE_RECEIVED = 11

        /** The HTTP status of a successful reply. */
        const val STATUS_CODE_OK = 200
    }

    fun interface ExceptionCallback {
        fun onException(ex: Exception?)
    }

    fun interface OnBeforeSendListener {
        fun onBeforeSend()
    }

    fun interface OnCompleteListener {
        @Throws(JSONException::class)
        fun onComplete(response: String?)
    }

    fun interface OnAfterCompleteListener {
        fun onAfterComplete()
    }

    fun interface OnProcessListener {
        fun onProcess()
    }

    fun interface OnTimeoutListener {
        fun onTimeout()
    }

    fun interface OnErrorListener {
        fun onError(error: String?)
    }

    fun interface OnServerErrorListener {
        fun onServerError(error: String?)
    }

    fun interface OnDisconnectListener {
        fun onDisconnect()
    }

    /**
     * This is the only listener that returns a value. What that Boolean means is left to the
     * implementing request.
     */
    fun interface ErrorResponseListener {
        fun onErrorResponseReceived(errorCode: String?, errorResponse: String?): Boolean
    }
    fun interface OnCompleteRawResponseListener {
        @Throws(IOException::class)
        fun onResponse(response: Response?)
    }

    fun interface ErrorMessageListener {
        fun onErrorMessageReceived(errorMessage: String?)
    }

    /**
     * Source retention drops the annotation after compilation, so it only checks the call sites.
     */
    @IntDef(ON_BEFORE_SEND, ON_PROGRESS, ON_COMPLETE, ON_AFTER_COMPLETE, ON_DISCONNECT, ON_SERVER_ERROR, ON_ERROR, ON_COMPLETE_RAW_RESPONSE, ON_TIMEOUT, ON_EXCEPTION, ON_ERROR_MESSAGE_RECEIVED, ON_ERROR_RESPONSE_RECEIVED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ListenerType

    enum class MethodType { POST, GET, PATCH, DELETE }

    fun setMaxRetry(maxRetry: Int)

    fun setType(type: String?)

    fun retry()

    fun setUrl(url: String): Request<X>

    fun setMethod(method: MethodType): Request<X>

    /**
     * This returns nothing, unlike the chaining setters, so it cannot sit in the middle of a
     * builder chain.
     */
    fun addHeader(key: String?, value: String?)

    fun setJsonBody(jsonParams: JSONObject?): Request<X>

    fun cancel()

    fun sendUnAuthenticatedRequest()

    /**
     * Both arguments default to null. checkSdkLogout passes only a refreshed token after the SDK
     * keeps the user.
     */
    fun send(zuid:String? = null,token:String? = null)

    fun getException(): Exception

    val responseString: String?

    fun setParameters(paramMap: MutableMap<String, String>?): Request<X>

    /**
     * T is unconstrained, so the compiler does not tie the listener's type to the chosen event
     * code.
     */
    fun <T> setListener(@ListenerType type: Int, listener: T)

    /**
     * Holds caller data attached to this request, typed by the interface's parameter X.
     */
    var customProperty: X

    fun setCookie(cookie: String?): Request<X>

    fun setAsync(isAsync: Boolean): Request<X>

    fun getStatusCode(): Int

    fun setOAuthId(oAuthId: String?): Request<X>

    fun getErrorMessage(): String?

    fun addZohoPcHeader(): Request<*>?

    fun addReferrerHeader(referrer: String?): Request<*>?

    fun addFileScopeHeader(): Request<*>?

    fun skipCache(): Request<*>?

    fun getStatus(): Int
}
