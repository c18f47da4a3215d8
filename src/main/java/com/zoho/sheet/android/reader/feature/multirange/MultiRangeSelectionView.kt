/*
 * Draws extra outline boxes on the grid for each selected range other than the active one while
 * multi-selection mode is on. attachListeners hooks into grid-manager updates, and
 * initOnTapListener hooks into taps and added ranges. Both paths go through
 * addMultiRangeSelectionCsb, which builds a box or reuses the newest temporary box.
 * updateSelectionOnUndoRedo rebuilds a sheet's ranges and asks for a box refresh on the UI thread.
 * The lateinit collaborators must be assigned before init or any listener runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.zoho.sheet.android.reader.feature.multirange

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.R
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView
import com.zoho.sheet.android.utils.ZSLogger

import javax.inject.Named

import app.grid.selection.SelectionBox

@ActivityScope
open class MultiRangeSelectionView(owner: LifecycleOwner,
                                   viewModel: MultiRangeSelectionViewModel) : ZSBaseView<MultiRangeSelectionViewModel>(owner,viewModel) {


    var viewModel : MultiRangeSelectionViewModel = viewModel

    @BindView(resId = R.id.gridview_layout)
    lateinit var gridViewLayout : GridViewLayout


    lateinit var gridViewManager : GridViewManager

    lateinit var activity : AppCompatActivity

    @Named("resourceId")
    lateinit var resourceId : StringBuffer

    lateinit var formulaEditMode : FormulaEditMode

    lateinit var multiSelectionMode : MultiSelectionMode

    lateinit var olePresenter : OlePresenter

    lateinit var editMode : EditMode

    lateinit var functionBarView : FunctionBarView


    override fun onPropertyChanged(sender: Observable, propertyId: Int) {

    }

    /**
     * When multi-selection is already on at init, the box array is rebuilt at once, so existing
     * ranges get their boxes without waiting for an update event.
     */
    override fun init() {

        if (multiSelectionMode.isVisible) {
            gridViewManager.updateSelectionBoxArray()
        }

    }

    fun attachListeners(){
        gridViewManager.eventListener.add(object : GridViewManager.GridViewManagerEvent() {

            // Nothing is drawn in formula edit mode or when multi-selection is off, even though
            // the grid update still happens.
            override fun onSelectionBoxArrayUpdate(isInEditMode: Boolean, inFormulaEditMode: Boolean) {
                super.onSelectionBoxArrayUpdate(isInEditMode, inFormulaEditMode)
                if (multiSelectionMode.isVisible) {
                    if (!formulaEditMode.isFormulaEditMode) {
                        // Null entries and ranges without a property are skipped, because the
                        // property id is needed both for the active-range comparison and as the
                        // box's rangeId.
                        val rangeArrayList = viewModel.workbook.activeSheet?.activeInfo?.ranges
                        if (rangeArrayList != null) {
                            for (range in rangeArrayList) {
                                if (range?.property != null) {
                                    ZSLogger.LOGD("MultiSelectionView", "updateCsbEvent " + range.property!!.id+ "  "+ viewModel.workbook.activeSheet?.activeInfo?.activeRange?.property!!.id)

                                    // every range other than the active one gets its own selection box
                                    if (viewModel.workbook.activeSheet?.activeInfo?.activeRange?.property!!.id!=range.property!!.id) {
                                        addMultiRangeSelectionCsb(range, range.property!!.id)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * Returns the box that shows range, creating one only when needed. Only the last entry of
     * temporarySelectionBoxArray is checked, so a match with an earlier box still produces a new
     * box.
     */
    fun addMultiRangeSelectionCsb(range: Range<*>, rangeId: Int): SelectionBox {
        var itemSelectionBox : SelectionBox
        // reuse the most recent box when it already shows this range
        if (gridViewLayout.temporarySelectionBoxArray.size > 0) {
            itemSelectionBox = gridViewLayout.temporarySelectionBoxArray[gridViewLayout.temporarySelectionBoxArray.size - 1] as SelectionBox
            val bounds = itemSelectionBox.getSelectionBounds()
            val lastRange = RangeImpl<Any>(bounds[0], bounds[1], bounds[2], bounds[3])
            val lastRangeId = itemSelectionBox.rangeId
            // Because && binds tighter than ||, this reads as (known id equal to rangeId) or (same
            // bounds), and either match reuses the box.
            if (lastRangeId != null && lastRangeId == rangeId || lastRange.isEquals(range as Range<Any>)) {
                return itemSelectionBox
            }
        }
        itemSelectionBox = gridViewManager.addSelectionBox("Selection", range)!!
        itemSelectionBox.setSelectionMode("Selection")
        // isCol is checked against maxPermittedRows and isRow against maxPermittedCols. For
        // example, isCol true and isRow false gives COLUMN_HEADER, and both true gives
        // SHEET_SELECT through the override below.
        val isCol = GridUtils.isCol(viewModel.workbook.activeSheet, range, viewModel.workbook.maxPermittedRows)
        val isRow = GridUtils.isRow(viewModel.workbook.activeSheet, range, viewModel.workbook.maxPermittedCols)
        val selectionType: Int
        selectionType = if (isCol) {
            ZSheetConstants.COLUMN_HEADER
        } else if (isRow) {
            ZSheetConstants.ROW_HEADER
        } else {
            ZSheetConstants.CELL_SELECT
        }
        itemSelectionBox.setSelectionType(if (isCol && isRow) ZSheetConstants.SHEET_SELECT else selectionType)
        itemSelectionBox.setRangeId(rangeId)
        // These boxes are display-only: they cannot be touched, they show an outline, and handles
        // are hidden.
        itemSelectionBox.setTouchable(false)
        itemSelectionBox.setOutlineVisible(true)
        itemSelectionBox.setHandlesHiddenIfEnabled(true)
        gridViewManager.addSelectionBoxView(itemSelectionBox)
        itemSelectionBox.updateLayout()

        return itemSelectionBox
    }

    val mainSelectionBox: SelectionBox
        get() = gridViewLayout.mainSelectionBox


    /**
     * Only boxes in "Selection" mode are removed, which is the mode addMultiRangeSelectionCsb
     * sets; updateSize then refreshes the layout after the removals.
     */
    fun clearMultiRangeSelectionBox() {
        val iterator = gridViewLayout.temporarySelectionBoxArray.iterator()
        while (iterator.hasNext()) {
            val selectionBox = iterator.next()
            if (selectionBox?.selectionMode == "Selection") {
                iterator.remove()
            }
        }
        gridViewLayout.updateSize()
    }


    fun initOnTapListener(selectionView: SelectionView) {

        // Before a tap moves the main selection, its current bounds and rangeId are pinned as a
        // multi-range box so the old range stays visible. The main box is returned only in
        // multi-selection mode outside formula edit; otherwise the result is null.
        selectionView.tapListener.add(object : OnTapListener.BeforeSetTapSelection {
            override fun beforeSetTapSelection(): SelectionBox? {
                if (multiSelectionMode.isVisible) {
                    if (!formulaEditMode.isFormulaEditMode) {
                        // The bounds array is copied, so the pinned range does not change when the
                        // main box later moves.
                        val bounds = mainSelectionBox.getSelectionBounds().clone()
                        val range = RangeImpl<Any>(bounds[0], bounds[1], bounds[2], bounds[3])
                        val selectionBox = mainSelectionBox
                        val rangeId = selectionBox.rangeId
                        // With no rangeId no box is pinned, but the main box is still returned.
                        if (rangeId != null) {
                            addMultiRangeSelectionCsb(range, rangeId)
                        }
                        return selectionBox
                    } else {
                        return null
                    }
                }
                return null
            }

        })

        selectionView.eventListeners.add(object : SelectionView.SelectionViewListener() {
            // Ranges that the selection view reports as added get a box straight away.
            override fun onMultiRangeAdded(range: Range<*>, rangeId: Int) {
                super.onMultiRangeAdded(range, rangeId)
                addMultiRangeSelectionCsb(range,rangeId)
            }
        })
    }


    /**
     * Method to update Selectionbox on Undo/Redo
     *
     * @param rangeList
     * RangeList for undo/redo operation
     */
    fun updateSelectionOnUndoRedo(rangeList: ArrayList<WRange<Any>>): WRange<Any>? {
        // Picks the sheet to restore. It is the active sheet if any range belongs to it; otherwise
        // it is the sheet of the last range in the list. For example, ranges on sheets A and B
        // with C active give B, and an empty list keeps the active sheet.
        val selectionInfo: WRange<Any>?
        var sheetId: String? = null
        if (viewModel.workbook.activeSheet != null)
            sheetId = viewModel.workbook.activeSheet?.getAssociatedName()
        for (range in rangeList) {
            if (range.sheetId == viewModel.workbook.activeSheet?.getAssociatedName()) {
                sheetId = viewModel.workbook.activeSheet?.getAssociatedName()
                break
            } else {
                sheetId = range.sheetId
            }
        }

        var sheet: Sheet? = null
        sheet = viewModel.workbook.getSheet(sheetId)
        // Old ranges are cleared, and only ranges on the chosen sheet are re-added, each with a
        // fresh id from IDGenerator in "Selection" mode.
        sheet?.activeInfo?.clearRanges()

        for (range in rangeList) {
            if (range.sheetId == sheetId) {
                sheet?.activeInfo?.addSelection(range as Range<SelectionProps>, IDGenerator.get(), "Selection")
            }
        }
        // Boxes are redrawn only for the active sheet, posted to the UI thread; for any other
        // sheet null is returned with no redraw.
        if (sheetId == viewModel.workbook.activeSheet?.getAssociatedName()) {
            activity.runOnUiThread(Runnable { gridViewManager.updateSelectionBoxArray() })
        } else {
            selectionInfo = null
            return selectionInfo
        }
        val range = sheet?.activeInfo?.activeRange
        // The result is the chosen sheet's active range after re-adding, or null when there is no
        // sheet id or no active range.
        selectionInfo = if (sheetId != null && range != null) WRangeImpl(sheetId, range.startRow, range.startCol, range.endRow, range.endCol) else null
        return selectionInfo
    }

    /**
     * Reads the view model's switch flag, not multiSelectionMode.isVisible, which is what the
     * listeners above check.
     */
    fun isMultiSelectionViewVisible(): Boolean {
        return viewModel.multiSelectionSwitchState
    }
}
