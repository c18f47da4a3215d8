package app.grid.selection

import grid.EdgeCollector

/**
 * A plain holder for EdgeCollector with no computation. Nothing is reset between uses, so every
 * value needed for a pass must be set before it.
 */
class CellLayoutValues : EdgeCollector.EdgeInput() {
    override var startRow: Int = 0
    override var endRow: Int = 0
    override var startCol: Int = 0
    override var endCol: Int = 0
    private var headerRowCount: Int = 0
    private var headerColCount: Int = 0
    var mergeRowSpan: Int = 0
    var mergeColSpan: Int = 0
    private var rowHeight: Float = 0f
    private var colWidth: Float = 0f
    /**
     * Both zoom factors start at 0, not 1, so they must be set explicitly.
     */
    var zoomX: Float = 0f
    var zoomY: Float = 0f
    var scrollX: Float = 0f
    var scrollY: Float = 0f
    var pivotX: Float = 0f
    var pivotY: Float = 0f

    fun setScrollX(value: Float) { this.scrollX = value }
    fun setZoomY(value: Float) { this.zoomY = value }
    fun setMergeColSpan(value: Int) { this.mergeColSpan = value }
    fun setMergeRowSpan(value: Int) { this.mergeRowSpan = value }
    fun setColWidthPx(value: Float) { this.colWidth = value }
    fun setPivotX(value: Float) { this.pivotX = value }
    
    override val endColIndex: Int get() = endCol
    
    override val endRowIndex: Int get() = endRow
    
    override val scrollY: Float get() = scrollY
    
    override val zoomX: Float get() = zoomX
    
    override val startColIndex: Int get() = startCol
    
    override val startRowIndex: Int get() = startRow
    
    override val rowHeightPx: Float get() = rowHeight
    
    override val pivotY: Float get() = pivotY
    
    override val headerColCount: Int get() = headerColCount
    
    override val headerRowCount: Int get() = headerRowCount
    
    override val scrollX: Float get() = scrollX
    
    override val zoomY: Float get() = zoomY
    
    override val mergeColSpan: Int get() = mergeColSpan
    
    override val mergeRowSpan: Int get() = mergeRowSpan
    
    override val colWidthPx: Float get() = colWidth
    
    override val pivotX: Float get() = pivotX

    fun setScrollY(value: Float) { this.scrollY = value }
    fun setZoomX(value: Float) { this.zoomX = value }
    fun setRowHeightPx(value: Float) { this.rowHeight = value }
    fun setPivotY(value: Float) { this.pivotY = value }
    fun setHeaderCols(value: Int) { this.headerColCount = value }
    fun setHeaderRows(value: Int) { this.headerRowCount = value }
}
