package com.zoho.grid.android.zgridview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RelativeLayout
import app.grid.gesture.DrawTestListener
import app.grid.gesture.GridGestureListener
import app.grid.gesture.SelectionGestureListener
import app.grid.scroll.GridView2
import app.grid.scroll.GridSelectionView
import app.grid.selection.SelectionBox
import app.grid3.GridController
import grid.model.GridMetaData
import grid.model.GridStateQuery
import grid.render.GridRenderUtils
import java.util.ArrayList
import style.CellDimensions

class GridViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Holds the unwrapped context, which can differ from the one passed to the View. Inside this
     * class, context refers to this field.
     */
    internal var context: Context

  /**
   * Canvas Layer for Cell value Drawing purpose
   */
  internal var canvasCellView: GridView2? = null

  private var gridMetaData: GridMetaData? = null
    private var sheetGridMeta: GridStateQuery? = null

    /**
     * Activity is itself a ContextThemeWrapper, so the Activity check keeps an Activity as it is.
     * Only one wrapper layer is removed, and its theme overlay is dropped. A nested wrapper still
     * stays wrapped.
     */
    private fun unwrapContext(ctx: Context): Context {
        var context = ctx
        if (context !is Activity && context is ContextThemeWrapper) {
            context = context.baseContext
        }
        return context
    }
  /**
   * Entry point for Grid controller to access grid data
   */
  private lateinit var gridViewController: GridController

  /**
   * Applying the gridMeta data to grid processing
   */
  private fun applyGridMetaData(metaData: GridMetaData, gridStateQuery: GridStateQuery) {

    // The metadata is stored on the controller before applyGridMeta runs with the same values. The
    // canvas is read only afterwards, so canvasCellView stays null until setGridData has been
    // called.
    gridViewController.gridMeta = metaData
    gridViewController.sheetGridMeta = gridStateQuery
    gridViewController.applyGridMeta(metaData, gridStateQuery)

    canvasCellView = gridViewController.gridCanvas
  }

  /**
   * Way to implement the grid controller
   */
  private fun initController(context: Context) {
    gridViewController = GridController(context, this)
  }

  /**
   * Encapsulation for highlight all the provide selections.
   */
  fun setRanges(rangeArray: IntArray?) {
        gridViewController.selectRanges(rangeArray)
  }

  fun clearSelection() {

        gridViewController.selectionManager.clearActiveCellSelection()
    }

  /**
   * To reset the selection box and refresh the display
   */

  fun resetSelection() {

        gridViewController.selectionManager.clearCopyPasteSelection()

        refreshDisplay()
  }

  /**
   * To add a temporary selection box to the grid
   */
  fun addTemporarySelectionBox(customSelectionBox: SelectionBox) {

        gridViewController.selectionManager.addSelectionBox(customSelectionBox)
    }

  fun removeSelectionBox(customSelectionBox: SelectionBox) {
        gridViewController.selectionManager.removeSelectionBox(customSelectionBox)
  }

  /**
   * To update the scrollbar positions
   */

  fun refreshLayout() {
    gridViewController.resetScrollBars()
  }

  /**
   * To recompute the freeze panes and the scrollable extent after the sheet's sizes change
   */
  fun updateBoundaries() {
    gridViewController.gestureHandler.refreshLayout()
  }


  /**
   * To pass the scroll distance to the scroll detector
   */

  fun handleScroll(eveX: Float, eveY: Float, dx: Float, dy: Float): Boolean {
    return gridViewController.gestureHandler.scrollBars.handleScroll(eveX, eveY, dx, dy, false)
  }

  /**
   * To select the cell at the given row and col
   */
  fun selectCell(row: Int, col: Int) {
        gridViewController.gestureHandler.scrollToCell(row, col)
  }

  fun setSelectionBox(csb: SelectionBox, rangeArray: IntArray) {
        gridViewController.gestureHandler.scrollToSelectionH(csb, rangeArray)
  }

  fun updateSelectionBox(csb: SelectionBox, rangeArray: IntArray) {
        gridViewController.gestureHandler.scrollToSelectionV(csb, rangeArray)
  }

  /**
   * For setting up the grid meta data and the sheet grid meta
   */
  fun setGridData(gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery) {
    // The arguments are kept here as well as being handed to the controller.
    this.gridMetaData = gridMetaData
    this.sheetGridMeta = sheetGridMeta
    applyGridMetaData(gridMetaData, sheetGridMeta)
  }

  fun attachHandler() {
    // Does nothing when the controller has no scroll bars.
    gridViewController.scrollBars?.addScrollBars(this)

  }

  /**
   * To clear the grid data of the controller
   */
  fun refreshGridView() {
    gridViewController.clearGridData()
  }

  /**
   * To stop an ongoing fling on the top view
   */
  fun finishTouchHandling() {

    // Ignored when there is no top view.
    gridViewController.topView?.abortFling()
  }

  /**
   * To refresh the selection
   */
  fun recalculateLayout() {
    gridViewController.refreshSelection()
  }

  /**
   * To load the cell data of the given range into the grid data controller
   */
  fun loadCellData(cacheArray: IntArray) {
    val cellRange = GridRenderUtils.createRange(cacheArray)
    // createRange can return null, and then nothing is loaded.
    if (cellRange != null) {
      gridViewController.gridCanvas.gridDataController.drawRange(cellRange)
    }
  }

  /**
   * To reset the gesture handler state
   */
  fun resetCanvas() {
    gridViewController.gestureHandler.refreshLayout()
  }

  /**
   * For updating the cell data of the given range
   */
  fun updateCellRange(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
    gridViewController.gridCanvas.gridDataController.redrawRange(startRow, startCol, endRow, endCol)
  }

  fun resetSelectionState() {
    gridViewController.resetSelectionState()
  }

  fun clearCanvas() {
        gridViewController.gridCanvas.resetState()
  }

  fun refreshScroll() {
        gridViewController.invalidateGrid()
  }

  fun invalidateGridData() {
        gridViewController.refreshAndRedraw()
  }

  fun updateSize() {
        gridViewController.resetAndRedraw()
  }

  fun setVerticalScroll(verticalScroll: Float) {
        gridViewController.gestureHandler.cellDimensions.height = verticalScroll
  }

  fun selectRange(rangeArray: IntArray) {
        gridViewController.selectionManager.getOrCreateActiveCellSelection(GridRenderUtils.createRange(rangeArray))
  }

  fun getSelectionBoxForRange(rangeArray: IntArray): SelectionBox {
        return gridViewController.selectionManager.createCopyPasteSelection(GridRenderUtils.createRange(rangeArray))
  }

  fun createFillSeriesBox(): SelectionBox {

        // This changes the box that mainSelectionBox returns, in place, and gives it back rather
        // than building a new one.
        val fillBox = mainSelectionBox
        fillBox.setSelectionMode("fill_series")
        fillBox.updateLayout()

        // The selection is reset and redrawn first, then a second redraw follows, so the new fill
        // mode is drawn.
        invalidateGridData()
        refreshDisplay()

        return fillBox
  }

  /**
   * Zoom, viewport dimensions and metadata are read fresh on each call, so the result follows the
   * latest scroll and zoom.
   */
  fun convertX(x: Float): Float {
        val zoomFactor = gridViewController.canvasZoom
        val dims = gridViewController.gestureHandler.cellDimensions
        val metaData = gridViewController.gestureHandler.freezeController
        return GridRenderUtils.computeX(x, zoomFactor, dims, metaData)
  }


  /**
   * To add the selection box to the selection manager
   */
  fun addSelectionBox(selectionBox: SelectionBox?) {
        gridViewController.selectionManager.addSelectionBox(selectionBox!!)
  }

  fun convertY(y: Float): Float {
        val zoomFactor = gridViewController.canvasZoom
        val dims = gridViewController.gestureHandler.cellDimensions
        val metaData = gridViewController.gestureHandler.freezeController
        return GridRenderUtils.computeY(y, zoomFactor, dims, metaData)
  }

  val activeCellEditView: EditText?
    get() {
      // Null when there is no highlighter or it has no editor.
      return gridViewController.highlighter?.getEditor()
    }

 val activeRangeBox: SelectionBox
    get() {
            return gridViewController.selectionManager.mainSelectionBox
    }

