package sheet.render2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import app.grid.scroll.GridView2
import app.grid3.GridController
import app.grid4.PaneManager
import grid.model.ColorIds
import grid.render.GridDefaults
import sheet.render.TableCell
import sheet.render.TableLayout

/**
 * Draws one frame of the grid for GridLinesDrawer (left-to-right) and HeaderDividerDrawer
 * (right-to-left): the cell panes from the tiles PaneManager keeps in its cache, the header cells
 * that grid.paint.GridPainter laid out in its TableLayouts, the selections and the freeze
 * dividers. Scroll offsets come in zoomed pixels; a pane's rectangle may come with left > right
 * (right-to-left layouts).
 */
class GridPainter(
    context: Context,
    private val canvasCellView: GridView2,
    private val gridViewController: GridController,
    private val gridData: PaneManager,
    private val drawGridComponent: CellIconPainter,
) {
    private val selectionRenderer = SelectionRenderer(context)
    private val headerHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ColorIds.headers_selection_color)
        style = Paint.Style.FILL
    }
    private val headerBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ColorIds.header_divider)
        style = Paint.Style.STROKE
        strokeWidth = 1.5f
    }
    private val tileRect = RectF()

    /** The header strips of the selected ranges (SelectionManager.updateRects). */
    fun drawHeaders(canvas: Canvas, rowHeaderWidth: Float, colHeaderHeight: Float) {
        val rects = gridViewController.selectionManager.selectionColorRects
        var i = 0
        while (i + 3 < rects.size) {
            canvas.drawRect(rects[i], rects[i + 1], rects[i + 2], rects[i + 3], headerHighlightPaint)
            i += 4
        }
    }

    /**
     * The main selection's row and column header strips: the row strip runs from rowHeaderStart to
     * rowHeaderEdge, the column strip down to colHeaderHeight.
     */
    fun drawHeaderSelectionBox(canvas: Canvas, rowHeaderEdge: Int, colHeaderHeight: Float, zoom: Float, rowHeaderStart: Int) {
        val box = gridViewController.activeSelection ?: return
        if (box.rectWidth <= 0f || box.rectHeight <= 0f) return
        canvas.drawRect(rowHeaderStart.toFloat(), box.rectTop, rowHeaderEdge.toFloat(), box.rectTop + box.rectHeight, box.getRowHeaderPaintValue())
        canvas.drawRect(box.rectLeft, 0f, box.rectLeft + box.rectWidth, colHeaderHeight, box.getColumnHeaderPaintValue())
    }

    /**
     * Row header cells between top and bottom, moved up by the vertical scroll. firstRow and
     * lastRow are the pane's visible rows (kept for the caller's bookkeeping).
     */
    fun drawRowPane(canvas: Canvas, left: Float, top: Float, bottom: Float, scrollY: Float, cells: TableLayout, firstRow: Int, lastRow: Int) {
        canvas.save()
        canvas.clipRect(minOf(left, gridViewController.rowHeaderWidth), top, maxOf(left, gridViewController.rowHeaderWidth), bottom)
        for (cell in cells.rowCells.values) {
            drawHeaderCell(canvas, cell, 0f, -scrollY)
        }
        canvas.restore()
    }

    /** Column header cells between left and right, moved left by the horizontal scroll. */
    fun drawFrozenColumns(canvas: Canvas, left: Float, top: Float, right: Float, scrollX: Float, cells: TableLayout, firstCol: Int, lastCol: Int, freezeState: Int) {
        canvas.save()
        canvas.clipRect(minOf(left, right), top, maxOf(left, right), gridViewController.colHeaderHeight)
        for (cell in cells.columnCells.values) {
            drawHeaderCell(canvas, cell, -scrollX, 0f)
        }
        canvas.restore()
    }

    /**
     * The cached tiles of one pane inside its rectangle. A tile covers maxCells pixels at the default
     * zoom, relativeZoom times that on screen; its key is "tileRow:tileCol:pane".
     */
    fun drawCellPane(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, scrollY: Float, scrollX: Float, paneName: String) {
        val paneLeft = minOf(left, right)
        val paneRight = maxOf(left, right)
        val tileSize = GridDefaults.DEFAULTS.maxCells * gridViewController.relativeZoom
        if (tileSize <= 0f || paneRight <= paneLeft || bottom <= top) return
        canvas.save()
        canvas.clipRect(paneLeft, top, paneRight, bottom)
        val firstRow = (scrollY / tileSize).toInt().coerceAtLeast(0)
        val lastRow = ((scrollY + bottom - top) / tileSize).toInt()
        val firstCol = (scrollX / tileSize).toInt().coerceAtLeast(0)
        val lastCol = ((scrollX + paneRight - paneLeft) / tileSize).toInt()
        for (row in firstRow..lastRow) {
            for (col in firstCol..lastCol) {
                val bitmap = gridData.cellCache.get("$row:$col:$paneName")?.bitmap ?: continue
                if (bitmap.isRecycled) continue
                val x = paneLeft + col * tileSize - scrollX
                val y = top + row * tileSize - scrollY
                tileRect.set(x, y, x + tileSize, y + tileSize)
                canvas.drawBitmap(bitmap, null, tileRect, null)
            }
        }
        canvas.restore()
    }

    /** The temporary boxes (formula ranges, sparklines...), the copy-paste box, then the main selection on top. */
    fun drawSelections(canvas: Canvas, rowHeaderWidth: Float, colHeaderHeight: Float) {
        val zoom = gridViewController.canvasZoom
        val manager = gridViewController.selectionManager
        canvas.save()
        canvas.clipRect(rowHeaderWidth, colHeaderHeight, canvasCellView.width.toFloat(), canvasCellView.height.toFloat())
        for (box in manager.selectionBoxes) {
            selectionRenderer.drawByType(box, canvas, zoom, rowHeaderWidth, colHeaderHeight)
        }
        manager.copyPasteSelection?.let { selectionRenderer.drawByType(it, canvas, zoom, rowHeaderWidth, colHeaderHeight) }
        val main = gridViewController.activeSelection
        if (main != null) {
            selectionRenderer.drawMainSelection(main, canvas, zoom, rowHeaderWidth, colHeaderHeight, manager.activeCellSelection ?: main)
        }
        canvas.restore()
    }

    /** The line between frozen and scrolling panes. */
    fun drawFreezeDivider(canvas: Canvas, startX: Float, startY: Float, stopX: Float, stopY: Float) {
        canvas.drawLine(startX, startY, stopX, stopY, headerBorderPaint)
    }

    private fun drawHeaderCell(canvas: Canvas, cell: TableCell, dx: Float, dy: Float) {
        if (cell.isHighlighted) {
            canvas.drawRect(cell.left + dx, cell.top + dy, cell.right + dx, cell.bottom + dy, headerHighlightPaint)
        }
        val text = cell.text ?: return
        val paint = cell.paint ?: return
        canvas.drawText(text, cell.startX + dx, cell.startY + dy, paint)
    }
}
