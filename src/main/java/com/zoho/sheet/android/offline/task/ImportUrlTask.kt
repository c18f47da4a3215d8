package com.zoho.sheet.android.offline.task

import android.content.Context
import com.zoho.sheet.android.offline.service.ImportUrlWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

/**
 * Imports a document from a URL with a web service, forwarding the prepared URL and context and
 * copying the document id, error and result code into the task result on completion. Call prepare
 * before dispatch; completion sets the status to 1.
 */
class ImportUrlTask: AbstractBaseTask<ImportUrlTask.ImportUrlTaskResult>(),
    BaseTask<ImportUrlTask.ImportUrlTaskData> {

    val service = ImportUrlWebService()
    /**
     * One result object is reused across dispatches, so getResult never fails before completion
     * and returns -1 and nulls until the first completion fills it.
     */
    private val taskResult = ImportUrlTaskResult()
    lateinit var taskData : ImportUrlTaskData

    /**
     * The return type narrows to ImportUrlTask, so chained calls keep access to this class's
     * members.
     */
    override fun prepare(data: ImportUrlTaskData): ImportUrlTask {
        taskData = data
        taskStatus = 0
        return this
    }

    override fun dispatch() {
        service.create (object : ImportUrlWebService.ImportUrlWebServiceData(){
            override fun context(): Context {
                return taskData.context()
            }

            override fun url(): String {
                return taskData.url()
            }
        }).subscribe(object : ImportUrlWebService.ImportUrlWebServiceSubscription(){
            override fun onComplete(serviceResult: ImportUrlWebService.ImportUrlWebServiceResult) {
                taskResult.docId = serviceResult.docId()
                taskResult.error = serviceResult.error()
                taskResult.resultCode = serviceResult.getResultCode()
                // Set only after all three result fields have been written.
                taskStatus = 1
            }

        })
    }

    override fun getResult(): ImportUrlTaskResult {
        return taskResult
    }

    abstract class ImportUrlTaskData: PrincipleData(){
        abstract fun url() : String
        abstract fun context() : Context
    }

    class ImportUrlTaskResult : PrincipleResult(){
        var error : String? = null
        var docId : String? = null
        var resultCode = -1
    }
}
