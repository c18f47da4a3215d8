/*
 * Keeps the selection boxes drawn by a GridViewLayout in step with the active sheet state held in
 * the view model's workbook. The boxes are the main selection, the fill-series box, the copy-paste
 * box, the cell-edit box and the temporary boxes. Callers first change the workbook's active
 * range, fill range or clip data, then call methods such as updateSelectionBoxArray,
 * refreshAllSelectionBox, updateGridView or goToRng. Those methods push the ranges into the boxes,
 * scroll through the presenter and notify every GridViewManagerEvent listener in eventListener.
 * The copy-paste box follows the clip object stored in UserDataContainer for the workbook's
 * remoteZuid, and event-bus receivers react to clip and data-validation events. All lateinit
 * collaborators must be assigned before any of these methods run.
 */
package com.zoho.sheet.android.reader.feature.grid

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClip
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClipUtil
import com.zoho.sheet.android.data.workbook.range.validator.SheetIdValidatorImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.base.CopyClipEvents
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

import app.grid.selection.SelectionBox

/**
 * This class will manage the grid view
 */
@ActivityScope
class GridViewManager(owner: LifecycleOwner, viewModel: GridViewViewModel) : ZSBaseView<GridViewViewModel>(owner, viewModel) {

    /**
     * Bound through the BindView annotation to the view with id gridview_layout. Nearly every
     * method delegates drawing, selection and layout work to it, so it must be bound before first
     * use.
     */
    @BindView(resId = R.id.gridview_layout)
    lateinit var gridViewLayout: GridViewLayout

    /**
     * Listeners are called in list order by goToRng, updateHeaderPaint, updateSelectionBoxArray
     * and updateSelectionBoxPaint. A listener added twice is called twice.
     */
    val eventListener = ArrayList<GridViewManagerEvent>()

    /**
     * Its isVisible flag makes refreshAllSelectionBox keep "Selection" boxes at their own bounds
     * instead of moving them to the active range.
     */
    lateinit var multiSelectionMode: MultiSelectionMode

    /**
     * Its isVisible flag stops updateActiveRangeSelection from highlighting the active cell. It
     * also stops updateCustomSelectionBoxArray from re-enabling the handles and touch on the main
     * box.
     */
    lateinit var editMode: EditMode

    /**
     * When visible, refreshAllSelectionBox only re-applies the bounds of formula and plain
     * selection boxes and skips every other refresh step.
     */
    lateinit var rangeSelectionMode: RangeSelectorMode

    /**
     * isFormulaEditMode skips the custom box rebuild in updateSelectionBoxArray and keeps the main
     * box shown in updateMainSelectionOnEdit.
     */
    lateinit var formulaEditMode: FormulaEditMode

    /**
     * Supplies string resources, the device RTL check and the fragment manager used for alert
     * dialogs.
     */
    lateinit var activity: AppCompatActivity

    /**
     * Used for the hidden-range check, scrolling, formula bar refresh, cell data fetch and cell
     * content lookup.
     */
    lateinit var gridViewPresenter: GridViewPresenter

    /**
     * Only its row header width is read here, to place the tap icon anchor on right-to-left
     * sheets.
     */
    lateinit var gridMetaData: GridMetaDataImpl

    lateinit var formulaBarEnabled: FormulaBarEnabled

    /**
     * Refreshed only when updateGridView is asked to recalculate the grid.
     */
    lateinit var cellImageView: CellImageView

    /**
     * Mutable copy of the constructor argument. Every workbook access goes through it, so
     * replacing it switches the workbook this manager reads.
     */
    var viewModel: GridViewViewModel = viewModel

    /**
     * Empty: all setup comes from the binding and from assignment of the lateinit fields.
     */
    override fun init() {

    }

    /**
     * Every callback has an empty default body, so a listener overrides only the notifications it
     * needs.
     */
    abstract class GridViewManagerEvent {
        open fun updateFormulaBarContent() {}
        /**
         * goToRng calls this twice for a same-sheet jump: first with a null range before
         * scrolling, then with the target range after it.
         */
        open fun updateSelectionEvent(rng: Range<Any>?, sheetId: String?) {}
        /**
         * Called instead of updateSelectionEvent when the target sheet is not the active sheet or
         * sheetId is null.
         */
        open fun gotoOtherSheetRange(sheetId: String?, rng: Range<Any>, doCheckForHiddenRange: Boolean) {}
        /**
         * updateSelectionBoxArray always passes false as the first argument and the current
         * formula edit flag as the second.
         */
        open fun onSelectionBoxArrayUpdate(isInEditMode: Boolean, inFormulaEditMode: Boolean) {}
    }

