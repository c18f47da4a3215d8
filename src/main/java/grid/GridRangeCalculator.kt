/*
 * Orders two index pairs from a GridInput and derives a start offset and a total span for each.
 * startColumn and endRow are sorted as one pair, and endColumn and startRow as another. The
 * offsets then come from rowOffset and columnOffset. The single GridRange is overwritten and
 * returned on every call.
 */
package grid

class GridRangeCalculator {
    private var range: GridRange = GridRange()

    fun normalize(input: GridInput): GridRange {
        range.startColumn = input.startColumn
        range.endRow = input.endRow
        range.endColumn = input.endColumn
        range.startRow = input.startRow

        // For example startColumn 5 and endRow 2 become 2 and 5.
        if (range.startColumn > range.endRow) {
            val temp = range.endRow
            range.endRow = range.startColumn
            range.startColumn = temp
        }

        if (range.endColumn > range.startRow) {
            val temp = range.startRow
            range.startRow = range.endColumn
            range.endColumn = temp
        }

        range.rowOffset = input.rowOffset(range.startColumn)
        range.columnOffset = input.columnOffset(range.endColumn)

        range.columnSpan = 0f
        range.rowSpan = 0f

        // Before the last row, the span runs to the next row's offset. The last row has no next
        // offset, so rowWidth is added instead. An endRow at or past rowCount leaves the span at
        // 0.
        if (range.endRow < input.rowCount - 1) {
            range.rowSpan = input.rowOffset(range.endRow + 1) - input.rowOffset(range.startColumn)
        } else if (range.endRow == input.rowCount - 1) {
            val lastRowWidth = input.rowWidth(range.endRow)
            range.rowSpan = input.rowOffset(range.endRow) - input.rowOffset(range.startColumn) + lastRowWidth
        }

        // The same rule applies to columns, keyed on startRow against columnCount.
        if (range.startRow < input.columnCount - 1) {
            range.columnSpan = input.columnOffset(range.startRow + 1) - input.columnOffset(range.endColumn)
        } else if (range.startRow == input.columnCount - 1) {
            val lastColWidth = input.columnWidth(range.startRow)
            range.columnSpan = input.columnOffset(range.startRow) - input.columnOffset(range.endColumn) + lastColWidth
        }

        return range
    }

    class GridRange {
        var startColumn = 0
        var endRow = 0
        var endColumn = 0
        var startRow = 0
        var columnSpan = 0f
        var rowSpan = 0f
        var columnOffset = 0f
        var rowOffset = 0f
    }

    abstract class GridInput {
        abstract val startColumn: Int
        abstract val endRow: Int
        abstract val endColumn: Int
        abstract val startRow: Int
        abstract val rowCount: Int
        abstract val columnCount: Int
        abstract fun rowOffset(index: Int): Float
        abstract fun columnOffset(index: Int): Float
        abstract fun rowWidth(index: Int): Float
        abstract fun columnWidth(index: Int): Float
    }
}
