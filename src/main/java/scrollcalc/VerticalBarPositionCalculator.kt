package scrollcalc

/**
 * The y of the vertical scroll bar for the top visible row: the row's share of the used rows,
 * laid on the track between the column header and the pane's bottom. Null while the bar is being
 * dragged (the drag places it).
 */
class VerticalBarPositionCalculator {

    interface VerticalBarPositionListener {
        fun contentHeight(): Float
        fun paneHeight(): Float
        fun barHeight(): Float
        fun colHeaderHeight(): Float
        fun scale(value: Float): Float
        fun leftOffset(): Float
        fun leftPaneWidth(): Float
        fun rowCount(): Int
        fun rowHeight(rowVal: Int): Float
        fun rowTop(rowVal: Int): Float
        fun maxUsedRow(): Int
        fun rowIndex(): Int
        fun touched(): Boolean
    }

    fun calculate(listener: VerticalBarPositionListener): Int? {
        if (listener.touched()) return null
        val trackStart = listener.colHeaderHeight()
        val track = listener.paneHeight() - listener.barHeight() - trackStart
        if (track <= 0) return trackStart.toInt()
        val lastRow = minOf(maxOf(listener.maxUsedRow(), listener.rowIndex()), listener.rowCount() - 1).coerceAtLeast(0)
        val scrollable = listener.scale(listener.rowTop(lastRow) + listener.rowHeight(lastRow)) - (listener.paneHeight() - trackStart)
        val row = listener.rowIndex().coerceIn(0, lastRow)
        val scrolled = listener.scale(listener.rowTop(row))
        val share = if (scrollable > 0) (scrolled / scrollable).coerceIn(0f, 1f) else 0f
        return (trackStart + share * track).toInt()
    }
}
