/*
 * Exports a sheet by passing a set of access, document and sharing values to ExportSheetWebService
 * and recording the outcome. The service field is lateinit and is never assigned here, so a caller
 * must set it and then call prepare before dispatch. getResult works only after onComplete has
 * built a result.
 */
package com.zoho.sheet.android.reader.task

import android.content.Context

import com.zoho.sheet.android.reader.service.web.ExportSheetWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class ExportSheetTask: AbstractBaseTask<ExportSheetTask.ExportSheetTaskResult>() ,BaseTask<ExportSheetTask.ExportSheetTaskData> {

    lateinit var exportSheetWebService : ExportSheetWebService
    lateinit var taskData : ExportSheetTaskData
    lateinit var taskResult : ExportSheetTaskResult


    override fun dispatch() {
        // Each override reads taskData when the service calls it, not when the resource is built.
        // A later prepare with new data therefore changes what the service sees if it reads after
        // that point.
        exportSheetWebService.create(object: ExportSheetWebService.ExportSheetServiceResource(){
            override fun accessIdentity(): String {
               return taskData.accessIdentity()
            }
            override fun accessType(): String {
                return taskData.accessType()
            }
            override fun activeSheetName(): String {
               return taskData.activeSheetName()
            }
            override fun context(): Context {
                return taskData.context()
            }
            override fun cookie(): String {
                return taskData.cookie()
            }
            override fun docId(): String {
                return taskData.docId()
            }
            override fun extension(): String {
                return taskData.extension()
            }
            override fun externalShareDomain(): String {
                return taskData.externalShareDomain()
            }
            override fun isOrgPublishDoc(): Boolean {
               return taskData.isOrgPublishDoc()
            }
            override fun isPublishDoc(): Boolean {
               return taskData.isPublishDoc()
            }
            override fun remoteZuid(): String {
                return taskData.remoteZuid()
            }
            override fun responseKey(): String {
                return taskData.responseKey()
            }
            override fun rid(): String {
                return taskData.rid()
            }
            override fun rname(): String {
                return taskData.rname()
            }
            override fun tempContainerId(): String {
                return taskData.tempContainerId()
            }
        }).subscribe(object: ExportSheetWebService.ExportSheetSubscription(){
            override fun onComplete(serviceResult: ExportSheetWebService.ExportSheetServiceResult) {
                // The result is built and taskStatus is set to 1 whatever code comes back, unlike
                // in the chart and photo tasks. Callers must check serviceResultCode and msg to
                // tell success from failure.
                taskResult = ExportSheetTaskResult()
                taskResult.apply {
                    // This is the taskData in place when onComplete runs, which is not necessarily
                    // the data that was present at dispatch.
                    data = taskData
                    msg = serviceResult.msg
                    serviceResultCode = serviceResult.getResultCode()
                }
                taskStatus = 1
            }
        })
    }

    override fun getResult(): ExportSheetTaskResult {
        return taskResult
    }

    /**
     * prepare does not reset taskStatus, so a 1 left by an earlier export remains until the next
     * onComplete.
     */
    override fun prepare(data: ExportSheetTaskData): ExportSheetTask {
       taskData = data
       return this
    }



    class ExportSheetTaskResult : PrincipleResult() {
        lateinit var data : ExportSheetTaskData
        var serviceResultCode = 0
        var msg : String = ""
    }


    /**
     * Every value is fetched through an abstract method, so a subclass can compute it on each call
     * instead of fixing it at construction.
     */
    abstract class ExportSheetTaskData : PrincipleData() {
        abstract fun accessIdentity(): String
        abstract fun accessType(): String
        abstract fun activeSheetName(): String
        abstract fun context(): Context
        abstract fun cookie(): String
        abstract fun docId(): String
        abstract fun extension(): String
        abstract fun externalShareDomain(): String
        abstract fun isOrgPublishDoc(): Boolean
        abstract fun isPublishDoc(): Boolean
        abstract fun remoteZuid(): String
        abstract fun responseKey(): String
        abstract fun rid(): String
        abstract fun rname(): String
        abstract fun tempContainerId(): String

    }
}
