/*
 * The view model feeds a context-menu use case with the current selection state and carries out
 * copy-related actions on the active sheet of workbook. An anonymous ContextMenuUseCaseInput built
 * in init keeps caller-supplied flags in its own fields and answers geometry and permission
 * questions by reading the workbook live. determineVisibleOptions refreshes those flags and then
 * asks useCase for the visible option ids. copy wraps the active range in CopyTaskData and
 * dispatches it through copyTaskObserver, which initObservers must create from copyTask first.
 * getPlainText flattens the active range into tab and newline text, allowCopy caps the cell count,
 * and saveClip passes a JSON payload to SheetMessageParser.
 */
package com.zoho.sheet.android.reader.feature.contextmenu

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.parser.SheetMessageParser
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClip
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.integration.SheetReaderMenu
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.contextmenu.usecase.ContextMenuUseCase
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.contextmenu.CopyTask
import com.zoho.sheet.android.utils.ReaderRestrictionUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

@ViewModelScope
open class ContextMenuViewModel : ZSBaseViewModel(){


    /**
     * Only copyTaskObserver is assigned in this class, by initObservers; reading any of these
     * lateinit fields before it is set throws UninitializedPropertyAccessException. activeRange is
     * read only by copy, as a fallback when the active sheet reports no range.
     */
    lateinit var activeRange : Range<Any>
    lateinit var activeCell : Range<Any>
    lateinit var workbook: Workbook
    lateinit var copyTask : CopyTask
    lateinit var copyTaskObserver : TaskObserver<CopyTask>
    lateinit var sheetMessageParserListener : SheetMessageParser.SheetMessageParserListener


    var visibility = false
    var activeId: Int? = null
    /**
     * Forwarded as the last clicked menu item on every determineVisibleOptions call; -1 until
     * something assigns it.
     */
    var lastActionPerformed: Int = -1
    var count = 0
    /**
     * While null, showCopyMenu and showShareMenu both return false.
     */
    var supportedMenus: List<SheetReaderMenu>? = null

    /**
     * Must be set before determineVisibleOptions, which calls it directly.
     */
    lateinit var useCase : ContextMenuUseCase

    /**
     * One instance is reused for every determineVisibleOptions call, so any flag a caller does not
     * overwrite keeps its previous value.
     */
    val useCaseInput : ContextMenuUseCase.ContextMenuUseCaseInput

