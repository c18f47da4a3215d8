/*
 * Imports a remote document through a web service and exposes the outcome as a task result. A
 * caller first calls prepare with the import parameters, which also resets the status to 0, and
 * then calls dispatch. Dispatch passes the service a data object whose getters forward to the
 * prepared task data, and subscribes for completion. On completion it builds a new result holding
 * the document id, error value, wrong-password flag and result code, then sets the status to 1.
 * terminateTask stops the service, which is created once for each task instance.
 */
package com.zoho.sheet.android.offline.task

import android.content.Context
import com.zoho.sheet.android.offline.service.ImportRemoteDocWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

class ImportRemoteDocTask : AbstractBaseTask<ImportRemoteDocTask.ImportRemoteDocTaskResult>(),
    BaseTask<ImportRemoteDocTask.ImportRemoteDocTaskData> {
    /**
     * Created only inside onComplete, so getResult throws UninitializedPropertyAccessException if
     * it is called before the import finishes.
     */
    private lateinit var result : ImportRemoteDocTaskResult
    /**
     * Set by prepare; calling dispatch first fails as soon as the service reads any parameter.
     */
    private lateinit var taskData: ImportRemoteDocTaskData
    private val service = ImportRemoteDocWebService()

    override fun dispatch() {
        service.create(object : ImportRemoteDocWebService.ImportRemoteDocWebServiceData() {
            override fun URI(): String {
                return taskData.URI()
            }

            override fun context(): Context {
                return taskData.context()
            }

            override fun fileName(): String {
                return taskData.fileName()
            }

            override fun oneTimeImport(): Boolean {
                return taskData.oneTimeImport()
            }

            override fun orgId(): String {
                return taskData.orgId()
            }

            override fun password(): String {
                return taskData.password()
            }

            override fun type(): String {
                return taskData.type()
            }

        }).subscribe(object : ImportRemoteDocWebService.ImportRemoteDocWebServiceSubscription() {
            override fun onComplete(serviceResult: ImportRemoteDocWebService.ImportRemoteDocWebServiceResult) {
                // Replaced on each completion, so a repeated dispatch never mixes fields from two
                // imports.
                result = ImportRemoteDocTaskResult()
                result.docId = serviceResult.docId()
                result.errorInt = serviceResult.exception()
                result.isWrongPassword = serviceResult.isWrongPassword()
                result.resultCode = serviceResult.getResultCode()
                ZSLogger.LOGD(
                    "LoadRemoteWorkbookTask",
                    "called for subscriptioin : ${result.docId}    "
                )
                taskStatus = 1
            }

        })
    }

    override fun getResult(): ImportRemoteDocTaskResult {
        return result
    }

    override fun prepare(data: ImportRemoteDocTaskData): BaseTask<ImportRemoteDocTaskData> {
        taskData = data
        // Resetting to 0 lets a reused task report completion again only after its next import
        // finishes.
        taskStatus = 0
        return this
    }

    /**
     * Returns the parameters last given to prepare and has the same uninitialised-access failure
     * before prepare.
     */
    fun getResource(): ImportRemoteDocTaskData {
        return taskData
    }

    fun terminateTask() {
        service.terminateService()
    }

    abstract class ImportRemoteDocTaskData : AbstractBaseTask.PrincipleData(){
        abstract fun URI() : String
        abstract fun context() : Context
        abstract fun fileName() : String
        abstract fun oneTimeImport() : Boolean
        abstract fun orgId() : String
        abstract fun password() : String
        abstract fun type() : String
        abstract fun offlineProcess() : Boolean
    }

    class ImportRemoteDocTaskResult : AbstractBaseTask.PrincipleResult(){
        /**
         * -1 is only the initial value; onComplete always overwrites it with the service's code.
         */
        var resultCode: Int = -1
        var docId: String? = null
        var errorInt: Int? = null
        var isWrongPassword = false
    }
}
