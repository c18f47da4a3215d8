/*
 * Keeps header cells keyed by their label text, with one map for row headers and one for column
 * headers. addTextCell builds a cell from drawn text and stores it by label. putRowCell and
 * putColumnCell create a placeholder on first use and mark it highlighted. The update methods only
 * move the bounds of cells that already exist and do nothing for unknown labels.
 */
package sheet.render

import android.graphics.Paint

class TableLayout {
    val rowCells = HashMap<String, TableCell>()
    val columnCells = HashMap<String, TableCell>()

    fun updateColumnHeaderBounds(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, colHeaderLabel: String) {
        columnCells[colHeaderLabel]?.let { cell ->
            cell.left = leftPoint
            cell.bottom = bottomPoint
            cell.top = topPoint
            cell.right = rightPoint
        }
    }

    fun putColumnCell(left: Float, right: Float, top: Float, bottom: Float, col: String) {
        if (columnCells[col] == null) {
            // A new placeholder carries -1 for every constructor point and no text. Later calls
            // reuse it and only overwrite its bounds.
            columnCells[col] = TableCell(-1f, -1f, -1f, -1f)
            columnCells[col]?.text = null
        }
        columnCells[col]?.let {
            it.left = left
            it.bottom = bottom
            it.top = top
            it.right = right
            it.isHighlighted = true
        }
    }

    fun putRowCell(left: Float, right: Float, top: Float, bottom: Float, row: String) {
        if (rowCells[row] == null) {
            // Same placeholder rule as for columns: created once per label, then only its bounds
            // and highlight change.
            rowCells[row] = TableCell(-1f, -1f, -1f, -1f)
            rowCells[row]?.text = null
        }
        rowCells[row]?.let {
            it.left = left
            it.bottom = bottom
            it.top = top
            it.right = right
            it.isHighlighted = true
        }
    }

    fun updateRowHeaderBounds(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, headerLabel: String) {
        rowCells[headerLabel]?.let {
            it.left = leftPoint
            it.bottom = bottomPoint
            it.top = topPoint
            it.right = rightPoint
        }
    }

    fun addTextCell(leftPoint: Float, rightPoint: Float, topPoint: Float, bottomPoint: Float, startX: Float, startY: Float, txt: String, paint: Paint, clipRect: Boolean, textLabel: Int) {
        val cell = TableCell(leftPoint, rightPoint, topPoint, bottomPoint)
        cell.startX = startX
        cell.startY = startY
        cell.text = txt
        cell.paint = paint
        cell.isClipRect = clipRect
        // 1 marks a row header label, 2 a column header label; anything else is not stored
        when (textLabel) {
            // A second call with the same text replaces the earlier cell, dropping any highlight
            // or bounds set on it.
            1 -> rowCells[txt] = cell
            2 -> columnCells[txt] = cell
        }
    }

    fun clearAll() {
        rowCells.clear()
        columnCells.clear()
    }

    fun hasColumnHeader(col: Int, colHeaderText: String): Boolean {
        // Lookup goes by label only; the col index plays no part in the result.
        return columnCells[colHeaderText] != null
    }

    fun hasRowHeader(row: Int, rowHeaderText: String): Boolean {
        // Lookup goes by label only; the row index is not consulted.
        return rowCells[rowHeaderText] != null
    }
}
