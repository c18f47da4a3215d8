/*
 * Reloads an open workbook from the server and then brings back the view of the sheet the user had
 * open. dispatch sends a request through the web service, but only when the task data says the
 * work is not offline. A result code of 1 in onNext empties the workbook through resetWorkbook and
 * keeps the sheet that was active before the reset. A completion code of 200 stores the model
 * state and passes that saved sheet to refreshGrid. The subscription callbacks share the saved
 * sheet, and taskData, taskResult and the workbook are shared across all methods.
 */
package com.zoho.sheet.android.reader.task.docload

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.filter.DataFilter
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.model.ModelState
import com.zoho.sheet.android.reader.service.web.docload.ReloadWorkbookWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONArray

class ReloadWorkbookTask : BaseTask<ReloadWorkbookTask.ReloadWorkbookTaskData>, AbstractBaseTask<ReloadWorkbookTask.ReloadWorkbookTaskResult>() {
    /**
     * Null until prepare runs, and every method reads it with !!, so prepare must be called before
     * dispatch or refreshGrid.
     */
    var taskData: ReloadWorkbookTaskData? = null
    /**
     * Must be assigned from outside before dispatch, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webService: ReloadWorkbookWebService
    var taskResult = ReloadWorkbookTaskResult()

    override fun getResult(): ReloadWorkbookTaskResult {
        return taskResult
    }

    override fun prepare(data: ReloadWorkbookTaskData): BaseTask<ReloadWorkbookTaskData> {
        taskData = data
        return this
    }

    override fun dispatch() {
        // When processOffline is true, nothing is requested and the task status is not changed
        // here.
        if(!taskData!!.processOffline()) {
            val subscription: ReloadWorkbookWebService.ReloadWorkbookSubscription = object : ReloadWorkbookWebService.ReloadWorkbookSubscription() {
                // Holds the sheet that was active before the reset, handing it from onNext to
                // onComplete; it stays null unless a result with code 1 arrived first.
                var tempSheet: Sheet? = null

                override fun onNext(serviceResult: ReloadWorkbookWebService.ReloadWorkbookServiceResult): Boolean {
                    if (serviceResult.getResultCode() == 1) {
                        //reset workbook, keeping the previously active sheet
                        tempSheet = resetWorkbook()
                    }
                    // The reset runs before super.onNext receives the result, so the workbook is
                    // already empty when the base subscription handles it.
                    return super.onNext(serviceResult)
                }

                override fun onComplete(serviceResult: ReloadWorkbookWebService.ReloadWorkbookServiceResult) {
                    // Only a 200 completion stores the model state and restores the view; any
                    // other code leaves the result and the task status as they were.
                    if (serviceResult.getResultCode() == 200) {
                        taskResult.setModelState(serviceResult.modelState)
                        refreshGrid(tempSheet)
                    }
                }
            }
            // Each accessor reads taskData at the moment it is called, so the service sees
            // whatever prepare supplied; context() throws if the supplied context is null.
            webService.create(object : ReloadWorkbookWebService.ReloadWorkbookServiceResource() {
                override fun context(): Context {
                    return taskData!!.context()!!
                }

                override fun meta(): String {
                    return taskData!!.meta()
                }

                override fun ranges(): JSONArray {
                    return taskData!!.ranges()
                }

                override fun rid(): String {
                    return taskData!!.rid()
                }

                override fun workbook(): Workbook? {
                    return taskData!!.workbook()
                }
            }).subscribe(subscription)
        }
    }

    /**
     * Looks for the pre-reload sheet in the reloaded sheet list, records the outcome in
     * taskResult, copies its view state onto the matching sheet when one is found, and then marks
     * the task done.
     */
    fun refreshGrid(tempSheet: Sheet?) {
        val workbook = taskData!!.workbook()

        //check whether the previously active sheet still exists
        var found = false
        // A null sheet list skips the search, so found stays false and the old view is not
        // restored.
        if(workbook.getSheetList() != null) {
            for (sheetProperties in workbook.getSheetList()!!) {
                // Sheet ids are compared to associatedName without regard to case, so "sheet1"
                // matches "Sheet1".
                if (sheetProperties.id.equals(tempSheet!!.associatedName, ignoreCase = true)) {
                    found = true
                    break
                }
            }
        }
        taskResult.setTaskData(taskData)
        taskResult.setActiveSheetAvailable(found)
        var logString: String? = null
        if (found) {
            tempSheet!!.associatedName?.let { workbook.setActiveSheet(it) }
            val activeSheet: Sheet? = workbook.getActiveSheet()
            // The newly active sheet is reset first, so each setting copied below overwrites clean
            // state rather than merging with reloaded values.
            activeSheet?.reset()
            activeSheet?.setViewportBoundaries(tempSheet.viewportBoundaries)
            activeSheet?.setCachedViewportBoundaries(tempSheet.cachedViewportBoundaries)
            activeSheet?.setActiveInfo(tempSheet.activeInfo)
            activeSheet?.setRow(tempSheet.rowObject)
            activeSheet?.setCol(tempSheet.colObject)
            activeSheet?.updateSheetView(tempSheet.sheetView, true)
            activeSheet?.setGridlineVisible(tempSheet.isGridlineVisible)
            val dataFilter: DataFilter? = tempSheet.dataFilter
            // When the old sheet had no filter, the new sheet keeps whatever filter remains after
            // its reset.
            if(dataFilter != null && activeSheet != null){
                activeSheet.setDataFilter(dataFilter)
            }
            activeSheet?.isRtl = tempSheet.isRtl
            // Logs the executed action id and the restored viewport's start and end row and
            // column.
            logString = "updateResponse end " + workbook.getExecutedActionId() + " " + tempSheet.getViewportBoundaries().startRow + " " +
                    tempSheet.getViewportBoundaries().startCol + " " + tempSheet.getViewportBoundaries().endRow + " " +
                    tempSheet.getViewportBoundaries().endCol
        } else {
            logString = "updateResponse active sheet old=NA new=" + workbook.getActiveSheet()?.getName()
        }
        ZSLogger.LOGD("ReloadWorkbookTask", logString)
        // Status 1 is set only after every result field is filled, so readers of the result see
        // complete data.
        setTaskStatus(1)
    }

