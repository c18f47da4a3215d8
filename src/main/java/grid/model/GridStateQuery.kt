/*
 * Query contract for the state of a grid's cells, rows and columns: lock and long-press switches,
 * used extents and text padding. It also covers hidden, filtered and merged cells, the
 * neighbouring visible rows and columns, cell adornments and zoom.
 */
package grid.model

interface GridStateQuery {
    fun isLocked(): Boolean
    fun enableLongPress(): Boolean
    fun getMaxUsedRow(): Int
    fun getMaxUsedCol(): Int
    fun getVerticalTextPadding(): Int
    fun getHorizontalTextPadding(): Int
    /**
     * May return null, so callers must check before indexing; the cached variant below is looked
     * up by a pane name.
     */
    fun getViewportBoundaries(): FloatArray?
    fun getCachedViewportBoundaries(pane: String): IntArray?
    fun getPrevVisibleRow(row: Int): Int
    fun getPrevVisibleColumn(col: Int): Int
    fun getNextVisibleRow(row: Int): Int
    fun getNextVisibleColumn(col: Int): Int
    fun getPivotFilterType(row: Int, col: Int): Int
    fun isRowHidden(row: Int): Boolean
    fun isColumnHidden(col: Int): Boolean
    fun isFilteredRow(row: Int): Boolean
    fun isFilteredRowVisible(row: Int): Boolean
    fun isMergeCell(startRow: Int, startCol: Int): Boolean
    /**
     * May return null; callers must handle that before reading the merged range.
     */
    fun getMergeCell(row: Int, col: Int): IntArray?
    fun isMergedCell(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean
    fun isFaulty(row: Int, col: Int): Boolean
    fun hasPickList(row: Int, col: Int): Boolean
    fun hasCheckbox(row: Int, col: Int): Boolean
    fun isCellContentHidden(row: Int, col: Int): Boolean
    fun isFilterCriteriaAppliedHeader(col: Int): Boolean
    fun isFilterApplied(row: Int, col: Int): Boolean
    fun getDataAvailability(curRowSt: Int, curColSt: Int, curRowEnd: Int, curColEnd: Int): Int
    fun cellContainsLock(row: Int, col: Int): Boolean
    fun getZoom(): Float
}
