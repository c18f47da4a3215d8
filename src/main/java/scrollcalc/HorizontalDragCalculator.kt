package scrollcalc

/**
 * Moves the horizontal scroll bar by the finger's travel since the last event, keeps it on its
 * track, and maps the travel to a content scroll offset (bar track to scrollable content width).
 */
class HorizontalDragCalculator {

    interface HorizontalDragListener {
        fun barX(): Float
        fun barWidth(): Int
        fun lastPosition(): Float
        fun lastOffset(): Float
        fun setLastOffset(offset: Float)
        fun setLastPosition(position: Float)
        fun colWidth(col: Int): Float
        fun colLeft(col: Int): Float
        fun offset(): Float
        fun visibleWidth(): Float
        fun colCount(): Int
        fun canvasZoom(): Float
        fun maxUsedCol(): Int
        fun topOffset(): Float
        fun contentLeft(): Float
        fun rowHeaderWidth(): Float
        fun contentWidth(): Float
        fun canvasWidth(): Int
        val isRtl: Boolean
    }

    class DragResult {
        internal var x = 0f
        internal var offset = 0f
        internal var isTouched = false
        fun barX(): Float = x
        fun rawOffset(): Float = offset
        fun touched(): Boolean = isTouched
    }

    private val result = DragResult()

    fun calculate(listener: HorizontalDragListener): DragResult {
        val travel = listener.lastOffset() - listener.lastPosition()
        val trackStart = if (listener.isRtl) 0f else listener.rowHeaderWidth()
        val trackEnd = (if (listener.isRtl) listener.canvasWidth() - listener.rowHeaderWidth() else listener.canvasWidth().toFloat()) - listener.barWidth()
        val barX = (listener.barX() + travel).coerceIn(trackStart, maxOf(trackStart, trackEnd))
        val track = maxOf(1f, trackEnd - trackStart)
        // The scrollable width reaches at least the last used column.
        val maxCol = minOf(listener.maxUsedCol(), listener.colCount() - 1).coerceAtLeast(0)
        val usedWidth = (listener.colLeft(maxCol) + listener.colWidth(maxCol)) * listener.canvasZoom()
        val scrollable = maxOf(listener.contentWidth(), usedWidth) - listener.visibleWidth()
        val moved = barX - listener.barX()
        result.x = barX
        result.offset = if (scrollable > 0) (if (listener.isRtl) -moved else moved) * scrollable / track else 0f
        result.isTouched = true
        return result
    }
}
