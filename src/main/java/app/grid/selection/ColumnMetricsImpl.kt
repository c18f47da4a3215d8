/*
 * Supplies ColumnOffsetCalculator with column metrics for a SelectionBox. Column widths,
 * positions, extra space, initial offset, secondary size and viewport size are read from the box's
 * grid view controller on every call. The right-to-left flag, indices, boundary, offsets, max
 * scroll, pivot and padding are instead values the caller stores through the setters, so they must
 * be set before the calculator runs.
 */
package app.grid.selection

import grid.ColumnOffsetCalculator

class ColumnMetricsImpl(private val canvas: SelectionBox) : ColumnOffsetCalculator.ColumnOffsetInput() {
    /**
     * Starts as right-to-left until setRightToLeft says otherwise.
     */
    private var isRightToLeft: Boolean = true
    private var startIndex: Int = 0
    private var endIndex: Int = 0
    private var boundary: Int = 0
    private var startOffset: Float = 0f
    private var endOffset: Float = 0f
    /**
     * Backs setMaxScrollX and getMaxScrollX.
     */
    private var currentOffset: Float = 0f
    /**
     * Holds the value given to setPivotX; getSecondarySize does not read it but asks the
     * controller.
     */
    private var secondarySize: Float = 0f
    /**
     * Holds the value given to setPadding; getViewportSize reads the controller instead.
     */
    private var viewportSize: Float = 0f
    
    override fun getExtraSpace(): Float = SelectionBox.getGridViewController_static(canvas).getColumnExtraSpace()
    
    override fun getDimensionAtPosition(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getColumnPosition(index)
    
    override fun getDimension(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getColumnWidth(index)
    
    override fun getSelectionType(): Int = canvas.getSelectionType()
    
    override fun isRightToLeft(): Boolean = isRightToLeft
    
    override fun getEndIndex(): Int = endIndex
    
    override fun getBoundary(): Int = boundary
    
    override fun getEndOffset(): Float = endOffset
    
    override fun getInitialOffset(): Float = SelectionBox.getGridViewController_static(canvas).getColumnInitialOffset()

    override fun getMaxScrollX(): Float = currentOffset
    
    override fun getSecondarySize(): Float = SelectionBox.getGridViewController_static(canvas).getSecondarySize()
    
    override fun getStartIndex(): Int = startIndex
    
    override fun getStartOffset(): Float = startOffset
    
    override fun getPivotX(): Float = secondarySize
    
    override fun getPadding(): Float = viewportSize
    
    override fun getViewportSize(): Float = SelectionBox.getGridViewController_static(canvas).getViewportSize()

    fun setRightToLeft(value: Boolean) { this.isRightToLeft = value }
    fun setEndIndex(value: Int) { this.endIndex = value }
    fun setBoundary(value: Int) { this.boundary = value }
    fun setEndOffset(value: Float) { this.endOffset = value }
    fun setMaxScrollX(value: Float) { this.currentOffset = value }
    fun setStartIndex(value: Int) { this.startIndex = value }
    fun setStartOffset(value: Float) { this.startOffset = value }
    fun setPivotX(value: Float) { this.secondarySize = value }
    fun setPadding(value: Float) { this.viewportSize = value }
}
