package app.grid.selection

import grid.layout.CellLayoutCalculator

/**
 * A mutable input for CellLayoutCalculator. It holds no logic, and fields start at zero or false
 * until set.
 */
class CellBoundsParams : CellLayoutCalculator.CellLayoutParams() {
    private var x: Float = 0f
    private var y: Float = 0f
    private var width: Float = 0f
    private var height: Float = 0f
    private var rtl: Boolean = false
    private var widthPx: Int = 0

    override fun getWidthPx(): Int = widthPx

    override fun getHeight(): Float = height

    override fun getX(): Float = x

    override fun getY(): Float = y

    override fun getWidth(): Float = width

    override fun isRtl(): Boolean = rtl

    fun setWidthPx(widthPx: Int) { this.widthPx = widthPx }

    fun setHeight(height: Float) { this.height = height }

    fun setX(x: Float) { this.x = x }

    fun setY(y: Float) { this.y = y }

    fun setWidth(width: Float) { this.width = width }

    fun setRtl(rtl: Boolean) { this.rtl = rtl }
}
