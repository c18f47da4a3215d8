/*
 * Sends one asynchronous POST with action 902 and hands the server's reply to ResponseManager,
 * which applies it to the workbook. The call order is create, which stores the resource, then
 * subscribe, which stores the subscriber and immediately runs execute. execute picks one of six
 * fixed JSON payloads from the resource's flags, builds the request and attaches the complete,
 * error and exception listeners before sending. Each listener reports to the subscriber with a
 * result code: 200, -1 or -2.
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

class DeferredFetchWebService : AbstractBaseService<DeferredFetchWebService.DeferredFetchSubscription>(),
    BaseService<DeferredFetchWebService.DeferredFetchServiceResource> {

    /**
     * This field and the next three are never assigned in this class, so they must be set before
     * subscribe; reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var request: Request<*>

    lateinit var requestParameters: RequestParameters

    lateinit var responseManager: ResponseManager

    lateinit var resource: DeferredFetchServiceResource

    /**
     * The code is 200 when the request completes, -1 on error and -2 on exception; responseString
     * is filled only on the 200 path.
     */
    class DeferredFetchServiceResult : AbstractBaseService.ServiceResult() {

        var result: Int = 0

        var responseString: String? = null

        override fun getResultCode(): Int {
            return result
        }
    }

    abstract class DeferredFetchServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun isSheetSwitch(): Boolean

        abstract fun isReloadDocument(): Boolean

        abstract fun isGetDiscussionAction(): Boolean

        abstract fun workbook(): Workbook

        abstract fun sheetId(): String
    }

    abstract class DeferredFetchSubscription : AbstractBaseService.Subscription<DeferredFetchServiceResult>() {

        abstract override fun onComplete(serviceResult: DeferredFetchServiceResult)

    }

    /**
     * Only stores the resource; nothing is sent until subscribe.
     */
    override fun create(data: DeferredFetchServiceResource): DeferredFetchWebService {
        resource = data
        return this
    }

    fun execute() {

        // Sheet switch is checked before reload, so when both flags are true the first payload
        // wins. Example: isSheetSwitch false and isReloadDocument true gives the second string.
        var requestDatalist = if (resource.isSheetSwitch()) {
            "{\"23\":153472,\"77\":536870908,\"78\":0}"
        } else if (resource.isReloadDocument()) {
            "{\"23\":186304,\"77\":536870908,\"78\":0}"
        } else {
            "{\"23\":155520,\"77\":268427760,\"78\":0}"
        }

        // A discussion action swaps in a parallel payload chosen with the same precedence;
        // otherwise the choice above is kept, giving six possible payloads in all.
        requestDatalist =
            if (resource.isGetDiscussionAction()) {
                if (resource.isSheetSwitch())
                    "{\"23\":161664,\"77\":536870908,\"78\":0}"
                else if (resource.isReloadDocument())
                    "{\"23\":194496,\"77\":536870908,\"78\":0}"
                else
                    "{\"23\":163712,\"77\":268427760,\"78\":0}"
            } else {
                requestDatalist
            }
        // Values are positional. The literal texts "null" and "false" are sent as strings, not as
        // Kotlin null.
        val voList: List<String?> = listOf(resource.sheetId(), "null", requestDatalist, resource.workbook().getResourceId(), "false", "null", "null", "null")

        // 902: fetch deferred document data
        requestParameters.action = 902
        requestParameters.valueAry = voList
        request.setParameters(requestParameters.toMap())
        request.setMethod(Request.MethodType.POST)
        request.setAsync(true)
        // getURL's result is asserted non-null, so a null URL throws here, before any listener is
        // attached or the request is sent.
        request.setUrl(requestParameters.getURL(context)!!)
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)

        // When MDMHeader is null, no extra headers are added.
        OkHttpRequest.MDMHeader?.let { headersMap ->
            for ((key, value) in headersMap) {
                request.addHeader(key, value)
            }
        }

        // listener codes: 2 = complete, 6 = error, 9 = exception
        request.setListener(2, object : Request.OnCompleteListener {
            override fun onComplete(response: String?) {
                ZSLogger.LOGD("DeferredFetchWebService", "onComplete $response")
                // The response is applied to the workbook before the subscriber is called, in this
                // order.
                responseManager.executeResponseAndNotifyCallbacks(resource.workbook(), response, false, null)
                val result = DeferredFetchServiceResult()
                result.result = 200
                result.responseString = response

                // subscribe assigns subscriber before calling execute, so it is set on every
                // listener path.
                subscriber!!.onComplete(result)
            }

        })
        // The error text is dropped; only code -1 reaches the subscriber.
        request.setListener(6, object : Request.OnErrorListener {
            override fun onError(error: String?) {
                val result = DeferredFetchServiceResult()
                result.result = -1
                subscriber!!.onComplete(result)
            }

        })
        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                val result = DeferredFetchServiceResult()
                result.result = -2
                subscriber!!.onComplete(result)
            }

        })
        request.send()
    }

    /**
     * Each call sends again, reusing the same request and requestParameters objects.
     */
    override fun subscribe(subscription: DeferredFetchSubscription): DeferredFetchWebService {
        subscriber = subscription
        execute()
        return this
    }
}