    /**
     * Rebuilds the main box from the active sheet's activeInfo and then syncs the copy-paste box
     * with the stored clip. Does nothing when there is no active sheet.
     */
    private fun updateCustomSelectionBoxArray() {

        if (viewModel?.workbook?.activeSheet != null) {

            // Temporary boxes are cleared first so boxes left over from an earlier state do not
            // stay on screen. The active cell highlight is then re-applied before the main box is
            // set.
            this.gridViewLayout.clearTemporarySelections()
            updateActiveRangeSelection()
            val selectionBox = getMainSelectionBox()
            val activeSheet = viewModel.workbook.activeSheet
            var range = activeSheet?.activeInfo?.fillRange

            // A fill range takes precedence: while it is set, the main box shows fill_series mode
            // and the active range is not applied to it.
            if (range != null) {
                selectionBox.setSelectionMode("fill_series")
                selectionBox.setSelectionRange(range.startRow, range.endRow, range.startCol, range.endCol)
                // The range property must be a SelectionProps, because its id becomes the box's
                // range id.
                val selectionProps = range?.property as SelectionProps
                selectionBox.setRangeId(selectionProps.id)
            } else {
                range = activeSheet?.activeInfo?.activeRange
                if (range != null) {
                    selectionBox.setSelectionMode("Selection")
                    // Handles are shown and touch is enabled only outside edit mode. While
                    // editing, the box keeps whatever handle and touch state it already had.
                    if (!editMode.isVisible) {
                        selectionBox.setHandlesHiddenIfEnabled(false)
                        selectionBox.setTouchable(true)
                    }
                    selectionBox.setSelectionRange(range.startRow, range.endRow, range.startCol, range.endCol)
                    val selectionProps = range?.property as SelectionProps
                    selectionBox.setRangeId(selectionProps.id)
                    // Picks the header type: COLUMN_HEADER when GridUtils.isCol accepts the range
                    // against maxPermittedRows, ROW_HEADER when GridUtils.isRow accepts it against
                    // maxPermittedCols, otherwise CELL_SELECT.
                    var headerType = ZSheetConstants.CELL_SELECT
                    if (GridUtils.isCol(viewModel.workbook.activeSheet, range, viewModel.workbook.maxPermittedRows)) {
                        headerType = ZSheetConstants.COLUMN_HEADER
                    } else if (GridUtils.isRow(viewModel.workbook.activeSheet, range, viewModel.workbook.maxPermittedCols)) {
                        headerType = ZSheetConstants.ROW_HEADER
                    }
                    // When both checks accept the range, SHEET_SELECT overrides the header type
                    // chosen above.
                    selectionBox.setSelectionType(if (GridUtils.isCol(viewModel.workbook.activeSheet, range, viewModel.workbook.maxPermittedRows) && GridUtils.isRow(viewModel.workbook.activeSheet, range, viewModel.workbook.maxPermittedCols)) ZSheetConstants.SHEET_SELECT else headerType)
                }
            }

            //copy paste box
            val serverClip = UserDataContainer.getClipObject(viewModel.workbook.remoteZuid)
            val box = getCopyPasteBox()

            // The box is dropped and the method returns when: there is no clip, the clip action is
            // 759, the clip belongs to another resource or sheet, or the clip util flags
            // isFromPostDocLoad. Passing false leaves the clip's copy-selection flag as it is.
            if (serverClip == null ||
                    serverClip.action == 759 ||
                    !viewModel.workbook.resourceId.equals(serverClip.resourceId) ||
                    activeSheet?.associatedName != serverClip.sheetId ||
                    UserDataContainer.getInstance().serverClipUtil.isFromPostDocLoad) {
                if (box != null) removeCopyPasteBox(false)
                return
            }

            // The clip must be a RangeServerClip from here on.
            val rangeServerClip = (serverClip as RangeServerClip)
            // An existing box is only repositioned, to the clip's combined range widened by
            // getExtendedRange. A missing box is created only when the clip reports a copy
            // selection.
            if (box != null) {
                val rng = rangeServerClip.getCombinedRange()
                if (rng != null) {
                    val effectiveRange = activeSheet?.getExtendedRange(rng.startRow, rng.startCol, rng.endRow, rng.endCol)
                    if (effectiveRange != null) {
                        box.setSelectionRange(effectiveRange.startRow, effectiveRange.endRow, effectiveRange.startCol, effectiveRange.endCol)
                    }
                }
            } else {
                if (rangeServerClip.hasCopySelection()) {
                    addCopyPasteBox(rangeServerClip)
                }
            }

        }

    }

    /**
     * Acts only when sheetId equals the active sheet id. Any existing copy-paste box is replaced,
     * and the new one is tagged with sheetId.
     */
    fun addCopyPasteBox(range: Range<*>?, sheetId: String) {
        ZSLogger.LOGD("COPYPASTE", " activeClientId = " + UserDataContainer.getInstance().getRawClientId(viewModel?.workbook?.remoteZuid))
        if (viewModel?.workbook?.activeSheetId == sheetId) {
            removeCopyPasteBox(true)
            val selectionBox = addCopyPasteSelectionBox(range)
            // Re-applies the box's current selection type to itself.
            selectionBox.setSelectionType(selectionBox.selectionType)
            selectionBox.setTag(sheetId)
        }
    }

