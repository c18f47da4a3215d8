/*
 * Asks the server to import a spreadsheet from a remote URL and reports the new document id, or an
 * error text, to one subscriber. create stores the input and subscribe stores the subscription and
 * calls execute. execute URL-encodes the address, builds a POST through OkHttpRequest, registers
 * the listeners and sends it. Errors, timeouts, server errors and exceptions are passed to
 * handleError, which reports result code -1 with the message.
 */
package com.zoho.sheet.android.offline.service

import android.content.Context

import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONObject

class ImportUrlWebService : AbstractBaseService<ImportUrlWebService.ImportUrlWebServiceSubscription>(), BaseService<ImportUrlWebService.ImportUrlWebServiceData> {

    lateinit var resource: ImportUrlWebServiceData
    lateinit var subscription: ImportUrlWebServiceSubscription

    override fun create(data: ImportUrlWebServiceData): ImportUrlWebService {
        this.resource = data
        return this
    }

    fun execute() {
        // The whole source URL is encoded so that it can travel as one query value. If encoding
        // throws, the unencoded URL is used.
        var encoded = resource.url()
        try {
            encoded = URLEncoder.encode(encoded, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }

        val request = OkHttpRequest<Any?>(Request.MethodType.POST, ReaderNetworkUtil.getUrlImportUrl(resource.context(), encoded).toString(), true, null)
        OkHttpRequest.setContext(resource.context())
        request.setListener(2, object : Request.OnCompleteListener {
            override fun onComplete(response: String?) {

                ZSLogger.LOGD("import","service onComplete >>>  : $response  ");

                // An empty reply is reported as an error without any attempt to parse it.
                if (response?.isEmpty() == true) {
                    handleError("response empty")
                    return
                }
                // delivered tells an exception thrown by the subscriber after a success apart from
                // a parse error, so a success is never followed by an error result.
                var delivered = false
                try {
                    val responseObj = JSONObject(response)
                    if (responseObj.has("doc")) {
                        delivered = true
                        subscription.onComplete(object : ImportUrlWebServiceResult() {
                            override fun getResultCode(): Int {
                                return 200
                            }

                            override fun docId(): String? {
                                // The id is read from the parsed JSON each time this is called.
                                return responseObj.getString("doc")
                            }

                            override fun error(): String? {
                                return null
                            }
                        })
                    } else {
                        handleError("response structure mismatch")
                    }
                } catch (e: Exception) {
                    // Rethrowing would reach OkHttpRequest's exception callback, which reports
                    // a second, failing result.
                    if (delivered) ZSLogger.LOGD("import", "service subscriber error  : $e  ") else handleError(e.message)
                }

            }
        })
        request.setListener(6, object : Request.OnErrorListener {
            override fun onError(error: String?) {
                handleError(error)
            }
        })
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                handleError(e?.message)
            }
        })
        request.setListener(5, object : Request.OnServerErrorListener {
            override fun onServerError(response: String?) {
                handleError(response)
            }
        })
        request.setListener(8, object : Request.OnTimeoutListener {
            override fun onTimeout() {
                handleError("timeout")
            }
        })
        request.send()
    }

    /**
     * Reports failure with result code -1, no document id, and the given text, which may be null.
     */
    fun handleError(exception:String?)
    {
        ZSLogger.LOGD("import","service handleError  : $exception  ");
        subscription.onComplete(object : ImportUrlWebServiceResult() {
            override fun getResultCode(): Int {
                return -1
            }

            override fun docId(): String? {
                return null
            }

            override fun error(): String? {
                return exception
            }
        })
    }

    /**
     * The subscription is stored before execute so that every listener has a subscriber to report
     * to.
     */
    override fun subscribe(subscription: ImportUrlWebServiceSubscription): ImportUrlWebService {
        this.subscription = subscription
        execute()
        return this
    }

    abstract class ImportUrlWebServiceData : ServiceResource() {
        abstract fun url(): String
        abstract fun context(): Context
    }

    abstract class ImportUrlWebServiceResult : ServiceResult() {
        abstract fun docId(): String?
        abstract fun error(): String?
    }

    abstract class ImportUrlWebServiceSubscription : Subscription<ImportUrlWebServiceResult>() {
        abstract override fun onComplete(serviceResult: ImportUrlWebServiceResult)
    }
}
