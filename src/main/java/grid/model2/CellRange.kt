package grid.model2

/**
 * Range of rows and columns.
 */
interface CellRange<T> {
    val startCol: Int
    val endCol: Int
    val startRow: Int
    val endRow: Int
    val colSpan: Int
    val rowSpan: Int

    /**
     * This accepts null. createRange returns null unless given exactly four values.
     */
    fun isSubset(other: CellRange<Any>?): Boolean
}
