package scrollcalc

/**
 * Moves the vertical scroll bar by the finger's travel since the last event, keeps it between the
 * column header and the pane's bottom, and maps the travel to a content scroll offset.
 */
class VerticalDragCalculator {

    interface VerticalDragListener {
        fun rowHeight(row: Int): Float
        fun rowTop(row: Int): Float
        fun rowCount(): Int
        fun canvasZoom(): Float
        fun maxUsedRow(): Int
        fun leftOffset(): Float
        fun contentTop(): Float
        fun colHeaderHeight(): Float
        fun paneHeight(): Float
        fun contentHeight(): Float
        fun barY(): Float
        fun barHeight(): Int
        fun scrollPosition(): Float
        fun lastPosition(): Float
        fun lastOffset(): Float
    }

    class DragResult {
        internal var y = 0f
        internal var offset = 0f
        internal var isTouched = false
        fun barY(): Float = y
        fun rawOffset(): Float = offset
        fun touched(): Boolean = isTouched
    }

    private val result = DragResult()

    fun calculate(listener: VerticalDragListener): DragResult {
        val travel = listener.lastOffset() - listener.lastPosition()
        val trackStart = listener.colHeaderHeight()
        val trackEnd = listener.paneHeight() - listener.barHeight()
        val barY = (listener.barY() + travel).coerceIn(trackStart, maxOf(trackStart, trackEnd))
        val track = maxOf(1f, trackEnd - trackStart)
        val maxRow = minOf(listener.maxUsedRow(), listener.rowCount() - 1).coerceAtLeast(0)
        val usedHeight = (listener.rowTop(maxRow) + listener.rowHeight(maxRow)) * listener.canvasZoom()
        val scrollable = maxOf(listener.contentHeight(), usedHeight) - (listener.paneHeight() - listener.colHeaderHeight())
        result.y = barY
        result.offset = if (scrollable > 0) (barY - listener.barY()) * scrollable / track else 0f
        result.isTouched = true
        return result
    }
}
