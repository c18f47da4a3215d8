/*
 * Runs a text search in a workbook through a web service and turns the service's reply into a task
 * result. prepare() stores the search parameters and resets the status to 0. dispatch() builds a
 * resource that reads each parameter from that data and subscribes to the service. The completion
 * callback copies the reply into a new result and sets the status to 1. Callers must assign
 * webService before dispatch() and should read getResult() only once the status is 1.
 */
package com.zoho.sheet.android.reader.task.search

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.service.web.search.FindWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

open class FindActionTask: AbstractBaseTask<FindActionTask.FindActionTaskResult>(),BaseTask<FindActionTask.FindActionTaskData > {
    /**
     * Never assigned in this class, so the caller must set it before dispatch(); otherwise Kotlin
     * throws on first access.
     */
    lateinit var webService: FindWebService
    lateinit var taskData: FindActionTaskData
    /**
     * Assigned only inside the service completion callback, so reading it before a reply arrives
     * throws an uninitialized-property error.
     */
    lateinit var taskResult: FindActionTaskResult

    /**
     * Returns this so a caller can chain prepare(data).dispatch(); the reset to 0 lets one task
     * instance be reused for another search.
     */
    override fun prepare(data: FindActionTaskData): FindActionTask {
        setTaskStatus(0)
        taskData = data
        return this
    }

    override fun dispatch() {
        // When supportOffline() is true, this method returns without touching the status or the
        // result.
        if (!taskData.supportOffline()) {
            // Each getter forwards to taskData when the service calls it, so the service sees
            // whatever taskData returns at that moment, not a snapshot taken here.
            webService.create(object : FindWebService.FindWebServiceResource() {
                override fun getActiveInfo(): ActiveInfo {
                    return taskData.getActiveInfo()
                }

                override fun getActiveInfoMap(): Map<String, ActiveInfo> {
                    return taskData.getActiveInfoMap()
                }

                override fun getActiveSheetId(): String? {
                    return taskData.getActiveSheetId()
                }

                override fun getContext(): Context {
                    return taskData.getContext()
                }

                override fun getResourceId(): String {
                    return taskData.getResourceId()
                }

                override fun getStartCol(): Int {
                    return taskData.getStartCol()
                }

                override fun getStartRow(): Int {
                    return taskData.getStartRow()
                }

                override fun getTextToFind(): String {
                    return taskData.getTextToFind()
                }

                override fun getTraverseMode(): Int {
                    return taskData.getTraverseMode()
                }

                override fun isCaseSensitive(): Boolean {
                    return taskData.isCaseSensitive()
                }

                override fun isExactMatch(): Boolean {
                    return taskData.isExactMatch()
                }

                override fun isNext(): Boolean {
                    return taskData.isNext()
                }

            }).subscribe(object :FindWebService.FindWebServiceSubscription(){
                // Builds a fresh result for every reply, so fields from an earlier search never
                // leak into this one.
                override fun onComplete(serviceResult: FindWebService.FindWebServiceResult) {
                    taskResult = FindActionTaskResult()
                    taskResult.requestCode = serviceResult.getResultCode()
                    taskResult.response = serviceResult.getResponse()
                    taskResult.sheetName = serviceResult.getSheetName()
                    taskResult.isNext = serviceResult.isNext()
                    taskResult.newCol = serviceResult.getNewCol()
                    taskResult.newRow = serviceResult.getNewRow()
                    // Set after every field is filled, so anything watching the status for 1 sees
                    // a complete result.
                    taskStatus = 1
                }

            })
        }
    }

    override fun getResult(): FindActionTaskResult {
        return taskResult
    }
    /**
     * Implemented by the caller to supply the search request that the web service resource reads.
     */
    abstract class FindActionTaskData: AbstractBaseTask.PrincipleData(){
        abstract fun getActiveInfo(): ActiveInfo
        abstract fun getActiveInfoMap(): Map<String, ActiveInfo>
        abstract fun getActiveSheetId(): String?
        abstract fun getContext(): Context
        abstract fun getResourceId(): String
        abstract fun getStartCol(): Int
        abstract fun getStartRow(): Int
        abstract fun getTextToFind(): String
        abstract fun getTraverseMode(): Int
        abstract fun isCaseSensitive(): Boolean
        abstract fun isExactMatch(): Boolean
        abstract fun isNext(): Boolean
        abstract fun supportOffline(): Boolean
    }
    class FindActionTaskResult: AbstractBaseTask.PrincipleResult(){
        var requestCode: Int = 0
        var response: String? = null
        var sheetName: String? = null
        var isNext: Boolean = false
        /**
         * Stays -1 unless the service reply supplies a row, for example when the reply never
         * arrives.
         */
        var newRow: Int = -1
        var newCol: Int =-1
    }
}