    init {

        useCaseInput= object : ContextMenuUseCase.ContextMenuUseCaseInput{
            private var lastClickedMenuItem: Int = 0
            private var documentState = 0
            private var isInMultiSelectionMode = false
            private var hasPrimaryClip = false
            private var hasRangeServerClip= false
            private var maxRows:Int=0
            private var maxCols:Int=0

            // The double-bang throws NullPointerException when there is no active sheet, active
            // info or active range; getActiveCell returns null in the same cases instead.
            override fun getActiveRange(): Range<SelectionProps> {
                return workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange()!!
            }

            override fun getActiveCell(): Range<SelectionProps>? {
                return workbook.getActiveSheet()?.getActiveInfo()?.getActiveCellRange()
            }

            override fun getLastClickedMenuItem(): Int {
                return lastClickedMenuItem
            }

            override fun setLastClickedMenuItem(lastClickedMenuItem: Int) {
                this.lastClickedMenuItem = lastClickedMenuItem
            }

            override fun getDocumentState(): Int {
                return documentState
            }

            override fun setDocumentState(documentState: Int) {
                this.documentState = documentState
            }

            override fun isInMultiSelectionMode(): Boolean {
                return isInMultiSelectionMode
            }

            override fun getHasPrimaryClip(): Boolean {
                return hasPrimaryClip
            }

            override fun getHasRangeServerClip(): Boolean {
                return hasRangeServerClip
            }

            override fun getMaxCols(): Int {
                return maxCols
            }

            override fun getMaxRows(): Int {
                return maxRows
            }

            override fun setInMultiSelectionMode(isInMultiSelectionMode: Boolean) {
                this.isInMultiSelectionMode = isInMultiSelectionMode
            }

            override fun setHasPrimaryClip(hasPrimaryClip: Boolean) {
                this.hasPrimaryClip = hasPrimaryClip
            }

            override fun setHasRangeServerClip(hasRangeServerClip: Boolean) {
                this.hasRangeServerClip = hasRangeServerClip
            }

            override fun setMaxRows(maxRows: Int) {
                this.maxRows = maxRows
            }

            override fun setMaxCols(maxCols: Int) {
                this.maxCols = maxCols
            }

            override fun isSheet(): Boolean {
                // isSheet checks against both permitted limits, isRow only against
                // maxPermittedCols and isCol only against maxPermittedRows, each on the live
                // active range.
                return GridUtils.isSheet(workbook.getActiveSheet(), workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange(), workbook.maxPermittedRows, workbook.maxPermittedCols)
            }

            override fun isRow(): Boolean {
                return GridUtils.isRow(workbook.getActiveSheet(), workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange(), workbook.maxPermittedCols)
            }

            override fun isCol(): Boolean {
                ZSLogger.LOGD("ContextMenuViewModel << ", "Range ${workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange()} ${workbook.maxPermittedRows}")
                return GridUtils.isCol(workbook.getActiveSheet(), workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange(), workbook.maxPermittedRows)
            }

            override fun isMergeCell(row: Int, col: Int): Boolean {
                // With no active sheet, merge checks answer false and the visible row and column
                // lookups return their input unchanged.
                return workbook.getActiveSheet()?.isMergeCell(row, col)?:false
            }
            override fun getNextVisibleRow(row: Int): Int {
                return workbook.getActiveSheet()?.getNextVisibleRow(row)?:row
            }
            override fun getNextVisibleColumn(column: Int): Int {
                return workbook.getActiveSheet()?.getNextVisibleColumn(column)?:column
            }
            override fun getPrevVisibleRow(row: Int): Int {
                return workbook.getActiveSheet()?.getPrevVisibleRow(row)?:row
            }
            override fun getPrevVisibleCol(column: Int): Int {
                return workbook.getActiveSheet()?.getPrevVisibleColumn(column)?:column
            }
            override fun getCellContent(row: Int, col: Int): CellContent? {
                return workbook.getActiveSheet()?.getCellContent(row, col)
            }

            override fun isRowHidden(range: Range<*>): Boolean {
                // The star-projected range is cast unchecked to the type the sheet API takes; the
                // same pattern is used for the protect and pivot checks below.
                return workbook.getActiveSheet()?.isRowHidden(range as Range<Any>)?:false
            }

            override fun isColHidden(range: Range<*>): Boolean {
                return workbook.getActiveSheet()?.isColumnHidden(range as Range<Any>)?:false
            }

            override fun isSheetLocked(): Boolean {
                // True only when the active sheet has an associatedName and the workbook reports
                // that name locked; otherwise false.
                return workbook.getActiveSheet()?.associatedName?.let { workbook.isLocked(it) }?:false
            }

            override fun isRemote(): Boolean {
                return workbook.isRemote()
            }

            override fun isOffline(): Boolean {
                return workbook.isOffline()
            }

            override fun isProtected(range: Range<*>): Boolean {
                // True when the range intersects any protected range of the active sheet; false
                // with no sheet or no protected range collection.
                return workbook.getActiveSheet()?.getProtectedRanges()?.isIntersects(range as Range<Protect>)?:false
            }

            override fun isPivotRange(range: Range<*>): Boolean {
                return workbook.getActiveSheet()?.getPivotRanges()?.isIntersects(range as Range<Pivot>)?:false
            }


            override fun isEditable(): Boolean {
                // The workbook reports these as Int; only 1 counts as allowed, so any other value
                // yields false.
                return workbook.isEditable() == 1
            }


            override fun isCommentable(): Boolean {
                return workbook.isCommentable() == 1
            }

            override fun isEditEnabled(): Boolean {
                return workbook.isEditEnabled()
            }

            override fun showCopyMenu(): Boolean {
                // Both copy and share are hidden when copyRestricted holds true or null; share is
                // gated by the copy restriction too, not by a separate flag.
                return supportedMenus?.contains(SheetReaderMenu.COPY) == true && ReaderRestrictionUtil.copyRestricted.value == false
            }
            override fun showShareMenu(): Boolean {
                return supportedMenus?.contains(SheetReaderMenu.SHARE) == true && ReaderRestrictionUtil.copyRestricted.value ==false
            }
        }
    }

    /**
     * Decides whether a selection is small enough to copy, clipping whole-row and whole-column
     * selections to the sheet's used extent before counting cells.
     */
    fun allowCopy(
        range: Range<*>,
        sheet: Sheet
    ): Boolean {
        val maxRow = sheet.maxUsedRow
        val maxCol = sheet.maxUsedCol
        val rows = range.endRow - range.startRow + 1
        val cols = range.endCol - range.startCol + 1
        // Whole-row or whole-column selections only count the used area
        val cellCount = if (rows == workbook.maxPermittedRows) {
            // The row test runs first, so a whole-sheet selection lands here and counts maxUsedRow
            // × maxUsedCol. Example: a full-height selection 3 columns wide with maxUsedRow 100
            // counts 300 cells.
            maxRow * (if (cols == workbook.maxPermittedCols) maxCol else cols)
        } else if (cols == workbook.maxPermittedCols) {
            // Full-width selection: for example 10 rows with maxUsedCol 20 counts 200 cells,
            // however wide the permitted grid is.
            maxCol * rows
        } else {
            rows * cols
        }
        // The limit is inclusive: 256 × 256 = 65536 passes, 256 × 257 = 65792 fails.
        return cellCount <= 65536
    }

