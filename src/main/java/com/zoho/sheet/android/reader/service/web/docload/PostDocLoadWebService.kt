/*
 * Sends an asynchronous POST for action 177, using the active sheet name and the workbook resource
 * id. It then reports the outcome to a single subscriber through a PostDocLoadServiceResult.
 * create stores the resource, and subscribe stores the subscriber and sends the request at once,
 * so create must come first. The context, request, requestParameters and responseManager
 * properties are lateinit and must be assigned before subscribe, or reading them throws. Each of
 * the three registered listeners sets a code and notifies the subscriber: 200 on completion, -2 on
 * exception and -1 on error.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

class PostDocLoadWebService: AbstractBaseService<PostDocLoadWebService.PostDocLoadSubscription>(), BaseService<PostDocLoadWebService.PostDocLoadServiceResource> {
    lateinit var resource: PostDocLoadServiceResource
    lateinit var context: Context
    lateinit var request: Request<*>
    lateinit var requestParameters: RequestParameters
    lateinit var responseManager: ResponseManager
    lateinit var serviceResult: PostDocLoadServiceResult

    private fun execute() {
        // A fresh result per call keeps an earlier request's code or error from carrying over.
        serviceResult = PostDocLoadServiceResult()
        // The list is positional with six slots: only the first, fourth and sixth are filled, and
        // the rest are null.
        val parmValueAry = listOf(resource.activeSheetName(), null,
                null, "false", null, resource.workbook().getResourceId())
        requestParameters.action = 177
        requestParameters.valueAry = parmValueAry
        request.setMethod(Request.MethodType.POST)
        // If getURL returns null, the !! throws before any listener is registered or anything is
        // sent.
        request.setUrl(requestParameters.getURL(context)!!)
        request.setAsync(true)
        request.setCookie(requestParameters.cookie)
        request.setParameters(requestParameters.toMap())
        request.setOAuthId(requestParameters.oAuthId)

        // MDM headers, if any
        OkHttpRequest.MDMHeader?.let { mDMHeader ->
            mDMHeader.forEach { (key, value) ->
               request.addHeader(key, value)
            }
        }

        // listener 2: on complete
        request.setListener(2, object : Request.OnCompleteListener {
            override fun onComplete(response: String?) {
                ZSLogger.LOGD("PostDocLoadWebService ", "Response $response")
                // The response is handed to the response manager for this workbook first; code 200
                // is then set no matter what the body contained.
                responseManager.executeResponseAndNotifyCallbacks(resource.workbook(), response, false, null)
                serviceResult.code = 200
                subscriber!!.onComplete(serviceResult)

            }
        })
        // listener 9: on exception
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(exception: Exception?) {
                ZSLogger.LOGD("PostDocLoadWebService", "execute $exception")
                // Any exception reported by the request maps to -2, and the exception itself is
                // kept for the subscriber.
                serviceResult.code = -2
                serviceResult.exception = exception
                subscriber!!.onComplete(serviceResult)
            }

        })
        // listener 6: on error
        request.setListener(6, object : Request.OnErrorListener {
            override fun onError(errorMsg: String?) {
                ZSLogger.LOGD("PostDocLoadWebService", "execute $errorMsg")
                serviceResult.code = -1
                // The !! throws if the error listener receives a null message, and the subscriber
                // is then not notified.
                serviceResult.errorMsg = errorMsg!!
                subscriber!!.onComplete(serviceResult)
            }
        })
        request.send()
    }

    override fun create(data: PostDocLoadServiceResource): PostDocLoadWebService {
        this.resource = data
        return this
    }

    override fun subscribe(subscription: PostDocLoadSubscription): PostDocLoadWebService {
        subscriber = subscription
        execute()
        return this
    }

    abstract class PostDocLoadSubscription: AbstractBaseService.Subscription<PostDocLoadServiceResult>()

    class PostDocLoadServiceResult: AbstractBaseService.ServiceResult() {
        /**
         * Stays 0 until one of the request listeners assigns it.
         */
        var code = 0
        var exception: Exception? = null
        var errorMsg: String = ""

        override fun getResultCode(): Int {
            return code
        }
    }

    abstract class PostDocLoadServiceResource: AbstractBaseService.ServiceResource() {
        abstract fun workbook(): Workbook
        abstract fun activeSheetName(): String
    }
}
