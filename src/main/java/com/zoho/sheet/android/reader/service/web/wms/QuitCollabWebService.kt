/*
 * Sends one POST whose parameters carry action 2002 and the values "refresh" and the resource's
 * rid, reusing the shared RequestParameters for the URL, cookie and OAuth id. Call create, then
 * assign requestParameters, then subscribe, which sends the request at once.
 */
package com.zoho.sheet.android.reader.service.web.wms

import android.content.Context

import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService

import java.util.Arrays

class QuitCollabWebService : AbstractBaseService<QuitCollabWebService.QuitCollabSubscription>(),
    BaseService<QuitCollabWebService.QuitCollabServiceResource> {

    abstract class QuitCollabSubscription : Subscription<QuitCollabServiceResult>()
    abstract class QuitCollabServiceResource : ServiceResource() {
        abstract fun context() : Context
        abstract fun rid() : String
    }
    class QuitCollabServiceResult : ServiceResult() {
        var result = 0
        override fun getResultCode() : Int {
            return result
        }
    }

    lateinit var resource: QuitCollabServiceResource
    /**
     * lateinit and not set by create, so it must be assigned before subscribe or execute throws.
     */
    lateinit var requestParameters : RequestParameters

    override fun create(data: QuitCollabServiceResource): QuitCollabWebService {
        resource = data
        return this
    }
    fun execute() {
        // The rid is the second value, after "refresh".
        val list = Arrays.asList("refresh", resource.rid())
        requestParameters.action = 2002
        requestParameters.valueAry = list
        // The !! throws NullPointerException when getURL returns null for this context.
        val request = OkHttpRequest<Any?>(Request.MethodType.POST, requestParameters.getURL(resource.context())!!, true, requestParameters.toMap())
       request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)
        // Headers are added only when the shared MDM header map is non-null.
        val mdmHeaders = OkHttpRequest.MDMHeader
        mdmHeaders?.let {
            for((key,value) in it ){
                request.addHeader(key, value)
            }
        }
        // Both listener bodies are empty, so nothing from the response is recorded here, and
        // result stays 0.
        request.setListener(2) { }
        request.setListener(9) { }
        request.send()

    }
    override fun subscribe(subscription: QuitCollabSubscription): QuitCollabWebService {
        subscriber = subscription
        execute()
        return this
    }

}
