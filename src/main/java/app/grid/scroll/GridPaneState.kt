/*
 * Mutable snapshot of pane geometry and flags that SelectionResolver reads through its Input
 * getters. Callers fill it with the set methods before handing it to the resolver. Each getter
 * returns the last value set, except scrollX and scrollY, which are read live from the outer
 * view's gesture handler.
 */
package app.grid.scroll

import app.grid.input.SelectionResolver

class GridPaneState internal constructor(private val outer: GridSelectionView) : SelectionResolver.Input() {

    /**
     * Starts at -1 until setIndex is called, so a resolver reading it early sees -1 rather than 0.
     */
    private var index = -1

    private var cellWidth = 0f
    private var cellLeft = 0f
    private var cellTop = 0f
    private var rowHeight = 0f
    private var originX = 0f
    private var originY = 0f
    private var paneOffset = 0f

    private var spanRows = 0
    private var spanCols = 0

    private var isSelected = false
    private var isEditing = false

    fun setRowHeight(value: Float) { rowHeight = value }
    fun setIndex(value: Int) { index = value }
    fun setPaneOffset(value: Float) { paneOffset = value }
    fun setCellTop(value: Float) { cellTop = value }
    fun setSelected(value: Boolean) { isSelected = value }
    fun setCellLeft(value: Float) { cellLeft = value }
    fun setOriginX(value: Float) { originX = value }
    fun setCellWidth(value: Float) { cellWidth = value }
    fun setEditing(value: Boolean) { isEditing = value }
    fun setExtraOffset(value: Float) { extraOffset = value }
    fun setSpanRows(value: Int) { spanRows = value }
    fun setOriginYValue(value: Float) { originY = value }
    fun setSpanColsValue(value: Int) { spanCols = value }

    override fun rowHeight(): Float = rowHeight
    override fun index(): Int = index
    /**
     * Both scroll getters return 0 when the gesture handler has no freezeController.
     */
    override fun scrollX(): Float = outer.gridViewController.gestureHandler.freezeController?.scrollX ?: 0f
    override fun scrollY(): Float = outer.gridViewController.gestureHandler.freezeController?.scrollY ?: 0f
    override fun paneOffset(): Float = paneOffset
    override fun cellTop(): Float = cellTop
    override fun cellLeft(): Float = cellLeft
    override fun originX(): Float = originX
    override fun cellWidth(): Float = cellWidth
    override fun isEditing(): Boolean = isEditing
    override fun extraOffset(): Float = extraOffset
    override fun spanRows(): Int = spanRows
    override fun originY(): Float = originY
    override fun spanCols(): Int = spanCols
    override fun isSelected(): Boolean = isSelected

    /**
     * Declared after the accessors but still initialised to 0 during construction, before any
     * setter can run.
     */
    private var extraOffset = 0f
}
