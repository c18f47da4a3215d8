/*
 * Runs LoadRemoteWorkbookWebService as a task. prepare stores the task data. dispatch adapts that
 * data into the service's resource and subscribes, then copies the service result into taskResult
 * and marks status 1. A single taskResult instance is kept across dispatches and retries, so a
 * field keeps its earlier value until a later completion overwrites it. When processOffline is
 * true, dispatch sends nothing and leaves the status unchanged.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
open class LoadRemoteWorkbookTask :
    AbstractBaseTask<LoadRemoteWorkbookTask.RemoteWorkbookTaskResult>(), BaseTask<LoadRemoteWorkbookTask.RemoteWorkbookTaskData> {

    lateinit var webService: LoadRemoteWorkbookWebService

    lateinit var taskData: RemoteWorkbookTaskData

    /**
     * Returned by getResult as this same instance, never replaced.
     */
    private var taskResult = RemoteWorkbookTaskResult()

    class RemoteWorkbookTaskResult : AbstractBaseTask.PrincipleResult() {
        var containsOle: Boolean = false
        var onError: String? = null
        var onErrorMsgReceived : String? = null
        var serviceResultCode: Int = 0
        var isOffline: Boolean = false
        var exception: Exception? = null
        var afterParsingError: String? = null

        var taskData : RemoteWorkbookTaskData? = null
    }

    /**
     * Accessors read lazily by the resource adapter in dispatch.
     */
    abstract class RemoteWorkbookTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun documentType(): String?

        abstract fun uri(): String?

        abstract fun context(): Context

        abstract fun fileName(): String?

        abstract fun filePath(): String?

        abstract fun extension(): String?

        abstract fun processOffline(): Boolean

        abstract fun workbook(): Workbook

        abstract fun docId(): String?

        abstract fun executeOnce(): Boolean
    }

    override fun dispatch() {
        // Attached before any check, so even the early-return and offline paths carry the current
        // data.
        taskResult.taskData = taskData
        // status 1: completed
        if (getTaskStatus() == 1 && taskData.executeOnce()) {
            ZSLogger.LOGD("LoadRemoteWorkbookTask", "dispatch task already completed returning")
            setTaskStatus(1)
            return
        }
        ZSLogger.LOGD("LoadRemoteWorkbookTask", "dispatch task : ${taskData.processOffline()} ")
        // On the offline path no request is made and the status is not touched.
        if (!taskData.processOffline()) {

            // Each override reads taskData at call time. documentType and docId are asserted
            // non-null, so a null throws when the service asks for them.
            webService.create(object : LoadRemoteWorkbookWebService.RemoteWorkbookWebServiceResource() {
                override fun documentType(): String {
                    return taskData.documentType()!!
                }

                override fun docId(): String {
                    return taskData.docId()!!
                }

                override fun context(): Context {
                    return taskData.context()
                }

                override fun workbook(): Workbook {
                    return taskData.workbook()
                }

            }).subscribe(object : LoadRemoteWorkbookWebService.LoadRemoteWorkbookSubscription() {
                override fun onComplete(serviceResult: LoadRemoteWorkbookWebService.RemoteWorkbookWebServiceResult) {

                    // Status becomes 1 after these copies and whatever the code is, so callers
                    // must check serviceResultCode to tell success from failure.
                    taskResult.serviceResultCode = serviceResult.getResultCode()
                    taskResult.onError = serviceResult.onError
                    taskResult.onErrorMsgReceived = serviceResult.onErrorMsgReceived
                    taskResult.exception = serviceResult.exception
                    taskResult.afterParsingError = serviceResult.afterParsingError
                    setTaskStatus(1)
                }
            })
        }
    }

    /**
     * Resetting the status to 0 first keeps the completed-and-executeOnce check in dispatch from
     * returning early.
     */
    override fun retry() {
        setTaskStatus(0)
        dispatch()
    }

    override fun getResult(): RemoteWorkbookTaskResult {
        return taskResult
    }

    override fun prepare(data: RemoteWorkbookTaskData): LoadRemoteWorkbookTask {
        taskData = data
        return this
    }
}
