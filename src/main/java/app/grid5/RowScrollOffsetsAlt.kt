/*
 * Gives the same row correction as RowScrollOffsets, returning zero deltas with no header or while
 * flinging in direction 2 or 4. The RowScrollAltOffset it returns is one instance reused by every
 * call, so its fields change on the next computeOffset.
 */
package app.grid5

import grid.model2.CellRange

class RowScrollOffsetsAlt {
    private val result = RowScrollAltOffset()

    fun computeOffset(input: RowScrollAltInput): RowScrollAltOffset {
        var offsetX = 0f
        var offsetY = 0f
        val header = input.headerSize

        if (header != null) {
            if (!(input.isFlinging && (input.direction == 2 || input.direction == 4))) {
                val row = input.headerSize!!.startRow
                val rowOffset = input.getRowOffset(row)
                val pinned = input.pinnedRow

                if (pinned == null || header.startRow < pinned) {
                    val gap = input.viewportStart - input.scrollOffset
                    val maxSize = input.viewportSize
                    val offsetVal = rowOffset + gap

                    // Both comparisons are strict, so a sum of exactly 0 or exactly viewportSize
                    // leaves offsetY at 0. Example: gap -10, row offset 120 and viewportSize 100
                    // give 110, so toScrollDelta(10).
                    when {
                        offsetVal > maxSize -> offsetY = input.toScrollDelta(offsetVal - input.viewportSize)
                        offsetVal < 0 -> offsetY = input.toScrollDelta(gap)
                    }
                } else {
                    val gap = input.viewportStart - input.itemSize
                    val maxScroll = input.maxScroll
                    val offsetVal = rowOffset + gap

                    // Example: viewportStart 30 and itemSize 50 give gap -20; row offset 15 gives
                    // -5, so toScrollDelta(-20) goes to offsetX.
                    when {
                        offsetVal > maxScroll -> offsetX = input.toScrollDelta(offsetVal - input.maxScroll)
                        offsetVal < 0 -> offsetX = input.toScrollDelta(gap)
                    }
                }
            }
        }

        result.offsetX = offsetX
        result.offsetY = offsetY
        return result
    }

    abstract class RowScrollAltInput {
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

    class RowScrollAltOffset {
        var offsetX: Float = 0f
        var offsetY: Float = 0f
    }
}
