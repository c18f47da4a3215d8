/*
 * Computes how far the grid must scroll so the start row of the header range sits inside its
 * allowed span; with no header, while flinging in direction 2 or 4, or when the row fits, both
 * offsets are zero. The answer goes into one RowScrollOffset owned by this instance and
 * overwritten on each call, so a caller must copy it before the next computeOffset.
 */
package app.grid5

import grid.model2.CellRange

class RowScrollOffsets {
    private val result = RowScrollOffset()

    fun computeOffset(input: RowScrollInput): RowScrollOffset {
        var offsetX = 0f
        var offsetY = 0f
        val header = input.headerSize

        if (header != null) {
            if (!(input.isFlinging && (input.direction == 2 || input.direction == 4))) {
                val row = header.startRow
                val rowOffset = input.getRowOffset(row)
                val pinned = input.pinnedRow

                // Rows before the pinned row, or all rows when none is pinned, use the viewport
                // shifted by scrollOffset and set offsetY; rows at or after it use itemSize and
                // maxScroll and set offsetX.
                if (pinned == null || header.startRow < pinned) {
                    val offset = input.viewportStart - input.scrollOffset
                    val maxSize = input.viewportSize
                    val adjusted = rowOffset + offset
                    // Example: viewportStart 0, scrollOffset 40 and row offset 10 give -30, so
                    // toScrollDelta(-40) is taken from the offset, not the sum.
                    when {
                        maxSize < adjusted -> {
                            offsetY = input.toScrollDelta(adjusted - input.viewportSize)
                        }
                        adjusted < 0 -> {
                            offsetY = input.toScrollDelta(offset)
                        }
                    }
                } else {
                    val offset = input.viewportStart - input.itemSize
                    val maxScroll = input.maxScroll
                    val adjusted = rowOffset + offset
                    when {
                        maxScroll < adjusted -> {
                            offsetX = input.toScrollDelta(adjusted - input.maxScroll)
                        }
                        adjusted < 0 -> {
                            offsetX = input.toScrollDelta(offset)
                        }
                    }
                }
            }
        }

        result.offsetX = offsetX
        result.offsetY = offsetY
        return result
    }

    abstract class RowScrollInput {
        abstract val headerSize: CellRange<Any>?
        abstract val isFlinging: Boolean
        abstract val direction: Int
        abstract fun getRowOffset(row: Int): Float
        abstract val pinnedRow: Int?
        abstract val viewportStart: Float
        abstract val scrollOffset: Float
        abstract val viewportSize: Float
        abstract val itemSize: Float
        abstract val maxScroll: Float
        abstract fun toScrollDelta(value: Float): Float
    }

    class RowScrollOffset {
        var offsetX: Float = 0f
        var offsetY: Float = 0f
    }
}
