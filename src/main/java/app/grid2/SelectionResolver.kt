/*
 * Computes a one-cell selection span from input callbacks and decides whether to report it.
 * resolve clears the single reused SelectionResult, then maps tolerance and limit, scaled by the
 * default maxCells, to row and column indices through toRow and toColumn, and packs them with
 * encodeSpan. The packed value sets the cursor's recycled flag and, outside the initial case,
 * decides whether an active forward selection is returned. Null means no selection, and a returned
 * result is overwritten by the next call.
 */
package app.grid2

import grid.render.GridDefaults
import grid.render.GridRenderUtils
import sheet.render.CachedBitmap

/**
 * Resolves selection bounds and cursor state.
 */
class SelectionResolver {

    class SelectionResult(
        var startRow: Int = -1,
        var startCol: Int = -1,
        var endRow: Int = -1,
        var endCol: Int = -1,
        var cursor: CachedBitmap? = null,
        var isActive: Boolean = false,
        var forward: Boolean = false
    )

    abstract class SelectionInput {
        abstract val isForced: Boolean
        abstract val cursor: CachedBitmap?
        abstract val limit: Int
        abstract val tolerance: Int
        abstract val label: String
        abstract val isEnabled: Boolean
        abstract val isPending: Boolean
        abstract val isInitial: Boolean

        abstract fun isAllowed(label: String): Boolean
        abstract fun toRow(position: Float): Int
        abstract fun toColumn(position: Float): Int
        abstract fun encodeSpan(topRow: Int, leftCol: Int, bottomRow: Int, rightCol: Int): Int
    }

    private val result = SelectionResult()

    private fun reset() {
        result.startRow = -1
        result.startCol = -1
        result.endRow = -1
        result.endCol = -1
        result.cursor = null
        result.isActive = false
        result.forward = false
    }

    /**
     * Resolve selection for current state.
     */
    fun resolve(input: SelectionInput): SelectionResult? {
        reset()

        val cursor = input.cursor
        // A recycled cursor ends the call unless isForced; a null cursor is replaced below by a
        // new CachedBitmap.
        if (cursor != null && cursor.isRecycled && !input.isForced) {
            return null
        }

        val currentCursor = cursor ?: CachedBitmap()
        val cellSize = GridDefaults.DEFAULTS.maxCells.toFloat()

        // tolerance selects the row and limit the column, each spanning one cellSize step, e.g.
        // tolerance 3 with cellSize 10 converts positions 30 and 40.
        val startRow = input.tolerance * cellSize
        val rowStart = input.toRow(startRow)
        val rowEnd = input.toRow(startRow + cellSize)

        val colStart = input.limit * cellSize
        val colOf = input.toColumn(colStart)
        val colEndCol = input.toColumn(colStart + cellSize)

        val encoded = input.encodeSpan(rowStart, colOf, rowEnd, colEndCol)

        // Checked after encodeSpan, so the callbacks run even when the span is discarded.
        if (input.isPending || !input.isEnabled) {
            return null
        }

        // The initial state returns the span as inactive and not forward, whatever isAllowed says.
        if (input.isInitial) {
            currentCursor.isRecycled = GridRenderUtils.isFullyAvailable(encoded)
            result.startRow = rowStart
            result.startCol = colOf
            result.endRow = rowEnd
            result.endCol = colEndCol
            result.forward = false
            result.cursor = currentCursor
            result.isActive = false
            return result
        }

        // isEnabled is already true here, so isAllowed decides alone; the span comes back active
        // only when the encoded value is available or partial, otherwise null.
        if (!input.isAllowed(input.label) && input.isEnabled) {
            currentCursor.isRecycled = GridRenderUtils.isFullyAvailable(encoded)
            if (GridRenderUtils.isAvailableOrPartial(encoded)) {
                result.startRow = rowStart
                result.startCol = colOf
                result.endRow = rowEnd
                result.endCol = colEndCol
                result.forward = true
                result.cursor = currentCursor
                result.isActive = true
                return result
            }
        }

        return null
    }
}
