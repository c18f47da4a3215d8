/*
 * Asks the WMS domain web service for a domain response and keeps the returned JSON and result
 * code in one result object. A caller passes data to prepare, then calls dispatch, which builds a
 * resource that reads domain, rmName and context from that data and subscribes for completion.
 * getResult returns the same object at any time, so its fields stay null and 0 until the
 * completion callback fills them.
 */
package com.zoho.sheet.android.reader.task.wms

import android.content.Context

import com.zoho.sheet.android.reader.service.web.wms.FetchWMSDomainService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONObject

class FetchWMSDomainTask : AbstractBaseTask<FetchWMSDomainTask.FetchWMSDomainTaskResult>(), BaseTask<FetchWMSDomainTask.FetchWMSDomainTaskData> {
    private lateinit var data : FetchWMSDomainTaskData
    lateinit var fetchWMSDomainService: FetchWMSDomainService
    var taskResult =
            FetchWMSDomainTaskResult()


    override fun prepare(data: FetchWMSDomainTaskData): FetchWMSDomainTask {
        this.data = data
        // Status is reset on every prepare, so a reused task drops the 1 set by an earlier
        // completion.
        setTaskStatus(0)
        return this
    }


    override fun dispatch() {
        ZSLogger.LOGD("FetchWMSDomainService ", "fetching WMS domain task --------  ${data.processOffline()}")
        // In offline mode no request is made, so the status stays as prepare set it and taskResult
        // keeps its defaults.
        if (!data.processOffline()) {
            fetchWMSDomainService.create(object :
                    FetchWMSDomainService.FetchWMSDomainServiceResource() {
                override fun domain(): String? {
                    return    data.domain()

                }

                override fun rmName(): String? {
                    return    data.rmName()

                }

                override fun context(): Context {
                    return    data.context()

                }


            }).subscribe(object : FetchWMSDomainService.FetchWMSDomainServiceSubscription() {
                override fun onComplete(serviceResult: FetchWMSDomainService.FetchWMSDomainWebServiceResult) {
                    // Both fields are written before the status changes, so anyone checking for
                    // status 1 finds them filled.
                    taskResult.responseObj = serviceResult.responseObj
                    taskResult.serviceResultCode = serviceResult.getResultCode()
                    setTaskStatus(1)
                }
            })
        }

    }

    override fun getResult(): FetchWMSDomainTaskResult {
        return taskResult
    }

    abstract class FetchWMSDomainTaskData : PrincipleData() {
        abstract fun processOffline(): Boolean

        abstract fun context() : Context
        abstract fun domain() : String?
        abstract fun rmName() : String?
    }

    class FetchWMSDomainTaskResult : PrincipleResult() {
        var responseObj: JSONObject? = null

        var serviceResultCode: Int = 0
    }
}
