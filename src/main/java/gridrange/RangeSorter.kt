/*
 * Clamps both corners to zero or above, writing the clamped values back into the input, and
 * returns the range from the smaller to the larger row and column. Example: A = (4, -1) and B =
 * (2, 3) become A = (4, 0), giving rows 2..4 and columns 0..3.
 */
package gridrange

import com.zoho.grid.android.zgridview.data.range.GridRangeImpl
import grid.model2.CellRange

class RangeSorter {

    abstract class SortInput {
        abstract fun rowA(): Int
        abstract fun colA(): Int
        abstract fun rowB(): Int
        abstract fun colB(): Int
        abstract fun setRowA(value: Int)
        abstract fun setColA(value: Int)
        abstract fun setRowB(value: Int)
        abstract fun setColB(value: Int)
    }

    fun sortRange(input: SortInput): CellRange<Any> {
        input.setRowA(if (input.rowA() < 0) 0 else input.rowA())
        input.setColA(if (input.colA() < 0) 0 else input.colA())
        input.setRowB(if (input.rowB() < 0) 0 else input.rowB())
        input.setColB(if (input.colB() < 0) 0 else input.colB())

        // Rows and columns are sorted independently, so corners given as bottom-left and top-right
        // still yield top-left and bottom-right.
        val minRow = if (input.rowA() < input.rowB()) input.rowA() else input.rowB()
        val maxRow = if (input.rowA() < input.rowB()) input.rowB() else input.rowA()
        val minCol = if (input.colA() < input.colB()) input.colA() else input.colB()
        val maxCol = if (input.colA() < input.colB()) input.colB() else input.colA()

        return GridRangeImpl<Any>(minRow, minCol, maxRow, maxCol)
    }
}
