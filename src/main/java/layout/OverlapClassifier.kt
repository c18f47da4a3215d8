package layout

/**
 * Stateless. row is compared with getRowEnd plus rowSpan, and col with getColEnd plus colSpan.
 */
class OverlapClassifier {
  // 0 when only the row edge matches, 1 when only the column edge matches, else 2
  fun classify(input: Input): Int {
    // Both edges matching, or neither, yields 2.
    return when {
      input.row == input.getRowEnd() + input.rowSpan && input.col != input.getColEnd() + input.colSpan -> 0
      input.row != input.getRowEnd() + input.rowSpan && input.col == input.getColEnd() + input.colSpan -> 1
      else -> 2
    }
  }

  abstract class Input {
    abstract val row: Int
    abstract val col: Int
    abstract val rowSpan: Int
    abstract val colSpan: Int
    abstract fun getRowEnd(): Int
    abstract fun getColEnd(): Int
  }

  companion object
}
