/*
 * Query contract for a grid's layout and display: resize and grid-line flags, header sizes and
 * texts, frozen counts, row and column geometry, nullable cell content and right-to-left
 * rendering. CellEditor reads only renderRtl, which decides whether its editor is laid out
 * right-to-left.
 */
package grid.model

import style.CellStyle2

interface GridMetaData {
    fun isRowResizeable(): Boolean
    fun isColResizeable(): Boolean
    fun isGridLineVisible(): Boolean

    fun getRowHeaderWidth(): Float

    fun getColHeaderHeight(): Float

    fun getFreezeRows(): Int
    fun getFreezeColumns(): Int

    fun getRowCount(): Int

    fun getColCount(): Int

    fun getColLeft(col: Int): Float

    fun getRowHeight(row: Int): Float
    fun getRowTop(row: Int): Float

    fun getColWidth(col: Int): Float

    fun getColHeaderText(col: Int): String

    fun getRowHeaderText(row: Int): String
    fun getRowHeaderPosition(scrollTop: Float): Int

    fun getCellContent(row: Int, col: Int): CellStyle2?
    fun getColHeaderPosition(scrollLeft: Float): Int

    fun getResizeToolTipTopMargin(): Float

    fun drawSelectionBoxCircle(): Boolean
    fun renderRtl(): Boolean
}
