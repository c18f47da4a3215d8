/*
 * Runs a find-in-sheet search through a local service when the task data says offline is
 * supported, and otherwise uses the inherited dispatch. The search parameters reach the service
 * through a resource whose getters read the task data each time they are accessed. When the
 * service completes, a new result object is built from the service result, and the task status is
 * set to 1 as the final step.
 */
package com.zoho.sheet.android.offline.task

import android.content.Context
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.editor.service.web.search.FindOfflineService
import com.zoho.sheet.android.reader.task.search.FindActionTask

class FindOfflineTask : FindActionTask() {

    /**
     * Needed only on the offline branch; it must be assigned before dispatch is called with
     * offline-capable data.
     */
    lateinit var offlineService : FindOfflineService

    override fun dispatch() {
        // This flag alone picks the branch; the workbook's own offline state is not consulted
        // here.
        if (taskData.supportOffline()) {

            offlineService.create(object : FindOfflineService.FindOfflineServiceResource(){
                override val activeInfo: ActiveInfo get() {
                    return this@FindOfflineTask.taskData.getActiveInfo()
                }

                override val activeInfoMap: MutableMap<String, ActiveInfo> get() {
                    // toMutableMap returns a new map, so edits the service makes to it do not
                    // reach the map held by the task data.
                    return this@FindOfflineTask.taskData.getActiveInfoMap().toMutableMap()
                }

                override val activeSheetId: String? get() {
                    return this@FindOfflineTask.taskData.getActiveSheetId()
                }

                override val context: Context get() {
                    return this@FindOfflineTask.taskData.getContext()
                }

                override val resourceId: String get() {
                    return this@FindOfflineTask.taskData.getResourceId()
                }

                override val startCol: Int get() {
                    return this@FindOfflineTask.taskData.getStartCol()
                }

                override val startRow: Int get() {
                    return this@FindOfflineTask.taskData.getStartRow()
                }

                override val textToFind: String get() {
                    return this@FindOfflineTask.taskData.getTextToFind()
                }

                override val traverseMode: Int get() {
                    return this@FindOfflineTask.taskData.getTraverseMode()
                }

                override val isCaseSensitive: Boolean get() {
                    return this@FindOfflineTask.taskData.isCaseSensitive()
                }

                override val isExactMatch: Boolean get() {
                    return this@FindOfflineTask.taskData.isExactMatch()
                }

                override val isNext: Boolean get() {
                    return this@FindOfflineTask.taskData.isNext()
                }

            }).subscribe(object: FindOfflineService.FindOfflineServiceSubscription(){
                override fun onComplete(serviceResult: FindOfflineService.FindOfflineServiceResult) {
                    // A fresh result replaces any earlier one, so fields from a previous search
                    // never carry over.
                    this@FindOfflineTask.taskResult = FindActionTaskResult()
                    this@FindOfflineTask.taskResult.requestCode = serviceResult.getResultCode()
                    this@FindOfflineTask.taskResult.response = serviceResult.response
                    this@FindOfflineTask.taskResult.sheetName = serviceResult.sheetName
                    this@FindOfflineTask.taskResult.isNext = serviceResult.isNext
                    this@FindOfflineTask.taskResult.newCol = serviceResult.newCol
                    this@FindOfflineTask.taskResult.newRow = serviceResult.newRow
                    // Assigned last, after every result field has been copied.
                    this@FindOfflineTask.taskStatus = 1
                }

            })
        } else {
            super.dispatch()
        }
    }
}
