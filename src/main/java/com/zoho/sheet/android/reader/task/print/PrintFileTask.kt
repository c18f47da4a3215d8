/*
 * Asks PrintFileWebService to print a named workbook, and lets the caller cancel. prepare resets
 * the status to 0 and stores the data. dispatch sends a request only when offline support is off
 * and a workbook name is present; otherwise nothing runs and the status stays 0. Completion and
 * cancel both finish with status 1 and a new result. Completion is skipped once the status is
 * already 1, but cancel always overwrites.
 */
package com.zoho.sheet.android.reader.task.print

import android.content.Context

import com.zoho.sheet.android.reader.service.web.print.PrintFileWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class PrintFileTask : AbstractBaseTask<PrintFileTask.PrintFileTaskResult>(), BaseTask<PrintFileTask.PrintFileTaskData> {
    var webService: PrintFileWebService = PrintFileWebService()
    lateinit var taskData: PrintFileTaskData
    lateinit var taskResult : PrintFileTaskResult


    override fun dispatch() {
        if (!taskData.supportOffline()) {
            val workbookName = taskData.getWorkbookName()
            // With a null name no request is sent and the status is never set to 1.
            if (workbookName != null) {
                webService.create(object : PrintFileWebService.PrintFileWebServiceResource() {
                    override val url: String get() {
                        return taskData.getUrl()
                    }

                    override val cookie: String? get() {
                        return taskData.getCookie()
                    }

                    override val context: Context get() {
                        return taskData.getContext()
                    }

                    // Returns the name captured when dispatch ran, not a fresh read of the task
                    // data as the other getters do. The local val shadows this property, and the
                    // null check above makes it a non-null String.
                    override val workbookName: String get() {
                        return workbookName
                    }
                }).subscribe(object : PrintFileWebService.PrintFileWebServiceSubscription() {
                    override fun onComplete(serviceResult: PrintFileWebService.PrintFileWebServiceResult) {
                        // a cancelled task has already finished; keep its result
                        if (getTaskStatus() != 1) {
                            taskResult = PrintFileTaskResult()
                            taskResult.requestCode = serviceResult.getResultCode()
                            // Copies the service's success flag, which is separate from the result
                            // code stored just above.
                            taskResult.isSuccessFull = serviceResult.isSucess
                            taskResult.isTaskCancelled = false
                            setTaskStatus(1)
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs whatever the current status is. A cancel after completion therefore discards
     * requestCode and isSuccessFull, leaving a result with only isTaskCancelled set to true.
     */
    override fun cancel() {
        taskResult = PrintFileTaskResult()
        taskResult.isTaskCancelled = true
        setTaskStatus(1)
    }

    override fun prepare(data: PrintFileTaskData): PrintFileTask {
        // Resetting to 0 lets a reused task's next completion get past the status check in
        // onComplete.
        setTaskStatus(0)
        this.taskData = data
        return this
    }

    override fun getResult(): PrintFileTaskResult {
        return this.taskResult
    }

    abstract class PrintFileTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun getUrl(): String
        abstract fun getContext(): Context
        abstract fun getCookie(): String?
        abstract fun supportOffline(): Boolean
        abstract fun getWorkbookName(): String?
    }

    class PrintFileTaskResult : AbstractBaseTask.PrincipleResult() {
        var requestCode: Int = 0
        var isSuccessFull: Boolean = false
        var isTaskCancelled: Boolean = false
    }
}
