/*
 * Sends one asynchronous POST carrying action 2002 with the values "init" and the resource id,
 * then hands the raw response text to the subscriber. The caller must assign requestParameters and
 * request, call create with the resource, and then call subscribe, which stores the subscriber and
 * immediately builds and fires the request. A completed request yields result code 200 with the
 * response string. An exception yields -1 with a null response, delivered through the same
 * onComplete callback.
 */
package com.zoho.sheet.android.reader.service.web.userpresence

import android.content.Context
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import java.util.HashMap

class GetWMSUsersWebService: AbstractBaseService<GetWMSUsersWebService.GetWMSUsersWebServiceSubscription>(), BaseService<GetWMSUsersWebService.GetWMSUsersWebServiceResource> {

    /**
     * Set by create and read only when subscribe builds the request, so create must run first.
     */
    lateinit var serviceResource: GetWMSUsersWebServiceResource
    /**
     * Must be assigned by the caller before subscribe, otherwise the lateinit access throws; its
     * action and value list are overwritten on each send.
     */
    lateinit var requestParameters: RequestParameters
    /**
     * Also caller-assigned before subscribe; it is configured and sent once per subscribe call.
     */
    lateinit var request: Request<*>
    override fun create(data: GetWMSUsersWebServiceResource): GetWMSUsersWebService {
        this.serviceResource =data

        return this
    }

    override fun subscribe(subscription: GetWMSUsersWebServiceSubscription): GetWMSUsersWebService {
        // The subscriber is set before the request is built, because both callbacks read it
        // through subscriber!!.
        subscriber = subscription
        joinCollaboratorAction()
        return this
    }

    private fun joinCollaboratorAction() {
        // The value list always has two entries, the literal "init" followed by the resource id,
        // e.g. ["init", "abc"].
        val requestArray = arrayOf("init", serviceResource.getResourceId()).toList()
        requestParameters.action = 2002
        requestParameters.valueAry = requestArray
        val url : String ?= requestParameters.getURL(serviceResource.getContext())
        // A null or empty URL skips the network call entirely and falls to the analytics branch.
        if(url != null && url.isNotEmpty()) {
            request.setMethod(Request.MethodType.POST)
            request.setParameters(requestParameters.toMap())
            request.setUrl(url)
            request.setAsync(true)
            request.setCookie(requestParameters.cookie)
            request.setOAuthId(requestParameters.oAuthId)
            // When the shared MDM header map exists, each of its entries is copied onto the
            // request as a header.
            OkHttpRequest.MDMHeader?.let {
                for ((key, value) in it) {
                    request.addHeader(key, value)
                }
            }

            request.setListener(2,object: Request.OnCompleteListener{
                override fun onComplete(result: String?) {
                    subscriber!!.onComplete(object : GetWMSUsersWebServiceResult() {
                        override fun getResultCode(): Int = 200
                        override fun getResponse(): String? {
                            return result
                        }
                    })
                }
            })
            // Errors reuse onComplete instead of a separate error path, so subscribers tell them
            // apart by result code -1 and a null response.
            request.setListener(9,object: Request.ExceptionCallback{
                override fun onException(e: Exception?) {
                    ZSLogger.LOGD(GetWMSUsersWebService::class.java.simpleName, "Exception = $e")
                    subscriber!!.onComplete(object : GetWMSUsersWebServiceResult() {
                        override fun getResultCode(): Int = -1
                        override fun getResponse(): String? {
                            return null
                        }
                    })
                }
            })
            request.send()
        } else {
            // Only an analytics event is recorded, with the URL or an empty string when it is
            // null; nothing is sent and the subscriber receives no callback on this path.
            val value_ = HashMap<String,String>()
            value_["url"] = url?:""
            value_?.let { JanalyticsEventUtil.addEvent("zsandroid_url_error","join_collaborator_request", it) }

        }
    }
    abstract class GetWMSUsersWebServiceSubscription : Subscription<GetWMSUsersWebServiceResult>() {
        abstract override fun onComplete(serviceResult: GetWMSUsersWebServiceResult)
    }
    /**
     * Supplies the resource id placed in the request values and the Context used to build the URL.
     */
    abstract class GetWMSUsersWebServiceResource : ServiceResource() {
        abstract fun getResourceId(): String

        abstract fun getContext(): Context

    }
    /**
     * getResponse holds the raw response text on success and null after an exception.
     */
    abstract class GetWMSUsersWebServiceResult : ServiceResult() {
        abstract fun getResponse(): String?
    }

}
