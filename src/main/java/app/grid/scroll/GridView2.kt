/*
 * Custom Android View that draws the spreadsheet grid and renders chosen cell ranges into bitmaps.
 * Construction creates a PaneManager and a GridLinesDrawer and registers a listener so pane
 * loading can trigger redraws from either thread. Every onDraw cancels and reposts a two-second
 * idle runnable, which clears the controller's readOnly flag and notifies the touch listener once
 * drawing stops. Zoom changes are forwarded to the GridController, and size changes go to its
 * gesture handler unless skipGridSizeChange is set.
 */
package app.grid.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import app.grid.PaneLoader
import app.grid3.GridController
import app.grid4.PaneManager
import com.zoho.grid.android.zgridview.grid.ComputeGridData
import grid.model.GridStateQuery
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import sheet.render.CachedBitmap
import sheet.render2.GridLinesDrawer

@SuppressLint("DrawAllocation")
class GridView2(context: Context, private var gridViewController: GridController) : View(context) {

    internal var skipGridSizeChange: Boolean = false
    /**
     * The controller is told the new zoom before the backing field changes, so reading zoom from
     * inside setZoom still returns the old value.
     */
    internal var zoom : Float = GridRenderUtils.getCellSpacing(context)
        set(zoom) {
            gridViewController.setZoom(zoom)
            field = zoom
        }

    private var isZoom = false

    private var layoutParameters: RelativeLayout.LayoutParams? = null

    /**
     * Created with no explicit looper, so it binds to the constructing thread's looper and
     * refreshRunnable runs on that thread.
     */
    private val handler = Handler()

    /**
     * A background-thread change must use postInvalidate, since invalidate may only be called on
     * the UI thread; on the UI thread the view is invalidated directly.
     */
    private val listener: PaneLoader.BackgroundListener = object : PaneLoader.BackgroundListener {
        override fun onValidationChanged(isBgThread: Boolean) {
            if (isBgThread) {
                postRedraw()
            } else {
                invalidate()
            }
        }
    }

    internal var gridDataController: PaneManager