    /**
     * Logs the clip and workbook identifiers, then shows the clip's copy-paste box only when the
     * clip belongs to this client or to this workbook.
     */
    fun addCopyPasteBox(rangeServerClip: RangeServerClip?) {
        ZSLogger.LOGD("COPYPASTE", " activeClientId = " + rangeServerClip?.resourceId + " " + viewModel?.workbook?.resourceId + " " + UserDataContainer.getInstance().getRawClientId(viewModel?.workbook?.remoteZuid))
        if (rangeServerClip != null) {
            // The clip is shown when: its rsid equals this client's raw id; or the workbook is
            // remote and the resource ids match; or the workbook is a published document and the
            // resource ids match. isRemote and isPublishedDoc must be non-null.
            if (!((rangeServerClip.rsid != null && rangeServerClip.rsid == UserDataContainer.getInstance().getRawClientId(viewModel?.workbook?.remoteZuid))
                    || viewModel?.workbook?.isRemote!! && rangeServerClip.resourceId.equals(viewModel?.workbook?.resourceId)
                    || (viewModel?.workbook?.isPublishedDoc!!) && rangeServerClip.resourceId.equals(viewModel?.workbook?.resourceId))) {
                val box = getCopyPasteBox()
                // On rejection, an existing box is removed only when its handleDirection is 0.
                if (box != null && box.handleDirection == 0) {
                    removeCopyPasteBox(true)
                }
                return
            }

            val activeSheet = viewModel?.workbook?.activeSheet
            // Matches the active sheet by associatedName against the clip's sheetId, whereas the
            // other overload compares activeSheetId.
            if (activeSheet?.associatedName == rangeServerClip.sheetId) {
                removeCopyPasteBox(true)
                val selectionBox = addCopyPasteSelectionBox(rangeServerClip.getCombinedRange())
                selectionBox.setSelectionType(selectionBox.selectionType)
                selectionBox.setTag(rangeServerClip.sheetId)
            }
        }
    }

    /**
     * As a side effect, turns on the stored clip's copy-selection flag when it is a
     * RangeServerClip. removeCopyPasteBox(true) turns that flag off again.
     */
    fun addCopyPasteSelectionBox(combinedRange: Range<*>?): SelectionBox {
        val serverClipObject = UserDataContainer.getClipObject(viewModel.workbook.remoteZuid)
        if (serverClipObject is RangeServerClip) {
            serverClipObject.setCopySelectionEnabled(true)
        }
        // The range is turned into the array form that the layout's box APIs take.
        return this.gridViewLayout.getSelectionBoxForRange(GridViewHelper.getRangeArray(combinedRange))
    }

    /**
     * Returns whatever the layout creates, which may be null. The box is not added to the view
     * here; addSelectionBoxView does that.
     */
    fun addSelectionBox(selectionBoxType: String, range: Range<*>?): SelectionBox? {
        return this.gridViewLayout.createSelectionBox(GridViewHelper.getRangeArray(range), selectionBoxType)
    }

    fun addSelectionBoxView(selectionBox: SelectionBox) {
        this.gridViewLayout.addSelectionBox(selectionBox)
    }

    fun getCellEditSelectionBox(): SelectionBox? {
        return this.gridViewLayout.cellEditSelectionBox
    }

    fun getCopyPasteBox(): SelectionBox? {
        return this.gridViewLayout.copyPasteBox
    }

