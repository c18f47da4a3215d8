/*
 * Fetches version information from the URL that ReaderNetworkUtil.getVersionInfoUrl builds for the
 * resource's context, and passes the raw response text to the subscriber. create stores the
 * resource, which supplies both the Request object and the context. subscribe then stores the
 * subscription and immediately configures and sends the request, so create must come first. The
 * request is an asynchronous, unauthenticated GET with no parameters. Only the completion listener
 * reports back, with result code 200; the error and exception listeners have empty bodies, so on
 * failure the subscriber receives no call.
 */
package com.zoho.sheet.android.reader.service.web.newurl

import android.content.Context

import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger

class ForcedUpdateCheckService : AbstractBaseService<ForcedUpdateCheckService.ForcedUpdateCheckServiceSubscription>(), BaseService<ForcedUpdateCheckService.ForcedUpdateCheckServiceResource> {

    lateinit var resource:ForcedUpdateCheckServiceResource
    lateinit var subscription:ForcedUpdateCheckServiceSubscription
    lateinit var serviceResult: ForcedUpdateCheckServiceResult
    override fun subscribe(subscription: ForcedUpdateCheckServiceSubscription): ForcedUpdateCheckService {
        this.subscription = subscription
        checkForcedUpdate()
        return(this)
    }


    override fun create(data: ForcedUpdateCheckServiceResource): ForcedUpdateCheckService {
        this.resource = data
        return (this)
    }

    private fun checkForcedUpdate(){
        val url: String = ReaderNetworkUtil.getVersionInfoUrl(resource.context())
        ZSLogger.LOGD("CheckWalk", "url : $url")

        // The Request comes from the resource, so the caller provides it, and this method sets its
        // method, parameters, async flag, URL and listeners before sending.
        val request = resource.request()
        request.setMethod(Request.MethodType.GET)
        request.setParameters(null)
        request.setAsync(true)
        request.setUrl(url)
        request.setListener(2, object : Request.OnCompleteListener {
                    override fun onComplete(response: String?) {
                        ZSLogger.LOGD(ForcedUpdateCheckService::class.java.simpleName, "response : $response")
                        val serviceResult = object : ForcedUpdateCheckServiceResult() {
                            override fun getResultCode(): Int = 200
                        }
                        // If the response is null, the !! throws inside the listener before the
                        // subscriber is called.
                        serviceResult.response = response!!
                        subscription.onComplete(serviceResult)
                    }

                })
        request.setListener(6, object : Request.OnErrorListener {
                    override fun onError(response: String?) {
                    }
                })
        request.setListener(9, object : Request.ExceptionCallback {
                    override fun onException(ex: Exception?) {
                    }
                })
        // Sending is the final step, so each listener is attached before the request goes out.
        request.sendUnAuthenticatedRequest()
    }

    abstract class ForcedUpdateCheckServiceSubscription : AbstractBaseService.Subscription<ForcedUpdateCheckServiceResult>(){
        abstract override fun onComplete(serviceResult: ForcedUpdateCheckServiceResult)
    }

    abstract class ForcedUpdateCheckServiceResource: AbstractBaseService.ServiceResource(){
        abstract fun request():Request<*>
        abstract fun context(): Context
    }

    abstract class ForcedUpdateCheckServiceResult : AbstractBaseService.ServiceResult(){
        /**
         * This is filled from the completion listener's response text just before onComplete is
         * called.
         */
        lateinit var response: String
    }

}
