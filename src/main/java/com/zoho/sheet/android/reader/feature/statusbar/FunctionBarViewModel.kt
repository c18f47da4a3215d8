/*
 * Backs the function bar and status bar by answering visibility questions, building a sum action
 * and starting a quick-function computation for the active selection. Both visibility checks and
 * the computation hand use cases or the task small anonymous input objects that read the
 * workbook's active sheet and active range only when they are queried. So each answer reflects the
 * selection at that moment, not the selection when the object was built. The workbook, context,
 * use cases and task must be assigned before any method runs. initializeTaskObserver must run
 * before getQuickFunctionResult.
 */
package com.zoho.sheet.android.reader.feature.statusbar

import android.content.Context
import binding.BR
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DataAvailabilityCheckUseCase
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionBarActionStringUseCase
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowFunctionBarResultUseCase
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowStatusBarUseCase
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import com.zoho.sheet.android.reader.network.useraction.actionObject.ComputeSum
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.statusbar.QuickFunctionComputationTask

@ViewModelScope
class FunctionBarViewModel : ZSBaseViewModel() {
    lateinit var showResultUseCase: ShowFunctionBarResultUseCase
    lateinit var showStatusBarUseCase: ShowStatusBarUseCase
    lateinit var actionStringUseCase: FunctionBarActionStringUseCase
    /**
     * Assigned only in initializeTaskObserver; reading it earlier throws because it is lateinit.
     */
    lateinit var quickFunctionComputationTaskObserver: TaskObserver<QuickFunctionComputationTask>
    lateinit var quickFunctionComputationTask: QuickFunctionComputationTask
    lateinit var workbook: Workbook
    lateinit var context: Context
    lateinit var dateAvailabilityCheckUseCase: DataAvailabilityCheckUseCase

    /**
     * The setter raises a data-binding change for BR.functionResult so bound views refresh on
     * every assignment, even when the value is unchanged.
     */
    var functionResult: Function? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.functionResult)
        }

    /**
     * The active range is null when there is no active sheet or active info; the use case receives
     * that null as is.
     */
    fun determineFunctionResultStatus(): Boolean {
        val activeRange = workbook.activeSheet?.activeInfo?.activeRange
        return showResultUseCase.validateToShowResult(functionResult, activeRange)
    }

   /**
    * The flags are written into one shared input object, so they persist until the next call and
    * the use case reads them together with editability and the live active range.
    */
   fun determineStatusBarVisibility(isFindMode: Boolean, isMultiSelectionMode: Boolean): Boolean {
        showStatusBarUseCaseInput.setFindMode(isFindMode)
        showStatusBarUseCaseInput.setMultiSelectionMode(isMultiSelectionMode)
        return showStatusBarUseCase.shouldShowStatusBar(showStatusBarUseCaseInput)
    }

    /**
     * Initialized during construction, before any method can run, but it touches the workbook only
     * inside its getters, so the workbook only needs to be set before a visibility query.
     */
    private val showStatusBarUseCaseInput = object : ShowStatusBarUseCase.ShowStatusBarUseCaseInput() {

        override fun isEditable(): Boolean {
            return workbook.isEditEnabled
        }

        private var multiSelectionMode: Boolean = false
        override fun isMultiSelectionMode() = multiSelectionMode
        override fun setMultiSelectionMode(b: Boolean) {
                multiSelectionMode = b
            }

        private var findMode: Boolean = false
        override fun isFindMode() = findMode
        override fun setFindMode(b: Boolean) {
                findMode = b
            }

        override fun activeRange(): Range<SelectionProps>? = workbook.activeSheet?.activeInfo?.activeRange
    }

    /**
     * The operation string comes from the use case for the given type. The range bounds are copied
     * at call time, so later selection changes do not alter the returned action.
     */
    fun getComputeSumActionData(type: Int, activeRange: Range<*>): ActionObject {
        val op = actionStringUseCase.getActionStringForFunctionType(type)
        return ComputeSum(
            workbook.activeSheet?.associatedName,
            activeRange.startRow,
            activeRange.startCol,
            activeRange.endRow,
            activeRange.endCol,
            op,
            workbook.resourceId,
            workbook.activeInfoMap as MutableMap<String, ActiveInfo>
        )
    }

    /**
     * Shared across calls to getQuickFunctionResult; its getters recompute row, column and sheet
     * checks from the current active range each time.
     */
    private val dateAvailabilityUseCaseInput = object : DataAvailabilityCheckUseCase.DataAvailabilityUseCaseInput() {
        private var onStop = false
        override var isOnStop: Boolean
            get() = onStop
            set(isOnStop) {
            onStop = isOnStop
        }

        // The row check receives the column limit and the column check receives the row limit; the
        // sheet check below receives both.
        override val isRow: Boolean get() {
            return GridUtils.isRow(
                workbook.activeSheet,
                workbook.activeSheet?.activeInfo?.activeRange, workbook.getMaxPermittedCols()
            )
        }

        override val isCol: Boolean get() {
            return GridUtils.isCol(
                workbook.activeSheet,
                workbook.activeSheet?.activeInfo?.activeRange, workbook.getMaxPermittedRows()
            )
        }

        override val isSheet: Boolean get() {
            return GridUtils.isSheet(
                workbook.activeSheet,
                workbook.activeSheet?.activeInfo?.activeRange, workbook.getMaxPermittedRows(),
                workbook.getMaxPermittedCols()
            )
        }

        override fun getMergeRange(row: Int, column: Int): Range<Any>? {
            return workbook.activeSheet?.getMergeCell(row, column)
        }

        // Reports no data when there is no active sheet instead of failing.
        override fun isDataPresent(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
            val activeSheet = workbook.activeSheet
            return activeSheet != null && activeSheet.isDataAvailable(startRow, startCol, endRow, endCol)
        }

        override fun activeRange(): Range<*>? = workbook.activeSheet?.activeInfo?.activeRange

    }

    /**
     * Requires quickFunctionComputationTask to be assigned first; the observer wraps that task
     * instance.
     */
    fun initializeTaskObserver() {
        quickFunctionComputationTaskObserver = TaskObserver(quickFunctionComputationTask)
    }

    /**
     * If the observer holds no task, the safe calls skip both prepare and dispatch. The data
     * object answers lazily, so its values are read whenever the task asks for them.
     */
    fun getQuickFunctionResult(isOnStop: Boolean) {
        quickFunctionComputationTaskObserver.value?.prepare(object : QuickFunctionComputationTask.QuickFunctionComputationTaskData() {
            override fun activeInfoMap(): MutableMap<String, ActiveInfo> {
                return workbook.activeInfoMap as MutableMap<String, ActiveInfo>
            }

            override fun context(): Context {
                return context
            }

            override val isDataAvailable: Boolean get() {
                // The stop flag is stored on the shared input just before the check, so the check
                // sees this call's flag.
                dateAvailabilityUseCaseInput.isOnStop = isOnStop
                return dateAvailabilityCheckUseCase.checkDataPresence(dateAvailabilityUseCaseInput)
            }

            override val isOffline: Boolean get() {
                return workbook.isOffline
            }

            override fun range(): Range<Any> {
                return workbook.activeSheet?.activeInfo?.activeRange as Range<Any>
            }

            override fun rid(): String {
                return workbook.resourceId
            }

            override fun sheetId(): String {
                return workbook.activeSheet?.associatedName!!
            }

        })?.dispatch()
    }
}