    // Resets the workbook while keeping its access and session settings; returns the sheet active before the reset
    private fun resetWorkbook(): Sheet {
        val workbook = taskData!!.workbook()

        // All of these values are read before workbook.reset(), because the reset would otherwise
        // lose them.
        val tempSheet: Sheet? = workbook.getActiveSheet()
        val accessType = workbook.getAccessType()
        val tabId = workbook.getTabId()
        val responseKey = workbook.getResponseKey()
        val docId = workbook.getDocId()
        val accessIdentity = workbook.getAccessIdentity()
        val collabId = workbook.getCollabId()
        val isRemote = workbook.isRemote()
        val isAllowExport = workbook.isAllowExport()
        val isClientFirstOperationEnabled = workbook.isClientFirstOperationEnabled()
        val isAllowCopy = workbook.isAllowCopy()
        val isCollabJoined = workbook.isCollabJoined()
        val isEditEnabled = workbook.isEditEnabled()
        val isTeamResource = workbook.isTeamResource()
        val isPublishedDoc = workbook.isPublishedDoc()

        workbook.reset()
        // The open flag is set again explicitly after the reset.
        workbook.setIsOpen(true)

        // Nullable settings are restored only when they were non-null, while the boolean flags are
        // always written back.
        accessType?.let { workbook.setAccessType(it) }
        tabId?.let { workbook.setTabId(it) }
        responseKey?.let { workbook.setResponseKey(it) }
        docId?.let { workbook.setDocId(it) }
        workbook.setRemoteMode(isRemote)
        workbook.setAllowExport(isAllowExport)
        workbook.setAllowCopy(isAllowCopy)
        accessIdentity?.let { workbook.setAccessIdentity(it) }
        workbook.enableClientFirstOperation(isClientFirstOperationEnabled)
        collabId?.let { workbook.setCollabId(it) }
        workbook.setCollabJoined(isCollabJoined)
        workbook.setEnableEdit(isEditEnabled)
        workbook.setIsTeamResource(isTeamResource)
        workbook.setPublishedDoc(isPublishedDoc)

        // Throws if the workbook had no active sheet before the reset.
        return tempSheet!!
    }

    /**
     * Inputs for the reload; most of them are passed straight to the web service resource.
     */
    abstract class ReloadWorkbookTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun context(): Context?
        abstract fun rid(): String
        abstract fun meta(): String
        abstract fun workbook(): Workbook
        abstract fun ranges(): JSONArray
        abstract fun processOffline(): Boolean
    }

    /**
     * Filled by the subscription and refreshGrid; modelState stays null unless a 200 completion
     * arrived.
     */
    class ReloadWorkbookTaskResult() : AbstractBaseTask.PrincipleResult() {
        private var taskData: ReloadWorkbookTaskData? = null
        private var isActiveSheetAvailable = false
        private var modelState: ModelState? = null

        fun getTaskData(): ReloadWorkbookTaskData? {
            return taskData
        }

        fun isActiveSheetAvailable(): Boolean {
            return isActiveSheetAvailable
        }

        fun getModelState(): ModelState? {
            return modelState
        }

        fun setTaskData(taskData: ReloadWorkbookTaskData?) {
            this.taskData = taskData
        }

        fun setActiveSheetAvailable(activeSheetAvailable: Boolean) {
            isActiveSheetAvailable = activeSheetAvailable
        }

        fun setModelState(modelState: ModelState?) {
            this.modelState = modelState
        }
    }
}
