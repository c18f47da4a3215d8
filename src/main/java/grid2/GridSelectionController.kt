/*
 * Turns touch coordinates into cell-range selections on a grid. For each gesture phase (start,
 * drag, stop), it subtracts a stored origin from the raw point and asks the
 * SelectionGestureListener for a position. It turns that position into a range with
 * GridRenderUtils.createRange, writes the range into the SelectionBox, then asks GridController to
 * redraw. Call updateOrigin first so the origin matches the current headers and selection type. If
 * no listener is set, the box is left unchanged and only the redraw happens.
 */
package grid2

import android.view.MotionEvent
import app.grid.freeze.FreezeController
import app.grid.gesture.SelectionGestureListener
import app.grid.selection.SelectionBox
import app.grid3.GridController
import grid.render.GridRenderUtils
import style.CellDimensions

class GridSelectionController(private val gridViewController: GridController) {
    var selectionListener: SelectionGestureListener? = null
    /**
     * Offset subtracted from every incoming point; it stays zero until updateOrigin runs.
     */
    private var originX = 0f
    private var originY = 0f
    private var viewportBoundaries: CellDimensions? = null
    private var freezeCellsInfo: FreezeController? = null

    fun setViewportAndFreeze(viewportBoundaries: CellDimensions, freezeCellsInfo: FreezeController) {
        this.viewportBoundaries = viewportBoundaries
        this.freezeCellsInfo = freezeCellsInfo
    }

    fun onDrag(x: Float, y: Float, selectionBox: SelectionBox, xVelocity: Float, yVelocity: Float, onDrag: Boolean) {
        val normalizedX = x - originX
        val normalizedY = y - originY
        val nPosition = selectionListener?.onDrag(normalizedX, normalizedY, selectionBox, onDrag)
        val cellRange = nPosition?.let { GridRenderUtils.createRange(it) }
        if (cellRange != null) {
            selectionBox.setSelectionRange(cellRange.startRow, cellRange.endRow, cellRange.startCol, cellRange.endCol)
        }
        // While a drag is still moving, no redraw happens; the call with onDrag false triggers it.
        if (onDrag.not()) {
            gridViewController.resetAndRedraw()
        }
    }

    fun onStart(x: Float, y: Float, point: Int, selectionBox: SelectionBox) {
        val normalizedX = x - originX
        val normalizedY = y - originY
        val nPosition = selectionListener?.onStart(normalizedX, normalizedY, selectionBox, point)
        val cellRange = nPosition?.let { GridRenderUtils.createRange(it) }
        if (cellRange != null) {
            selectionBox.setSelectionRange(cellRange.startRow, cellRange.endRow, cellRange.startCol, cellRange.endCol)
        }
        gridViewController.resetAndRedraw()
    }

    fun onStop(x: Float, y: Float, point: Int, csb: SelectionBox, event: MotionEvent) {
        val normalizedX = x - originX
        val normalizedY = y - originY
        val nPosition = selectionListener?.onStop(normalizedX, normalizedY, csb, point, event)
        val cellRange = nPosition?.let { GridRenderUtils.createRange(it) }
        if (cellRange != null) {
            csb.setSelectionRange(cellRange.startRow, cellRange.endRow, cellRange.startCol, cellRange.endCol)
        }
        gridViewController.resetAndRedraw()
    }

    /**
     * By default the origin is the corner just past the row and column headers. Selection type 1
     * instead centers horizontally on x: with x=500 and contentWidth=300, originX becomes 350.
     * Type 2 does the same vertically with y and contentHeight.
     */
    fun updateOrigin(x: Float, y: Float, csb: SelectionBox) {
        originX = gridViewController.rowHeaderWidth.toFloat()
        originY = gridViewController.colHeaderHeight.toFloat()
        if (csb.selectionType == 1) {
            originX = x - gridViewController.contentWidth / 2
        } else if (csb.selectionType == 2) {
            originY = y - gridViewController.contentHeight / 2
        }
    }
}
