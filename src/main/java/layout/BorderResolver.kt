/*
 * Decides whether a cell draws its bottom and right borders: each flag is true only when the cell
 * is not in the last row or column, the neighbour is visible and that neighbour's row or column is
 * not spanned.
 */
package layout

class BorderResolver {
  class BorderFlags {
    var bottom = false
    var right = false
  }

  /**
   * One instance is reused, so each resolve call overwrites the flags a caller got before.
   */
  private var borders = BorderFlags()

  fun resolve(input: Input): BorderFlags {
    borders.bottom = input.row != input.rowCount - 1 &&
      input.isCellVisible(input.row + 1, input.col) &&
      !input.isRowSpanned(input.row + 1)

    borders.right = input.col != input.colCount - 1 &&
      input.isCellVisible(input.row, input.col + 1) &&
      !input.isColumnSpanned(input.col + 1)

    return borders
  }

  abstract class Input {
    abstract val row: Int
    abstract val col: Int
    abstract val rowCount: Int
    abstract val colCount: Int
    abstract fun isCellVisible(row: Int, col: Int): Boolean
    abstract fun isRowSpanned(row: Int): Boolean
    abstract fun isColumnSpanned(col: Int): Boolean
  }
}
