/*
 * Computes border insets for a cell by starting from the base X and Y and moving each axis by half
 * the border width when a neighbouring cell has the same measured dimension as the current cell.
 * The vertical value tries the previous cell first, then up to three lookups through findPrevCell
 * and findNextCell. The horizontal value tries the next cell, then up to two lookups. isEndAligned
 * reverses the direction of both shifts. The result is one Insets instance owned by the resolver,
 * which every call overwrites.
 */
package layout2

import sparkline.model.SparklineStyle

class BorderResolver {
    class Insets {
        var horizontal: Float = 0f
        var vertical: Float = 0f
    }

    abstract class BorderInput {
        abstract val rowIndex: Int
        abstract val columnCount: Int
        abstract val baseX: Float
        abstract val baseY: Float
        abstract val borderWidth: Float
        abstract val isEndAligned: Boolean
        abstract fun findPrevCell(row: Int, col: Int, style: String?): SparklineStyle?
        abstract fun findNextCell(row: Int, col: Int, style: String?): SparklineStyle?
        abstract fun measureDimension(value: String?): Float
        abstract val previousCell: SparklineStyle?
        abstract val currentCell: SparklineStyle?
        abstract val nextCell: SparklineStyle?
        abstract val referenceDimension: Float
    }

    /**
     * The same Insets object is returned by every resolve call, so a caller that keeps a result
     * sees it change on the next call.
     */
    private var insets = Insets()

    fun resolve(input: BorderInput): Insets {
        val previousCell = input.previousCell
        val currentCell = input.currentCell
        val nextCell = input.nextCell

        var vertical = input.baseY
        var horizontal = input.baseX

        // The current cell's measured dimension is the value every neighbour is compared against;
        // with no current cell, measureDimension is given null.
        val dimension = input.measureDimension(currentCell?.dimension)

        // The branches are exclusive, so vertical moves at most once by half the border width:
        // baseY 10 and borderWidth 2 give 9, or 11 when end aligned. This first test also needs
        // the style to match; the lookups below receive the style and compare only dimension.
        if (previousCell != null && dimension == input.measureDimension(previousCell.dimension) && previousCell.style == currentCell?.style) {
            vertical = if (!input.isEndAligned) vertical - input.borderWidth / 2 else vertical + input.borderWidth / 2
        } else {
            // A lookup that returns null or a cell of another dimension falls through to the next
            // one: previous column in this row, then the next row at columnCount, then the
            // previous column in the next row.
            var previous = input.findPrevCell(input.rowIndex, input.columnCount - 1, currentCell?.style)
            if (previous != null && dimension == input.measureDimension(previous.dimension)) {
                vertical = if (!input.isEndAligned) vertical - input.borderWidth / 2 else vertical + input.borderWidth / 2
            } else {
                previous = input.findNextCell(input.rowIndex + 1, input.columnCount, currentCell?.style)
                if (previous != null && dimension == input.measureDimension(previous.dimension)) {
                    vertical = if (!input.isEndAligned) vertical - input.borderWidth / 2 else vertical + input.borderWidth / 2
                } else {
                    previous = input.findPrevCell(input.rowIndex + 1, input.columnCount - 1, currentCell?.style)
                    if (previous != null && dimension == input.measureDimension(previous.dimension)) {
                        vertical = if (!input.isEndAligned) vertical - input.borderWidth / 2 else vertical + input.borderWidth / 2
                    }
                }
            }
        }

        // The next cell is compared against referenceDimension, not its own measured dimension,
        // and the shift runs opposite to the vertical one: baseX 20 and width 2 give 21, or 19
        // when end aligned.
        if (nextCell != null && dimension == input.referenceDimension && nextCell.style == currentCell?.style) {
            horizontal = if (!input.isEndAligned) horizontal + input.borderWidth / 2 else horizontal - input.borderWidth / 2
        } else {
            // findNextCell runs only when findPrevCell finds nothing; a found cell whose dimension
            // differs does not lead to a second lookup.
            var following = input.findPrevCell(input.rowIndex + 1, input.columnCount, currentCell?.style)
            if (following == null) {
                following = input.findNextCell(input.rowIndex + 1, input.columnCount + 1, currentCell?.style)
            }

            val range = following
            if (range != null && dimension == input.measureDimension(range.dimension)) {
                horizontal = if (!input.isEndAligned) horizontal + input.borderWidth / 2 else horizontal - input.borderWidth / 2
            }
        }

        insets.vertical = vertical
        insets.horizontal = horizontal
        return insets
    }
}
