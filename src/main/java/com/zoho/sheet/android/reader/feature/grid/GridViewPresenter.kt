/*
 * Presents the spreadsheet grid for the active sheet of the view model's workbook, passing scroll,
 * selection, header and redraw requests on to a GridViewLayout and requesting cell data for the
 * visible area. Requests go out through getCellData, which first copies the layout's current
 * dimensions into the active sheet's viewport boundaries and then asks the view model to fetch
 * that region. Results come back through an observer on the view model's fetch LiveData, which
 * hides the loading bar, clears the canvas or loads a prefetched range into the layout. An
 * orientation flag set on state restore is consumed by the next selection-box scroll, which redoes
 * the layout once. Registered GridViewPresenterCallbacks hear of scrolls and fetches, and
 * ContentUpdateListeners are told to refresh after repaints.
 */
package com.zoho.sheet.android.reader.feature.grid

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.feature.FetchDataUtil
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import grid.model.GridMetaData
import style.CellDimensions
import style.CellStyle2
import app.grid.selection.SelectionBox

@ActivityScope
class GridViewPresenter(owner: LifecycleOwner, viewModel: GridViewViewModel) :
    ZSBaseView<GridViewViewModel>(owner, viewModel) {
    @BindView(resId = R.id.gridview_layout)
    lateinit var gridViewLayout: GridViewLayout

    @BindView(resId = R.id.sheetLayout)
    lateinit var sheetLayout: ViewGroup

    /**
     * Used as the lifecycle owner for the fetch observer and to look up the loading overlay, so it
     * must be assigned before init runs.
     */
    lateinit var activity: AppCompatActivity

    lateinit var sheetMetaData: SheetMetaDataImpl

    lateinit var gridMetaData: GridMetaDataImpl

    /**
     * Exposed as a String through resourceId, which converts it on each read.
     */
    lateinit var rid: StringBuffer

    lateinit var cellImageView: CellImageView

    lateinit var formulaEditMode: FormulaEditMode

    lateinit var headersEnabled: HeadersEnabled

    @BindView(resId = R.id.editor_loading_progress_bar)
    lateinit var spreadsheetLoadingProgressBar : View

    var viewModel: GridViewViewModel

    /**
     * Scroll and fetch listeners, notified in the order they were added; the initial capacity of 5
     * is only a sizing hint, not a limit.
     */
    var viewPresenterCallbacks: MutableList<GridViewPresenterCallbacks>

    init {
        viewPresenterCallbacks = ArrayList<GridViewPresenterCallbacks>(5)
        this.viewModel = viewModel
    }

    /**
     * Needs activity, gridMetaData and sheetMetaData already assigned, or the lateinit access
     * throws; the observer is registered first, so fetch results that arrive afterwards reach
     * fetchdataActionObserver.
     */
    override fun init() {
        viewModel!!.fetchDataObserver.observe(activity!!, fetchdataActionObserver)
        gridViewLayout!!.setGridData(gridMetaData, sheetMetaData)

    }

    fun updateVerticalScroll(verticalScroll: Float) {
        gridViewLayout!!.setVerticalScroll(verticalScroll)
    }

    /**
     * Moves up by one visible page height while keeping the first visible column. Example: rows 50
     * to 70 visible gives a span of 20, so the target row is 30; a start of 10 would give -10 and
     * is clamped to row 0.
     */
    fun scrollPageUp() {
        var rowCount = 0
        var colCount = 0
        var currentRowViewport = 0
        // With no active sheet every value falls back to 0, so the scroll targets cell 0,0.
        rowCount = viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()?.startRow ?: 0
        colCount = viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()?.startCol ?: 0
        currentRowViewport =
            (viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()?.endRow ?: 0) - rowCount
        rowCount -= currentRowViewport
        if (rowCount < 0) rowCount = 0
        scrollToCell(rowCount, colCount, false)
    }

    /**
     * Moves the target row by twice the visible span plus one, keeping the first visible column.
     * Example: rows 10 to 30 visible gives a span of 20, so the target is 10 + 20 + 1 + 20 = 51.
     */
    fun scrollPageDown() {
        var startRow = 0
        var colCount = 0
        var currentRowViewport = 0
        startRow = viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()?.startRow ?: 0
        colCount = viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()?.startCol ?: 0
        currentRowViewport =
            (viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()?.endRow ?: 0) - startRow
        startRow += currentRowViewport + 1 + currentRowViewport
        // Clamps to the last row the workbook permits, so a page-down near the bottom lands on
        // that row instead of going past it.
        if (startRow > viewModel!!.workbook.maxPermittedRows - 1) startRow = viewModel!!.workbook
            .maxPermittedRows - 1
        scrollToCell(startRow, colCount, false)
    }

    fun scrollSheet(eveX: Float, eveY: Float, dx: Float, dy: Float): Boolean {
        return gridViewLayout!!.handleScroll(eveX, eveY, dx, dy)
    }

    /**
     * Requests fresh cell data only when the grid is redrawn; the formula bar listeners are
     * notified in both cases.
     */
    fun hideHeaders(hide: Boolean, drawGrid: Boolean) {
        gridViewLayout!!.updateHeaders(hide, drawGrid)
        if (drawGrid) {
            getCellData()
        }
        updateFormularBarContent()
    }

    fun showScrollBars() {
        gridViewLayout!!.attachHandler()
    }

    fun hideScrollBars() {
        gridViewLayout!!.detachHandler()
    }

    fun refreshGridOnBoundaryChange() {
        gridViewLayout!!.resetGridView()
    }

    /**
     * Clears the layout's grid data; onNetworkDisconnected calls this only when the workbook is
     * not in offline mode.
     */
    fun hideResizeImg() {
        gridViewLayout!!.clearGridData()
    }

    /**
     * Selects the cell in the layout, fetches data for the new viewport, then notifies listeners;
     * callOnTap is not read here.
     */
    fun scrollToCell(rowInd: Int, colInd: Int, callOnTap: Boolean) {
        gridViewLayout!!.selectCell(rowInd, colInd)
        getCellData()
        for (listener in viewPresenterCallbacks) {
            listener.scrollToCell()
        }
    }

    /**
     * Applies the selection box before reading the viewport, so the boundaries stored on the sheet
     * reflect the selection's new position.
     */
    fun scrollToSelectionBox(sBox: SelectionBox?, callUpdateGrid: Boolean) {
        if (sBox != null) {
            gridViewLayout!!.setSelectionBox(sBox, sBox.getSelectionBounds())
        }
        updateViewportBoundaries()
        // The rotation flag is cleared as soon as it is handled, so only the first selection-box
        // scroll after a restore redoes the layout.
        if (viewModel!!.isOrientationChange) {
            updateAfterRotation()
            viewModel!!.isOrientationChange = false
        }
        if (callUpdateGrid) {
            getCellData()
        }
        for (listener in viewPresenterCallbacks) {
            listener.scrollToSelectionBox()
        }
    }

    /**
     * Unlike scrollToSelectionBox, a pending rotation replaces the selection update here, so the
     * box is not resized on that call.
     */
    fun scrollToSelectionBoxEnd(sBox: SelectionBox?, callUpdateGrid: Boolean) {
        if (!viewModel!!.isOrientationChange) {
            if (sBox != null) {
                // The selection box is resized to the sheet's active range; a missing sheet or
                // range is passed to getRangeArray as null.
                val activeRange: Range<SelectionProps>? = viewModel!!.workbook.getActiveSheet()
                    ?.getActiveInfo()?.getActiveRange()
                gridViewLayout!!.updateSelectionBox(sBox, GridViewHelper.getRangeArray(activeRange))
            }
        } else {
            updateAfterRotation()
            viewModel!!.isOrientationChange = false
        }
        updateViewportBoundaries()
        if (callUpdateGrid) {
            getCellData()
        }
        for (listener in viewPresenterCallbacks) {
            listener.scrollToSelectionBoxEnd()
        }
    }

    /**
     * A non-null bundle means the activity is being recreated, so the next selection-box scroll
     * treats it as a rotation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) { //Orientation change
        super.onRestoreInstanceState(savedInstanceState)
        viewModel!!.isOrientationChange = savedInstanceState != null
    }

    /**
     * Every call bumps the shared FetchDataUtil counter and passes its new value with the request,
     * so each fetch carries a larger number than the one before it.
     */
    fun getCellData() {
        FetchDataUtil.fetchDataCounter = FetchDataUtil.fetchDataCounter + 1
        // In formula edit mode a full fetch is requested ("false" for partial); otherwise a
        // partial one ("true"), both passed as strings.
        val isPartialFetch = if (formulaEditMode.isFormulaEditMode) "false" else "true"
        val fetchDataCounter = FetchDataUtil.fetchDataCounter
        // Reading this property copies the layout's dimensions into the active sheet first; with
        // no active sheet it is null and no fetch is sent, though sparkline listeners are still
        // notified.
        val boundaries = viewportBoundaries
        if (boundaries != null) {
            viewModel!!.fetchDataAction(
                isPartialFetch,
                fetchDataCounter,
                boundaries
            )
        }
        for (listener in viewPresenterCallbacks) {
            listener.fetchSparklineData()
        }
    }

    fun addVerScroll(scrollY: Float): Float {
        return gridViewLayout!!.convertY(scrollY)
    }

    fun addHorScroll(scrollX: Float): Float {
        return gridViewLayout!!.convertX(scrollX)
    }


    /**
     * Copies the layout's CellDimensions into the active sheet's viewport boundaries and its
     * cached pane boundaries, field by field as assigned below; nothing happens when there is no
     * active sheet.
     */
    private fun setViewportBoundaries(viewportBoundaries: CellDimensions) {
        val currSheet = viewModel!!.workbook.getActiveSheet()
        if (currSheet != null) {
            // The loading overlay is found by id in the activity, and the cast to a nullable
            // FrameLayout lets a missing view skip the restore step.
            val splashScreenLoading =
                activity!!.findViewById<View>(R.id.editor_loading_progress_bar) as FrameLayout?
            if (splashScreenLoading != null && splashScreenLoading.visibility == View.VISIBLE) {
                // While the loading overlay is still showing, the sheet's stored scroll offsets
                // are written into the layout's dimensions before they are read below, so the
                // first viewport after loading keeps those positions.
                updatePersistedPositions( currSheet.getViewportBoundaries())
            }
            currSheet.getViewportBoundaries().startRow = viewportBoundaries.leftPadding
            currSheet.getViewportBoundaries().startCol = viewportBoundaries.columnSpan
            currSheet.getViewportBoundaries().endRow = viewportBoundaries.rowSpan
            currSheet.getViewportBoundaries().endCol = viewportBoundaries.rowIndex
            currSheet.getViewportBoundaries().freezeEndCol = viewportBoundaries.verticalAlign
            currSheet.getViewportBoundaries().freezeStartCol = viewportBoundaries.wrapMode
            currSheet.getViewportBoundaries().freezeStartRow = viewportBoundaries.cellType
            currSheet.getViewportBoundaries().freezeEndRow = viewportBoundaries.lineSpacing
            currSheet.getViewportBoundaries().horizontalScroll = viewportBoundaries.width
            currSheet.getViewportBoundaries().verticalScroll = viewportBoundaries.height
            currSheet.getViewportBoundaries()
                .horizontalFreezeScroll = viewportBoundaries.marginLeft
            currSheet.getViewportBoundaries()
                .verticalFreezeScroll = viewportBoundaries.marginTop
            currSheet.getCachedViewportBoundaries().startColPane = viewportBoundaries.borderStyle
            currSheet.getCachedViewportBoundaries().startRowPane = viewportBoundaries.alignmentFlags
            currSheet.getCachedViewportBoundaries().endColPane = viewportBoundaries.columnIndex
            currSheet.getCachedViewportBoundaries().endRowPane = viewportBoundaries.fontSize
            currSheet.getCachedViewportBoundaries().freezeEndRowPane = viewportBoundaries.textRotation
            currSheet.getCachedViewportBoundaries().freezeEndColPane = viewportBoundaries.underline
            currSheet.getCachedViewportBoundaries()
                .freezeStartRowPane = viewportBoundaries.horizontalAlign
            currSheet.getCachedViewportBoundaries().freezeStartColPane = viewportBoundaries.indent
        }
    }


    /**
     * Writes the sheet's vertical and horizontal scroll and freeze scroll values into the layout's
     * dimensions object; row and column bounds are left alone.
     */
    private fun updatePersistedPositions(boundaries: ViewportBoundaries) {
        val bounds: CellDimensions = gridViewLayout!!.viewportBoundaries
        bounds.height = boundaries.verticalScroll
        bounds.width = boundaries.horizontalScroll
        bounds.marginTop = boundaries.verticalFreezeScroll
        bounds.marginLeft = boundaries.horizontalFreezeScroll
    }

    /**
     * Reacts only to tasks with status 1. A 200 result that is a fetch with a non-empty response
     * completes loading, while one with a null response only hides the overlay; a non-empty check
     * that fails on an empty but non-null response does nothing. A 200 result that is a prefetch
     * loads its boundary range into the layout's cache, and code -2 is logged.
     */
    private val fetchdataActionObserver: Observer<FetchDataTask> =
        Observer<FetchDataTask> { fetchDataTask ->
            if (fetchDataTask != null) {
                if (fetchDataTask.taskStatus == 1) {
                    if (fetchDataTask.result.requestCode == 200) {
                        if (fetchDataTask.result.isFetch) {
                            if (fetchDataTask.result.response?.isNotEmpty() == true) {
                                onCompleteAction()
                            } else {
                                if (fetchDataTask.result.response == null) {
                                    // This lookup is not null-checked, unlike the one in
                                    // setViewportBoundaries, so the overlay view must exist in the
                                    // activity's layout.
                                    val splashScr : FrameLayout = activity!!.findViewById<FrameLayout>(R.id.editor_loading_progress_bar)
                                    if(splashScr.visibility == View.VISIBLE) {
                                        splashScr.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            if (fetchDataTask.result.isPrefetch) {
                                val currCacheRange: Range<*>? = fetchDataTask.result.boundaryRange
                                if (currCacheRange != null) {
                                    updateBitmapCacheRange(currCacheRange)
                                }
                            }
                        }
                    } else {
                        if (fetchDataTask.result.requestCode == -2) {
                            ZSLogger.LOGD(
                                GridViewPresenter::class.java.simpleName,
                                "exception on fetch data "
                            )
                        }
                    }
                }
            }
        }


    /**
     * Both UI changes are posted with runOnUiThread because the observer may be called off the
     * main thread. The canvas is cleared only when the layout is not locked by a scroll, so a
     * redraw does not interrupt a gesture.
     */
    fun onCompleteAction() {
        activity!!.runOnUiThread {
            if (spreadsheetLoadingProgressBar.visibility == View.VISIBLE) {
                spreadsheetLoadingProgressBar.visibility = View.GONE
            }
        }
        if (!isScrolling()) {
            activity!!.runOnUiThread(Runnable { updateGridInfo() })
        }
        ZSLogger.LOGD("tag", " updateGrid Fetchdata >> updateData after onData ");
    }

    /**
     * Has a side effect: every read copies the layout's current dimensions into the active sheet
     * before returning that sheet's boundaries.
     */
    val viewportBoundaries: ViewportBoundaries?
        get() {
            updateViewportBoundaries()
            return viewModel!!.workbook.getActiveSheet()?.getViewportBoundaries()
        }

    fun updateBitmapCacheRange(currCacheRange: Range<*>?) {
        gridViewLayout!!.loadCellData(GridViewHelper.getRangeArray(currCacheRange))
    }

    fun updateViewportBoundaries() {
        setViewportBoundaries(gridViewLayout!!.viewportBoundaries)
    }


    /**
     * Clears the layout's cache before the base teardown runs.
     */
    override fun onDestroy() {
        gridViewLayout!!.clearGridCache()
        super.onDestroy()
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        if (!workBook.isOffline) {
            hideResizeImg()
        }
    }

    /**
     * Property changes are ignored by this presenter.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {}

    val resourceId: String
        get() = rid.toString()
    val gridMetaDataModel: GridMetaData
        get() = gridMetaData
    val workBook: Workbook
        get() = viewModel!!.workbook

    fun updateGridInfo() {
        gridViewLayout!!.clearCanvas()
    }

    fun updateGridPaint() {
        gridViewLayout!!.refreshDisplay()
        updateFormularBarContent()
    }

    fun invalidateView() {
        gridViewLayout!!.postUpdate()
        updateFormularBarContent()
    }

    fun updateGridBoundaries() {
        gridViewLayout!!.updateBoundaries()
    }

    /**
     * Recalculates and repaints the grid after updating its boundaries, and fetches cell data only
     * when callInitViews is true.
     */
    fun updateGridBoundaries(callInitViews: Boolean) {
        ZSLogger.LOGD("GridViewPresenter", "updateGridBoundaries : $callInitViews");
        gridViewLayout!!.updateBoundaries()
        ZSLogger.LOGD("GridViewPresenter", "updateGridBoundaries before updateGridView call : $callInitViews");
        updateGridView()
        if (callInitViews) {
            getCellData()
        }
    }

    fun changeGridDirection() {
        gridViewLayout!!.releaseResources()
    }

    /**
     * Used when a selection-box scroll runs after an orientation restore: boundaries are
     * recomputed, the canvas cleared, then layout and paint redone.
     */
    fun updateAfterRotation() {
        gridViewLayout!!.updateBoundaries()
        gridViewLayout!!.clearCanvas()
        updateGridView()
    }

    /**
     * Repaints cells in the active cell's row whose content overlays neighbouring cells. It walks
     * right and then left from the active start column. Empty cells are skipped, and the walk in
     * each direction stops at the first cell whose overlay source value, looked up by a "row:col"
     * key, is -1. Each cell passed is repainted individually.
     */
    fun redrawCellOverlayCells(actCell: Range<SelectionProps>?) {
        if (actCell == null) {
            return
        }
        // refresh neighbour overlay cells
        var refreshNextOverlayCells = false
        var overlaySourceVal = -1
        var lastOverlaySourceVal = -1
        // Example: active cell at column 3 with a value at column 4 whose source is 3 and a value
        // at column 5 whose source is -1; column 4 is repainted and the walk stops at column 5.
        for (colInd in actCell.getStartCol() + 1 until gridMetaData.getColCount()) {
            val cellData: CellStyle2? = gridMetaData.getCellContent(
                actCell.getStartRow(),
                colInd
            )
            if (cellData != null) {
                overlaySourceVal = cellData.getCellOverLaySourceVal(
                    actCell.getStartRow().toString() + ":" + colInd
                )
                if (overlaySourceVal == -1) {
                    break
                }
                gridViewLayout!!.updateCellRange(
                    actCell.getStartRow(), colInd, actCell
                        .getStartRow(), colInd
                )
                refreshNextOverlayCells = true
                lastOverlaySourceVal = overlaySourceVal
            }
        }
        for (colInd in actCell.getStartCol() - 1 downTo 0) {
            val cellContent: CellStyle2? = gridMetaData.getCellContent(
                actCell.getStartRow(),
                colInd
            )
            if (cellContent != null) {
                overlaySourceVal = cellContent.getCellOverLaySourceVal(
                    actCell.getStartRow().toString() + ":" + colInd
                )
                if (overlaySourceVal == -1) {
                    break
                }
                gridViewLayout!!.updateCellRange(
                    actCell.getStartRow(), colInd, actCell
                        .getStartRow(), colInd
                )
                refreshNextOverlayCells = true
                lastOverlaySourceVal = overlaySourceVal
            }
        }
        // After any overlay cell was repainted, the column named by the last recorded source value
        // is repainted too. The active cell is also repainted unless the final overlaySourceVal
        // already equals its start column; after a break that value is -1.
        if (refreshNextOverlayCells) {
            if (lastOverlaySourceVal != -1) {
                gridViewLayout!!.updateCellRange(
                    actCell.getStartRow(),
                    lastOverlaySourceVal,
                    actCell.getStartRow(),
                    lastOverlaySourceVal
                )
            }
            if (overlaySourceVal != actCell.getStartCol()) {
                gridViewLayout!!.updateCellRange(
                    actCell.getStartRow(),
                    actCell.getStartCol(),
                    actCell.getStartRow(),
                    actCell.getStartCol()
                )
            }
        }
    }

    /**
     * The selection type value is passed to the layout unchanged.
     */
    fun setSelectionType(selectionType: Int) {
        gridViewLayout!!.setSelectionType(selectionType)
    }

    val mainSelectionBox: SelectionBox get() {
        return gridViewLayout!!.mainSelectionBox
    }

    /**
     * Tells every ContentUpdateListener to refresh, in the order they were added; the paint and
     * layout methods call this after redrawing.
     */
    fun updateFormularBarContent() {
        for (listener in contentUpdateListeners) {
            listener.updateContent()
        }
    }

    /**
     * Falls back to 0 when there is no active sheet; otherwise the value comes from GridViewHelper
     * using the sheet and grid metadata.
     */
    val minVerticalScroll: Float
        get() {
            val currSheet: Sheet? = viewModel!!.workbook.getActiveSheet()
            val v = if (currSheet != null) GridViewHelper.getMinVerticalScroll(
                currSheet,
                gridMetaData
            ) else 0f
            return v
        }
    val minHorizontalScroll: Float
        get() {
            var v = 0f
            val currSheet: Sheet? = viewModel!!.workbook.getActiveSheet()
            if (currSheet != null) v = GridViewHelper.getMinHorizontalScroll(
                currSheet,
                gridMetaData
            )
            return v
        }

    /**
     * Returns true when the sheet is hidden, or when the ordered selection covers no visible cell.
     * A missing sheet returns false, and getOrderedRange must not return null or the !! throws.
     * Example: rows 2 to 4 in one column has column span 0, so a hidden column 2 makes it hidden;
     * otherwise the loops decide.
     */
    fun checkForHidden(currSheetId: String?, selRng: Range<*>): Boolean {
        val sheet: Sheet? = viewModel!!.workbook.getSheet(currSheetId)
        if (sheet != null && sheet.isHidden) {
            return true
        } else {
            if (sheet != null) {
                val rng: Range<*> = selRng.getOrderedRange()!!
                // A single row (row span 0) is hidden if that row is; a single column (column span
                // 0) is hidden if that column is. A single cell whose row and column are both
                // visible falls through to return false.
                if (rng.getRowSpan() == 0 && sheet.isRowHidden(rng.getStartRow()) || rng.getColSpan() == 0 && sheet.isColumnHidden(
                        rng.getStartCol()
                    )
                ) {
                    return true
                } else if (rng.getRowSpan() > 0 || rng.getColSpan() > 0) {
                    var rowVisible = false
                    // Records whether any row in the range is visible; this loop never returns
                    // early.
                    for (i in rng.getStartRow()..rng.getEndRow()) {
                        val b = sheet.isRowHidden(i)
                        if (!b) {
                            rowVisible = true
                        }
                        if (i == rng.getEndRow()) {
                            break
                        }
                    }
                    // A range whose start column is after its end column after ordering has no
                    // columns to check and counts as hidden.
                    if (rng.getStartCol() > rng.getEndCol()) {
                        return true
                    }
                    // hidden unless some visible column meets a visible row
                    for (i in rng.getStartCol()..rng.getEndCol()) {
                        if (!sheet.isColumnHidden(i) && rowVisible) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Width left for cells once the row header is taken off, truncated to an Int.
     */
    val gridAreaWd: Int
        get() = (gridViewLayout!!.gridWidth - gridViewLayout!!.rowHeaderWidth).toInt()

    fun updateFreeze() {
        gridViewLayout!!.resetCanvas()
    }

    /**
     * Passes the four indices to the layout in the order newRow, newCol, prevRow, prevCol.
     */
    fun updateGridArea(newRow: Int, newCol: Int, prevRow: Int, prevCol: Int) {
        gridViewLayout!!.updateCellRange(newRow, newCol, prevRow, prevCol)
    }

    val gridWidth: Int
        get() = gridViewLayout!!.gridWidth
    val gridHeight: Int
        get() = gridViewLayout!!.gridHeight

    /**
     * Recalculates the layout, repaints it, then notifies content listeners so the formula bar
     * matches what is drawn.
     */
    fun updateGridView() {
        gridViewLayout!!.recalculateLayout()
        gridViewLayout!!.refreshDisplay()
        updateFormularBarContent()
    }

    val rowHeaderWidth: Float
        get() = gridViewLayout!!.rowHeaderWidth
    val rowLayoutWidth: Float
        get() = gridMetaData.getRowHeaderWidth()

    val colLayoutHeight: Float
        get() = gridMetaData.getColHeaderHeight()

    fun clearPainting() {
        gridViewLayout!!.refreshGridView()
    }

    /**
     * Clears the painting before attaching grid and sheet metadata again, then refreshes the
     * in-cell image view; cellImageView must be assigned by then.
     */
    fun initViews() {
        clearPainting()
        gridViewLayout!!.setGridData(gridMetaData, sheetMetaData)
        cellImageView.refreshData()
    }

    /**
     * Duplicates are not checked, so a listener added twice is notified twice.
     */
    fun addGridScrollListener(listener: GridViewPresenterCallbacks) {
        viewPresenterCallbacks.add(listener)
    }

    /**
     * Removes only the first matching entry.
     */
    fun removeGridScrollListener(listener: GridViewPresenterCallbacks) {
        viewPresenterCallbacks.remove(listener)
    }

    fun clearSelectionBox() {
        gridViewLayout!!.clearTemporarySelections()
    }

    /**
     * Arguments go to the layout in row-row-column-column order; the result may be null.
     */
    fun getContentBitmap(startRow: Int, endRow: Int, startCol: Int, endCol: Int): Bitmap? {
        return gridViewLayout!!.captureRegion(startRow, endRow, startCol, endCol)
    }

    fun skipGridSizeChange(skip: Boolean) {
        gridViewLayout!!.setSkipGridSize(skip)
    }

    fun resetScrollBars() {
        gridViewLayout!!.refreshLayout()
    }

    fun stopScrolling() {
        gridViewLayout!!.finishTouchHandling()
    }

    /**
     * Null events are ignored; others go straight to the layout's touch handling.
     */
    fun topViewOnTouchEvent(event: MotionEvent?) {
        if (event != null) gridViewLayout!!.onTouch(event)
    }

    /**
     * Reports the layout's lock state, which onCompleteAction checks before clearing the canvas.
     */
    fun isScrolling(): Boolean {
        return gridViewLayout!!.isLocked
    }

    val currentSheet: Sheet?
        get() = viewModel!!.workbook.getActiveSheet()

    val freezePaneWidth: Int
        get() = gridViewLayout!!.freezePaneWidth
    val freezePaneHeight: Int
        get() = gridViewLayout!!.freezePaneHeight
    val columnHeaderWidth: Int
        get() = gridViewLayout!!.columnHeaderWidth

    /**
     * Returns the layout's cell-editing state and sets nothing.
     */
    fun setIsHeadersHidden(): Boolean {
        return gridViewLayout!!.isCellEditing()
    }

    /**
     * Passes the active sheet, which may be null, to GridViewHelper.
     */
    val freezedPane: Int
        get() = GridViewHelper.getFreezedPane(viewModel!!.workbook.getActiveSheet())

    /**
     * Every hook has an empty default body, so subclasses override only the events they need.
     */
    abstract class GridViewPresenterCallbacks {
        open fun scrollToSelectionBox() {}
        open fun scrollToCell() {}
        open fun scrollToSelectionBoxEnd() {}
        open fun fetchSparklineData() {}
    }

    /**
     * Filled by callers; updateFormularBarContent iterates it after repaints and header changes.
     */
    var contentUpdateListeners: MutableList<ContentUpdateListeners> = ArrayList()

    interface ContentUpdateListeners {
        fun updateContent()
    }
}
