/*
 * Supplies RowOffsetCalculator with row metrics for a SelectionBox, in the same way as the column
 * version. Row heights, row positions, extra space, initial offset, primary size and viewport size
 * come from the box's grid view controller at each call. The right-to-left flag, indices,
 * boundary, start and end offsets, pivot, scroll and padding are stored through setters and must
 * be set before the calculator reads them.
 */
package app.grid.selection

import grid.RowOffsetCalculator

class RowMetricsImpl(private val canvas: SelectionBox) : RowOffsetCalculator.RowOffsetInput() {
    /**
     * Defaults to right-to-left until setRightToLeft is called.
     */
    private var isRightToLeft: Boolean = true
    private var startIndex: Int = 0
    private var endIndex: Int = 0
    private var boundary: Int = 0
    private var startOffset: Float = 0f
    private var endOffset: Float = 0f
    /**
     * Backs setPivotY and getPivotY.
     */
    private var currentOffset: Float = 0f
    /**
     * Stores the value from setScrollY; getExtraSpace does not read it and asks the controller for
     * the row extra space.
     */
    private var extraSpace: Float = 0f
    /**
     * Stores the value from setPadding; getPrimarySize reads the controller instead.
     */
    private var primarySize: Float = 0f
    
    override fun getExtraSpace(): Float = SelectionBox.getGridViewController_static(canvas).getRowExtraSpace()
    
    override fun getSelectionType(): Int = canvas.getSelectionType()
    
    override fun isRightToLeft(): Boolean = isRightToLeft
    
    override fun getEndIndex(): Int = endIndex
    
    override fun getEndOffset(): Float = endOffset
    
    override fun getBoundary(): Int = boundary
    
    override fun getInitialOffset(): Float = SelectionBox.getGridViewController_static(canvas).getRowInitialOffset()
    
    override fun getPrimarySize(): Float = SelectionBox.getGridViewController_static(canvas).getPrimarySize()
    
    override fun getPrimaryDimension(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getRowHeight(index)

    override fun getPrimaryPosition(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getRowPosition(index)
    
    override fun getStartIndex(): Int = startIndex
    
    override fun getStartOffset(): Float = startOffset
    
    override fun getPivotY(): Float = currentOffset
    
    override fun getScrollY(): Float = extraSpace
    
    override fun getPadding(): Float = primarySize
    
    override fun getViewportSize(): Float = SelectionBox.getGridViewController_static(canvas).getViewportSize()

    fun setRightToLeft(value: Boolean) { this.isRightToLeft = value }
    fun setEndIndex(value: Int) { this.endIndex = value }
    fun setEndOffset(value: Float) { this.endOffset = value }
    fun setBoundary(value: Int) { this.boundary = value }
    fun setStartIndex(value: Int) { this.startIndex = value }
    fun setStartOffset(value: Float) { this.startOffset = value }
    fun setScrollY(value: Float) { this.extraSpace = value }
    fun setPivotY(value: Float) { this.currentOffset = value }
    fun setPadding(value: Float) { this.primarySize = value }
}