    /**
     * Returns [x, y, column] for the icon anchor of a tapped cell, in view coordinates at the
     * current zoom. The sheet scroll is reduced by the frozen pane size when freezing is active
     * and then scaled by the zoom. For cells inside frozen rows or columns, the frozen-area scroll
     * is used instead.
     */
    fun getIconBoundaryForOnTap(it: Sheet, activeCell: Range<SelectionProps>, x: Float, y: Float,
                                imgSize: Float): Array<Any?> {
        var top: Float
        val leftx = it.viewportBoundaries.horizontalScroll
        var left = leftx

        val topx = it.viewportBoundaries.verticalScroll
        top = topx

        val freezePaneWidth = gridViewLayout.freezePaneWidth
        val freezePaneHeight = gridViewLayout.freezePaneHeight

        if (it.getFreezeColumns() > 0) {
            left -= GridUtils.divideFactor(freezePaneWidth.toFloat(), it.zoom)
        }
        if (it.getFreezeRows() > 0) {
            top -= GridUtils.divideFactor(freezePaneHeight.toFloat(), it.zoom)
        }

        val scroll1 = GridUtils.multiplyFactor(top, it.zoom)
        val scrollx1 = GridUtils.multiplyFactor(left, it.zoom)

        top = scroll1
        left = scrollx1

        // A cell above the freeze line scrolls with the frozen area, so its vertical offset comes
        // from verticalFreezeScroll rather than the main scroll.
        if (it.getFreezeRows() > 0 && activeCell.startRow < it.getFreezeRows()) {
            val vTopX = it.viewportBoundaries.verticalFreezeScroll
            val viewportScroll = GridUtils.multiplyFactor(vTopX, it.zoom)
            top = viewportScroll
        }

        if (it.getFreezeColumns() > 0 && activeCell.startCol < it.getFreezeColumns()) {
            val leftX = it.viewportBoundaries.horizontalFreezeScroll
            val viewportScroll = GridUtils.multiplyFactor(leftX, it.zoom)
            left = viewportScroll
        }

        //If the active cell is a merge cell, get the corresponding merged range
        val isMergeCell = it.isMergeCell(activeCell.startRow, activeCell.startCol)
        var sRow = 0
        var sCol = 0

        // For a merged cell, the row and column are looked up from the tap position plus scroll,
        // converted back to logical units. This picks the part of the merge under the finger
        // instead of the merge's start cell.
        if (isMergeCell) {
            sRow = it.getRowHeaderPosition(GridUtils.divideFactor(y + top, it.zoom))
            sCol = it.getColHeaderPosition(GridUtils.divideFactor(x + left, it.zoom))
        } else {
            sRow = activeCell.startRow
            sCol = activeCell.startCol
        }
        val rowHeight = it.getRowHeight(sRow)
        val zoomRowHeight = GridUtils.multiplyFactor(rowHeight, it.zoom)
        //In cell image , the initial co-ordinates (sx) is change based on the text align. So here i am considering the 'style' to get top_value of the image
        val cellContent = gridViewPresenter.gridMetaData.getCellContent(sRow, sCol)
        val allign = cellContent?.align ?: ZSheetConstants.BOTTOM_RIGHT_ALIGN
        ZSLogger.LOGD("IconIssue", "allign : $allign")
        // Vertical anchor from alignment: with zoomRowHeight 40 and imgSize 16, top gives 16,
        // center or middle gives 20 + 16 = 36, and anything else gives 40. Cells without content
        // count as bottom-right aligned.
        val top_value = if(allign.contains("top")) imgSize else if(allign.contains("center") || allign.contains("middle")) (zoomRowHeight/2)+imgSize else zoomRowHeight


        if (isMergeCell) {
            sRow = it.getRowHeaderPosition(GridUtils.divideFactor(y + top, it.zoom))
            sCol = it.getColHeaderPosition(GridUtils.divideFactor(x + left, it.zoom))
        } else {
            sRow = activeCell.startRow
            sCol = activeCell.startCol
        }
        var cellRightX = 0f
        var cellRightY = 0f
        val zoomLeftLogical = GridUtils.multiplyFactor(it.getColumnLeft(sCol), it.zoom)
        val zoomWidthLogical = GridUtils.multiplyFactor(it.getColumnWidth(sCol), it.zoom)
        val zoomTopLogical = GridUtils.multiplyFactor(it.getRowTop(sRow), it.zoom)

        var isRtl = false
        val activeSheet = viewModel.workbook.activeSheet
        if (activeSheet != null) {
            isRtl = activeSheet.isRtl
        }


        // On an RTL sheet or device, the x anchor is the column's left edge plus the row header
        // width. Otherwise it is the column's right edge.
        cellRightX = if((isRtl || GridUtils.isDeviceRtl(activity))) {
            GridUtils.multiplyFactor(it.getColumnLeft(sCol), it.zoom) + gridMetaData.getRowHeaderWidth()
        }else{
            zoomLeftLogical + zoomWidthLogical
        }

        // Subtracting the scroll offsets turns sheet coordinates into view coordinates.
        cellRightX -= left
        cellRightY = zoomTopLogical + top_value - top
        // The array mixes Float and Int values, so callers must cast each element.
        return arrayOf(cellRightX, cellRightY, sCol)
    }

    fun getMainSelectionBox(): SelectionBox {
        return this.gridViewLayout.mainSelectionBox
    }


    /**
     * Shortcut for the view model's workbook, read on every access.
     */
    val workBook: Workbook
        get() = this.viewModel.workbook

