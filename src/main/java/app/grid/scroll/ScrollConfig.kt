/*
 * Feeds LongPressDetector a scroll position set by the caller, plus header sizes and the active
 * selection's edges and mode, which are fetched from the outer view's controller on every call.
 * Because those are live reads, the detector sees the selection as it is when it queries, not as
 * it was when this object was filled.
 */
package app.grid.scroll

import app.grid.input.LongPressDetector

class ScrollConfig internal constructor(private val outer: GridSelectionView) : LongPressDetector.Input() {

    private var scrollX = 0f
    private var scrollY = 0f

    fun setScrollX(value: Float) { this.scrollX = value }
    fun setScrollY(value: Float) { this.scrollY = value }

    override fun colHeaderHeight(): Float = outer.gridViewController.colHeaderHeight
    override fun scrollX(): Float = scrollX
    override fun scrollY(): Float = scrollY
    override fun selectionLeft(): Float = outer.gridViewController.activeSelection.left()
    override fun selectionTop(): Float = outer.gridViewController.activeSelection.top()
    override fun selectionRight(): Float = outer.gridViewController.activeSelection.right()
    override fun rowHeaderWidth(): Float = outer.gridViewController.rowHeaderWidth
    override fun selectionMode(): Int = outer.gridViewController.activeSelection.mode()
    override fun selectionBottom(): Float = outer.gridViewController.activeSelection.bottom()
}