val cellEditSelectionBox: SelectionBox?
    get() {
            return gridViewController.selectionManager.cellEditSelection
    }

  val columnHeaderWidth: Int
    get() {
            // toInt truncates toward zero, so 12.9 becomes 12. The other Int size getters below do
            // the same.
            return gridViewController.visibleWidth.toInt()
    }

  val copyPasteBox: SelectionBox?
    get() {
            return gridViewController.selectionManager.copyPasteBox
    }

  val freezePaneHeight: Int
    get() = gridViewController.leftPaneWidth.toInt()

  val freezePaneWidth: Int
        get() = gridViewController.topPaneOffset.toInt()

  val gridHeight: Int
        get() = gridViewController.contentHeight.toInt()


  val gridWidth: Int
        get() = gridViewController.canvasWidth


  val mainSelectionBox: SelectionBox
        get() = gridViewController.activeSelection!!

  val rowHeaderWidth: Float
        get() = gridViewController.rowHeaderWidth

  val temporarySelectionBoxArray: ArrayList<SelectionBox>
    get() {
      return gridViewController.selectionManager.temporarySelectionBoxes
    }

  val viewportBoundaries: CellDimensions
        get() {
            return gridViewController.gestureHandler.cellDimensions
        }

  val zoom: Float
        get() {
            return gridViewController.canvasZoom
        }

  fun releaseResources() {
        gridViewController.clearCache()
  }

  fun clearTemporarySelections() {
        gridViewController.selectionManager.clearTemporarySelectionBoxes()
  }

  /**
   * To create a selection box of the given type for the range
   */
  fun createSelectionBox(range: IntArray, selectionBoxType: String): SelectionBox? {
    val selectionBox = gridViewController.createSelection(GridRenderUtils.createRange(range), selectionBoxType)
    refreshDisplay()
    return selectionBox
  }

  /**
   * To post a grid refresh to the view's message queue
   */
  fun postUpdate() {
    // Defers the refresh to this view's message queue, so it runs on the UI thread after the
    // current call returns.
    post { gridViewController.refreshGrid() }
  }

  /**
   * To get the bitMap data for provided row and col range
   */
  fun captureRegion(startRow: Int, endRow: Int, startCol: Int, endCol: Int): Bitmap {
        return gridViewController.gridCanvas.captureRegion(startRow, endRow, startCol, endCol)!!
  }

  /**
   * To send the motion event to the top view
   */
  fun onTouch(event: MotionEvent) {
        // The event is dropped when there is no top view.
        gridViewController.topView?.onTouchEvent(event)
  }

  fun updateHeaders(hideHeaders: Boolean, refresh: Boolean) {
        gridViewController.applyHeaderVisibility(hideHeaders, refresh)
  }

  /**
   * The tracking flag belongs to GridSelectionView as a class, not to this instance. Detaching any
   * layout clears it, and isLocked then reads false.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
        GridSelectionView.flinging = false
  }

  fun hideMainSelectionBox() {
        gridViewController.activeSelection?.setHandleDirection(8)
  }

  fun clearGridData() {
        gridViewController.cancelResize()
    }

  fun detachHandler() {
    gridViewController.scrollBars?.removeScrollBars(this)
  }

  fun setDrawTestListener(drawTestListener: DrawTestListener) {
        gridViewController.touchListener = drawTestListener
  }

  fun setGridListener(gridDataListener: GridGestureListener) {
        gridViewController.zoomListener = gridDataListener
  }

  fun setSelectionListener(selectionTouchListener: SelectionGestureListener) {
        gridViewController.selectionListener = selectionTouchListener
  }

  fun setSelectionType(selectionBoxType: Int) {
        gridViewController.selectionManager.setMainSelectionType(selectionBoxType)
  }

  fun setZoom(zoomValue: Float) {
        // The pivot is fixed at (0, 0), so zooming keeps the top-left corner in place.
        gridViewController.zoomAt(zoomValue, 0f, 0f)
  }

  fun refreshDisplay() {
    gridViewController.redraw()
  }

  fun setSkipGridSize(invalidate: Boolean) {
        gridViewController.gridCanvas.skipGridSizeChange = invalidate
  }

  fun isCellEditing(): Boolean {
        return gridViewController.hideHeaders
  }

val isLocked: Boolean
get() = GridSelectionView.flinging

  /**
   * To clear the cached data of the grid data controller
   */
  fun clearGridCache() {
        this.gridViewController.gridCanvas.gridDataController.reset()
  }

  /**
   * To reset the grid view
   */
  fun resetGridView() {
    gridViewController.gestureHandler.resetScrollState()
  }



    /**
     * Runs after the property initializers above, since Kotlin runs initializers in textual order.
     * Every public method goes through the lateinit controller, which is set only here, so the
     * controller must never be read from an earlier initializer.
     */
    init {
        this.context = unwrapContext(context)
        initController(this.context)

    }
}
