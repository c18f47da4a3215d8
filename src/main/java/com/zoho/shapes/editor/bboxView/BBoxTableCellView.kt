/*
 * Draws a resizable selection box over a range of table cells, with drag handles at its top-left
 * and bottom-right corners. The range starts from the constructor indices. Its pixel size is
 * summed from per-row heights and grid column widths, and its position comes from setTanslationX
 * and setTanslationY. A press on a handle saves the current range and rebuilds a map of merged
 * blocks. Each move past the touch slop then hit-tests the table's child views, rebuilds the range
 * around the fixed opposite corner, widens it over merged blocks and redraws. On release the ids
 * of the selected cells go to the event listener.
 */
package com.zoho.shapes.editor.bboxView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.zoho.shapes.GraphicFrameProtos
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.perceiver.BBoxEventListener
import com.zoho.shapes.view.BaseShapeView
import com.zoho.shapes.view.TableView
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * maxRowHeight holds one pixel height per table row and is indexed directly by row. getCell reads
 * parentBaseShapeView's children as one view per cell in row-major order, after a leading child at
 * position 0.
 */
class BBoxTableCellView(context: Context, shapeID: String, isSnapEnable: Boolean, iTalkToZoomView: ITalkToZoomView, private var rowIndex: Int, private var columnIndex: Int, private var eRowIndex: Int, private var eColumnIndex: Int, private var graphicFrame: GraphicFrameProtos.GraphicFrame, private var maxRowHeight: IntArray, var parentBaseShapeView: TableView) : BBoxView(context, shapeID, isSnapEnable, iTalkToZoomView, false) {
    private val paint: Paint = Paint()
    private var cellHeight = 0.0f
    private var cellWidth = 0.0f
    /**
     * Set by setWidthAndHeight, with -1 meaning not supplied; setLayoutParams uses them only when
     * both differ from -1.
     */
    private var totalHeightFloat = -1f
    private var totalWidthFloat = -1f
    private var parentX = 0.0f
    /**
     * Top-left corner of the box inside this view, set by setTanslationX and setTanslationY and
     * moved by getCell; onDraw and obtainDragPoint both measure from it.
     */
    private var childX = 0.0f
    private var parentY = 0.0f
    private var childY = 0.0f
    private var scale = 1f
    private var xOffset = 0f
    private var yOffset = 0f
    internal var isAnchorVisible = true
    private var dragPoint = DragPoints.NONE
    /**
     * Raw screen position of the last ACTION_DOWN, compared against the touch slop to decide when
     * a drag begins.
     */
    private var initX = 0f
    private var initY = 0f
    private var drag = false
    /**
     * Ids reported on release; cleared and rebuilt on each ACTION_UP.
     */
    private var cellListId = ArrayList<String>()
    internal var maintainAspectRatio = false
    internal var shapeLock = false
    private var totalWidth=0f
    private var totalHeight=0f
    private var mTouchSlop = 0
    /**
     * Live inclusive selection range, changed while dragging. rowIndex, columnIndex, eRowIndex and
     * eColumnIndex instead hold the copy taken at ACTION_DOWN.
     */
    private var startColumnIndex = 0
    private var startRowIndex = 0
    private var endRowIndex = 0
    private var endColumnIndex = 0
    /**
     * Pixel offset between this view's coordinates and the table child views' coordinates. Touch
     * points are shifted back by it for hit tests, and child positions are shifted forward by it
     * for drawing.
     */
    val padding=25
    private enum class DragPoints {
        LEFT_TOP, RIGHT_BOTTOM, NONE
    }

    /**
     * Maps a cell id to the bounds of the merged block covering it; cleared and rebuilt on each
     * handle press.
     */
    var mergedCellList = HashMap<String, MergedData>()

    /**
     * Inclusive row and column bounds of one merged block.
     */
    data class MergedData(val startRowIndex: Int, val endRowIndex: Int, val startColumnIndex: Int, val endColumnIndex: Int)

