/*
 * Turns a scroll position or row number into a column or row index: the value is clamped, scaled
 * by GridDefaults.DEFAULTS.maxCells into an offset and looked up through the input, with 0
 * returned when the lookup gives null. Both methods follow the same steps.
 */
package app.grid5

import grid.render.GridDefaults

class IndexResolver {

    fun resolveColumn(input: ColumnInput): Int {
        var scrollX = input.scrollX
        val totalColumns = input.columnCount
        // Past the end: clamp to the last index and move one cell further
        var addCell = true
        // Only values strictly above columnCount get the extra cell. With 10 columns, 12 becomes 9
        // plus one cell, offset 10 × maxCells, the same offset 10 itself reaches unclamped.
        if (scrollX < 0) {
            scrollX = 0
            addCell = false
        } else if (scrollX > totalColumns) {
            scrollX = totalColumns - 1
        } else {
            addCell = false
        }
        val offset = scrollX * GridDefaults.DEFAULTS.maxCells
        val actualOffset = if (addCell) offset + GridDefaults.DEFAULTS.maxCells else offset
        return input.getColumnAt(actualOffset) ?: 0
    }

    fun resolveRow(input: RowInput): Int {
        var row = input.row
        val totalRows = input.rowCount
        // Past the end: clamp to the last index and move one cell further
        var addCell = true
        // Rows clamp the same way: -3 becomes 0, and any row up to rowCount is used as is.
        if (row < 0) {
            row = 0
            addCell = false
        } else if (row > totalRows) {
            row = totalRows - 1
        } else {
            addCell = false
        }
        val offset = row * GridDefaults.DEFAULTS.maxCells
        val actualOffset = if (addCell) offset + GridDefaults.DEFAULTS.maxCells else offset
        return input.getRowAt(actualOffset) ?: 0
    }

    abstract class ColumnInput {
        abstract val scrollX: Int
        abstract val columnCount: Int
        abstract fun getColumnAt(offset: Int): Int?
    }

    abstract class RowInput {
        abstract val row: Int
        abstract val rowCount: Int
        abstract fun getRowAt(offset: Int): Int?
    }
}