    private lateinit var paneRenderer: GridLinesDrawer

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val applicationContext = context.applicationContext
        gridDataController = PaneManager(this, gridViewController, applicationContext)
        paneRenderer = GridLinesDrawer(context, this, gridViewController)
        gridDataController.paneLoader.setListener(listener)
    }

    // Runs once no frame has been drawn for two seconds.
    private val refreshRunnable = Runnable {
        gridViewController.readOnly = false
        gridViewController.touchListener?.onIdle()
    }

    /**
     * onDraw cancels any pending runnable before calling this, so only one idle timer, 2000 ms
     * after the latest frame, is live at a time.
     */
    private fun scheduleDelayedRefresh() {
        handler.postDelayed(refreshRunnable, 2000)
    }

    /**
     * Renders rows startRow..endRow and columns startCol..endCol into a new white ARGB_8888 bitmap
     * at the default spacing, or returns null when the controller has no gridMeta. The width comes
     * from one of three branches chosen by the cached pane extents; the height is always
     * rowTop(endRow) - rowTop(startRow) + rowHeight(endRow), scaled. Example: rows 2..4 with tops
     * 40 and 80 and a row-4 height of 20 give 80 - 40 + 20 = 60 units before scaling.
     */
    fun captureRegion(startRow: Int, endRow: Int, startCol: Int, endCol: Int): Bitmap? {
        val gridMeta = gridViewController.gridMeta ?: return null

        val context: Context = this.context
        val paneId: String = GridDefaults.pane0Name
        val imageCache = CachedBitmap()
        val gridDimensionQuery: GridStateQuery? = this.gridViewController.sheetGridMeta
        val textMeasurement = gridDataController.cellCache
        val toolbarEdits: ArrayList<Pair<Int, Int>> = ArrayList()
        val cache = gridDataController.redrawPane

        var bitmap: Bitmap? = null
        // No header rows or columns are drawn into the capture.
        val headerRows = 0
        val headerCols = 0
        val localSheetRenderData = ComputeGridData(context, startRow, endRow, startCol, endCol,
                headerRows, headerCols, paneId, imageCache, gridMeta,
                gridDimensionQuery, textMeasurement, toolbarEdits,
                null, null, cache)
        var rowOffset = 0f
        var colOffset = 0f
        // The bitmap width depends on which cached pane extents are set.
        if (gridDataController.cachedHeight > 0 && gridDataController.cachedWidth > 0) {
            val colUnzoom = GridRenderUtils.unzoom(gridDataController.cachedWidth.toFloat(), GridDefaults.spacingDefault).toInt()
            val rowUnzoom = GridRenderUtils.unzoom(gridDataController.cachedHeight.toFloat(), GridDefaults.spacingDefault).toInt()

            bitmap = Bitmap.createBitmap(GridRenderUtils.scaleToZoom((colUnzoom - rowUnzoom).toFloat(), GridDefaults.spacingDefault).toInt(),
                    GridRenderUtils.scaleToZoom((gridMeta.getRowTop(endRow) - gridMeta.getRowTop(startRow) + gridMeta.getRowHeight(endRow)).toFloat(), GridDefaults.spacingDefault).toInt(), Bitmap.Config.ARGB_8888)

            if (bitmap == null) {
                return bitmap
            }
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            localSheetRenderData.canvas = canvas
            rowOffset = gridMeta.getRowTop(startRow).toFloat()
            colOffset = gridMeta.getColLeft(startCol).toFloat()

        } else if (gridDataController.cachedHeight > 0) {
            val rowUnzoom = GridRenderUtils.unzoom(gridDataController.cachedHeight.toFloat(), GridDefaults.spacingDefault).toInt().toFloat()
            val colPos = GridRenderUtils.scaleToZoom((gridMeta.getColLeft(endCol + 1)).toFloat(), GridDefaults.spacingDefault).toInt()
            val scaledWidth = GridRenderUtils.scaleToZoom(rowUnzoom, GridDefaults.spacingDefault).toInt()
            bitmap = Bitmap.createBitmap(colPos - scaledWidth,
                    GridRenderUtils.scaleToZoom((gridMeta.getRowTop(endRow) - gridMeta.getRowTop(startRow) + gridMeta.getRowHeight(endRow)).toFloat(), GridDefaults.spacingDefault).toInt(), Bitmap.Config.ARGB_8888)

            if (bitmap == null) {
                return bitmap
            }
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val firstCol = (rowUnzoom / gridMeta.getColWidth(endCol)).toInt()
            localSheetRenderData.canvas = canvas
            rowOffset = gridMeta.getRowTop(startRow).toFloat()
            colOffset = gridMeta.getColLeft(firstCol).toFloat()
        } else {

            bitmap = Bitmap.createBitmap(
                    GridRenderUtils.scaleToZoom((gridMeta.getColLeft(endCol) - gridMeta.getColLeft(startCol) + gridMeta.getColWidth(endCol)).toFloat(), GridDefaults.spacingDefault).toInt(),
                    GridRenderUtils.scaleToZoom((gridMeta.getRowTop(endRow) - gridMeta.getRowTop(startRow) + gridMeta.getRowHeight(endRow)).toFloat(), GridDefaults.spacingDefault).toInt(), Bitmap.Config.ARGB_8888)

            if (bitmap == null) {
                return bitmap
            }
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            localSheetRenderData.canvas = canvas
            rowOffset = gridMeta.getRowTop(startRow).toFloat()
            colOffset = gridMeta.getColLeft(startCol).toFloat()
        }
        // Each branch picks its offsets in unscaled grid units; they are scaled once here before
        // being passed to paintRows with the range bounds.
        rowOffset = GridRenderUtils.scaleToZoom(rowOffset, GridDefaults.spacingDefault)
        colOffset = GridRenderUtils.scaleToZoom(colOffset, GridDefaults.spacingDefault)

        localSheetRenderData.paintRows(startRow, endRow, startCol, endCol, rowOffset, colOffset, false)
        return bitmap
    }

    /**
     * Cancelling before drawing and rescheduling afterwards keeps the idle callback two seconds
     * behind the most recent frame, so continuous drawing keeps pushing it back.
     */
    override fun onDraw(canvas: Canvas) {
        cancelRefresh()
        super.onDraw(canvas)
        paneRenderer.drawGrid(canvas, gridDataController)
        scheduleDelayedRefresh()
    }

    /**
     * super runs first in every case; the gesture handler hears of the new size only while
     * skipGridSizeChange is false.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!skipGridSizeChange) {
            gridViewController.gestureHandler.onSizeChanged(w, h, oldw, oldh)
        }
    }

    /**
     * Must be called on the UI thread; postRedraw is the form usable from other threads.
     */
    fun redraw() {
        invalidate()
    }

    fun postRedraw() {
        postInvalidate()
    }

    fun refresh(resetPaneInfo: Boolean) {
        refreshGrid(resetPaneInfo)
    }

    fun resetState() {
        gridDataController.refresh()
    }

    /**
     * With resetPaneInfo, resetAndRedraw runs before rebuildPane and this view neither reapplies
     * its layout params nor invalidates itself. Without it, rebuildPane is followed by
     * applyLayoutParams and redraw.
     */
    private fun refreshGrid(resetPaneInfo: Boolean) {
        if (resetPaneInfo) {
            gridDataController.resetAndRedraw()
        }
        gridDataController.rebuildPane()
        if (!resetPaneInfo) {
            applyLayoutParams()
            redraw()
        }
    }

    fun setValidateOnUi(validateOnUi: Boolean) {
        // Every call clears the selection views' shared fling flag, whatever validateOnUi is.
        GridSelectionView.flinging = false
        gridDataController.setValidateOnUi(validateOnUi)
    }

    fun setIsZoom(isZoom: Boolean) {
        this.isZoom = isZoom
    }

    fun setLayoutParameters(lp: RelativeLayout.LayoutParams?) {
        layoutParameters = lp
    }

    private fun cancelRefresh() {
        handler.removeCallbacks(refreshRunnable)
    }

    /**
     * Reapplies the params stored by setLayoutParameters, which requests a new layout pass.
     */
    private fun applyLayoutParams() {
        this.setLayoutParams(layoutParameters)
    }

    /**
     * Only drops cached pane layout infos; the view is not invalidated here.
     */
    fun flushPanes() {
        gridDataController.cellLayout.clearPaneInfos()
    }
}
