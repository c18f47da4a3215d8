/*
 * Runs a copy of a rectangular cell range through either a web service or an offline service,
 * chosen on each dispatch by the task data's processOffline flag. prepare stores the data and
 * resets the status to 0. dispatch then builds a service resource whose getters all read back from
 * that stored data, and subscribes to the service's completion. The completion callback builds the
 * result, and only a 200 code fills it and sets the status to 1. The two services, the data and
 * the result are lateinit, so the services must be assigned and prepare called before dispatch,
 * and getResult can only be read after a completion.
 */
package com.zoho.sheet.android.reader.task.contextmenu

import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.service.offline.contextmenu.CopyOfflineService
import com.zoho.sheet.android.reader.service.web.contextmenu.CopyWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class CopyTask : AbstractBaseTask<CopyTask.CopyTaskResult>(), BaseTask<CopyTask.CopyTaskData> {
    /**
     * Each resource getter below calls into this field when the service invokes it, so the service
     * sees whatever data the latest prepare stored.
     */
    lateinit var taskData : CopyTaskData
    lateinit var taskResult : CopyTaskResult
    lateinit var copyWebService : CopyWebService
    lateinit var copyOfflineService : CopyOfflineService

    override fun prepare(data: CopyTaskData): CopyTask {
        setTaskStatus(0)
        taskData = data
        return this
    }

    override fun dispatch() {
        // When processOffline is true the offline service is used; both branches forward the same
        // nine values and treat completion the same way.
        if(!taskData.processOffline()) {
            copyWebService.create(object : CopyWebService.CopyWebServiceResource() {
                override fun actionId() = taskData.actionId()
                override fun resourceId() = taskData.resourceId()
                override fun activeInfo() = taskData.activeSheetInfo()
                override fun currentSheetName() = taskData.currentSheetName()
                override fun sheetId() = taskData.sheetId()
                override fun startRow() = taskData.startRow()
                override fun startCol() = taskData.startCol()
                override fun endCol() = taskData.endCol()
                override fun endRow() = taskData.endRow()
            }).subscribe(object : CopyWebService.CopyWebServiceSubscription() {
                override fun onComplete(serviceResult: CopyWebService.CopyWebServiceResult) {
                    // Each completion replaces any earlier result. For a code other than 200 the
                    // new result stays empty, with data and response null and serviceResultCode 0,
                    // and the status is not moved to 1.
                    taskResult = CopyTaskResult()
                    if (serviceResult.getResultCode() == 200) {
                        taskResult.data = taskData
                        taskResult.response = serviceResult.response
                        taskResult.serviceResultCode = serviceResult.getResultCode()
                        setTaskStatus(1)
                    }
                }
            })
        }
        else{
            copyOfflineService.create(object: CopyOfflineService.CopyOfflineServiceResource(){
                override fun actionId() = taskData.actionId()
                override fun resourceId() = taskData.resourceId()
                override fun activeInfo() = taskData.activeSheetInfo()
                override fun currentSheetName() = taskData.currentSheetName()
                override fun sheetId() = taskData.sheetId()
                override fun startRow() = taskData.startRow()
                override fun startCol() = taskData.startCol()
                override fun endCol() = taskData.endCol()
                override fun endRow() = taskData.endRow()
            }).subscribe(object: CopyOfflineService.CopyOfflineServiceSubscription(){
                override fun onComplete(serviceResult: CopyOfflineService.CopyOfflineServiceResult) {
                    taskResult = CopyTaskResult()
                    if(serviceResult.getResultCode() == 200){
                        taskResult.data = taskData
                        taskResult.response = serviceResult.response
                        taskResult.serviceResultCode = serviceResult.getResultCode()
                        setTaskStatus(1)
                    }
                }
            })
        }
    }

    /**
     * Reads the lateinit field, so calling this before any completion throws
     * UninitializedPropertyAccessException.
     */
    override fun getResult() = taskResult

    class CopyTaskResult : AbstractBaseTask.PrincipleResult(){
        var data: CopyTaskData? = null
        var serviceResultCode = 0
        var response: String? = null
    }

    /**
     * Supplies the range bounds as start and end row and column values plus the sheet's identity;
     * the task only forwards them and never checks that a start is at most its end.
     */
    abstract class CopyTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun actionId(): Int
        abstract fun resourceId(): String
        abstract fun currentSheetName(): String
        abstract fun sheetId(): String
        abstract fun activeSheetInfo(): ActiveInfo
        abstract fun processOffline():Boolean
        abstract fun startRow():Int
        abstract fun startCol():Int
        abstract fun endRow():Int
        abstract fun endCol():Int
    }
}
