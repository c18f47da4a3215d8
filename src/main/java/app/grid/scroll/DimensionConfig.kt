/*
 * Holds scroll-position inputs for ScrollCalculator: callers push row and column starts, offsets
 * and density through the setters, and the calculator reads them back through the overridden
 * getters. Only freezeGap is not stored; it is looked up from the outer view's context on every
 * call.
 */
package app.grid.scroll

import app.grid.input.ScrollCalculator
import grid.render.GridRenderUtils

class DimensionConfig internal constructor(private val outer: GridSelectionView) : ScrollCalculator.Input() {

    private var rowStart = 0
    private var colStart = 0
    private var colLeft = 0
    private var rowTop = 0
    private var density = 0f

    fun setRowStart(value: Int) { this.rowStart = value }
    fun setColStart(value: Int) { this.colStart = value }
    fun setColLeft(value: Int) { this.colLeft = value }
    fun setRowTop(value: Int) { this.rowTop = value }
    fun setDensity(value: Float) { this.density = value }

    override fun rowStart(): Int = rowStart
    override fun colStart(): Int = colStart
    override fun freezeGap(): Float = GridRenderUtils.getFreezeGap(outer.context)
    override fun colLeft(): Int = colLeft
    override fun rowTop(): Int = rowTop
    override fun density(): Float = density
}