    /**
     * Navigates to rng: clamps it, validates the sheet, checks for hidden cells, then either
     * scrolls within the active sheet and notifies listeners, or hands the jump to listeners for
     * another sheet.
     */
    fun goToRng(sheetId: String?, rng: Range<Any>?, doCheckForHiddenRange: Boolean, isUndoRedo: Boolean) {
        if (rng != null) {
            var interruptMessage = R.string.goto_hidden_cell_msg
            // The hidden check runs on the range as passed, before clamping.
            val isHidden = gridViewPresenter.checkForHidden(sheetId, rng)

            // Clamping changes the caller's range object in place. With maxPermittedRows 1000, an
            // endRow of 1200 becomes 999, and a negative start becomes 0.
            if (rng.endRow >= viewModel.workbook.maxPermittedRows) {
                rng.setEndRow(viewModel.workbook.maxPermittedRows - 1)
            }
            if (rng.endCol >= viewModel.workbook.maxPermittedCols) {
                rng.setEndCol(viewModel.workbook.maxPermittedCols - 1)
            }
            if (rng.startRow < 0) {
                rng.setStartRow(0)
            }
            if (rng.startCol < 0) {
                rng.setStartCol(0)
            }
            getMainSelectionBox()
            ZSLogger.LOGD("RangeSelectorIssue", "is hidden : $isHidden docheck : $doCheckForHiddenRange range : $rng")

            if (sheetId != null) {
                val activeSheet = viewModel.workbook.activeSheet
                var name: String? = null
                if (activeSheet != null) {
                    name = activeSheet.associatedName
                }
                // Validation runs only when the active sheet and the sheet list exist. A false
                // result shows the invalid reference alert and stops the jump.
                if (name?.let { associatedName -> viewModel.workbook.sheetList?.let { SheetIdValidatorImpl(associatedName, it) } }?.validateSheetId(sheetId) == false) {
                    interruptMessage = R.string.invalid_cell_reference
                    showAlertDialog(activity.resources.getString(interruptMessage))
                    return
                }
            }

            // Hidden targets are skipped silently during undo or redo and otherwise produce the
            // hidden-cell alert. With doCheckForHiddenRange false, hidden ranges are navigated to
            // normally.
            if (isHidden && doCheckForHiddenRange) {
                if (isUndoRedo) {
                    // Hidden cell.Do nothing
                } else {
                    showAlertDialog(activity.resources.getString(interruptMessage))
                }
            } else {
                val activeSheet = viewModel.workbook.activeSheet
                if (activeSheet != null && sheetId != null &&
                        sheetId == viewModel.workbook.activeSheet!!.associatedName) {
                    for (updateSelectionBoxPaint in eventListener) {
                        updateSelectionBoxPaint.updateSelectionEvent(null, sheetId)
                    }

                    // Whole rows outside the vertical viewport scroll to their first row and keep
                    // the current column. Whole columns keep the current row. Other ranges scroll
                    // to their start cell when any edge leaves the viewport. Example: viewport
                    // rows 10–40 and target rows 50–52 give scrollToCell(50, startCol).
                    if(GridUtils.isRow(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedCols) &&
                            (rng.startRow < activeSheet.viewportBoundaries.startRow || rng.endRow > activeSheet.viewportBoundaries.endRow)){
                        gridViewPresenter.scrollToCell(rng.startRow, activeSheet.viewportBoundaries.startCol, false)
                    } else if(GridUtils.isCol(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedRows) &&
                            (rng.startCol < activeSheet.viewportBoundaries.startCol || rng.endCol > activeSheet.viewportBoundaries.endCol)){
                        gridViewPresenter.scrollToCell(activeSheet.viewportBoundaries.startRow, rng.startCol, false)
                    } else if(!GridUtils.isCol(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedRows) &&
                            !GridUtils.isRow(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedCols) &&
                            (rng.startRow < activeSheet.viewportBoundaries.startRow || rng.endRow > activeSheet.viewportBoundaries.endRow
                                    || rng.startCol < activeSheet.viewportBoundaries.startCol || rng.endCol > activeSheet.viewportBoundaries.endCol)){
                        gridViewPresenter.scrollToCell(rng.startRow, rng.startCol, false)
                    }

                    for (updateSelectionBoxPaint in eventListener) {
                        updateSelectionBoxPaint.updateSelectionEvent(rng, sheetId)
                    }
                } else {
                    for (updateSelectionBoxPaint in eventListener) {
                        updateSelectionBoxPaint.gotoOtherSheetRange(sheetId, rng, doCheckForHiddenRange)
                    }
                }
            }
        }
    }

    fun setSelectionType(selectionBoxType: Int) {
        this.gridViewLayout.setSelectionType(selectionBoxType)
    }

    /**
     * Highlights the active cell range when activeRange.isSubset(activeCellRange) holds and no
     * edit is in progress. Otherwise it clears the layout selection.
     */
    fun updateActiveRangeSelection() {
        val activeCellRange = viewModel?.workbook?.activeSheet?.activeInfo?.activeCellRange
        val activeRange = viewModel?.workbook?.activeSheet?.activeInfo?.activeRange
        ZSLogger.LOGD("GridViewManager", "ActiveCellRange : " + activeCellRange + " Active Range : " + activeRange + " editmode : " + editMode.isVisible)
        if (activeCellRange != null && activeRange != null && activeRange.isSubset(activeCellRange) && !editMode.isVisible) {
            val activeRangeSelectionBox = getMainSelectionBox()
            if (activeRangeSelectionBox != null) {
                activeRangeSelectionBox.selectionType
            }
            ZSLogger.LOGD("GridViewManager", "activeRangeSelectionAdded : ")
            this.gridViewLayout.selectRange(GridViewHelper.getRangeArray(activeCellRange))
        } else {
            this.removeActiveRangeSelection()
        }
    }

