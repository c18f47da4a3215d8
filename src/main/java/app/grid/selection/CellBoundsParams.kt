/*
 * Mutable input for CellLayoutCalculator: a cell's frame, the view width in pixels and a
 * right-to-left flag that only setRtl changes and isRtl reports.
 */
package app.grid.selection

import grid.layout.CellLayoutCalculator

class CellBoundsParams : CellLayoutCalculator.CellLayoutParams() {
    override var x: Float = 0f
    override var y: Float = 0f
    override var width: Float = 0f
    override var height: Float = 0f
    private var rtl: Boolean = false
    override var widthPx: Int = 0

    override fun isRtl(): Boolean = rtl

    fun setRtl(rtl: Boolean) { this.rtl = rtl }
}
