/*
 * Holds the search panel's state for a workbook reader and turns search requests from the UI into
 * calls on injected use cases and a find task. findAction wraps its arguments and live workbook
 * data in a FindActionTaskData and dispatches it through findTaskObserver, so initTaskObserver
 * must run after findActionTask is assigned and before any search. getAction, isEndOfSearch,
 * refreshFindView and the traversal-mode methods each fill one private input object that is reused
 * on every call and pass it to their use case. The workbook, task, use cases and context are
 * lateinit and must be set before the methods that read them run.
 */
package com.zoho.sheet.android.reader.feature.search

import android.content.Context
import binding.BR
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.search.FindActionTask
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
open class SearchViewModel : ZSBaseViewModel() {

    init {
        ZSLogger.LOGD("SearchViewModel", "SearchViewModel ")
    }

    /**
     * The setter notifies data binding through its BR id, so bound views update whenever the flag
     * is assigned.
     */
    var showSearchView: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSearchView)
        }

    var showAdvancedSearchView: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAdvancedSearchView)
        }

    lateinit var workbook: Workbook

    lateinit var findActionTask: FindActionTask

    lateinit var findInputUseCase: FindInputUseCase

    lateinit var endOfSearchUseCase: EndOfSearchUseCase

    lateinit var refreshFindViewUseCase: RefreshFindViewUseCase

    lateinit var selecteTraversalModeUseCase: SelecteTraversalModeUseCase

    lateinit var findTaskObserver: TaskObserver<FindActionTask>

    lateinit var applicationContext: Context

    /**
     * matchCase and matchCell are copied into the find input on each getAction call; findAction
     * does not read them and takes its own flags instead.
     */
    var matchCase = false

    var matchCell = false

    var findEditTextFocus : Boolean = true

    var findEditTextStr: String = ""

    var selectedTraverseMode = 251

    /**
     * Reading findActionTask here throws if it has not been assigned yet, so this call must follow
     * that assignment.
     */
    fun initTaskObserver() {
        findTaskObserver = TaskObserver(findActionTask)
    }

    open fun findAction(
        textToFind: String,
        isNext: Boolean,
        caseSensitive: Boolean,
        exactMatch: Boolean,
        traverseMode: Int,
        startRow: Int,
        startCol: Int
    ) {

        // The overridden getters read the workbook when the task calls them, not when the data
        // object is built. If prepare returns null or the observer holds no task, nothing is
        // dispatched.
        val task = findTaskObserver.value?.prepare(object : FindActionTask.FindActionTaskData() {
            override fun getTextToFind() = textToFind
            override fun isNext() = isNext
            override fun isCaseSensitive() = caseSensitive
            override fun isExactMatch() = exactMatch
            override fun getTraverseMode() = traverseMode
            override fun getStartRow() = startRow
            override fun getStartCol() = startCol
            override fun getContext() = applicationContext
            override fun getActiveInfo() = workbook.activeSheet!!.activeInfo
            override fun getActiveInfoMap() = workbook.activeInfoMap as MutableMap<String, ActiveInfo>
            override fun getResourceId() = workbook.resourceId
            override fun supportOffline() = workbook.isOffline
            override fun getActiveSheetId() = workbook.activeSheet?.associatedName
        })

        task?.dispatch()
    }

    fun getAction(
        findText: String?,
        replaceText: String,
        activeCellData: String?,
        rng: Range<SelectionProps>?,
        action: Int
    ): Int {

        findInputUseCaseInput.apply {
            this.findText = findText
            this.replaceText = replaceText
            this.activeCellData = activeCellData
            this.action = action
            range = rng
            // This is true only when a range is given and it intersects the active sheet's
            // protected ranges. A null range, no active sheet or no protected ranges all give
            // false.
            isLockedRange = (
                rng?.let { activeSheet?.protectedRanges?.isIntersects(it as Range<Protect>) } ?: false
            )
            // This flag reflects a lock on the whole active sheet, separate from the range check
            // above.
            isLockedSheet = isLocked()
            // The qualified this is needed because the apply receiver has its own matchCase and
            // matchCell, so an unqualified name would assign the field to itself.
            matchCase = this@SearchViewModel.matchCase
            matchCell = this@SearchViewModel.matchCell
        }

        return findInputUseCase.getAction(findInputUseCaseInput)
    }


    /**
     * Returns null when there is no active sheet or it has no active info.
     */
    fun getActiveRange(): Range<SelectionProps>? {
        return workbook.activeSheet?.activeInfo?.activeRange
    }

    val activeSheet: Sheet? get() {
        return workbook.activeSheet
    }

    fun isEndOfSearch(next: Boolean, actRow: Int, actCol: Int, row: Int, col: Int, sheetId: String?): Boolean{
        endOfSearchUseCaseInput.apply {
            this.isNext = next
            this.actRow = actRow
            this.actCol = actCol
            this.row = row
            this.col = col
            this.sheetId = sheetId
            // The active sheet id is read from the workbook at call time, so the use case compares
            // the hit's sheetId with the sheet shown now.
            activeSheetId = workbook.activeSheetId
        }
        return endOfSearchUseCase.isEndOfSearch(endOfSearchUseCaseInput)
    }

    fun refreshFindView(initState: Boolean, textChanged: String): HashMap<Int, Boolean>{
        refreshFindViewUseCaseInput.apply {
            this.initState = initState
            this.textChanged = textChanged
        }
        return refreshFindViewUseCase.refreshFindViews(refreshFindViewUseCaseInput)
    }

    /**
     * One shared instance is reused. getAction assigns all nine fields on every call, so no value
     * from an earlier call is left behind.
     */
    private val findInputUseCaseInput: FindInputUseCase.ValidFindInputUseCaseInput =
        object : FindInputUseCase.ValidFindInputUseCaseInput() {
        override var findText: String? = null
        override var replaceText: String? = null
        override var isLockedSheet: Boolean = false
        override var isLockedRange: Boolean = false
        override var matchCase = false
        override var matchCell = false
        override var activeCellData: String? = null
        override var action = 0
        override var range: Range<*>? = null
    }

    private val endOfSearchUseCaseInput : EndOfSearchUseCase.EndOfSearchUseCaseInput =
        object : EndOfSearchUseCase.EndOfSearchUseCaseInput(){
        override var sheetId: String? = null
        override var activeSheetId: String? = null
        // The -1 defaults apply only before the first call, because isEndOfSearch overwrites all
        // seven fields each time.
        override var actRow : Int = -1
        override var row : Int = -1
        override var actCol : Int = -1
        override var col : Int = -1
        override var isNext: Boolean = false
    }

    private val refreshFindViewUseCaseInput : RefreshFindViewUseCase.RefreshFindViewUseCaseInput =
        object : RefreshFindViewUseCase.RefreshFindViewUseCaseInput(){
        override var textChanged = ""
        override var initState = false
    }

    private val selectedTraversalModeUseCaseInput : SelecteTraversalModeUseCase.SelectedTraversalModeUseCaseInput =
        object : SelecteTraversalModeUseCase.SelectedTraversalModeUseCaseInput() {
        override var id = 0
    }

    /**
     * Both the getter and the setter write into the same id field: one puts a view id there and
     * the other a traversal mode.
     */
    fun getSelectedTraversalMode(viewId: Int) : Int{
        selectedTraversalModeUseCaseInput.id = viewId
        return selecteTraversalModeUseCase.getSelectedTraversalMode(selectedTraversalModeUseCaseInput)
    }

    fun setSelectedTraversalMode(traverseMode: Int) : Int{
        selectedTraversalModeUseCaseInput.id = traverseMode
        return selecteTraversalModeUseCase.setSelectedTraversalMode(selectedTraversalModeUseCaseInput)
    }


    /**
     * Returns false when there is no active sheet or it has no associated name. Otherwise the
     * workbook is asked whether that sheet is locked.
     */
    fun isLocked(): Boolean {
        return workbook.activeSheet?.associatedName?.let {
            workbook.isLocked(it)
        } ?: false
    }

}
