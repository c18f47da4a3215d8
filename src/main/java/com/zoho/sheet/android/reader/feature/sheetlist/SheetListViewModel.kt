/*
 * Holds the sheet-tab list state for the reader screen and forwards tab actions to injected use
 * cases and a sheet-switch task. Callers must assign the lateinit collaborators and then call init
 * before switching sheets. Delete and insert reuse one long-lived input object each, refilled on
 * every call before the use case reads it. After a delete, selectedSheetID is taken from the
 * active sheet id left in that shared input.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import android.content.Context
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.RenameSheetTabUseCase
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
open class SheetListViewModel : ZSBaseViewModel() {

    var isMoreColorVisible: Boolean = false
    var sheetTabColorVisible: Boolean = false
    var selectedTabColor: String? = null

    var selectedSheet: SheetProperties? = null
    var selectedSheetID: String? = null

    lateinit var context: Context
    lateinit var workbook: Workbook
    lateinit var renameSheetUseCase: RenameSheetTabUseCase
    lateinit var insertSheetUseCase: InsertSheetTabUseCase
    lateinit var deleteSheetUseCase: DeleteSheetTabUseCase
    lateinit var moveSheetUseCase: MoveSheetTabUseCase
    lateinit var sheetTabPosUseCase: FetchSheetTabPositionUseCase
    lateinit var switchSheetTask: SwitchSheetTask

    lateinit var switchSheetTaskObserver : TaskObserver<SwitchSheetTask>

    /**
     * The initializer runs once at construction, when selectedSheet is still null, so sheetId
     * starts null and is only meaningful after updateSheetListOnInsert overwrites it.
     */
    private val insertSheetUseCaseInputs = object : InsertSheetTabUseCase.InsertSheetTabUseCaseInputs() {
        override var adapterSheetList: ArrayList<SheetProperties> = arrayListOf()

        override var sheetId: String? = selectedSheet?.id
        // Read from the workbook on every access rather than stored, so it reflects the workbook's
        // current order and needs workbook to be assigned first.
        override val updatedSheetList: ArrayList<SheetProperties>
            get() = workbook.orderedSheetPropertiesList

        // Routes the use case's position lookup back through the view model, so it depends on
        // sheetTabPosUseCase being set.
        override fun getAdapterPositionForSheetId(sheetId: String?, sheetList: ArrayList<SheetProperties>): Int {
            return this@SheetListViewModel.getAdapterPositionForSheetId(sheetId, sheetList)
        }
    }

    private val deleteSheetUseCaseInput = object : DeleteSheetTabUseCase.DeleteSheetTabUseCaseInputs() {
        override var adapterSheetList: ArrayList<SheetProperties> = arrayListOf()

        // Like the insert inputs, both ids are captured once at construction and replaced by
        // updateSheetListOnDelete.
        override var deleteSheetId: String? = selectedSheet?.id

        override var activeSheetId: String? = selectedSheet?.id

        override fun getAdapterPositionForSheetId(sheetId: String?, sheetlist: ArrayList<SheetProperties>): Int {
            return this@SheetListViewModel.getAdapterPositionForSheetId(sheetId, sheetlist)
        }
    }

    fun getAdapterPositionForSheetId(sheetId:String?,
                                     sheetList:ArrayList<SheetProperties>) : Int{
        return this.sheetTabPosUseCase.getAdapterPositionForSheetId(sheetId,sheetList)
    }

    /**
     * Checks the selected sheet first and falls back to the workbook's active sheet. For example,
     * with no selection and active id "s2" it returns workbook.isLocked("s2"); with neither it
     * returns false.
     */
    fun isLockedSheet():Boolean {
        return selectedSheet?.let { selectedSheet ->
            workbook.isLocked(selectedSheet.id)
        } ?: let {
            workbook.activeSheetId?.let { activeSheetId ->
                workbook.isLocked(activeSheetId)
            }
        } ?: false
    }

    /**
     * Must run after switchSheetTask is assigned and before either switch method, since both read
     * switchSheetTaskObserver.
     */
    open fun init() {
        switchSheetTaskObserver = TaskObserver(switchSheetTask)
    }

    /**
     * Does nothing if the observer holds no task, and skips dispatch if prepare returns null.
     * Validation is kept on.
     */
    open fun switchSheet(sheetIdToSwitch:String) {
        switchSheetTaskObserver.value?.let { switchSheetTask ->
            switchSheetTask.prepare(object : SwitchSheetTask.SwitchSheetTaskData() {
                override fun context(): Context {
                    return context
                }
                override fun processOffline(): Boolean {
                    return workbook.isOffline
                }
                override fun sheetIdtoSwitch(): String {
                    return sheetIdToSwitch
                }
                override fun skipValidation(): Boolean {
                    return false
                }
                override fun workbook(): Workbook {
                    return workbook
                }
            })?.dispatch()
        }
    }

    /**
     * Unlike switchSheet, it asserts the task is present and throws if it is missing, and it asks
     * the task to skip validation.
     */
    open fun switchUnvisitedInactiveSheet(sheetIdToSwitch: String) {
        switchSheetTaskObserver.value!!.prepare(object : SwitchSheetTask.SwitchSheetTaskData() {
            override fun context(): Context {
                return context
            }
            override fun processOffline(): Boolean {
                return workbook.isOffline
            }
            override fun sheetIdtoSwitch(): String {
                return sheetIdToSwitch
            }
            override fun skipValidation(): Boolean {
                return true
            }
            override fun workbook(): Workbook {
                return workbook
            }
        }).dispatch()
    }

    fun updateSheetListOnDelete(sheetList: ArrayList<SheetProperties>, sheetId: String):Int{
        deleteSheetUseCaseInput.adapterSheetList = sheetList
        deleteSheetUseCaseInput.deleteSheetId = sheetId
        // The active id is read fresh from the workbook, not from selectedSheet, before the use
        // case decides the position after deletion.
        deleteSheetUseCaseInput.activeSheetId = workbook.activeSheetId

        ZSLogger.LOGD("SheetListViewModel", "DeleteSheet before:" + selectedSheetID + "   " + deleteSheetUseCaseInput.activeSheetId)
        return deleteSheetUseCase.
        getActiveSheetIdOnDeleteSheetProperties(deleteSheetUseCaseInput).apply {
            selectedSheetID = deleteSheetUseCaseInput.activeSheetId
            ZSLogger.LOGD("SheetListViewModel", "DeleteSheet after:" + this + " " +  selectedSheetID)
        }
    }

    /**
     * Only the list and id are refilled; the use case reads the reordered list through
     * updatedSheetList.
     */
    fun updateSheetListOnInsert(sheetList: ArrayList<SheetProperties>, sheetId: String):Int{
        insertSheetUseCaseInputs.adapterSheetList = sheetList
        insertSheetUseCaseInputs.sheetId = sheetId

        return insertSheetUseCase.insertSheetProperties(insertSheetUseCaseInputs)
    }

    /**
     * Passes straight through; the returned list comes from the use case, not from this view
     * model.
     */
    fun updateSheetListOnMove(sheetList: ArrayList<SheetProperties>, from:Int, to:Int):ArrayList<SheetProperties>{
        return moveSheetUseCase.moveSheetPropertiesPosition(sheetList, from, to)
    }

    fun updateSheetListOnRename(sheetId:String, newName: String?, list:ArrayList<SheetProperties>):Int{
        return renameSheetUseCase.renameSheetPropertiesForSheetId(sheetId, newName, list)
    }
}
