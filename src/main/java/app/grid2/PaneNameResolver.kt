/*
 * Picks one of four pane names from GridDefaults by comparing a row and column position against
 * counts, depending on the pane type. Missing counts, or a pane type matching none of the three
 * alignment values, leave the default pane0Name.
 */
package app.grid2

import grid.render.GridDefaults

class PaneNameResolver {
    abstract class PaneStateInput {
        abstract fun getColumnCount(): Int?
        abstract fun getRowCount(): Int?
        abstract fun getPaneType(): Int?
        abstract fun getColumnIndex(): Int
        abstract fun getRowIndex(): Int
    }

    fun resolvePaneName(input: PaneStateInput): String {
        val defaults = GridDefaults.DEFAULTS
        var name = defaults.pane0Name

        val colCount = input.getColumnCount()
        if (colCount != null) {
            val columnCount = colCount
            val rowDelta = input.getRowCount()
            if (rowDelta != null) {
                // Counts become last valid indices; e.g. a column count of 3 gives maxColIndex 2,
                // so column index 3 counts as beyond.
                val rowCount = rowDelta - 1
                val maxColIndex = columnCount - 1

                val pt1 = input.getPaneType()
                // alignEnd within the columns, or alignCenter within the rows, gives pane1Name;
                // otherwise the checks fall through to the alignStart case.
                if (pt1 == null || pt1 != defaults.alignEnd || input.getColumnIndex() > maxColIndex) {
                    val pt2 = input.getPaneType()
                    if (pt2 == null || pt2 != defaults.alignCenter || input.getRowIndex() > rowCount) {
                        val pt3 = input.getPaneType()
                        if (pt3 != null && pt3 == defaults.alignStart) {
                            // alignStart: inside both limits gives pane1Name, beyond the columns
                            // only gives pane3Name, beyond the rows only gives pane2Name, and
                            // beyond both gives pane0Name.
                            name = if (input.getColumnIndex() > maxColIndex || input.getRowIndex() > rowCount) {
                                if (input.getColumnIndex() > maxColIndex && input.getRowIndex() <= rowCount) {
                                    defaults.pane3Name
                                } else if (input.getColumnIndex() <= maxColIndex && input.getRowIndex() > rowCount) {
                                    defaults.pane2Name
                                } else {
                                    defaults.pane0Name
                                }
                            } else {
                                defaults.pane1Name
                            }
                        }
                    } else {
                        name = defaults.pane1Name
                    }
                } else {
                    name = defaults.pane1Name
                }
            }
        }

        return name
    }
}
