/*
 * Joins two row and column corners into a label, adding 1 to each row index and converting columns
 * with columnToLetters. Corners are not reordered, so swapped inputs produce a reversed label.
 */
package gridrange

import grid.render.GridRenderUtils

/**
 * Builds a range label such as "A1:C3".
 */
class RangeLabeler {

    abstract class LabelInput {
        abstract fun rowA(): Int
        abstract fun colA(): Int
        abstract fun rowB(): Int
        abstract fun colB(): Int
    }

    fun toLabel(input: LabelInput): String {
        return GridRenderUtils.columnToLetters(input.colA()) + (input.rowA() + 1) +
                ":" + GridRenderUtils.columnToLetters(input.colB()) + (input.rowB() + 1)
    }
}
