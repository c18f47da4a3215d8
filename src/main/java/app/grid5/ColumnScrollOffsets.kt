/*
 * Computes how far the grid must scroll so the start column of the header range sits inside its
 * allowed span; with no header, while flinging in direction 1 or 4, or when the column fits, both
 * offsets are zero. The result is one ColumnScrollOffset kept by this instance and overwritten on
 * every call, so a caller must copy its fields before computing again.
 */
package app.grid5

import grid.model2.CellRange

class ColumnScrollOffsets {
    private val result = ColumnScrollOffset()

    fun computeOffset(input: ColumnScrollInput): ColumnScrollOffset {
        var offsetX = 0f
        var offsetY = 0f
        val header = input.headerSize

        if (header != null) {
            if (!(input.isFlinging && (input.direction == 1 || input.direction == 4))) {
                val column = header.startCol
                val headerOffset = input.getColumnOffset(column)
                val pinned = input.pinnedColumn
                // Columns before the pinned one, or all columns when none is pinned, are checked
                // against the viewport shifted by scrollOffset and feed offsetY; the rest use
                // itemSize and maxScroll and feed offsetX.
                if (pinned == null || header.startCol < pinned) {
                    val offset = input.viewportStart - input.scrollOffset
                    val maxSize = input.viewportSize
                    val adjusted = headerOffset + offset
                    // Example: viewportStart 10, scrollOffset 30, column offset 150 and
                    // viewportSize 100 give adjusted 130, so toScrollDelta(30); a column offset of
                    // 5 gives -15, and the offset -20 itself is passed.
                    when {
                        maxSize < adjusted -> {
                            offsetY = input.toScrollDelta(adjusted - maxSize)
                        }
                        adjusted < 0 -> {
                            offsetY = input.toScrollDelta(offset)
                        }
                    }
                } else {
                    val offset = input.viewportStart - input.itemSize
                    val maxScroll = input.maxScroll
                    val adjusted = headerOffset + offset
                    when {
                        maxScroll < adjusted -> {
                            offsetX = input.toScrollDelta(adjusted - maxScroll)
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

    abstract class ColumnScrollInput {
        abstract val headerSize: CellRange<Any>?
        abstract val isFlinging: Boolean
        abstract val direction: Int
        abstract fun getColumnOffset(column: Int): Float
        abstract val pinnedColumn: Int?
        abstract val viewportStart: Float
        abstract val scrollOffset: Float
        abstract val viewportSize: Float
        abstract val itemSize: Float
        abstract val maxScroll: Float
        abstract fun toScrollDelta(value: Float): Float
    }

    class ColumnScrollOffset {
        var offsetX: Float = 0f
        var offsetY: Float = 0f
    }
}
