/*
 * Mutates its input: every negative corner index is written back as 0 before any comparison, so
 * callers see the clamped values afterwards. The result is built from the clamped corners alone,
 * and corners C and D never affect the top-left, nor A and B the bottom-right.
 */
package gridrange

import com.zoho.grid.android.zgridview.data.range.GridRangeImpl
import grid.model2.CellRange

/**
 * Clamps every corner to zero or above and returns the range from the smaller
 * of corners A and B to the larger of corners C and D.
 */
class RangeNormalizer {

    abstract class RangeNormalizerInput {
        abstract fun rowA(): Int
        abstract fun colA(): Int
        abstract fun rowB(): Int
        abstract fun colB(): Int
        abstract fun rowC(): Int
        abstract fun colC(): Int
        abstract fun rowD(): Int
        abstract fun colD(): Int
        abstract fun setRowA(value: Int)
        abstract fun setColA(value: Int)
        abstract fun setRowB(value: Int)
        abstract fun setColB(value: Int)
        abstract fun setRowC(value: Int)
        abstract fun setColC(value: Int)
        abstract fun setRowD(value: Int)
        abstract fun setColD(value: Int)
    }

    fun normalize(input: RangeNormalizerInput): CellRange<Any> {
        input.setRowA(if (input.rowA() < 0) 0 else input.rowA())
        input.setColA(if (input.colA() < 0) 0 else input.colA())
        input.setRowD(if (input.rowD() < 0) 0 else input.rowD())
        input.setColD(if (input.colD() < 0) 0 else input.colD())
        input.setRowB(if (input.rowB() < 0) 0 else input.rowB())
        input.setColB(if (input.colB() < 0) 0 else input.colB())
        input.setRowC(if (input.rowC() < 0) 0 else input.rowC())
        input.setColC(if (input.colC() < 0) 0 else input.colC())

        // On a tie B is taken, which gives the same value. Example: A = (3, -2) and B = (1, 4)
        // clamp to A = (3, 0), giving minRow 1 and minCol 0.
        val minRow = if (input.rowB() <= input.rowA()) input.rowB() else input.rowA()
        val minCol = if (input.colB() <= input.colA()) input.colB() else input.colA()
        // On a tie C is taken, which gives the same value. Example: C = (5, 2) and D = (7, 2) give
        // maxRow 7 and maxCol 2.
        val maxRow = if (input.rowC() >= input.rowD()) input.rowC() else input.rowD()
        val maxCol = if (input.colC() >= input.colD()) input.colC() else input.colD()

        return GridRangeImpl<Any>(minRow, minCol, maxRow, maxCol)
    }
}
