/*
 * Fetches the user list for a resource from a web service and stores the raw response and its
 * result code. prepare stores the input and sets status 0. dispatch sends the request only when
 * the input reports no offline support, and the completion callback then builds the result and
 * sets status 1. getResult throws until that callback has run.
 */
package com.zoho.sheet.android.reader.task.userpresence

import android.content.Context

import com.zoho.sheet.android.reader.service.web.userpresence.GetWMSUsersWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class GetWMSUsersTask : AbstractBaseTask<GetWMSUsersTask.GetWMSUsersTaskResult>(), BaseTask<GetWMSUsersTask.GetWMSUsersTaskData> {

    lateinit var taskData: GetWMSUsersTaskData
    lateinit var taskResult: GetWMSUsersTaskResult
    lateinit var service: GetWMSUsersWebService

    override fun dispatch() {
        // When supportOffline() is true nothing is sent, so status stays 0 and taskResult stays
        // unassigned.
        if (!taskData.supportOffline()) {
            service.create(object : GetWMSUsersWebService.GetWMSUsersWebServiceResource() {
                override fun getContext(): Context
                     = taskData.context
                override fun getResourceId(): String
                     = taskData.resourceId
            }).subscribe(object : GetWMSUsersWebService.GetWMSUsersWebServiceSubscription() {
                override fun onComplete(serviceResult: GetWMSUsersWebService.GetWMSUsersWebServiceResult) {

                    //Todo need to handle failure scenario by retrying or giving back request to scheduler
                    taskResult = GetWMSUsersTaskResult()
                    // The code is stored whatever its value, and response may be null.
                    taskResult.requestCode = serviceResult.getResultCode()
                    taskResult.response = serviceResult.getResponse()
                    setTaskStatus(1)
                }
            })

        }
    }

    /**
     * Must precede dispatch, because dispatch reads the lateinit taskData.
     */
    override fun prepare(data: GetWMSUsersTaskData): GetWMSUsersTask {
        setTaskStatus(0)
        taskData = data
        return this
    }

    override fun getResult(): GetWMSUsersTaskResult {
        return taskResult
    }

    abstract class GetWMSUsersTaskData : PrincipleData() {
        abstract val resourceId:String
        abstract val context:Context

        abstract fun supportOffline(): Boolean
    }

    /**
     * requestCode defaults to 0 and response to null until the completion callback fills them.
     */
    class GetWMSUsersTaskResult : PrincipleResult() {
        var requestCode: Int = 0
        var response: String? = null
    }
}
