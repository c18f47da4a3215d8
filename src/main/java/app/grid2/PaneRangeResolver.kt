/*
 * Turns the active pane's stored cell indices into a range on the divisor scale, clamped to the
 * input's minimum and maximum rows and columns. The pane name selects a key from pane0 to pane3,
 * its indices build a range, and that range's outer pixel edges are divided by defaults.maxCells
 * scaled by zoom.
 */
package app.grid2

import com.zoho.grid.android.zgridview.data.range.GridRangeImpl
import grid.model2.CellRange
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import kotlin.math.ceil
import kotlin.math.floor

class PaneRangeResolver {
    abstract class RangeInput {
        abstract fun getActivePane(): String?
        abstract fun getPaneIndices(paneName: String): IntArray
        abstract fun getRowPosition(rowIndex: Int): Float
        abstract fun getColumnPosition(colIndex: Int): Float
        abstract fun getRowSize(rowIndex: Int): Float
        abstract fun getColumnSize(colIndex: Int): Float
        abstract fun getZoom(): Float
        abstract fun toScaledPixels(value: Float): Float
        abstract fun getMinRow(): Int
        abstract fun getMinCol(): Int
        abstract fun getMaxRow(): Int
        abstract fun getMaxCol(): Int
    }

    fun resolvePaneRange(input: RangeInput): CellRange<*>? {
        val activePane = input.getActivePane()
        // A null or unrecognised pane name falls back to the pane0 key.
        var paneKey = "pane0"
        if (activePane == GridDefaults.DEFAULTS.pane0Name) {
            paneKey = "pane0"
        } else if (activePane == GridDefaults.DEFAULTS.pane1Name) {
            paneKey = "pane1"
        } else if (activePane == GridDefaults.DEFAULTS.pane2Name) {
            paneKey = "pane2"
        } else if (activePane == GridDefaults.DEFAULTS.pane3Name) {
            paneKey = "pane3"
        }

        val paneIndices = input.getPaneIndices(paneKey)
        // An empty index array, or a null from createRange, makes the method return null.
        val paneRange = if (paneIndices.isNotEmpty()) GridRenderUtils.createRange(paneIndices) else null

        if (paneRange == null) return null

        val maxCells = GridDefaults.DEFAULTS.maxCells * input.getZoom()

        val topPixels = input.toScaledPixels(input.getRowPosition(paneRange.startRow))
        // Far edges add the size of the end row and end column, so they mark the outer edge of the
        // last cell.
        val bottomPixels = input.toScaledPixels(input.getRowPosition(paneRange.endRow) + input.getRowSize(paneRange.endRow))
        val leftPixels = input.toScaledPixels(input.getColumnPosition(paneRange.startCol))
        val rightPixels = input.toScaledPixels(input.getColumnPosition(paneRange.endCol) + input.getColumnSize(paneRange.endCol))

        // Start edges round down and end edges round up.
        val topIndex = floor(topPixels / maxCells).toInt()
        val bottomIndex = ceil(bottomPixels / maxCells).toInt()
        val leftIndex = floor(leftPixels / maxCells).toInt()
        val rightIndex = ceil(rightPixels / maxCells).toInt()

        // Each edge is clamped to the input bounds; e.g. minRow 0 with topIndex 3 gives 3, and
        // maxRow 10 with bottomIndex 12 gives 10.
        val resultStartRow = if (input.getMinRow() >= topIndex) input.getMinRow() else topIndex
        val resultStartCol = if (input.getMinCol() >= leftIndex) input.getMinCol() else leftIndex
        val resultEndRow = if (input.getMaxRow() <= bottomIndex) input.getMaxRow() else bottomIndex
        val resultEndCol = if (input.getMaxCol() <= rightIndex) input.getMaxCol() else rightIndex

        return GridRangeImpl<Any>(resultStartRow, resultStartCol, resultEndRow, resultEndCol)
    }
}
