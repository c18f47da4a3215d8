package scrollcalc

/**
 * Size and x of the expanded vertical scroll bar: a square of 62 dp scaled by the zoom, on the
 * view's trailing edge (the left edge in right-to-left layouts).
 */
class VerticalBarLayoutCalculator {

    interface VerticalBarLayoutListener {
        val isRtl: Boolean
        fun viewWidth(): Float
        fun zoom(): Float
    }

    class LayoutResult {
        internal var barSize = 0
        internal var barX = 0f
        fun size(): Int = barSize
        fun x(): Float = barX
    }

    private val result = LayoutResult()

    fun calculate(listener: VerticalBarLayoutListener): LayoutResult {
        result.barSize = (62 * listener.zoom()).toInt()
        result.barX = if (listener.isRtl) 0f else listener.viewWidth() - result.barSize
        return result
    }
}