    /**
     * Sizes the first box from the inclusive constructor range. For example, rows 1..2 with
     * maxRowHeight 40 and 60 give cellHeight 100; widths are summed the same way from the grid
     * columns.
     */
    init {
        startRowIndex = rowIndex
        startColumnIndex = columnIndex
        mergedCellList.clear()
        val vc = ViewConfiguration.get(context)
        mTouchSlop = vc.scaledTouchSlop
        for (i in rowIndex .. eRowIndex) {
            cellHeight += maxRowHeight[i]
        }
        for (j in columnIndex .. eColumnIndex) {
            cellWidth += graphicFrame.obj.table.grid.getCol(j).width
        }
        cellListId.clear()
        endRowIndex = eRowIndex
        endColumnIndex = eColumnIndex
    }

    /**
     * Draws the range outline, then a filled circle at each of the two handle corners and a white
     * ring over each circle, all placed from childX and childY. radiusDisp and strokeWidth come
     * from BBoxView.
     */
    override fun onDraw(canvas: Canvas) {
        paint.color = Color.parseColor("#0A88FB")
        val radiusDisp = radiusDisp
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.pathEffect = null
        canvas.drawRect(childX, childY, childX + cellWidth, childY + cellHeight, paint)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(childX, childY, radiusDisp, paint)
        canvas.drawCircle(childX + cellWidth, childY + cellHeight, radiusDisp, paint)
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawCircle(childX, childY, radiusDisp, paint)
        canvas.drawCircle(childX + cellWidth, childY + cellHeight, radiusDisp, paint)
    }

    /**
     * Keeps the layout size in totalWidth and totalHeight, but uses the values given to
     * setWidthAndHeight instead once both are set.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        totalWidth = params.width.toFloat()
        totalHeight = params.height.toFloat()
        if (totalHeightFloat != -1f && totalWidthFloat != -1f) {
            totalWidth = totalWidthFloat
            totalHeight = totalHeightFloat
        }
        super.setLayoutParams(params)
    }

    /**
     * Records the translation in xOffset before applying it to the view.
     */
    override fun setTranslationX(translationX: Float) {
        xOffset = translationX
        super.setTranslationX(translationX)
    }

    override fun setTranslationY(translationY: Float) {
        yOffset = translationY
        super.setTranslationY(translationY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                initX = event.rawX
                initY = event.rawY
                drag = false
                // Only a press within reach of a handle starts a resize. It first rebuilds the
                // merged-cell map, then copies the live range into the fields that getCell uses
                // for its fixed corner.
                dragPoint = obtainDragPoint(event)
                if (dragPoint != DragPoints.NONE) {
                    mergedCellList.clear()
                    getMergedCellData()
                    rowIndex = startRowIndex
                    columnIndex = startColumnIndex
                    eRowIndex = endRowIndex
                    eColumnIndex = endColumnIndex
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                    return false
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Once either axis passes the scaled touch slop, drag stays true until the next
                // ACTION_DOWN, so small jitter before that never moves the range.
                if (abs(event.rawX - initX) > mTouchSlop || abs(event.rawY - initY) > mTouchSlop) {
                    drag = true
                }
                // getCell runs on every move after the slop is passed, yet the move itself is
                // reported as not handled.
                if (drag) getCell(event, dragPoint)
                return false
            }
            MotionEvent.ACTION_UP -> {
                // Rebuilds the id list from the final range. The listener is called only when at
                // least one id was collected, and the !! means it must have been set through
                // setbBoxEventListener first.
                cellListId.clear()
                getSelectedCellList()
                if (cellListId.isNotEmpty()) bBoxEventListener!!.onCellList(shapeID, cellListId)
                return true
            }
        }
        return false
    }

