/*
 * Saves a workbook to an account through SaveToMyAccountWebService, unless the data says to
 * process offline. prepare clears taskStatus and stores the data. dispatch forwards the context,
 * doc id, rid, name and remote flag to the service, and onComplete copies the returned rid, error
 * message and code into a new result. The service field is lateinit, so the caller must set it
 * first.
 */
package com.zoho.sheet.android.reader.task

import android.content.Context

import com.zoho.sheet.android.reader.service.web.SaveToMyAccountWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class SaveToAccountTask : AbstractBaseTask<SaveToAccountTask.SaveToAccountTaskResult>(), BaseTask<SaveToAccountTask.SaveToAccountTaskData>{
    lateinit var taskResult : SaveToAccountTaskResult
    lateinit var data : SaveToAccountTaskData
    lateinit var saveToMyAccountWebService: SaveToMyAccountWebService

    class SaveToAccountTaskResult : PrincipleResult() {
        var responseRid:String? = null
        var serviceResultCode =0
        var data:SaveToAccountTaskData?=null
        var msg : String?= null
    }

    abstract class SaveToAccountTaskData :PrincipleData(){
        abstract fun context():Context
        abstract fun rid():String
        abstract fun docId():String
        abstract fun workbookName():String
        abstract fun isWorbookRemote():Boolean
        abstract fun processOffline(): Boolean
    }

    override fun getResult(): SaveToAccountTaskResult {
        return taskResult
    }

    override fun dispatch() {
        // When processOffline is true nothing is sent and taskResult is not assigned. getResult
        // then returns an earlier run's result, or throws if there was none, and taskStatus keeps
        // the 0 set by prepare.
        if(!data.processOffline()) {
            saveToMyAccountWebService.create(object: SaveToMyAccountWebService.SaveToMyAccountResource(){
                override fun context(): Context {
                    return data.context()
                }
                override fun docId(): String {
                    return data.docId()
                }
                override val isWorbookRemote: Boolean get() {
                    return data.isWorbookRemote()
                }
                override fun rid(): String {
                    return data.rid()
                }
                override fun workbookName(): String {
                    return data.workbookName()
                }

            }).subscribe(object : SaveToMyAccountWebService.SaveToMyAccountSubscription(){
                override fun onComplete(serviceResult: SaveToMyAccountWebService.SaveToMyAccountResult) {
                    taskResult = SaveToAccountTaskResult()
                    taskResult.apply {
                        responseRid = serviceResult.responseRid
                        // Inside apply a bare data would refer to the result's own field, so the
                        // label selects the task's data instead.
                        data = this@SaveToAccountTask.data
                        msg = serviceResult.errorMsg
                        serviceResultCode = serviceResult.getResultCode()
                    }
                    // taskStatus becomes 1 whatever code the service returns, so only
                    // serviceResultCode and msg tell success from failure.
                    taskStatus = 1
                }
            })
        }
    }

    override fun prepare(data: SaveToAccountTaskData): SaveToAccountTask {
        taskStatus = 0
        this.data = data
        return this
    }
}
