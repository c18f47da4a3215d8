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
class SearchViewModel : ZSBaseViewModel() {

    init {
        ZSLogger.LOGD("SearchViewModel", "SearchViewModel ")
    }

    /**
     * Every assignment notifies the binding, even when the value is unchanged.
     */
    var showSearchView: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSearchView)
        }

    /**
     * Every assignment notifies the binding, even when the value is unchanged.
     */
    var showAdvancedSearchView: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAdvancedSearchView)
        }

    /**
     * These lateinit members must be assigned before any method that reads them. Otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workbook: Workbook

    lateinit var findActionTask: FindActionTask

    lateinit var findInputUseCase: FindInputUseCase

    lateinit var endOfSearchUseCase: EndOfSearchUseCase

    lateinit var refreshFindViewUseCase: RefreshFindViewUseCase

    lateinit var selecteTraversalModeUseCase: SelecteTraversalModeUseCase

    lateinit var findTaskObserver: TaskObserver<FindActionTask>

    lateinit var applicationContext: Context

    var matchCase = false

    var matchCell = false

    var findEditTextFocus : Boolean = true

    var findEditTextStr: String = ""

    var selectedTraverseMode = 251

    /**
     * Must run after findActionTask is assigned, because the observer wraps that instance. It must
     * also run before findAction, since findTaskObserver is lateinit and reading it earlier
     * throws.
     */
    fun initTaskObserver() {
        findTaskObserver = TaskObserver(findActionTask)
    }

    fun findAction(
        textToFind: String,
        isNext: Boolean,
        caseSensitive: Boolean,
        exactMatch: Boolean,
        traverseMode: Int,
        startRow: Int,
        startCol: Int
    ) {

        // If the observer holds no task, prepare is skipped and nothing is dispatched, with no
        // error.
        val task = findTaskObserver.value?.prepare(object : FindActionTask.FindActionTaskData() {
            override fun getTextToFind() = textToFind
            override fun isNext() = isNext
            override fun isCaseSensitive() = caseSensitive
            override fun isExactMatch() = exactMatch
            override fun getTraverseMode() = traverseMode
            override fun getStartRow() = startRow
            override fun getStartCol() = startCol
            override fun getContext() = applicationContext
            // These getters read the workbook when the task calls them, not when the object is
            // built, so they see the sheet active at that moment. This one throws if no sheet is
            // active then.
            override fun getActiveInfo() = workbook.activeSheet!!.activeInfo
            override fun getActiveInfoMap() = workbook.activeInfoMap as MutableMap<String, ActiveInfo>
            override fun getResourceId() = workbook.resourceId
            override fun supportOffline() = workbook.isOffline
            // Unlike getActiveInfo, this yields null rather than throwing when there is no active
            // sheet.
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

        // One input object is reused for every call. Each call sets every field, so no value
        // carries over from an earlier call.
        findInputUseCaseInput.apply {
            findText = findText
            replaceText = replaceText
            activeCellData = activeCellData
            action = action
            range = rng
            // False when there is no active sheet or it has no protected ranges.
            setLockedRange(
                getActiveSheet()?.protectedRanges?.isIntersects(rng as Range<Protect>) ?: false
            )
            // Computed here from the active sheet at call time, not stored on the ViewModel.
            lockedSheet = isLocked()
            // The label makes these read the ViewModel's flags, not fields of the input object.
            matchCase = this@SearchViewModel.matchCase
            matchCell = this@SearchViewModel.matchCell
        }

        return findInputUseCase.getAction(findInputUseCaseInput)
    }


    fun getActiveRange(): Range<SelectionProps>? {
        return workbook.activeSheet?.activeInfo?.activeRange
    }

    fun getActiveSheet(): Sheet? {
        return workbook.activeSheet
    }

    /**
     * Before the use case decides, the active sheet id is read from the workbook at call time and
     * sent with the caller's sheetId.
     */
    fun isEndOfSearch(next: Boolean, actRow: Int, actCol: Int, row: Int, col: Int, sheetId: String?): Boolean{
        // This shared input is overwritten in full on each call.
        endOfSearchUseCaseInput.apply {
            next = next
            actRow = actRow
            actCol = actCol
            row = row
            col = col
            sheetId = sheetId
            activeSheetId = workbook.activeSheetId
        }
        return endOfSearchUseCase.isEndOfSearch(endOfSearchUseCaseInput)
    }

    fun refreshFindView(initState: Boolean, textChanged: String): HashMap<Int, Boolean>{
        // This shared input is overwritten in full on each call.
        refreshFindViewUseCaseInput.apply {
            initState = initState
            textChanged = textChanged
        }
        return refreshFindViewUseCase.refreshFindViews(refreshFindViewUseCaseInput)
    }

    /**
     * Getters return whatever the last setters stored. Before the first getAction call they return
     * null, 0 or false.
     */
    private val findInputUseCaseInput: FindInputUseCase.ValidFindInputUseCaseInput =
        object : FindInputUseCase.ValidFindInputUseCaseInput() {
            private override var findText: String? = null
            private override var replaceText: String? = null
            private override var action = 0
            private override var activeCellData: String? = null
            private var lockedSheet = false
            private override var range: Range<*>? = null
            private var lockedRange = false
            private override var matchCase = false
            private override var matchCell = false

            override fun setFindText(findText: String?) {
                this.findText = findText
            }

            override fun setReplaceText(replaceText: String?) {
                this.replaceText = replaceText
            }

            override fun setAction(action: Int) {
                this.action = action
            }

            override fun setActiveCellData(activeCellData: String?) {
                this.activeCellData = activeCellData
            }

            override fun setRange(range: Range<*>?) {
                this.range = range
            }

            override fun setLockedRange(lockedRange: Boolean) {
                this.lockedRange = lockedRange
            }

            override fun setLockedSheet(lockedSheet: Boolean) {
                this.lockedSheet = lockedSheet
            }

            override fun setMatchCase(matchCase: Boolean) {
                this.matchCase = matchCase
            }

            override fun setMatchCell(matchCell: Boolean) {
                this.matchCell = matchCell
            }

            override fun getFindText(): String? {
                return findText
            }

            override fun getReplaceText(): String? {
                return replaceText
            }

            override fun getAction(): Int {
                return action
            }

            override fun getActiveCellData(): String? {
                return activeCellData
            }

            override fun getRange(): Range<*>? {
                return range
            }

            override fun isLockedRange(): Boolean {
                return lockedRange
            }

            override fun isLockedSheet(): Boolean {
                return lockedSheet
            }

            override fun getMatchCase(): Boolean {
                return matchCase
            }

            override fun getMatchCell(): Boolean {
                return matchCell
            }
        }

    private val endOfSearchUseCaseInput : EndOfSearchUseCase.EndOfSearchUseCaseInput =
        object : EndOfSearchUseCase.EndOfSearchUseCaseInput(){
            private var next : Boolean = false
            // -1 marks a position that has not been set yet. isEndOfSearch overwrites all of them
            // before use.
            private override var actRow : Int = -1
            private override var actCol : Int = -1
            private override var row : Int = -1
            private override var col : Int = -1
            private override var sheetId: String? = null
            private override var activeSheetId: String? = null


            override fun setNext(next: Boolean) {
                this.next = next
            }

            override fun setActRow(actRow: Int) {
                this.actRow = actRow
            }

            override fun setActCol(actCol: Int) {
                this.actCol = actCol
            }

            override fun setRow(row: Int) {
                this.row = row
            }

            override fun setCol(col: Int) {
                this.col = col
            }

            override fun setSheetId(sheetId: String?) {
                this.sheetId = sheetId
            }

            override fun setActiveSheetId(activeSheetId: String?) {
                this.activeSheetId = activeSheetId
            }

            override fun isNext(): Boolean {
                return next
            }

            override fun getActRow(): Int {
                return actRow
            }

            override fun getActCol(): Int {
                return actCol
            }

            override fun getRow(): Int {
                return row
            }

            override fun getCol(): Int {
                return col
            }

            override fun getSheetId(): String? {
                return sheetId
            }

            override fun getActiveSheetId(): String? {
                return activeSheetId
            }

        }

    /**
     * textChanged starts as an empty string until refreshFindView sets it.
     */
    private val refreshFindViewUseCaseInput : RefreshFindViewUseCase.RefreshFindViewUseCaseInput =
        object : RefreshFindViewUseCase.RefreshFindViewUseCaseInput(){
            private override var initState = false
            private override var textChanged = ""

            override fun setInitState(initState: Boolean) {
                this.initState = initState
            }

            override fun setTextChanged(textChanged: String) {
                this.textChanged = textChanged
            }

            override fun getInitState(): Boolean {
                return initState
            }

            override fun getTextChanged(): String {
                return textChanged
            }
        }

    /**
     * Both getSelectedTraversalMode and setSelectedTraversalMode pass their value through this
     * single id slot.
     */
    private val selectedTraversalModeUseCaseInput : SelecteTraversalModeUseCase.SelectedTraversalModeUseCaseInput =
        object : SelecteTraversalModeUseCase.SelectedTraversalModeUseCaseInput() {
            private override var id = 0

            override fun setId(id: Int) {
                this.id = id
            }

            override fun getId(): Int {
                return id
            }
        }

    fun getSelectedTraversalMode(viewId: Int) : Int{
        // Here the slot carries a view id.
        selectedTraversalModeUseCaseInput.id = viewId
        return selecteTraversalModeUseCase.getSelectedTraversalMode(selectedTraversalModeUseCaseInput)
    }

    fun setSelectedTraversalMode(traverseMode: Int) : Int{
        // Here the same slot carries a traverse mode, not a view id.
        selectedTraversalModeUseCaseInput.id = traverseMode
        return selecteTraversalModeUseCase.setSelectedTraversalMode(selectedTraversalModeUseCaseInput)
    }


    /**
     * Returns false when there is no active sheet or it has no associated name, so the workbook is
     * not asked in those cases.
     */
    fun isLocked(): Boolean {
        return workbook.activeSheet?.associatedName?.let {
            workbook.isLocked(it)
        } ?: false
    }

}