    /**
     * Uses the table child under the touch as the moving corner of the range. The first child
     * after position 0 whose bounds hold the touch point, shifted back by padding, is taken; if
     * none holds it, nothing changes.
     */
    private fun getCell(event: MotionEvent, dragPoints: DragPoints) {
        val table = this.graphicFrame.obj.table
        for (i in 1 until parentBaseShapeView.childCount) {
            val child = parentBaseShapeView.getChildAt(i)
            if (event.x-padding >= child.x && event.x-padding <= child.x + child.width && event.y-padding >= child.y && event.y-padding <= child.y + child.height) {
                // Children map to cells row-major after the leading child. For example, with 4
                // columns child 7 gives index 6, which is row 1, column 2.
                val index = parentBaseShapeView.indexOfChild(child)-1
                val rowIndex = index / this.graphicFrame.obj.table.grid.colCount
                val colIndex = index % this.graphicFrame.obj.table.grid.colCount
                this.endRowIndex = rowIndex
                this.endColumnIndex = colIndex
                // The corner opposite to the dragged one stays fixed
                var tempRowIndex = 0
                var tempColIndex = 0
                if (dragPoints == DragPoints.RIGHT_BOTTOM) {
                    // The anchor comes from the range captured when the drag started.
                    // Every drag is therefore measured from the selection shown at that moment.
                    tempRowIndex = this.rowIndex
                    tempColIndex = this.columnIndex
                }
                if (dragPoints == DragPoints.LEFT_TOP) {
                    tempRowIndex = this.eRowIndex
                    tempColIndex = this.eColumnIndex
                }
                // The nine comparisons below sort the fixed and moving corners into start and end
                // on each axis. For example, fixed (3,3) and touched (1,4) give rows 1..3 and
                // columns 3..4.
                if (dragPoints == DragPoints.RIGHT_BOTTOM || dragPoints == DragPoints.LEFT_TOP) {
                    if (tempColIndex == colIndex && tempRowIndex == rowIndex) {
                        this.startRowIndex = tempRowIndex
                        this.startColumnIndex = tempColIndex
                        this.endRowIndex = rowIndex
                        this.endColumnIndex = colIndex
                    }
                    if (tempColIndex == colIndex && tempRowIndex > rowIndex) {
                        this.startRowIndex = rowIndex
                        this.endRowIndex = tempRowIndex
                        this.startColumnIndex = tempColIndex
                        this.endColumnIndex = tempColIndex
                    }
                    if (tempColIndex == colIndex && tempRowIndex <rowIndex) {
                        this.startRowIndex = tempRowIndex
                        this.endRowIndex = rowIndex
                        this.startColumnIndex = tempColIndex
                        this.endColumnIndex = tempColIndex
                    }
                    if (tempRowIndex == rowIndex && tempColIndex > colIndex) {
                        this.startColumnIndex = colIndex
                        this.endColumnIndex = tempColIndex
                        this.startRowIndex = tempRowIndex
                        this.endRowIndex = tempRowIndex
                    }
                    if (tempRowIndex == rowIndex && tempColIndex < colIndex) {
                        this.startRowIndex = tempRowIndex
                        this.endRowIndex = tempRowIndex
                        this.startColumnIndex = tempColIndex
                        this.endColumnIndex = colIndex
                    }
                    if (rowIndex < tempRowIndex && colIndex < tempColIndex) {
                        this.startRowIndex = rowIndex
                        this.endRowIndex = tempRowIndex
                        this.startColumnIndex = colIndex
                        this.endColumnIndex = tempColIndex
                    }
                    if (rowIndex > tempRowIndex && colIndex < tempColIndex) {
                        this.startRowIndex = tempRowIndex
                        this.endRowIndex = rowIndex
                        this.endColumnIndex = tempColIndex
                        this.startColumnIndex = colIndex
                    }
                    if (rowIndex < tempRowIndex && colIndex > tempColIndex) {
                        this.endRowIndex = tempRowIndex
                        this.startRowIndex = rowIndex
                        this.startColumnIndex = tempColIndex
                        this.endColumnIndex = colIndex
                    }
                    if (rowIndex > tempRowIndex && colIndex > tempColIndex) {
                        this.startRowIndex = tempRowIndex
                        this.endRowIndex = rowIndex
                        this.startColumnIndex = tempColIndex
                        this.endColumnIndex = colIndex
                    }
                    // Widening for merges must run before the sizes are summed, so the box size
                    // and its origin include whole merged blocks.
                    updateMergedCellIndex()
                    cellHeight = 0.0f
                    for (i in this.startRowIndex..this.endRowIndex) {
                        cellHeight += maxRowHeight[i]
                    }
                    cellWidth = 0.0f
                    for (i in this.startColumnIndex..this.endColumnIndex) {
                        cellWidth += table.grid.getCol(i).width
                    }
                    // The box origin is taken from the child whose shapeId matches the start
                    // cell's id, shifted by padding. If no child matches, childX and childY keep
                    // their previous values.
                    val cell = table.getRow(this.startRowIndex).getCell(this.startColumnIndex)
                    val id = cell.id
                    for (i in 1 until parentBaseShapeView.childCount) {
                        val baseShapeView = parentBaseShapeView.getChildAt(i) as BaseShapeView
                        if (baseShapeView.shapeId == id) {
                            childX = parentBaseShapeView.getChildAt(i).x + padding
                            childY = parentBaseShapeView.getChildAt(i).y + padding
                            break
                        }
                    }
                }
                this.invalidate()
                break
            }
        }
    }

