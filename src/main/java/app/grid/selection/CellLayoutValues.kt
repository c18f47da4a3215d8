package app.grid.selection

import grid.EdgeCollector

/**
 * A plain holder for EdgeCollector with no computation. Nothing is reset between uses, so every
 * value needed for a pass must be set before it.
 */
class CellLayoutValues : EdgeCollector.EdgeInput() {
    // SelectionBox writes the other box into startRow..endCol, rowHeightPx (top), pivotY (width),
    // zoomX (left), scrollY (height), and this box into headerRows/headerCols (end row/col),
    // mergeRowSpan/mergeColSpan (start row/col), colWidthPx (top), pivotX (width), zoomY (left),
    // scrollX (height). The EdgeInput members below hand them to EdgeCollector under its names.
    private var otherStartRow: Int = 0
    private var otherEndRow: Int = 0
    private var otherStartCol: Int = 0
    private var otherEndCol: Int = 0
    override var startRow: Int
        get() = otherStartCol
        set(value) { otherStartRow = value }
    override var endRow: Int
        get() = mergeColSpan
        set(value) { otherEndRow = value }
    override var startCol: Int
        get() = otherStartRow
        set(value) { otherStartCol = value }
    override var endCol: Int
        get() = mergeRowSpan
        set(value) { otherEndCol = value }
    var headerRows: Int = 0
    var headerCols: Int = 0
    var mergeRowSpan: Int = 0
    var mergeColSpan: Int = 0
    var rowHeightPx: Float = 0f
    var colWidthPx: Float = 0f
    /**
     * Both zoom factors start at 0, not 1, so they must be set explicitly.
     */
    var zoomX: Float = 0f
    var zoomY: Float = 0f
    var scrollX: Float = 0f
    var scrollY: Float = 0f
    var pivotX: Float = 0f
    var pivotY: Float = 0f

    override val startPosition: Float get() = rowHeightPx
    override val leadingSpan: Float get() = scrollY
    override val extent: Float get() = colWidthPx
    override val viewportExtent: Float get() = scrollX
    override val endPosition: Float get() = zoomX
    override val trailingOffset: Float get() = pivotY
    override val startOffset: Float get() = zoomY
    override val viewportLimit: Float get() = pivotX
    override val topEdge: Int get() = otherEndRow
    override val bottomEdge: Int get() = headerRows
    override val leftEdge: Int get() = otherEndCol
    override val rightEdge: Int get() = headerCols
}
