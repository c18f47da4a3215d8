/*
 * Turns a cell input into a display string and a flag. When direction is 1 it uses formatValue,
 * and otherwise it uses formatAlternative. The flag marks a last index, or an index inside the
 * column or row range when offset is 0 and fillMode is not "fill_series". One CellResult is
 * reused, so each resolve call overwrites what the previous call returned.
 */
package app.layout

class CellValueResolver {

    /** 布局参数 */
    abstract class CellInput {
        abstract val index: Int
        abstract fun formatValue(index: Int): String
        abstract fun formatAlternative(index: Int): String
        abstract fun isLastIndex(index: Int): Boolean
        abstract val direction: Int
        abstract val axis: Int
        abstract val fillMode: String?
        abstract val minRow: Int
        abstract val maxRow: Int
        abstract val minColumn: Int
        abstract val maxColumn: Int
        abstract val offset: Int
    }

    /** 布局结果 */
    class CellResult {
        var value: String = ""
        var flag: Int = 0
    }

    // 复用的结果实例
    private val result = CellResult()

    /**
     * 解析单元格内容值
     * @param input 布局参数
     * @return 解析结果（注意：返回的是内部缓存对象）
     */
    fun resolve(input: CellInput): CellResult {
        // The flag is reset first because the same instance is returned on every call, and a flag
        // from an earlier cell would otherwise carry over.
        result.flag = 0

        if (input.direction == 1) {
            result.value = input.formatValue(input.index)

            // The last-index check wins, so a last index inside the column range gets 2, not 1.
            if (input.isLastIndex(input.index)) {
                result.flag = CELL_LAST_COLUMN
            } else if (input.axis == 1 && input.fillMode != "fill_series") {
                // Example: with minColumn 2, maxColumn 5 and offset 0, index 3 gets flag 1, while
                // index 6 or any nonzero offset leaves 0.
                if (input.index >= input.minColumn && input.index <= input.maxColumn && input.offset == 0) {
                    result.flag = CELL_NEW_COLUMN
                }
            }
        } else {
            result.value = input.formatAlternative(input.index)

            // Any direction other than 1 lands here; it uses the row range and has no last-index
            // check.
            if (input.axis == 2 && input.fillMode != "fill_series") {
                if (input.index >= input.minRow && input.index <= input.maxRow && input.offset == 0) {
                    result.flag = CELL_NEW_ROW
                }
            }
        }

        return result
    }

    companion object {
        /**
         * CELL_NEW_ROW and CELL_NEW_COLUMN share the value 1, so the branch taken tells them
         * apart.
         */
        private const val CELL_NEW_ROW = 1
        private const val CELL_LAST_COLUMN = 2
        private const val CELL_NEW_COLUMN = 1
    }
}