    /**
     * For every cell inside a spanning block, records the block's inclusive bounds. A cell with
     * both row and column span marks its whole rectangle. A span on one axis counts only when that
     * axis has no merge flag and the other axis is absent. For example, a cell at row 2, column 1
     * with row span 3 and no column data gives MergedData(2, 4, 1, 1), stored for rows 2 to 4 of
     * column 1.
     */
    private fun getMergedCellData() {
        for ((i, row) in graphicFrame.obj.table.rowList.withIndex()) {
            for ((j, cell) in row.cellList.withIndex()) {
                if (cell.hasRow() && cell.row.hasSpan() && cell.hasCol() && cell.col.hasSpan()) {
                    val endRowIndex = (i + cell.row.span) - 1
                    val endColIndex = (j + cell.col.span) - 1
                    val mergedData = MergedData(i, endRowIndex, j, endColIndex)
                    for (r in i until i+cell.row.span) {
                        for (c in j until j+cell.col.span) {
                            mergedCellList[graphicFrame.obj.table.getRow(r).getCell(c).id] = mergedData
                        }
                    }
                } else if (cell.hasRow() && cell.row.hasSpan() && !cell.row.hasMerge() && !cell.hasCol()) {
                    val endRowIndex = (i + cell.row.span) - 1
                    val endColIndex = j
                    val mergedData = MergedData(i, endRowIndex, endColIndex, endColIndex)
                    for (r in i+1 .. i + cell.row.span - 1) {
                        mergedCellList[graphicFrame.obj.table.getRow(r).getCell(endColIndex).id] = mergedData
                    }
                    mergedCellList[cell.id] = mergedData
                } else if (cell.hasCol() && cell.col.hasSpan() && !cell.col.hasMerge() && !cell.hasRow()) {
                    val endRowIndex = i
                    val endColIndex = (j + cell.col.span) - 1
                    val mergedData = MergedData(i, endRowIndex, j, endColIndex)
                    for (c in j+1 .. j + cell.col.span - 1) {
                        mergedCellList[graphicFrame.obj.table.getRow(i).getCell(c).id] = mergedData
                    }
                    mergedCellList[cell.id] = mergedData
                }
            }
        }
    }

