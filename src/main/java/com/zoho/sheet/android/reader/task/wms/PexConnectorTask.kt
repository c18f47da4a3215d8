/*
 * Connects to the Pex service for a user and records the result code and any exception message.
 * prepare stores the data and sets the status to 0. dispatch, unless the data reports offline,
 * creates the web service with a resource that forwards context, authentication flag, user id,
 * subdomain and domain, then subscribes. The completion callback fills pexConnectionResult and
 * sets the status to 1. The result is a val created once per task, so a later dispatch overwrites
 * the same fields that getResult returns.
 */
package com.zoho.sheet.android.reader.task.wms

import android.content.Context

import com.zoho.sheet.android.reader.service.web.wms.PexConnectorWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class PexConnectorTask : AbstractBaseTask<PexConnectorTask.PexConnectorTaskResult>(),
        BaseTask<PexConnectorTask.PexConnectorTaskData> {

    lateinit var pexConnectionData: PexConnectorTask.PexConnectorTaskData
    lateinit var pexConnectionWebService: PexConnectorWebService
    val pexConnectionResult = PexConnectorTaskResult()

    override fun prepare(data: PexConnectorTaskData): PexConnectorTask {
        this.pexConnectionData = data
        setTaskStatus(0)
        return this
    }

    override fun dispatch() {
        // Offline data skips the request entirely, leaving the result code at 0 and the exception
        // null.
        if (!pexConnectionData.isOffline()) {
            pexConnectionWebService.create(object : PexConnectorWebService.PexConnectorServiceResource() {
                override fun context(): Context {
                    return pexConnectionData.context()
                }

                override fun isAuthenticated(): Boolean{
                    return pexConnectionData.isAuthenticated()
                }

                override fun userId(): String? {
                    return pexConnectionData.userId()
                }

                override fun subdomain(): String {
                    // subdomain and domain are nullable in the data but non-null here, so either
                    // one being null throws NullPointerException when the service reads it.
                    // userId, by contrast, may stay null.
                    return pexConnectionData.subdomain()!!
                }

                override fun domain(): String {
                    return pexConnectionData.domain()!!
                }

            }).subscribe(object : PexConnectorWebService.PexConnectorWebSericeSubscription() {
                override fun onComplete(serviceResult: PexConnectorWebService.PexConnectorServiceResult) {
                    pexConnectionResult.serviceResultCode = serviceResult.getResultCode()
                    // The code and message are both copied before the status becomes 1, so a
                    // caller seeing status 1 reads them together.
                    pexConnectionResult.exception = serviceResult.exceptionMessage
                    setTaskStatus(1)
                }
            })
        }
    }

    override fun getResult(): PexConnectorTaskResult {
        return pexConnectionResult
    }

    abstract class PexConnectorTaskData : PrincipleData() {
        abstract fun context() : Context
        abstract fun subdomain() : String?
        abstract fun domain(): String?
        abstract fun userId() : String?
        abstract fun isOffline() : Boolean
        abstract fun isAuthenticated() : Boolean
    }

    class PexConnectorTaskResult : PrincipleResult() {
        var serviceResultCode: Int = 0
        var exception : String? = null
    }
}
