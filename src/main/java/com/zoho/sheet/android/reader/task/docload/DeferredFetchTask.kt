/*
 * Requests the deferred part of a workbook load from a web service and records the service's
 * result code, unless the data is marked for offline processing. prepare stores the data and
 * builds a fresh result that already holds it, so getResult is usable right after prepare.
 * dispatch passes the workbook, the sheet id and the sheet-switch, discussion and reload flags
 * through a resource that reads from the stored data. The completion callback hands off to
 * onServiceComplete.
 */
package com.zoho.sheet.android.reader.task.docload

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

open class DeferredFetchTask() : AbstractBaseTask<DeferredFetchTask.DeferredFetchTaskResult>(), BaseTask<DeferredFetchTask.DeferredFetchTaskData> {
    lateinit var data: DeferredFetchTaskData
    lateinit var webService: DeferredFetchWebService
    var taskResult: DeferredFetchTaskResult = DeferredFetchTaskResult()

    /**
     * Sets the status to 1 for any result code, success or failure, so callers must check
     * serviceResultCode themselves.
     */
    private fun onServiceComplete(resultCode: Int, responseString: String?) {
        ZSLogger.LOGD("DeferredFetchTask", "onServiceComplete $resultCode")
        taskResult.serviceResultCode = resultCode
        setTaskStatus(1)
    }

    override fun dispatch() {
        // When processOffline is true nothing is sent, and the status stays at the 0 set in
        // prepare.
        if(!data.processOffline()) {
            webService.create(object : DeferredFetchWebService.DeferredFetchServiceResource() {
                override fun workbook() = data.workbook()
                override fun isSheetSwitch() = data.isSheetSwitch()
                override fun isGetDiscussionAction() = data.isGetDiscussionAction()
                override fun isReloadDocument() = data.isReloadDocument()
                override fun sheetId() = data.sheetId()
            })
                    .subscribe(object : DeferredFetchWebService.DeferredFetchSubscription() {
                        override fun onComplete(serviceResult: DeferredFetchWebService.DeferredFetchServiceResult) {
                            onServiceComplete(serviceResult.getResultCode(), serviceResult.responseString)
                        }
                    })
        }
    }

    override fun prepare(data: DeferredFetchTaskData): DeferredFetchTask {
        this.data = data
        // Replacing the result on each prepare keeps a code from an earlier run out of the new
        // one.
        taskResult = DeferredFetchTaskResult()
        taskResult.taskData = data
        setTaskStatus(0)
        return this
    }

    override fun getResult(): DeferredFetchTaskResult {
        return taskResult
    }

    class DeferredFetchTaskResult: AbstractBaseTask.PrincipleResult(){
        var serviceResultCode: Int = 0
        lateinit var taskData: DeferredFetchTaskData
        var containsOle: Boolean = false
    }

    abstract class DeferredFetchTaskData: AbstractBaseTask.PrincipleData(){
        abstract fun workbook(): Workbook
        abstract fun context(): Context
        abstract fun isGetDiscussionAction(): Boolean
        abstract fun processOffline():Boolean
        abstract fun isReloadDocument(): Boolean
        abstract fun isSheetSwitch(): Boolean
        abstract fun sheetId(): String
    }

}
