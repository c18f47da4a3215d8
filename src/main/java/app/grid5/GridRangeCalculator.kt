/*
 * Returns the input's cell range, clipped when it spans more than one cell to a window computed
 * from the scroll offsets, zoom and the selection's dimension fields. The window is a
 * GridRangeImpl built from four values passed through toStartIndex and toEndIndex; each start
 * bound of the result is raised to the window's start and each end bound lowered to its end.
 */
package app.grid5

import com.zoho.grid.android.zgridview.data.range.GridRangeImpl
import grid.model2.CellRange
import grid.render.GridDefaults
import style.CellDimensions

class GridRangeCalculator {

    fun computeRange(input: RangeInput): CellRange<*> {
        var minRow = input.startRow
        var minCol = input.startCol
        var maxRow = input.endRow
        var maxCol = input.endCol
        val multiSelection = input.startRow != input.endRow || input.startCol != input.endCol

        if (multiSelection) {
            val cellSize = GridDefaults.DEFAULTS.maxCells * input.zoom
            val offsetX = input.offsetX
            val offsetY = input.offsetY
            // Example: if maxCells times zoom is 50 and offsetX is 260, 260 / 50 truncates to 5
            // and headerStartCol is 25. A zoom of 0 makes the division infinity or NaN, which
            // toInt maps to Int.MAX_VALUE or 0.
            val headerStartCol = (offsetX / cellSize).toInt() * 5
            val headerStartRow = (offsetY / cellSize).toInt() * 5
            val colStart = input.toStartIndex(input.selection.alignmentFlags - headerStartCol)
            val rowStart = input.toEndIndex(input.selection.borderStyle - headerStartRow)
            val colEnd = input.toStartIndex(input.selection.fontSize + headerStartCol)
            val rowEnd = input.toEndIndex(input.selection.columnIndex + headerStartRow)

            val headerRange = GridRangeImpl<Any>(colStart, rowStart, colEnd, rowEnd)
            minRow = if (minRow < headerRange.startRow) headerRange.startRow else input.startRow
            minCol = if (minCol < headerRange.startCol) headerRange.startCol else input.startCol
            maxRow = if (maxRow > headerRange.endRow) headerRange.endRow else input.endRow
            maxCol = if (maxCol > headerRange.endCol) headerRange.endCol else input.endCol
        }

        return GridRangeImpl<Any>(minRow, minCol, maxRow, maxCol)
    }

    abstract class RangeInput {
        abstract val zoom: Float
        abstract val startRow: Int
        abstract val startCol: Int
        abstract val endRow: Int
        abstract val endCol: Int
        abstract val offsetX: Float
        abstract val offsetY: Float
        abstract val selection: CellDimensions
        abstract fun toStartIndex(index: Int): Int
        abstract fun toEndIndex(index: Int): Int
    }

}