    /**
     * Builds copy data for the current selection and dispatches it. If copyTaskObserver holds no
     * task value, nothing is prepared or dispatched.
     */
    fun copy(actionId: Int) {
        val activeSheet = workbook.getActiveSheet()
        // rng is fixed here, so the row and column bounds reflect the selection at the moment copy
        // is called.
        val rng = activeSheet?.getActiveInfo()?.getActiveRange() ?: activeRange
        copyTaskObserver.value?.prepare(object : CopyTask.CopyTaskData(){
            override fun actionId(): Int {
                return  actionId
            }

            override fun startCol(): Int {
                return rng.startCol
            }

            override fun endCol(): Int {
                return rng.endCol
            }

            override fun startRow(): Int {
                return rng.startRow
            }

            override fun endRow(): Int {
                return rng.endRow
            }

            override fun sheetId(): String {
                // Unlike the bounds, these callbacks read workbook.activeSheet whenever the task
                // calls them, and throw if there is no active sheet or it lacks a name.
                return workbook.activeSheet!!.associatedName!!
            }

            override fun activeSheetInfo(): ActiveInfo {
                return workbook.activeSheet!!.activeInfo
            }

            override fun currentSheetName(): String {
                return workbook.activeSheet!!.getName()!!
            }

            override fun processOffline(): Boolean {
                return workbook.isOffline()
            }

            override fun resourceId(): String {
                return workbook.getResourceId()
            }
        })?.dispatch()
    }

    /**
     * Refreshes every flag on useCaseInput before asking the use case, so the result reflects the
     * current clip, grid limits and selection mode.
     */
    fun determineVisibleOptions(
        documentState: Int,
        isInMultiSelectionMode: Boolean,
        hasPrimaryClip: Boolean
    ): ArrayList<Int> {
        useCaseInput.lastClickedMenuItem = lastActionPerformed
        useCaseInput.documentState = documentState
        useCaseInput.isInMultiSelectionMode = isInMultiSelectionMode
        useCaseInput.hasPrimaryClip = hasPrimaryClip
        // True only when the clip stored for the remote zuid is a RangeServerClip and
        // UserDataContainer reports a server clip copy; getClipObject is called twice.
        useCaseInput.setHasRangeServerClip(UserDataContainer.getClipObject(workbook.getRemoteZuid()) != null &&
                UserDataContainer.getClipObject(workbook.getRemoteZuid()) is RangeServerClip  && UserDataContainer.isServerClipCopy())
        useCaseInput.maxRows = workbook.getMaxPermittedRows()
        useCaseInput.maxCols = workbook.getMaxPermittedCols()
        return useCase.determineVisibleOptionsForRange(useCaseInput)
    }

    /**
     * Has to run before copy; calling it again replaces the observer with a new one around the
     * current copyTask.
     */
    fun initObservers () {
        copyTaskObserver = TaskObserver<CopyTask>(copyTask)
    }

    /**
     * Returns the active range as tab-separated columns and newline-separated rows. With no active
     * sheet every bound is 0 and no cell content is found, so the result is an empty string.
     */
    fun getPlainText(): String {
        val builder = StringBuilder()
        val activeSheet = workbook.getActiveSheet()
        val activeRange = activeSheet?.getActiveInfo()?.getActiveRange()
        var endRow = activeRange?.getEndRow()?:0
        var endCol = activeRange?.getEndCol()?:0
        var startRow = activeRange?.getStartRow()?:0
        var startCol = activeRange?.getStartCol()?:0

        // Only the end bounds are clipped to the used area. Example: rows 5 to 1000 with
        // maxUsedRow 20 reads rows 5 to 20; if startRow already exceeds maxUsedRow the loop never
        // runs and the result is empty.
        endRow = if (endRow > (activeSheet?.maxUsedRow?:0)) activeSheet?.maxUsedRow?:0 else endRow
        endCol = if (endCol > (activeSheet?.maxUsedCol?:0)) activeSheet?.maxUsedCol?:0 else endCol

        var i = startRow
        while (i <= endRow) {
            var j = startCol
            while (j <= endCol) {
                val cellContent = activeSheet?.getCellContent(i, j)
                // A cell without a displayValue adds no text but still adds its tab. Rows are
                // joined by "\n" with no trailing newline.
                if (cellContent?.displayValue != null) {
                    builder.append(cellContent.displayValue)
                }
                if (j != endCol) builder.append("\t")
                j++
            }
            if (i != endRow) builder.append("\n")
            i++
        }
        return builder.toString()
    }

    /**
     * Reads the nested message stored as a string under key 292 and feeds it to a new
     * SheetMessageParser wired to sheetMessageParserListener.
     */
    fun saveClip(resultObj: JSONObject) {
        var valObject : JSONObject
        try {
            val string = resultObj.getString(292.toString())
            // A missing key or text that is not a JSON object throws JSONException, caught below,
            // so nothing is parsed and the failure is only logged.
            valObject = JSONObject(string)
            val parser = SheetMessageParser()
            parser.listener = sheetMessageParserListener
            val msg: String = valObject.toString()
            // The parser receives the remote zuid when there is one, otherwise the signed-in
            // user's zuid.
            parser.parseMessage(msg, false, workbook.getRemoteZuid() ?: UserDataContainer.getInstance()
                .getUserZuid())
        } catch (e: JSONException) {
            ZSLogger.LOGD("messagehandler", "Exception while Parsing  " + R.string.msg)
        }

    }

}
