/*
 * Switches a workbook's active sheet. When the task data does not ask for offline processing, the
 * parent's fetch is used; otherwise the switch goes through a deferred fetch task that runs as a
 * sheet switch. The caller must assign deferredFetchOfflineTask and then call initOfflineTask
 * before the offline path runs, because both properties are lateinit. When the deferred task
 * reports completion, the observer copies its sheet id and service result into this task and then
 * marks this task complete.
 */
package com.zoho.sheet.android.offline.task

import android.content.Context

import androidx.lifecycle.Observer

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask
import com.zoho.sheet.android.utils.ZSLogger

class SwitchSheetOfflineTask : SwitchSheetTask() {
    /**
     * Assigned from outside this class; initOfflineTask wraps this instance in an observer.
     */
    lateinit var deferredFetchOfflineTask: DeferredFetchOfflineTask

    lateinit var deferredFetchOfflineTaskObserver : TaskObserver<DeferredFetchOfflineTask>

    /**
     * Runs the offline path only when taskData.processOffline() is true; the result arrives
     * asynchronously through the observer below.
     */
    override fun fetchSheetData() {
        if (!taskData.processOffline()) {
            super.fetchSheetData()
        } else {
            // The prepared data marks the fetch as a sheet switch, not a document reload or a
            // discussion fetch; every other value is forwarded from this task's own data.
            deferredFetchOfflineTask.prepare(object : DeferredFetchTask.DeferredFetchTaskData {
                override fun context(): Context {
                    return taskData.context()
                }

                override fun isSheetSwitch(): Boolean {
                    return true
                }

                override fun isReloadDocument(): Boolean {
                    return false
                }

                override fun isGetDiscussionAction(): Boolean {
                    return false
                }

                override fun workbook(): Workbook {
                    return taskData.workbook()
                }

                override fun sheetId(): String {
                    ZSLogger.LOGD(
                        "SwitchSheetTask",
                        "sheetId deferred fetch for ${taskData.sheetIdtoSwitch()}"
                    )
                    // Throws a NullPointerException if no target sheet id was supplied.
                    return taskData.sheetIdtoSwitch()!!
                }

                override fun processOffline(): Boolean {
                    return taskData.processOffline()
                }

            }).dispatch()

            deferredFetchOfflineTaskObserver.observeForever(object : Observer<DeferredFetchOfflineTask> {

                override fun onChanged(t: DeferredFetchOfflineTask) {
                    // 1 marks a completed task
                    if (t.taskStatus == 1) {
                        // The observer removes itself on completion, so later status changes of
                        // the deferred task never rerun this block.
                        deferredFetchOfflineTaskObserver.removeObserver(this)

                        // The active sheet is set to the deferred task's sheet id whatever the
                        // service result code is.
                        taskData.workbook()
                            .setActiveSheet(t.result.taskData.sheetId())

                        // The switch counts as successful only for code 200; for example, a result
                        // of 500 gives isSheetSwitched false, while 500 is still copied into
                        // serviceResultCode.
                        taskResult.isSheetSwitched =
                            t.result.serviceResultCode == 200
                        taskResult.serviceResultCode = t.result.serviceResultCode

                        ZSLogger.LOGD(
                            "SwitchSheetTask",
                            "fetchSheetData complete isSheetSwitched = ${taskResult.isSheetSwitched} ${t.result.taskData.sheetId()}"
                        )
                        // Set last, so observers of this task see the result fields already filled
                        // in.
                        taskStatus = 1
                    }
                }


            })
        }

    }

    /**
     * Call this after deferredFetchOfflineTask is assigned and before fetchSheetData takes the
     * offline path.
     */
    fun initOfflineTask(){
        deferredFetchOfflineTaskObserver = TaskObserver(deferredFetchOfflineTask)
    }
}
