/*
 * Splits a colon-separated key into row, column and pane name and stores them in one PaneKey owned
 * by the parser, so each call overwrites and returns the same object.
 */
package app.grid2

class PaneKeyParser {
    class PaneKey {
        private var row: Int = 0
        private var column: Int = 0
        private var pane: String = ""

        fun getPane(): String = pane
        fun getColumn(): Int = column
        fun getRow(): Int = row

        fun setPane(newPane: String) {
            pane = newPane
        }

        fun setColumn(newColumn: Int) {
            column = newColumn
        }

        fun setRow(newRow: Int) {
            row = newRow
        }
    }

    private val paneKey = PaneKey()

    // Key format: "<row>:<column>:<pane>"
    fun parsePaneKey(key: String): PaneKey {
        // Trailing empty tokens are dropped, so "1:2:" yields two tokens and reading index 2
        // throws ArrayIndexOutOfBoundsException; a non-numeric row or column throws
        // NumberFormatException.
        val paneTokens = Regex(":").split(key, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        paneKey.setRow(Integer.valueOf(paneTokens[0]))

        val columnTokens = Regex(":").split(key, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        paneKey.setColumn(Integer.valueOf(columnTokens[1]))

        val paneNameTokens = Regex(":").split(key, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        paneKey.setPane(paneNameTokens[2])

        return paneKey
    }
}