    /**
     * In range selector mode, formula and plain selection boxes only re-apply their own bounds, so
     * they are laid out again at the current zoom and scroll. Otherwise the cell-edit box, main
     * box, temporary boxes and copy-paste box are all reset from sheet state.
     */
    fun refreshAllSelectionBox() {
        val cellEditSelectionBox = this.getCellEditSelectionBox()
        val selectionBoxArray = this.gridViewLayout.temporarySelectionBoxArray
        if(this.rangeSelectionMode.isVisible)
        {
            // The temporary box array and each of its entries must be non-null.
            val size = selectionBoxArray!!.size
            for(i in 0 until size)
            {
                val selectionBox = selectionBoxArray[i]!!
                if(selectionBox.selectionMode == "FormulaSelection" || selectionBox.selectionMode == "Selection" ) {
                    val range = RangeImpl<Any>(selectionBox.getSelectionBounds()[0], selectionBox.getSelectionBounds()[1],
                            selectionBox.getSelectionBounds()[2], selectionBox.getSelectionBounds()[3])
                    selectionBox.setSelectionRange(range.startRow, range.endRow, range.startCol, range.endCol)
                }
            }
        } else {
            var rng: Range<*>?
            if (cellEditSelectionBox != null) {
                rng = viewModel.workbook.activeSheet?.activeInfo?.activeCellRange
                if (rng != null) {
                    cellEditSelectionBox.setSelectionRange(rng.startRow,
                            rng.endRow, rng.startCol, rng.endCol)
                }
            }

            updateActiveRangeSelection()
            val selectionBox = getMainSelectionBox()
            rng = viewModel.workbook.activeSheet?.activeInfo?.activeRange
            if (rng != null) {
                selectionBox.setSelectionRange(rng.startRow, rng.endRow, rng.startCol, rng.endCol)
            }

            var boxRange: Range<*>? = null

            var i = 0
            // The loop also stops if the active sheet becomes null. The index is advanced before
            // any continue, so skipped boxes cannot stall the loop.
            while (i < selectionBoxArray!!.size && viewModel.workbook.activeSheet != null) {
                val box = selectionBoxArray[i]!!
                i++
                if (box.selectionMode == "Selection") {
                    // In multi-selection mode, each "Selection" box keeps its own bounds, shows
                    // its outline and hides its handles instead of following the active range.
                    if (multiSelectionMode.isVisible) {
                        val range = RangeImpl<Any>(box.getSelectionBounds()[0], box.getSelectionBounds()[1],
                                box.getSelectionBounds()[2], box.getSelectionBounds()[3])
                        box.setSelectionRange(range.startRow, range.endRow, range.startCol, range.endCol)
                        box.setOutlineVisible(true)
                        box.setHandlesHiddenIfEnabled(true)
                        continue
                    }

                    val activeRange = viewModel.workbook.activeSheet?.activeInfo?.activeRange
                    ZSLogger.LOGD("movenext", "refreshAllSelectionBox $activeRange")
                    // Without an active range, the box is left untouched.
                    boxRange = activeRange ?: continue
                } else if(box.selectionMode == "fill_series") {
                    boxRange = viewModel.workbook.activeSheet?.activeInfo?.fillRange ?: continue
                } else if(box.selectionMode == "UserPresenceSelection" || box.selectionMode == "UserPresenceEditSelection") {
                    if(box.getSelectionBounds().size > 0) {
                        val bounds = RangeImpl<Any>(box.getSelectionBounds()[0], box.getSelectionBounds()[1],
                                box.getSelectionBounds()[2], box.getSelectionBounds()[3])
                        boxRange = viewModel.workbook.activeSheet?.getExtendedRange(bounds)
                    } else {
                        continue
                    }
                } else if(box.selectionMode == "SparklineSelection") {
                    if(box.getSelectionBounds().size > 0) {
                        val bounds = RangeImpl<Any>(box.getSelectionBounds()[0], box.getSelectionBounds()[1],
                                box.getSelectionBounds()[2], box.getSelectionBounds()[3])
                        boxRange = (bounds)
                    } else {
                        continue
                    }
                } else if(box.selectionMode == "LockcellSelection") {
                    if(box.getSelectionBounds().size > 0) {
                        val bounds = RangeImpl<Any>(box.getSelectionBounds()[0], box.getSelectionBounds()[1],
                                box.getSelectionBounds()[2], box.getSelectionBounds()[3])
                        boxRange = (bounds)
                    } else {
                        continue
                    }
                } else {
                    continue
                }

                box.setSelectionRange(boxRange!!.startRow, boxRange!!.endRow, boxRange!!.startCol, boxRange!!.endCol)
            }

            // The copy-paste box is widened through getExtendedRange from its current corners, for
            // example after merges change.
            val copyPasteBox = getCopyPasteBox()
            if (copyPasteBox != null) {
                val range = viewModel.workbook.activeSheet?.getExtendedRange(copyPasteBox.startRow,
                        copyPasteBox.startCol, copyPasteBox.endRow, copyPasteBox.endCol)
                if (range != null) {
                    copyPasteBox.setSelectionRange(range.startRow,
                            range.endRow, range.startCol, range.endCol)
                }
            }

        }

    }



