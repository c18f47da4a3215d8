/*
 * Gives the same correction as ColumnScrollOffsets: nothing with no header or while flinging in
 * direction 1 or 4, otherwise a delta when the header's start column falls below zero or past its
 * bound. The returned ColumnScrollAltOffset is a single instance reused across calls, so its
 * values change on the next computeOffset.
 */
package app.grid5

import grid.model2.CellRange

class ColumnScrollOffsetsAlt {
    private val result = ColumnScrollAltOffset()

    fun computeOffset(input: ColumnScrollAltInput): ColumnScrollAltOffset {
        val header = input.headerSize
        var offsetX = 0f
        var offsetY = 0f

        if (header != null) {
            val flinging = input.isFlinging
            val direction = input.direction
            if (!(flinging && (direction == 1 || direction == 4))) {
                val column = header.startCol
                val headerOffset = input.getColumnOffset(column)

                if (input.pinnedColumn == null || header.startCol < input.pinnedColumn!!) {
                    val gap = input.viewportStart - input.scrollOffset
                    val maxSize = input.viewportSize
                    val offsetVal = headerOffset + gap

                    // Both comparisons are strict, so a value of exactly 0 or exactly maxSize
                    // needs no scroll. Example: gap -20 and column offset 130 give 110; with
                    // viewportSize 100, toScrollDelta(10) goes to offsetY.
                    when {
                        offsetVal > maxSize -> offsetY = input.toScrollDelta(offsetVal - maxSize)
                        offsetVal < 0 -> offsetY = input.toScrollDelta(gap)
                    }
                } else {
                    val gap = input.viewportStart - input.itemSize
                    val maxScroll = input.maxScroll
                    val offsetVal = headerOffset + gap

                    // Example: viewportStart 40 and itemSize 20 give gap 20; a column offset of
                    // -30 gives -10, so toScrollDelta(20), the gap itself, goes to offsetX.
                    when {
                        offsetVal > maxScroll -> offsetX = input.toScrollDelta(offsetVal - maxScroll)
                        offsetVal < 0 -> offsetX = input.toScrollDelta(gap)
                    }
                }
            }
        }

        result.offsetX = offsetX
        result.offsetY = offsetY
        return result
    }

    abstract class ColumnScrollAltInput {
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

    class ColumnScrollAltOffset {
        var offsetX: Float = 0f
        var offsetY: Float = 0f
    }
}
