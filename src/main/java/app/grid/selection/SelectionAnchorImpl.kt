/*
 * GridInput for GridRangeCalculator that pairs four stored indices with live grid measurements.
 * Row and column counts, sizes and positions are fetched from the SelectionBox's grid view
 * controller on each call. The stored indices map crosswise: setPivotRow feeds getStartRow,
 * setPivotCol feeds getEndRow, setFirstRow feeds getStartCol and setFirstCol feeds getEndCol. For
 * example, setPivotCol(3) makes getEndRow return 3.
 */
package app.grid.selection

import grid.GridRangeCalculator

class SelectionAnchorImpl(private val canvas: SelectionBox) : GridRangeCalculator.GridInput() {
    private var pivotRow: Int = 0
    private var pivotCol: Int = 0
    private var firstRow: Int = 0
    private var firstCol: Int = 0
    
    override fun getStartRow(): Int = pivotRow
    
    override fun getEndRow(): Int = pivotCol
    
    override fun getStartCol(): Int = firstRow
    
    override fun getEndCol(): Int = firstCol
    
    override fun getRowCount(): Int = SelectionBox.getGridViewController_static(canvas).getRowCount()
    
    override fun getRowHeight(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getRowHeight(index)
    
    override fun getRowPosition(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getRowPosition(index)
    
    override fun getColumnCount(): Int = SelectionBox.getGridViewController_static(canvas).getColumnCount()
    
    override fun getColumnWidth(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getColumnWidth(index)
    
    override fun getColumnPosition(index: Int): Float = SelectionBox.getGridViewController_static(canvas).getColumnPosition(index)

    fun setPivotRow(value: Int) { this.pivotRow = value }
    fun setPivotCol(value: Int) { this.pivotCol = value }
    fun setFirstRow(value: Int) { this.firstRow = value }
    fun setFirstCol(value: Int) { this.firstCol = value }
}
