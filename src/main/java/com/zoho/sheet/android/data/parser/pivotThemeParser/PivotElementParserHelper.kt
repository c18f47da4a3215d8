package com.zoho.sheet.android.data.parser.pivotThemeParser

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotStyle
import org.json.JSONArray
import org.json.JSONObject

/**
 * What PivotThemeParser asks about a pivot template: the template's element styles (from the
 * workbook's pivot style definitions), its colour variant, and whether a cell lies in an element
 * of the pivot (the same regions PivotThemeParser builds each element's style over).
 */
object PivotElementParserHelper {

    private val VARIANT_COLORS = arrayOf("TEXT1", "ACCENT1", "ACCENT2", "ACCENT3", "ACCENT4", "ACCENT5", "ACCENT6")

    /** An element's colour object counts when it holds anything (a theme colour, a tint). */
    fun isColorValid(colorObj: JSONObject?): Boolean {
        return colorObj != null && colorObj.length() > 0
    }

    fun isSingleRow(startRow: Int, endRow: Int): Boolean = startRow == endRow

    fun isSingleCol(startCol: Int, endCol: Int): Boolean = startCol == endCol

    /** The template's element styles, from the pivot style definitions the workbook received. */
    fun getTheme(workbook: Workbook, pivotTemplateId: String): JSONObject? {
        return workbook.pivotStyleDefinition?.optJSONObject(pivotTemplateId)
    }

    /**
     * The theme colour a template is drawn in: templates are numbered in runs of seven, the first
     * of each run in TEXT1 and the others in ACCENT1 to ACCENT6. Null when the id ends in no number.
     */
    fun getVariantColor(pivotTemplateId: String): String? {
        val number = pivotTemplateId.takeLastWhile { it.isDigit() }.toIntOrNull() ?: return null
        if (number < 1) return null
        return VARIANT_COLORS[(number - 1) % VARIANT_COLORS.size]
    }

    /** True when the template styles the element and the cell lies in the element's region. */
    fun checkBoundary(pivot: Pivot, pivotStyle: PivotStyle, style: JSONObject, row: Int, col: Int, element: String): Boolean {
        val grid = pivotStyle.gridRange ?: return false
        if (grid.length() < 4) return false
        val data = pivotStyle.dfRange
        val g0 = grid.getInt(0)
        val g1 = grid.getInt(1)
        val g2 = grid.getInt(2)
        val g3 = grid.getInt(3)
        fun inside(startRow: Int, startCol: Int, endRow: Int, endCol: Int) =
            row in startRow..endRow && col in startCol..endCol
        fun insideAny(map: JSONObject?): Boolean {
            if (map == null) return false
            for (key in map.keys()) {
                val ranges: JSONArray = map.optJSONArray(key) ?: continue
                for (i in 0 until ranges.length()) {
                    val range = ranges.optJSONArray(i) ?: continue
                    if (range.length() == 4 && inside(range.getInt(0), range.getInt(1), range.getInt(2), range.getInt(3))) {
                        return true
                    }
                }
            }
            return false
        }
        return when (element) {
            "WHOLE_TABLE" -> style.has(element) && inside(g0, g1, g2, g3)
            "FIRST_COLUMN" -> style.has(element) && data != null && inside(g0, g1, g2, data.getInt(1) - 1)
            "GRAND_TOTAL_COLUMN" -> style.has(element) && inside(g0, g3, g2, g3)
            "HEADER_ROW" -> style.has(element) && data != null && inside(g0, g1, data.getInt(0) - 1, g3)
            "DATA_RANGE" -> style.has(element) && data != null && inside(data.getInt(0), data.getInt(1), data.getInt(2), data.getInt(3))
            "FIRST_HEADER_CELL" -> style.has(element) && data != null && inside(g0, g1, data.getInt(0) - 2, data.getInt(1) - 1)
            "REPORTFILTERLABELS" -> style.has(element) && inside(pivotStyle.pageFilterStartRow, g1, g0 - 2, g1)
            "REPORT_FILTER_VALUES" -> style.has(element) && inside(pivotStyle.pageFilterStartRow, g1 + 1, g0 - 2, g1 + 1)
            "C_ROW_SUBHEADING" -> data != null && inside(data.getInt(0), g1, data.getInt(2), data.getInt(1) - 1)
            "C_COLUMN_SUBHEADING" -> data != null && inside(g0, data.getInt(1), data.getInt(0) - 1, data.getInt(3))
            "C_HEADER_BLOCK_ROW" -> insideAny(pivotStyle.rowHeaderRangeMap)
            "C_SUBTOTAL_ROW" -> insideAny(pivotStyle.subTotalRowMap)
            "C_SUBTOTAL_COLUMN" -> insideAny(pivotStyle.subTotalColMap)
            "C_SUBTOTALCELL_ROW" -> insideAny(pivotStyle.subTotalCellMap)
            "GRAND_TOTAL_ROW" -> style.has(element) && inside(g2, g1, g2, g3)
            else -> false
        }
    }
}
