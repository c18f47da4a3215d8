/*
 * Makes a requested sheet the workbook's active sheet and reports whether the switch succeeded.
 * dispatch() either finishes at once, with status 1 and code 200, or creates the sheet instance
 * and hands off to a DeferredFetchTask. In the second case, an observer on that task fills the
 * result once it completes. Callers must assign deferredFetchTask, call init(), then prepare() and
 * dispatch(), and read getResult() once the status is 1.
 */
package com.zoho.sheet.android.reader.task.sheetlist

import android.content.Context

import androidx.lifecycle.Observer

import com.zoho.sheet.android.data.workbook.WorkSheet
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask
import com.zoho.sheet.android.utils.ZSLogger

open class SwitchSheetTask : AbstractBaseTask<SwitchSheetTask.SwitchSheetTaskResult>(), BaseTask<SwitchSheetTask.SwitchSheetTaskData> {
    /**
     * Must be assigned before init(), which wraps it in the observer used by fetchSheetData().
     */
    lateinit var deferredFetchTask: DeferredFetchTask
    var taskResult = SwitchSheetTaskResult()
    lateinit var deferredFetchTaskObserver: TaskObserver<DeferredFetchTask>
    lateinit var taskData: SwitchSheetTaskData

    /**
     * Creates a sheet instance only when the workbook has a worksheet and none exists yet for the
     * id, so repeated calls create no duplicate. If there is no worksheet, it does nothing.
     */
    private fun createNewSheet() {
        ZSLogger.LOGD("SheetListView SwitchSheetTask","createNewSheet "+taskData.sheetIdtoSwitch())
        val workSheet: WorkSheet? = taskData.workbook().getWorkSheet()
        if (workSheet != null && !workSheet.doesSheetInstanceExists(taskData.sheetIdtoSwitch())) {
            taskData.workbook().instantiateSheet(taskData.sheetIdtoSwitch())
        }
    }

    override fun getResult(): SwitchSheetTaskResult {
        return taskResult
    }

    /**
     * Four outcomes. A null, empty or already-active id finishes at once. skipValidation switches
     * and fetches without checking history. A visited, non-faulty sheet finishes without fetching.
     * A faulty or never-visited sheet is created and fetched.
     */
    override fun dispatch() {
        val workbook = taskData.workbook()
        val sheetId: String? = taskData.sheetIdtoSwitch()
        if (sheetId==null||sheetId.isEmpty()||workbook.getActiveSheetId()==sheetId){
            ZSLogger.LOGD("SwitchSheetTask","dispatch sheetId == null || sheetId.isEmpty() || workbook.activeSheetId == sheetId")
            // isSheetSwitched stays false here even though the code is 200, because no switch
            // happened.
            taskResult.serviceResultCode = 200
            taskStatus = 1
            return
        }
        if (taskData.skipValidation()) {
            ZSLogger.LOGD("SwitchSheetTask", "dispatch skip validation")
            workbook.setActiveSheet(sheetId)
            createNewSheet()
            fetchSheetData()
            return
        }
        if (workbook.getIsVisited(sheetId)) {
            workbook.setActiveSheet(sheetId)
            val sheet:Sheet? = workbook.getActiveSheet()
            // Gives a revisited sheet a new ViewportBoundaries before the faulty check, so a
            // faulty sheet also starts the refetch with an empty viewport.
            sheet?.lastUpdatedViewport = ViewportBoundaries()
            if (!workbook.isSheetFaulty(sheetId)) {
                ZSLogger.LOGD("SwitchSheetTask", "dispatch switching already visited sheet - is not faulty")
                taskResult.isSheetSwitched = true
                taskResult.isSheetVisited = true
                taskResult.serviceResultCode = 200
                taskStatus = 1
                return
            }
        } else {
            ZSLogger.LOGD("SwitchSheetTask", "dispatch Switching first time any sheet")
            workbook.setActiveSheet(sheetId)
        }
        // Reached only for a visited sheet that is faulty or for a first visit; both need a fresh
        // instance and data.
        createNewSheet()
        fetchSheetData()
    }

    /**
     * Dispatches the fetch flagged as a sheet switch, not a discussion fetch or a document reload.
     * It then waits through the observer instead of returning a result directly.
     */
    open fun fetchSheetData() {
        deferredFetchTask.prepare(object : DeferredFetchTask.DeferredFetchTaskData() {
            override fun sheetId(): String {
                ZSLogger.LOGD("SwitchSheetTask", "sheetId deferred fetch for ${taskData.sheetIdtoSwitch()}")
                // The !! holds because dispatch() returns early for a null id before any path that
                // reaches this fetch.
                return taskData.sheetIdtoSwitch()!!
            }

            override fun processOffline(): Boolean {
                return taskData.processOffline()
            }

            override fun context(): Context {
                return taskData.context()
            }

            override fun workbook(): Workbook {
                return taskData.workbook()
            }

            override fun isGetDiscussionAction(): Boolean {
                return false
            }

            override fun isReloadDocument(): Boolean {
                return false
            }

            override fun isSheetSwitch(): Boolean {
                return true
            }
        }).dispatch()
        deferredFetchTaskObserver.observeForever(object : Observer<DeferredFetchTask> {
            override fun onChanged(t: DeferredFetchTask) {
                // Ignores other status values; removing the observer at status 1 keeps later runs
                // of the shared deferred task from overwriting this result.
                if (t.getTaskStatus() == 1) {
                    deferredFetchTaskObserver.removeObserver(this)
                    taskData.workbook().setActiveSheet(t.getResult().taskData.sheetId())//reset the active sheet in the callback
                    // For example, a code of 200 gives true and any other code gives false; the
                    // code itself is copied either way.
                    taskResult.isSheetSwitched = t.getResult().serviceResultCode == 200
                    taskResult.serviceResultCode = t.getResult().serviceResultCode
                    ZSLogger.LOGD("SwitchSheetTask", "fetchSheetData complete isSheetSwitched = ${taskResult.isSheetSwitched} ${t.getResult().taskData.sheetId()}")
                    taskStatus = 1
                }
            }
        })
    }

    /**
     * Must run after deferredFetchTask is assigned and before any dispatch() that fetches;
     * otherwise the lateinit observer is unset.
     */
    fun init() {
        deferredFetchTaskObserver = TaskObserver(deferredFetchTask)
    }


    /**
     * A new result on every call keeps flags from a previous switch out of this one, and it links
     * the request to the result.
     */
    override fun prepare(data: SwitchSheetTaskData): SwitchSheetTask {
        taskData = data
        taskResult = SwitchSheetTaskResult()
        taskResult.taskData = taskData
        taskStatus = 0
        return this
    }

    class SwitchSheetTaskResult : AbstractBaseTask.PrincipleResult() {
        lateinit var taskData: SwitchSheetTaskData
        var isSheetSwitched: Boolean = false
        /**
         * Set true only on the visited, non-faulty path that finishes without fetching.
         */
        var isSheetVisited: Boolean = false
        var serviceResultCode: Int = 0
    }

    abstract class SwitchSheetTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun workbook(): Workbook
        /**
         * A null or empty value makes dispatch() finish at once without switching.
         */
        abstract fun sheetIdtoSwitch(): String?
        abstract fun processOffline(): Boolean
        abstract fun skipValidation(): Boolean
        abstract fun context(): Context
    }
}
