/*
 * Turns grid gestures from the bound GridViewLayout into selection changes, scroll and zoom
 * updates and listener callbacks, sending work to the grid presenter and manager, the selection
 * view, the embedded-object presenter and the toolbar. initViews registers this object as the
 * grid's listener and then rebuilds the selection from the active sheet's stored state, so every
 * lateinit collaborator must be assigned before it runs. Scroll and scale callbacks first
 * recompute viewport boundaries, then pass zoom-adjusted scroll offsets to each freeze pane of the
 * embedded-object presenter. Registered listeners are kept in two lists; onEditListener entries
 * are reached only through the OnEditListener sub-interface each callback checks for.
 */
package com.zoho.sheet.android.reader.feature.grid

import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import app.grid.gesture.GridGestureListener
import app.grid.selection.SelectionBox
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.OnEditListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.selection.type.impl.RangeSelectionImpl
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@ReaderViewScope
class GridLayoutCallbackView(owner: LifecycleOwner, private val viewModel: GridLayoutCallbackViewModel)
    : ZSBaseView<GridLayoutCallbackViewModel>(owner, viewModel), GridGestureListener {

    /**
     * The selection-box getters at the end of the class read from this bound layout, and initViews
     * makes this class its gesture listener.
     */
    @BindView(resId = R.id.gridview_layout)
    lateinit var gridViewLayout: GridViewLayout
    lateinit var rid: StringBuffer
    /**
     * Receives onDown, onScroll and onTouchEvent in list order; for callbacks that return a
     * Boolean, only the last listener's value is returned.
     */
    var topViewTouchListener: ArrayList<TopViewTouchListener> = arrayListOf()
    /**
     * Held as Any, so any object can be added. Each callback dispatches only to entries that
     * implement its matching OnEditListener sub-interface, and it skips all other entries without
     * error.
     */
    var onEditListener: MutableList<Any> = ArrayList()

    var isDragDrop = false
    /**
     * When non-null, onTapUp resizes the active range to this range's row and column span.
     */
    var dragAndDropRange: Range<SelectionProps>? = null
    /**
     * Passed to tap handling. ROW_HEADER or COLUMN_HEADER forces a header selection whatever the
     * touch position, and any other value leaves the choice to the coordinates.
     */
    var dragType = 0

    /**
     * These collaborators are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. initView and most gesture callbacks read several of
     * them.
     */
    lateinit var activity: AppCompatActivity
    lateinit var olePresenter: OlePresenter
    lateinit var selectionView: SelectionView
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var gridViewManager: GridViewManager

    lateinit var findMode: FindMode
    lateinit var formulaEditMode: FormulaEditMode
    lateinit var editMode: EditMode
    lateinit var multiSelectionMode: MultiSelectionMode
    lateinit var dragAndDropMode: DragAndDropMode
    lateinit var ocrMode: OcrMode
    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var toolbarView: ToolbarView


    /**
     * Of these callbacks, this class itself invokes only onDown, onScroll and onTouchEvent.
     */
    interface TopViewTouchListener {
        fun onDown(event: MotionEvent): Boolean
        fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
        fun onTouchEvent(event: MotionEvent)
        fun onLongPress(e: MotionEvent): Boolean
        fun onDragStart()
        fun onLongPressDrop(selectedRange: IntArray?)
    }

    override fun init() {
    }

    /**
     * The listener is set before the rest of the setup, and fetchCellData is passed through to
     * updateGridBoundaries.
     */
    fun initViews(fetchCellData: Boolean = true) {
        gridViewLayout.setGridListener(this)
        initView(fetchCellData)
    }

    private fun initView(fetchCellData: Boolean) {
        // Freeze panes are updated before the selection, boundary and embedded-object steps below.
        gridViewPresenter.updateFreeze()
        val activeRange: Range<SelectionProps>? = viewModel.activeRange
        if (activeRange == null) {
            // No selection yet: restore it from the active sheet's stored active cell
            val activeCellRange: Range<SelectionProps>? = viewModel.workbook.activeSheet?.activeInfo?.activeCellRange
            if (activeCellRange != null) {
                // activeCellRange was read through activeSheet, so activeSheet is non-null at this
                // point and the cast receives the extended range.
                viewModel.workbook.activeSheet?.addSelection(viewModel.workbook.activeSheet?.getExtendedRange(activeCellRange.startRow, activeCellRange.startCol, activeCellRange.endRow, activeCellRange.endCol) as Range<SelectionProps>)
            }
        }
        // Read after the possible restore above, and it can still be null, in which case no
        // selection controller is built.
        val appendedRange = viewModel.workbook.activeSheet?.activeInfo?.activeRange
        if (appendedRange != null) {
            val isCol = GridUtils.isCol(viewModel.workbook.activeSheet, appendedRange, viewModel.workbook.maxPermittedRows)
            val isRow = GridUtils.isRow(viewModel.workbook.activeSheet, appendedRange, viewModel.workbook.maxPermittedCols)
            // isCol is tested against maxPermittedRows and isRow against maxPermittedCols. When
            // both hold, the chain first yields COLUMN_HEADER, and the check below replaces it
            // with SHEET_SELECT.
            var selectType = if (isCol) ZSheetConstants.COLUMN_HEADER else if (isRow) ZSheetConstants.ROW_HEADER else ZSheetConstants.CELL_SELECT
            if (isCol && isRow) {
                selectType = ZSheetConstants.SHEET_SELECT
            }
            // The !! requires both currentSheet and its associatedName to be non-null, otherwise
            // this throws NullPointerException.
            val selectionController = RangeSelectionImpl(viewModel.workbook, currentSheet?.associatedName!!, selectType, false, true)
            ZSLogger.LOGD("ControllerObj", "129 :  $selectionController")
            // The new controller is assigned before the selection-box array is rebuilt, and the
            // main box's type is set after that rebuild.
            selectionView.selectionController = selectionController
            gridViewManager.updateSelectionBoxArray()

            mainSelectionBox.setSelectionType(selectType)

        }

        for (editListener in onEditListener) {
            if (editListener is OnEditListener.AfterInitView) {
                // appendedRange is passed even when it is null.
                editListener.onInitView(appendedRange, viewModel.activeCellRange)
            }
        }


        currentSheet?.associatedName?.let {
            viewModel.workbook?.setIsVisited(it)
        }

        // Drag is only switched off here. Nothing in this method turns it back on when these modes
        // are inactive.
        if (findMode.isVisible || rangeSelectorMode.isVisible ||
                ocrMode.isUnderOcrMode) {
            gridViewManager.setSelectionBoxDragEnabled(false);
        }

        gridViewManager.updateGridBoundaries(true, fetchCellData)
        val sheet = currentSheet
        if (sheet != null) {
            // Image holders are set up only when a sheet is present, using an unchecked cast of
            // its images.
            olePresenter.initializeImageHolders(sheet.images as List<Image>, sheet.chartList)
        }
        // Embedded objects are dimmed while a range is being picked
        if (!(formulaEditMode.isFormulaEditMode || multiSelectionMode.isVisible || rangeSelectorMode.isVisible)) {
            olePresenter.toggleVisibleViewsTranslucency(255)
        } else {
            olePresenter.toggleVisibleViewsTranslucency(25)
        }
    }


    /**
     * Header detection is per axis. For example, with rowLayoutWidth 40 and colLayoutHeight 30, a
     * touch at (100, 80) is a cell tap and is passed on as (60, 50), which is relative to the cell
     * area. A touch at (20, 80) goes to the header path instead. The result is null when no range
     * comes back, or when range-selector or formula-edit mode is active (the boxes are repainted
     * instead). Otherwise it is startRow, startCol, endRow, endCol.
     */
    private fun setTapSelectionRowColValues(xVal: Float, yVal: Float, didUserTap: Boolean, dragType: Int, freezedPane: Int?, minVerticalScroll: Float): IntArray? {
        var selectedRange: IntArray? = null
        val isRowHeader = xVal < gridViewPresenter.rowLayoutWidth || dragType == ZSheetConstants.ROW_HEADER
        val isColHeader = yVal < gridViewPresenter.colLayoutHeight || dragType == ZSheetConstants.COLUMN_HEADER
        val selectionBox = gridViewPresenter.mainSelectionBox
        ZSLogger.LOGD("Selction ", "Range $isRowHeader $isColHeader")
        val appendedRange = if (!isRowHeader && !isColHeader) {
            selectionView.onTap(xVal - gridViewPresenter.rowLayoutWidth, yVal - gridViewPresenter.colLayoutHeight, ZSheetConstants.CELL_SELECT, selectionBox, didUserTap, null)
        } else {
            selectionView.setTapHeaderView(selectionBox, xVal, yVal, isRowHeader, isColHeader, didUserTap, null)
        }
        if (appendedRange != null) {
            selectedRange = if (rangeSelectorMode.isVisible || formulaEditMode.isFormulaEditMode) {
                gridViewManager.updateSelectionBoxPaint()
                null
            } else {
                intArrayOf(appendedRange.startRow, appendedRange.startCol, appendedRange.endRow, appendedRange.endCol)
            }
        }
        return selectedRange
    }

    override fun onResize(resizeType: Int, eventAction: Int, actSize: Float) {

    }

    /**
     * Every listener is called, but earlier results are overwritten. With no listeners the result
     * is false.
     */
    override fun onDown(e: MotionEvent): Boolean {
        var result = false
        for (listener in topViewTouchListener) {
            result = listener.onDown(e)
        }
        return result
    }

    /**
     * Delegates the scroll request to the grid presenter and returns its result.
     */
    fun scrollSheet(eveX: Float, eveY: Float, dx: Float, dy: Float): Boolean {
        return gridViewPresenter.scrollSheet(eveX, eveY, dx, dy)
    }

    override fun onLongPress(e: MotionEvent): Boolean {
        return false;
    }


    override fun onTouchEvent(event: MotionEvent) {
        for (listener in topViewTouchListener) listener.onTouchEvent(event)
    }

    override fun onHorizontalScrollBarTouched(action: Int) {
        for (editListener in onEditListener) {
            if (editListener is OnEditListener.HorizontalScrollBarTouched) {
                editListener.onHorizontalScrollBarTouched(action)
            }
        }
    }

    /**
     * Edit listeners are told about the scroll before the touch listeners run. The return value
     * comes from the last touch listener only.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        for (editListener in onEditListener) {
            if (editListener is OnEditListener.OnScroll) {
                editListener.onScroll()
            }
        }
        var result = false
        for (listener in topViewTouchListener) {
            result = listener.onScroll(e1, e2, distanceX, distanceY)
        }
        return result
    }

    override fun onDragStart() {

    }

    /**
     * Listeners are notified first, then viewport boundaries are recomputed, and then embedded
     * objects are rescaled using the sheet's current zoom.
     */
    override fun onScaleStart() {

        for (editListener in onEditListener) {
            if (editListener is OnEditListener.ScaleGrid) {
                editListener.onScaleGrid()
            }
        }

        gridViewPresenter.updateViewportBoundaries()
        currentSheet?.let { olePresenter.onScale(it, it.zoom) }
    }

    /**
     * Has no effect when no sheet is present.
     */
    override fun setZoom(zoom: Float) {
        currentSheet?.zoom = (zoom);
    }


    override fun onScrollStopped() {
        olePresenter.onScrollStopped()
    }

    /**
     * In range-selector or formula-edit mode, the layout is refreshed without scrolling. Otherwise
     * the grid scrolls to the cell-edit box while editing, and to the main box in all other cases.
     */
    override fun onGridSizeChanged() {
        if (rangeSelectorMode.isVisible || formulaEditMode.isFormulaEditMode) {
            gridViewPresenter.updateAfterRotation()
        } else {
            val box = cellEditSelectionBox
            if (editMode.isVisible && box != null) {
                gridViewPresenter.scrollToSelectionBox(box, true)
            } else {
                gridViewPresenter.scrollToSelectionBox(gridViewPresenter.mainSelectionBox, true)
            }
        }
        for (editListener in onEditListener) {
            if (editListener is OnEditListener.GridSizeChanged) {
                editListener.onGridSizeChanged()
            }
        }

    }

    /**
     * Every pane gets its offset. Pane indices are 0 to 3: rows 0 and 1 are the top panes, 2 and 3
     * the bottom, columns 0 and 2 the left, and 1 and 3 the right. The branch for the non-frozen
     * axis of a one-way freeze covers both panes, and any other nonzero freezedPane value takes
     * the four-pane branch. Scrolled panes use the scroll minus the frozen minimum. For example,
     * verticalScroll 500 with minVerticalScroll 200 passes multiplyFactor(300, zoom).
     */
    override fun onScale() {
        gridViewPresenter.updateViewportBoundaries()
        currentSheet?.let { sheet ->
            val viewportBoundaries = sheet.viewportBoundaries
            if (gridViewPresenter.freezedPane == 0) {
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll, sheet.zoom), 0)
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll, sheet.zoom), 0)
            } else if (gridViewPresenter.freezedPane == ZSheetConstants.ROW_FREEZED) {
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll, sheet.zoom), 0, 1)
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, sheet.zoom), 0)
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll, sheet.zoom), 1)
            } else if (gridViewPresenter.freezedPane == ZSheetConstants.COLUMN_FREEZED) {
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, sheet.zoom), 0)
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll, sheet.zoom), 1)
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll, sheet.zoom), 0, 1)
            } else {
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, sheet.zoom), 0, 1)
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll, sheet.zoom), 2, 3)
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, sheet.zoom), 0, 2)
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll, sheet.zoom), 1, 3)
            }
            // Calling onScaleStart here also notifies ScaleGrid listeners and recomputes viewport
            // boundaries a second time.
            onScaleStart()
        }
    }

    override fun onDoubleTap() {

    }

    /**
     * The tap is resolved first, with didUserTap set to false. The active range is read
     * afterwards, so any drag-drop resize applies to the range that results from the tap.
     */
    override fun onTapUp(x: Float, y: Float): IntArray {
        val selectedRange = setTapSelectionRowColValues(x, y, false, dragType, gridViewPresenter.freezedPane, gridViewPresenter.minVerticalScroll)

        val activeRange = viewModel.activeRange

        if (activeRange != null) {
            // Resize the active range to the dragged range's span, kept within the sheet limits
            dragAndDropRange?.let {
                // For example, with startRow 10 and rowSpan 5 under a limit of 100 rows, endRow
                // becomes 15. With startRow 98 the sum is 103, so endRow is clamped to 99.
                activeRange.endRow = if (activeRange.startRow + it.rowSpan < viewModel.workbook.maxPermittedRows) activeRange.startRow + it.rowSpan else viewModel.workbook.maxPermittedRows - 1
                activeRange.endCol = if (activeRange.startCol + it.colSpan < viewModel.workbook.maxPermittedCols) activeRange.startCol + it.colSpan else viewModel.workbook.maxPermittedCols - 1
            }
            // A range with no property is not recorded in activeInfo. A recorded range also needs
            // a non-null property type, or the !! throws.
            if (activeRange.property != null) {
                activeRange.let { range -> currentSheet?.activeInfo?.addSelection(range, range.property!!.id, range.property!!.type!!) }

            }
            gridViewManager.updateActiveRangeSelection()
            gridViewPresenter.mainSelectionBox.setSelectionRange(activeRange.startRow, activeRange.endRow, activeRange.startCol, activeRange.endCol)
        }

        gridViewManager.updateSelectionBoxPaint()
        ZSLogger.LOGD("UpdateTest", "called from sheet details : 262")
        gridViewPresenter.updateFormularBarContent()

        for (editListener in onEditListener) {
            if (editListener is OnEditListener.AfterTapup) {
                editListener.afterTapup()
            }
        }

        // When the tap gave no selection, or the grid is in a range-picking mode, an empty array
        // is returned instead of null.
        return selectedRange ?: intArrayOf()
    }

    override fun onRangeSelected(appendedRange: IntArray) {
    }


    /**
     * Only the pane under the touch point is re-measured. For example, with ROW_FREEZED and eveY
     * below freezePaneHeight, only row pane 0 gets the frozen scroll. With no sheet, the whole
     * update, including the cell-data fetch, is skipped.
     */
    override fun scrollGrid(eveX: Float, eveY: Float) {

        for (editListener in onEditListener) {
            if (editListener is OnEditListener.ScrollGrid) {
                editListener.beforeScrollGrid()
            }
        }

        // Any grid scroll closes an open app-bar menu.
        toolbarView.dismissAppBarMenu()
        gridViewPresenter.updateViewportBoundaries()
        val freezedPane = gridViewPresenter.freezedPane
        currentSheet?.let {
            val viewportBoundaries = it.viewportBoundaries
            if (freezedPane == 0) {
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll, it.zoom), 0)
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll, it.zoom), 0)
            } else if (freezedPane == ZSheetConstants.ROW_FREEZED) {
                olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll, it.zoom), 0, 1)
                if (eveY < gridViewPresenter.freezePaneHeight) {
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, it.zoom), 0)
                } else {
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll, it.zoom), 1)
                }
            } else if (freezedPane == ZSheetConstants.COLUMN_FREEZED) {
                olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll, it.zoom), 0, 1)
                if (eveX < gridViewPresenter.freezePaneWidth) {
                    olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, it.zoom), 0)
                } else {
                    olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll, it.zoom), 1)
                }
            } else if (freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {
                // The four quadrant tests together cover every touch point, so exactly one branch
                // runs for ROW_COLUMN_FREEZED.
                if (eveX < gridViewPresenter.freezePaneWidth && eveY < gridViewPresenter.freezePaneHeight) {
                    olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, it.zoom), 0, 2)
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, it.zoom), 0, 1)
                } else if (eveX >= gridViewPresenter.freezePaneWidth && eveY < gridViewPresenter.freezePaneHeight) {
                    olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll, it.zoom), 1, 3)
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, it.zoom), 0, 1)
                } else if (eveX < gridViewPresenter.freezePaneWidth && eveY >= gridViewPresenter.freezePaneHeight) {
                    olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, it.zoom), 0, 2)
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll, it.zoom), 2, 3)
                } else if (eveX >= gridViewPresenter.freezePaneWidth && eveY >= gridViewPresenter.freezePaneHeight) {
                    olePresenter.measureScrollCol(GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll, it.zoom), 1, 3)
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll, it.zoom), 2, 3)
                }
            }
            // Runs after the pane offsets are set, including when freezedPane matches none of the
            // branches above.
            gridViewPresenter.getCellData()
            olePresenter.doScroll()
        }
    }

    override fun showDragDropError() {
    }

    /**
     * Applies only when the smallest_width_600dp resource is false. A drag with eventY1 above
     * eventY2 hides the app bar unless the document is being renamed, and every other case shows
     * it.
     */
    override fun verticalScrolled(eventY1: Float, eventY2: Float) {
        if (!activity.resources.getBoolean(R.bool.smallest_width_600dp)) {
            if (eventY1 > eventY2 && !toolbarView.isDocRenaming()) {
                toolbarView.hideAppBar()
            } else {
                toolbarView.showAppBar()
            }
        }
    }

    override fun onLongPressDrop(selectedRange: IntArray) {
    }

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {

    }

    /**
     * Read again on each access, so it always reflects the view model's current sheet.
     */
    val currentSheet: Sheet?
        get() = viewModel.sheet;

    /**
     * Null when the layout has no cell-edit box. onGridSizeChanged then scrolls to the main box
     * instead.
     */
    val cellEditSelectionBox: SelectionBox?
        get() = gridViewLayout.cellEditSelectionBox

    val mainSelectionBox: SelectionBox
        get() = gridViewLayout.mainSelectionBox
}