    fun removeActiveRangeSelection() {
        this.gridViewLayout.clearSelection()
    }

    /**
     * With remove true, the stored clip's copy-selection flag is also cleared. With false, only
     * the layout selection is reset.
     */
    fun removeCopyPasteBox(remove: Boolean) {
        val serverClipObject = UserDataContainer.getClipObject(viewModel.workbook.remoteZuid)
        if (remove && serverClipObject is RangeServerClip) {
            serverClipObject.setCopySelectionEnabled(false)
        }
        this.gridViewLayout.resetSelection()
    }

    /**
     * A null box is ignored.
     */
    fun removeSelectionBox(customSelectionBox: SelectionBox?) {
        if(customSelectionBox != null) this.gridViewLayout.removeSelectionBox(customSelectionBox)
    }

    /**
     * Disabling hides the main box's handles and makes it untouchable. Enabling does the opposite.
     * Either way, the box is laid out again afterwards.
     */
    fun setSelectionBoxDragEnabled(enabled: Boolean) {
        if (!enabled) {
            val selectionBox = getMainSelectionBox()
            selectionBox?.setHandlesHiddenIfEnabled(true)
            val selectionBox1 = getMainSelectionBox()
            selectionBox1?.setTouchableIfEnabled(false)
        } else {
            val activeRangeSelectionBox = getMainSelectionBox()
            activeRangeSelectionBox?.setHandlesHiddenIfEnabled(false)
            val activeRangeSelectionBox1 = getMainSelectionBox()
            activeRangeSelectionBox1?.setTouchableIfEnabled(true)
        }
        ZSLogger.LOGD("CustomSelectionBox", "updating selection box type 336 : " + getMainSelectionBox().selectionMode)
        getMainSelectionBox()?.updateLayout()
    }

    /**
     * A null pair does nothing. first must be non-null: true redraws fully with a scroll refresh,
     * while false repaints only the viewport cells in second plus the faulty ranges. Both paths
     * then refresh headers and fetch cell data.
     */
    fun updateGridOnResponse(pairValue: Pair<Boolean?, IntArray?>?, faultyRange: List<Range<Any>?>?) {
        if (pairValue != null) {
            this.gridViewLayout.updateBoundaries()
            if (pairValue.first!!) {
                this.updateGridView(true, false)
            } else {
                this.gridViewLayout.recalculateLayout()
                this.gridViewLayout.setRanges(getRangeArrayFromList(faultyRange, pairValue.second))
                gridViewPresenter.updateFormularBarContent()
            }
            updateHeaderPaint()
            gridViewPresenter.getCellData()
        }

    }

    /**
     * Flattens each range into four ints (startRow, startCol, endRow, endCol), unlike the
     * startRow, endRow, startCol, endCol order of setSelectionRange. Viewport cells come first.
     * Example: viewport [0,0,20,10] plus a range over rows 2–3 and columns 1–2 gives
     * [0,0,20,10,2,1,3,2]. Returns null when both inputs are empty.
     */
    private fun getRangeArrayFromList(faultyRange: List<Range<Any>?>?, viewportCells: IntArray?): IntArray? {
        var intArray1: IntArray? = null
        // faultyRange must be non-null, and every element must be a non-null Range.
        if (faultyRange!!.isNotEmpty()) {
            val intArray = IntArray(faultyRange.size * 4)
            var index = 0
            val iterator: Iterator<*> = faultyRange.iterator()
            while (iterator.hasNext()) {
                val range = iterator.next() as Range<*>
                intArray[index] = range.getStartRow()
                intArray[index + 1] = range.getStartCol()
                intArray[index + 2] = range.getEndRow()
                intArray[index + 3] = range.getEndCol()
                index += 4
            }
            intArray1 = intArray
        }

        val arrayList = viewportCells
        return if (arrayList != null && arrayList.isNotEmpty()) {
            if (intArray1 != null && intArray1.isNotEmpty()) {
                val arr = IntArray(arrayList.size + intArray1.size)
                System.arraycopy(arrayList, 0, arr, 0, arrayList.size)
                System.arraycopy(intArray1, 0, arr, arrayList.size, intArray1.size)
                arr
            } else {
                arrayList
            }
        } else {
            intArray1
        }
    }

