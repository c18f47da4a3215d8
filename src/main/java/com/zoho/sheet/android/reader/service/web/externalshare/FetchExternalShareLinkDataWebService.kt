/*
 * Sends one HTTP request to an external share link through OkHttp and passes the outcome to a
 * single subscription. create stores the resource. subscribe must come after it, because it reads
 * that resource and immediately calls execute with the link, method, cookie, parameters and
 * body-format flag. execute builds a GET, or a POST whose body is either the JSON text of the
 * parameters or a form-encoded string, adds Cookie and Accept headers, and enqueues the call.
 * Results reach the subscription either as code 200 with the body text and a Set-Cookie value, or
 * as -1 with an empty response and a null cookie.
 */
package com.zoho.sheet.android.reader.service.web.externalshare

import android.content.Context

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.httpclient.NetworkClient
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import java.io.IOException
import java.net.URLEncoder

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class FetchExternalShareLinkDataWebService : AbstractBaseService<FetchExternalShareLinkDataWebService.FetchExternalShareLinkDataServiceSubscription>(), BaseService<FetchExternalShareLinkDataWebService.FetchExternalShareLinkDataServiceResource> {

    /**
     * Holds the call enqueued by execute; it is only assigned here.
     */
    private var requestcall: Call? = null
    /**
     * Set by create; because it is lateinit, calling subscribe before create throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var res: FetchExternalShareLinkDataServiceResource
    /**
     * Assigned in subscribe before execute runs, so both the synchronous error path and the OkHttp
     * callbacks can reach it.
     */
    private lateinit var subscription : FetchExternalShareLinkDataServiceSubscription

    /**
     * Caller-supplied input for one request. methodType is compared case-sensitively with "get"
     * and "post", so "GET" or any other value produces the -1 result.
     */
    abstract class FetchExternalShareLinkDataServiceResource : AbstractBaseService.ServiceResource(){
        abstract fun externalShareLink() : String
        abstract fun methodType() : String
        abstract fun cookie() : String?
        abstract fun params() : JSONObject?
        abstract fun isFromUserdata()  : Boolean
        /**
         * Used only to obtain the OkHttp client.
         */
        abstract fun context() : Context
    }

    /**
     * Receives the result either on the calling thread, when no request could be built, or on an
     * OkHttp dispatcher thread after the call finishes.
     */
    abstract class FetchExternalShareLinkDataServiceSubscription : AbstractBaseService.Subscription<FetchExternalShareLinkDataServiceResult>(){

        abstract override fun onComplete(serviceResult: FetchExternalShareLinkDataServiceResult)

    }

    /**
     * On every -1 result, response is "" and cookie is null.
     */
    abstract class FetchExternalShareLinkDataServiceResult : AbstractBaseService.ServiceResult(){
        abstract fun cookie() : String?
        abstract fun response() : String
    }


    private fun execute(httpUrl: String, methodType: String, cookie: String?, params: JSONObject?, isFromUserdata: Boolean){
        var request: Request.Builder? = null
        // This is null when the text is not a valid http or https URL; then no branch matches and
        // request stays null.
        val url = httpUrl.toHttpUrlOrNull()?.newBuilder()?.build()
        when {
            methodType == "get" && url != null -> {
                request = Request.Builder().url(url).get()
            }
            methodType == "post" && url != null -> {
                var body : RequestBody? = null
                // When true, the body is params.toString(); with null params, Kotlin's nullable
                // toString sends the text "null".
                if(isFromUserdata){
                    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                    body = RequestBody.create(JSON, params.toString())
                    request = Request.Builder().url(url).post(body)
                }else{
                    // Form branch, for example: {"a":"x y","b":"1"} becomes "a=x+y&b=1", since
                    // URLEncoder turns spaces into "+". Pair order follows the iteration order of
                    // keys().
                    val FORM = "application/x-www-form-urlencoded".toMediaType();
                    ZSLogger.LOGD("FetchExternalShareLinkDataWebService", "parameters" + params?.keys());
                    try {
                        var param = ""
                        var key : String?
                        params?.let {
                            val keys = params.keys()
                            while (keys.hasNext()) {
                                key = keys.next()
                                ZSLogger.LOGD("FetchExternalShareLinkDataWebService", "parameters 1   " + key)
                                // Every pair ends with "&"; the last one is stripped after the
                                // loop.
                                param += URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(params.getString(key), "UTF-8") + "&"
                            }
                            param = param.removeSuffix("&");
                            body = RequestBody.create(FORM, param);
                        }
                        // With null params, body is never set, so an empty form body is posted.
                        request = Request.Builder().url(url).post(body ?: RequestBody.create(FORM, ""))
                    }catch (e: JSONException){
                        ZSLogger.LOGD("FetchExternalShareLinkDataWebService", "JSONException parameter setting  " + params)
                    }
                }
            }
        }

        // The Cookie header is added only when there is both a builder and a cookie; Accept is
        // added to every built request.
        if(cookie!=null && request!=null){
            request.header("Cookie", cookie)
        }
        request?.let { req ->
            req.header("Accept", ZSheetConstants.WD_REQUEST_HEADER_ACCEPT)
        }
        val okHttpRequest = request?.build()
        // Reached for an invalid URL, an unmatched method, or a parameter error. The -1 result is
        // delivered synchronously and nothing goes over the network.
        if (okHttpRequest == null) {
            subscription.onComplete(object : FetchExternalShareLinkDataServiceResult(){
                override fun getResultCode(): Int {
                    return -1
                }

                override fun response(): String {
                    return ""
                }

                override fun cookie(): String? {
                    return null
                }
            })
            return
        }
        val okHttpClient = NetworkClient.getOkHttpClient(res.context(), null)
        requestcall = okHttpClient?.newCall(okHttpRequest)

        requestcall?.enqueue(object : Callback {
            // Connection or I/O failures map to -1 with no response text.
            override fun onFailure(call: Call, e: IOException) {
                ZSLogger.LOGD("FetchExternalShareLinkDataWebService", "Fetching Link ID and RID failed " + e)
                subscription.onComplete(object : FetchExternalShareLinkDataServiceResult(){
                    override fun getResultCode(): Int {
                        return -1
                    }

                    override fun response(): String {
                        return ""
                    }

                    override fun cookie(): String? {
                        return null
                    }
                })
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read fully into memory. Code 200 is reported whatever the HTTP
                // status, so callers must judge success from the text.
                val resp: String = response.body!!.string()
                ZSLogger.LOGD("FetchExternalShareLinkDataWebService", "Fetching resp : " + resp)
                try {
                    subscription.onComplete(object : FetchExternalShareLinkDataServiceResult(){
                        override fun getResultCode(): Int {
                            return 200
                        }

                        override fun response(): String {
                            return resp
                        }

                        override fun cookie(): String? {
                            // OkHttp's header() returns the last Set-Cookie value when several are
                            // present, or null when there is none.
                            return response.header("Set-Cookie")
                        }
                    })
                }catch (e: JSONException){
                    ZSLogger.LOGD("FetchExternalShareLinkDataWebService", "Fetching Link ID and RID Exception Parsing Response " + e)
                    subscription.onComplete(object : FetchExternalShareLinkDataServiceResult(){
                        override fun getResultCode(): Int {
                            return -1
                        }

                        override fun response(): String {
                            return ""
                        }

                        override fun cookie(): String? {
                            return null
                        }
                    })
                }
            }
        })
    }

    /**
     * Only stores the resource and returns this for chaining; no request is made yet.
     */
    override fun create(data: FetchExternalShareLinkDataServiceResource): FetchExternalShareLinkDataWebService {
        res = data
        return this;
    }

    /**
     * Starts the request at once, so create must have been called first.
     */
    override fun subscribe(subscription: FetchExternalShareLinkDataServiceSubscription): AbstractBaseService<*> {
        this.subscription = subscription
        execute(res.externalShareLink(), res.methodType(), res.cookie(), res.params(), res.isFromUserdata())
        return this;
    }
}