    /**
     * Collects ids from the inclusive live range. It keeps plain cells with no row or column data,
     * and cells carrying spans under the same tests as getMergedCellData. A cell with row or
     * column data that passes none of those tests is skipped. Ids are appended, so the caller
     * clears cellListId first.
     */
    private fun getSelectedCellList() {
        for (i in this.startRowIndex..this.endRowIndex) {
            for (j in this.startColumnIndex..this.endColumnIndex) {
                val cell = graphicFrame.obj.table.getRow(i).getCell(j)
                if (cell.hasRow() && cell.row.hasSpan() && cell.hasCol() && cell.col.hasSpan()) {
                    cellListId.add(cell.id)
                } else if (cell.hasRow() && cell.row.hasSpan() && !cell.row.hasMerge() && !cell.hasCol()) {
                    cellListId.add(cell.id)
                } else if (cell.hasCol() && cell.col.hasSpan() && !cell.col.hasMerge() && !cell.hasRow()) {
                    cellListId.add(cell.id)
                } else if (!cell.hasRow() && !cell.hasCol()) {
                    cellListId.add(cell.id)
                }
            }
        }
    }

    /**
     * Picks the handle within twice radiusTouch of the touch, measured in this view's coordinates;
     * with radiusTouch 20 the reach is 40 pixels. When both handles are in reach, bottom-right is
     * chosen only if it is strictly closer than top-left.
     */
    private fun obtainDragPoint(event: MotionEvent): DragPoints {
        var nearestDis = Float.MAX_VALUE
        var nearestDragPoint = DragPoints.NONE
        var rrr = radiusTouch
        rrr *= 2
        run {
            val disLeftTop = sqrt((event.x - childX).pow(2) + (event.y - childY).pow(2))
            if (rrr > disLeftTop && disLeftTop < nearestDis) {
                nearestDragPoint = DragPoints.LEFT_TOP
                nearestDis = disLeftTop
            }
        }
        run {
            val disRightBottom = sqrt((event.x - (childX + cellWidth)).pow(2) + (event.y - (childY + cellHeight)).pow(2))
            if (rrr > disRightBottom && disRightBottom < nearestDis) {
                nearestDragPoint = DragPoints.RIGHT_BOTTOM
            }
        }
        return nearestDragPoint
    }

    // Grows the selection until it fully covers every merged cell it touches
    private fun updateMergedCellIndex() {
        var modified = false
        var newStartRowIndex = startRowIndex
        var newEndRowIndex = endRowIndex
        var newStartColIndex = startColumnIndex
        var newEndColIndex = endColumnIndex
        val table = graphicFrame.obj.table
        if (mergedCellList.isNotEmpty()) {
            for (i in newStartRowIndex..newEndRowIndex) {
                for (j in newStartColIndex..newEndColIndex) {
                    val cell = table.getRow(i).getCell(j)
                    if (mergedCellList.containsKey(cell.id)) {
                        val mergedData = mergedCellList[cell.id]!!
                        if (startRowIndex > mergedData.startRowIndex) {
                            startRowIndex = mergedData.startRowIndex
                            modified = true
                        }
                        if (endRowIndex < mergedData.endRowIndex) {
                            endRowIndex = mergedData.endRowIndex
                            modified = true
                        }
                        if (startColumnIndex > mergedData.startColumnIndex) {
                            startColumnIndex = mergedData.startColumnIndex
                            modified = true
                        }
                        if (endColumnIndex < mergedData.endColumnIndex) {
                            endColumnIndex = mergedData.endColumnIndex
                            modified = true
                        }
                    }
                }
            }
        }
        if (modified) updateMergedCellIndex()
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    /**
     * Sets the box origin used by onDraw and obtainDragPoint; the parent position is stored beside
     * it.
     */
    fun setTanslationX(parentX: Float, childX: Float) {
        this.childX = childX
        this.parentX = parentX
    }

    /**
     * Vertical counterpart of setTanslationX, feeding childY into drawing and handle hit tests.
     */
    fun setTanslationY(parentY: Float, childY: Float) {
        this.childY = childY
        this.parentY = parentY
    }


    fun setbBoxEventListener(bBoxEventListener: BBoxEventListener){
        this.bBoxEventListener = bBoxEventListener
    }

    /**
     * Takes effect only on the next setLayoutParams call, and only when neither value is -1.
     */
    fun setWidthAndHeight(totalWidth: Float, totalHeight: Float) {
        this.totalWidthFloat = totalWidth
        this.totalHeightFloat = totalHeight
    }
}
