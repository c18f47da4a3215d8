/*
 * Sends an action 455 POST for the document named by rid and reports the xaid value from the JSON
 * reply. create stores the resource, and subscribe stores the subscriber and runs execute, which
 * builds the request, attaches listeners and sends. The subscriber gets 200 with lastXaid when a
 * non-empty reply parses as a JSON object, -1 when the URL is null or the error listener fires,
 * and -2 for an empty or unparseable reply or an exception. request and requestParameters must be
 * assigned before subscribe.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context

import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONObject

class DocumentSyncStatusWebService : AbstractBaseService<DocumentSyncStatusWebService.DocumentSyncStatusSubscription>(),
    BaseService<DocumentSyncStatusWebService.DocumentSyncStatusServiceResource> {

    lateinit var request: Request<*>

    lateinit var requestParameters: RequestParameters

    lateinit var resource: DocumentSyncStatusServiceResource

    class DocumentSyncWebServiceResult : AbstractBaseService.ServiceResult() {
        var result: Int = 0
        /**
         * Stays -1 unless a parsed reply contains "xaid".
         */
        var lastXaid: Long = -1

        override fun getResultCode(): Int {
            return result
        }
    }

    abstract class DocumentSyncStatusSubscription : AbstractBaseService.Subscription<DocumentSyncWebServiceResult>()

    /**
     * Supplies the document id sent first in the value list and the Context used to build the URL.
     */
    abstract class DocumentSyncStatusServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun rid(): String
        abstract fun context(): Context
    }

    override fun create(data: DocumentSyncStatusServiceResource): DocumentSyncStatusWebService {
        resource = data
        return this
    }

    fun execute() {
        ZSLogger.LOGD("DocumentSyncStatusWebService", "execute called ")
        // Positional values: rid followed by two literal "null" strings.
        val voList: List<String?> = listOf<String?>(resource.rid(), "null", "null")
        // 455: document sync status check
        requestParameters.action = 455
        requestParameters.valueAry = voList

        val url: String? = requestParameters.getURL(resource.context())
        // With no URL the subscriber gets -1 synchronously, inside subscribe, and no request is
        // sent.
        if (url == null) {
            ZSLogger.LOGD("DocumentSyncStatusWebService", "execute sync status url is null")
            val webServiceResult = DocumentSyncWebServiceResult()
            webServiceResult.result = -1
            subscriber!!.onComplete(webServiceResult)
            return
        }

        request.setMethod(Request.MethodType.POST)
        request.setAsync(true)
        request.setUrl(url)
        request.setParameters(requestParameters.toMap())
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)
        OkHttpRequest.MDMHeader?.let { headersMap ->
            for ((key, value) in headersMap) {
                request.addHeader(key, value)
            }
        }

        // listener codes: 2 = complete, 6 = error, 9 = exception
        request.setListener(2, object : Request.OnCompleteListener {
            override fun onComplete(result: String?) {
                ZSLogger.LOGD("doSyncCheck ", "response $result")
                val serviceResult = DocumentSyncWebServiceResult()
                // A null or empty reply counts as failure (-2), not as a reply without xaid.
                if (null != result && result.isNotEmpty()) {
                    try {
                        val jResult = JSONObject(result)
                        // For {"xaid":42} lastXaid is 42 and the code is 200; for {} lastXaid
                        // stays -1 but the code is still 200. A non-numeric xaid makes getLong
                        // throw, which leads to -2.
                        serviceResult.lastXaid = if (jResult.has("xaid")) jResult.getLong("xaid") else -1
                        serviceResult.result = 200
                    } catch (e1: Exception) {
                        ZSLogger.LOGD("DocumentSyncStatusWebService ", "error while parsing $e1")
                        serviceResult.result = -2
                    }
                } else {
                    serviceResult.result = -2
                }
                subscriber!!.onComplete(serviceResult)
            }
        })

        // This uses the same -1 code as a missing URL, so the two cases can't be told apart by
        // code.
        request.setListener(6, object : Request.OnErrorListener {
            override fun onError(error: String?) {
                val webServiceResult = DocumentSyncWebServiceResult()
                webServiceResult.result = -1
                subscriber!!.onComplete(webServiceResult)
            }
        })
        // This shares -2 with an empty or unparseable reply.
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(exception: Exception?) {
                ZSLogger.LOGD("DocumentSyncStatusWebService", "execute $exception")
                val webServiceResult = DocumentSyncWebServiceResult()
                webServiceResult.result = -2
                subscriber!!.onComplete(webServiceResult)
            }
        })
        request.send()
    }

    override fun subscribe(subscription: DocumentSyncStatusSubscription): DocumentSyncStatusWebService {
        subscriber = subscription
        execute()
        return this
    }
}
