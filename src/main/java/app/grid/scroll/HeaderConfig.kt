/*
 * Supplies DragScrollCalculator with header row and column counts set by the caller. Freeze gap
 * and canvas zoom are read live from the outer view's context and controller on each call.
 */
package app.grid.scroll

import app.grid.input.DragScrollCalculator
import grid.render.GridRenderUtils

class HeaderConfig internal constructor(private val outer: GridSelectionView) : DragScrollCalculator.Input() {

    private var headerRows = 0
    private var headerCols = 0

    fun setHeaderCols(value: Int) { this.headerCols = value }
    fun setHeaderRows(value: Int) { this.headerRows = value }

    override fun freezeGap(): Float = GridRenderUtils.getFreezeGap(outer.context)
    override fun headerCols(): Int = headerCols
    override fun headerRows(): Int = headerRows
    override fun canvasZoom(): Float = outer.gridViewController.canvasZoom
}
