package grid.layout

/**
 * Where the in-cell editor goes: over the cell's rectangle, mirrored against the view's width in
 * right-to-left layouts. Sizes are whole pixels.
 */
class CellLayoutCalculator {

    abstract class CellLayoutParams {
        abstract val x: Float
        abstract val y: Float
        abstract val width: Float
        abstract val height: Float
        abstract val widthPx: Int
        abstract fun isRtl(): Boolean
    }

    class CellBounds {
        internal var left = 0f
        internal var top = 0f
        internal var boundsWidth = 0
        internal var boundsHeight = 0
        fun getX(): Float = left
        fun getY(): Float = top
        fun getWidth(): Int = boundsWidth
        fun getHeight(): Int = boundsHeight
    }

    /** One result instance, overwritten by every call. */
    private val bounds = CellBounds()

    fun calculate(params: CellLayoutParams): CellBounds {
        bounds.left = if (params.isRtl()) params.widthPx - params.x - params.width else params.x
        bounds.top = params.y
        bounds.boundsWidth = params.width.toInt()
        bounds.boundsHeight = params.height.toInt()
        return bounds
    }
}