    /**
     * Recomputes the layout boundaries and redraws without rebuilding the selection boxes. Any
     * exception is logged and swallowed, which skips the remaining steps, including the cell data
     * fetch.
     */
    fun updateGridBoundaries(value: Boolean, fetchCellData: Boolean) {
        ZSLogger.LOGD("GridViewManager", "updateGridBoundaries : $value")
        try {
            gridViewLayout.updateBoundaries()

            ZSLogger.LOGD("GridViewManager", "updateGridBoundaries !! : $value")
            updateGridView(value, false)
            updateHeaderPaint()

            if(fetchCellData)  gridViewPresenter.getCellData()

        } catch (e: Exception) {
            ZSLogger.LOGD("GridViewManager", "updateGridBoundaries !! exception !!! : $value")
            e.printStackTrace()
        }
    }

    /**
     * Invalidates the grid data so it repaints, then lets every listener refresh the formula bar.
     */
    fun updateHeaderPaint() {
        gridViewLayout.invalidateGridData()
        for (event in eventListener) {
            event.updateFormulaBarContent()
        }
    }


    /**
     * Rebuilding the selection boxes replaces the plain layout recalculation rather than adding to
     * it. recalculateGrid chooses a scroll refresh plus an image refresh over a display-only
     * refresh. The formula bar is refreshed in every case.
     */
    fun updateGridView(recalculateGrid : Boolean , recalculateSelectionBox: Boolean) {
        if(recalculateSelectionBox)
        {
            this.refreshAllSelectionBox()
        } else
        {
            gridViewLayout.recalculateLayout()
        }
        if(recalculateGrid) {
            gridViewLayout.refreshScroll()
            cellImageView.refreshData()
        } else {
            gridViewLayout.refreshDisplay()
        }
        gridViewPresenter.updateFormularBarContent()
    }

    /**
     * Hides the main box when the selection is a single cell or starts on a merged cell, unless a
     * formula is being edited. The active cell highlight is then updated in every case.
     */
    fun updateMainSelectionOnEdit() {
        val mainSelectionArray = this.getMainSelectionBox()!!.getSelectionBounds()
        val selectedRange = GridViewHelper.getRangeFromArray(mainSelectionArray)
        val selectedSheet = this.workBook
        if (selectedRange != null) {
            if (selectedRange.isSingleCell() || selectedSheet.activeSheet != null && selectedSheet.activeSheet.isMergeCell(
                            selectedRange!!.getStartRow(), selectedRange!!.getStartCol())) {
                if (!formulaEditMode.isFormulaEditMode) {
                    this.gridViewLayout.hideMainSelectionBox()
                }
            }
        }

        updateActiveRangeSelection()
    }

    /**
     * Listeners are notified even when the rebuild is skipped for formula editing.
     */
    fun updateSelectionBoxArray() {
        if (!formulaEditMode.isFormulaEditMode) {
            updateCustomSelectionBoxArray()
        }
        for(updateSelectionBoxPaint in eventListener) {
            updateSelectionBoxPaint.onSelectionBoxArrayUpdate(false , formulaEditMode.isFormulaEditMode)
        }
    }

    fun updateSelectionBoxPaint() {
        gridViewLayout.updateSize()
        for (selectionBoxPaint in eventListener)
            selectionBoxPaint.updateFormulaBarContent()
    }

    @Receiver
    fun onDVErrorEventRecieved(event: ResponseManager.DVErrorEvent) {
        if (event.range != null) {
            goToRng(event.range!!.sheetId, event.range!!, true , false)
        }
    }

    @Receiver
    fun receiveServerClipData(event : CopyClipEvents) {
        if(event.collabId == viewModel?.workbook?.resourceId || event.collabId == viewModel?.workbook?.collabId) {
            when (event.action) {
                CopyClipEvents.COLLAB_EVENT_MSG_CLIP_ADDED -> {
                    if (!ServerClipUtil.instance.isDrop) {
                        addCopyPasteBox(UserDataContainer.getClipObject(viewModel.workbook.remoteZuid) as RangeServerClip?)
                    }
                }
                CopyClipEvents.COLLAB_EVENT_MSG_CLIP_REMOVED, CopyClipEvents.COLLAB_EVENT_MSG_PASTE -> removeCopyPasteBox(true)
            }
        }
    }

    /**
     * This method is used to view Alerts in Grid View
     */
    private fun showAlertDialog(alertMsg: String) {
        // Only one alert is shown at a time: a fragment already present under this tag suppresses
        // new ones.
        if (activity.supportFragmentManager.findFragmentByTag("GridViewManagerAlert") != null) return
        val alertDialog = ZSAlertDialog()
        alertDialog.message = alertMsg
        alertDialog.setPositiveActionLabel(R.string.ok)
        alertDialog.show(activity, "GridViewManagerAlert")
    }

    /**
     * Property changes from the observable are ignored.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }
}
