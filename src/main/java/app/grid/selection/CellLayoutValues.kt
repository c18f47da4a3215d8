package app.grid.selection

import grid.EdgeCollector

/**
 * A plain holder for EdgeCollector with no computation. Nothing is reset between uses, so every
 * value needed for a pass must be set before it.
 */
class CellLayoutValues : EdgeCollector.EdgeInput() {
    private override var startRow: Int = 0
    private override var endRow: Int = 0
    private override var startCol: Int = 0
    private override var endCol: Int = 0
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
    
    override fun getEndColIndex(): Int = endCol
    
    override fun getEndRowIndex(): Int = endRow
    
    override fun getScrollY(): Float = scrollY
    
    override fun getZoomX(): Float = zoomX
    
    override fun getStartColIndex(): Int = startCol
    
    override fun getStartRowIndex(): Int = startRow
    
    override fun getRowHeightPx(): Float = rowHeight
    
    override fun getPivotY(): Float = pivotY
    
    override fun getHeaderColCount(): Int = headerColCount
    
    override fun getHeaderRowCount(): Int = headerRowCount
    
    override fun getScrollX(): Float = scrollX
    
    override fun getZoomY(): Float = zoomY
    
    override fun getMergeColSpan(): Int = mergeColSpan
    
    override fun getMergeRowSpan(): Int = mergeRowSpan
    
    override fun getColWidthPx(): Float = colWidth
    
    override fun getPivotX(): Float = pivotX

    fun setEndCol(value: Int) { this.endCol = value }
    fun setEndRow(value: Int) { this.endRow = value }
    fun setScrollY(value: Float) { this.scrollY = value }
    fun setZoomX(value: Float) { this.zoomX = value }
    fun setStartCol(value: Int) { this.startCol = value }
    fun setStartRow(value: Int) { this.startRow = value }
    fun setRowHeightPx(value: Float) { this.rowHeight = value }
    fun setPivotY(value: Float) { this.pivotY = value }
    fun setHeaderCols(value: Int) { this.headerColCount = value }
    fun setHeaderRows(value: Int) { this.headerRowCount = value }
}
