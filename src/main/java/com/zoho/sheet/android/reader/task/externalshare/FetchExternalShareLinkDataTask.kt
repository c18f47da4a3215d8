/*
 * Fetches the data behind an external share link through a web service and stores the response,
 * result code and cookie in the task result. prepare stores the inputs and sets the status to 0.
 * dispatch wraps those inputs in a service resource and subscribes, and onComplete copies the
 * service result and sets the status to 1. retry dispatches again a limited number of times and
 * then sets the status to RETRY_EXCEED.
 */
package com.zoho.sheet.android.reader.task.externalshare

import android.content.Context

import com.zoho.sheet.android.reader.service.web.externalshare.FetchExternalShareLinkDataWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

import org.json.JSONObject

class FetchExternalShareLinkDataTask :
    BaseTask<FetchExternalShareLinkDataTask.FetchExternalShareLinkTaskData>, AbstractBaseTask<FetchExternalShareLinkDataTask.FetchExternalShareLinkTaskResult>() {

    var taskResult = FetchExternalShareLinkTaskResult()
    /**
     * Accessing this before prepare throws UninitializedPropertyAccessException.
     */
    private lateinit var taskData: FetchExternalShareLinkTaskData
    /**
     * One service instance is reused for the first dispatch and for every retry.
     */
    private val service = FetchExternalShareLinkDataWebService()
    /**
     * Counts calls to retry across the life of the task; prepare does not reset it.
     */
    var retryCount = 0
    /**
     * This value, 3, is also the task status set once retries run out.
     */
    val RETRY_EXCEED = 3

    override fun getResult(): FetchExternalShareLinkTaskResult {
        return taskResult
    }

    override fun prepare(data: FetchExternalShareLinkTaskData): BaseTask<*> {
        taskData = data
        setTaskStatus(0)
        return this
    }

    override fun dispatch() {
        val resource: FetchExternalShareLinkDataWebService.FetchExternalShareLinkDataServiceResource =
            object : FetchExternalShareLinkDataWebService.FetchExternalShareLinkDataServiceResource() {
                // Each accessor forwards to taskData when the service calls it.
                override fun context(): Context? {
                    return taskData.context()
                }

                override fun methodType(): String? {
                    return taskData.methodType()
                }

                override fun cookie(): String? {
                    return taskData.cookie()
                }

                override fun externalShareLink(): String? {
                    return taskData.externalShareLink()
                }

                override fun isFromUserdata(): Boolean {
                    return taskData.isFromUserdata()
                }

                override fun params(): JSONObject? {
                    return taskData.params()
                }
            }
        service.create(resource)
            .subscribe(object :
                FetchExternalShareLinkDataWebService.FetchExternalShareLinkDataServiceSubscription() {
                // Every completion is copied into the result, whatever its code, and the status
                // moves to 1 only after the fields are set.
                override fun onComplete(serviceResult: FetchExternalShareLinkDataWebService.FetchExternalShareLinkDataServiceResult) {
                    taskResult.response = serviceResult.response()
                    taskResult.resultCode = serviceResult.resultCode
                    taskResult.cookie = serviceResult.cookie()
                    setTaskStatus(1)
                }
            })
    }

    override fun retry() {
        // Worked trace: calls 1, 2 and 3 raise the count to 1, 2 and 3, set the status to 0 and
        // dispatch again; call 4 makes it 4 and sets the status to 3.
        retryCount++
        if (retryCount < 4) {
            setTaskStatus(0)
            dispatch()
        } else {
            setTaskStatus(RETRY_EXCEED)
        }
    }


    abstract class FetchExternalShareLinkTaskData : AbstractBaseTask.PrincipleData(){
        abstract fun context() : Context ?
        abstract fun methodType(): String?
        abstract fun cookie() : String?
        abstract fun externalShareLink(): String?
        abstract fun params() : JSONObject ?
        abstract fun isFromUserdata() : Boolean
    }
    class FetchExternalShareLinkTaskResult : AbstractBaseTask.PrincipleResult() {
        var response: String? = null
        /**
         * Stays -1 until onComplete has run.
         */
        var resultCode = -1
        var cookie: String? = null
    }
}
