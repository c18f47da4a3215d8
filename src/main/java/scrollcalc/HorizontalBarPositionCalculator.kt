package scrollcalc

/**
 * The x of the horizontal scroll bar for the leftmost visible column: the column's share of the
 * used columns, laid on the track right of the row header (mirrored in right-to-left layouts).
 * Null while the bar is being dragged.
 */
class HorizontalBarPositionCalculator {

    interface HorizontalBarPositionListener {
        fun canvasWidth(): Int
        fun barWidth(): Int
        fun scale(value: Float): Float
        fun contentWidth(): Float
        fun visibleWidth(): Float
        fun rowHeaderWidth(): Float
        fun colCount(): Int
        fun colWidth(col: Int): Float
        fun colLeft(col: Int): Float
        val isRtl: Boolean
        fun topOffset(): Float
        fun topPaneOffset(): Float
        fun maxUsedCol(): Int
        fun colIndex(): Int
        fun touched(): Boolean
    }

    fun calculate(listener: HorizontalBarPositionListener): Int? {
        if (listener.touched()) return null
        val track = listener.canvasWidth() - listener.rowHeaderWidth() - listener.barWidth()
        if (track <= 0) return if (listener.isRtl) 0 else listener.rowHeaderWidth().toInt()
        val lastCol = minOf(maxOf(listener.maxUsedCol(), listener.colIndex()), listener.colCount() - 1).coerceAtLeast(0)
        val scrollable = listener.scale(listener.colLeft(lastCol) + listener.colWidth(lastCol)) - listener.visibleWidth()
        val col = listener.colIndex().coerceIn(0, lastCol)
        val share = if (scrollable > 0) (listener.scale(listener.colLeft(col)) / scrollable).coerceIn(0f, 1f) else 0f
        return if (listener.isRtl) {
            (track - share * track).toInt()
        } else {
            (listener.rowHeaderWidth() + share * track).toInt()
        }
    }
}
