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

    override val widthPx: Int get() = widthPx

    override val height: Float get() = height

    override val x: Float get() = x

    override val y: Float get() = y

    override val width: Float get() = width

    override val isRtl: Boolean get() = rtl

    fun setWidthPx(widthPx: Int) { this.widthPx = widthPx }

    fun setHeight(height: Float) { this.height = height }

    fun setX(x: Float) { this.x = x }

    fun setY(y: Float) { this.y = y }

    fun setWidth(width: Float) { this.width = width }

    fun setRtl(rtl: Boolean) { this.rtl = rtl }
}
