/*
 * Works out how a table's style definition applies to one cell and copies the result onto that
 * cell's style. computeTableStyle uses the cell's row and column within the table's wRange to
 * layer whole-table formatting, banded stripes, first and last column, header or total row, and
 * outer-edge borders into a new TableStyle. mergeTableStyle then writes that TableStyle's
 * non-empty colours, font settings and borders onto a CellStyle. getColor resolves theme-based
 * colours through the theme palette and tint. Callers pass the non-null result of
 * computeTableStyle to mergeTableStyle.
 */
package com.zoho.sheet.android.data.parser.table

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.type.table.Table
import com.zoho.sheet.android.data.workbook.range.type.table.TableStyle
import com.zoho.sheet.android.data.workbook.range.type.table.TableStyleDefinition
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl
import com.zoho.sheet.android.data.workbook.themes.ThemeValues
import com.zoho.sheet.android.data.workbook.themes.ZSThemeColor

import org.json.JSONException

object TableStyleUtil {

    @Throws(JSONException::class)
    fun computeTableStyle(row: Int, col: Int, data: Table, styleDefinition : TableStyleDefinition): TableStyle? {
        // Returns null for an invalid definition or a cell outside wRange; when wRange is null the
        // range test is skipped entirely.
        return if(!styleDefinition.isValid || (data.wRange != null && !data.wRange!!.containsRow(row)) || (data.wRange != null && !data.wRange!!.containsColumn(col))){
            null
        }else {
            // A row counts as the header only when the header is shown and the row is the range's
            // first row; the total row likewise needs the range's last row.
            val headerRow = (data.isHeaderRowShow && data.wRange != null && row == data.wRange!!.startRow)
            val totalRow = data.isTotalRowShown && data.wRange != null && row == data.wRange!!.endRow
            val tableStyle = TableStyle()

            // The whole-table format goes in first so every more specific part below is merged
            // after it.
            tableStyle.mergeFormatStyle(styleDefinition.wholeTable!!)

            if (!headerRow && !totalRow && data.showBandedColumnStyles()) {
                // Stripes alternate from the range's first column: with startCol 3, column 5 gives
                // (5-3)%2 = 0 and takes the first stripe, and column 4 takes the second.
                val isFirstColumnStripe = (col - data.wRange!!.startCol) % 2 == 0
                if (isFirstColumnStripe) {
                    tableStyle.merge(styleDefinition.firstColumnStripe)
                } else {
                    tableStyle.merge(styleDefinition.secondColumnStripe)
                }
            }

            if (!headerRow && !totalRow && data.showBandedRowStyles()) {
                // Row stripes start counting below a shown header: with startRow 10 and a header,
                // row 11 takes the first stripe and row 12 the second.
                val startRow = if (data.isHeaderRowShow) data.wRange!!.startRow + 1 else data.wRange!!.startRow
                val isFirstRowStripe = (row - startRow) % 2 == 0
                if (isFirstRowStripe) {
                    tableStyle.merge(styleDefinition.firstRowStripe)
                } else {
                    tableStyle.merge(styleDefinition.secondRowStripe)
                }
            }

            if (data.showFirstColumnStyle()) {
                if (data.wRange != null && col == data.wRange!!.startCol) {
                    tableStyle.merge(styleDefinition.firstColumn)
                }
            }

            if (data.showLastColumnStyle()) {
                if (data.wRange != null && col == data.wRange!!.endCol) {
                    tableStyle.merge(styleDefinition.lastColumn)
                }
            }
            // The total row gets its own style, body rows only take the whole-table horizontal
            // border, and the header row gets the header style.
            if (totalRow) {
                tableStyle.merge(styleDefinition.totalRow)
            } else if (!headerRow) {
                if (styleDefinition.wholeTable?.horizontalBorder != null) {
                    tableStyle.horizontalBorder = styleDefinition.wholeTable?.horizontalBorder
                }
            } else {
                tableStyle.merge(styleDefinition.headerRow)
            }

            // Vertical and outer-edge borders from the whole-table part are set last, so they
            // replace any border that earlier merges set for those sides.
            styleDefinition.wholeTable?.apply {
                if (verticalBorder != null) {
                    tableStyle.verticalBorder = verticalBorder
                }
                if(data.wRange != null) {
                    // Edge borders are set only on boundary cells, so a corner cell receives two
                    // of them.
                    if (row == data.wRange!!.startRow) {
                        tableStyle.topBorder = topBorder?.copy()
                    }
                    if (row == data.wRange!!.endRow) {
                        tableStyle.bottomBorder = bottomBorder?.copy()
                    }
                    if (col == data.wRange!!.startCol) {
                        tableStyle.leftBorder = leftBorder?.copy()
                    }
                    if (col == data.wRange!!.endCol) {
                        tableStyle.rightBorder = rightBorder?.copy()
                    }
                }
            }
            tableStyle
        }
    }


    /**
     * Blank or empty values are treated as absent, so they leave the matching setting on the cell
     * style unchanged.
     */
    fun mergeTableStyle(themeValues: ThemeValues?, tableStyle: TableStyle, cellStyle: CellStyle?): CellStyle? {
        var cellStyle = cellStyle
        // With no cell style given, a new CellStyleImpl receives the table formatting.
        if(cellStyle == null){
            cellStyle = getDummyCellStyle()
        }

        var fontColor = getColor(tableStyle.textColor,themeValues)
        fontColor = if(fontColor?.isBlank() == true) null else fontColor
        if(fontColor != null && cellStyle != null) {
            cellStyle.setForeColor(fontColor)
        }

        var bgColor = getColor(tableStyle.bgColor,themeValues)
        bgColor = if(bgColor?.isBlank() == true) null else bgColor
        if(bgColor != null && cellStyle != null) {
            cellStyle.setBackgroundColor(bgColor)
        }

        var fontStyle = tableStyle.fontStyle
        fontStyle = if(fontStyle.length > 0) fontStyle else null
        if(fontStyle != null && cellStyle != null) {
            cellStyle.isItalic = fontStyle
        }

        var fontWeight = tableStyle.fontWeight
        fontWeight = if(fontWeight.length > 0) fontWeight else null
        if(fontWeight != null && cellStyle != null) {
            cellStyle.isBold = fontWeight
        }

        var fontSize = tableStyle.fontSize
        fontSize = if(fontSize.length > 0) fontSize else null
        if(fontSize != null && cellStyle != null) {
            cellStyle.fontSize = fontSize
        }

        var fontName = tableStyle.fontName
        fontName = if(fontName.length > 0) fontName else null
        if(fontName != null && cellStyle != null) {
            cellStyle.fontFamily = fontName
        }

        var strikeThrough = tableStyle.strikeThrough
        // Strike-through and underline are checked for null first, unlike the other font fields
        // above.
        strikeThrough = if(strikeThrough != null && strikeThrough.length > 0) strikeThrough else null
        if(strikeThrough != null && cellStyle != null) {
            cellStyle.strikeThrough = strikeThrough
        }

        var underLine = tableStyle.underline
        underLine = if(underLine != null && underLine.length > 0) underLine else null
        if(underLine != null && cellStyle != null) {
            cellStyle.underLine = underLine
        }

        // The vertical border fills left and right, and the horizontal border fills top, for each
        // cell; the edge borders applied after them replace those sides at the table's boundary.
        if (tableStyle.verticalBorder != null) {
            if (cellStyle != null) {
                cellStyle.setBorderLeft(tableStyle.verticalBorder?.toBorderProperty(themeValues))
            }
            if (cellStyle != null) {
                cellStyle.setBorderRight(tableStyle.verticalBorder?.toBorderProperty(themeValues))
            }
        }

        if (tableStyle.horizontalBorder != null && cellStyle != null) {
            cellStyle.setBorderTop(tableStyle.horizontalBorder?.toBorderProperty(themeValues))
        }

        if (tableStyle.leftBorder != null && cellStyle != null) {
            cellStyle.setBorderLeft(tableStyle.leftBorder?.toBorderProperty(themeValues))
        }

        if (tableStyle.topBorder != null && cellStyle != null) {
            cellStyle.setBorderTop(tableStyle.topBorder?.toBorderProperty(themeValues))
        }

        if (tableStyle.rightBorder != null && cellStyle != null) {
            cellStyle.setBorderRight(tableStyle.rightBorder?.toBorderProperty(themeValues))
        }

        if (tableStyle.bottomBorder != null && cellStyle != null) {
            cellStyle.setBorderBottom(tableStyle.bottomBorder?.toBorderProperty(themeValues))
        }


        return cellStyle
    }


    /**
     * The theme palette is used only when the explicit color is an empty string and the named
     * colour exists, shifted by tint (0 when unset); otherwise the explicit color is returned,
     * which may be null.
     */
    private fun getColor(theme: ZSThemeColor?, themeValues: ThemeValues?): String? {
        if (theme != null && theme.color?.isEmpty() == true && theme.name != null && themeValues != null && themeValues.colors != null && !themeValues.colors.isEmpty() && themeValues.colors.get(theme.name!!) != null) {
            val themeColor = themeValues.colors.get(theme.name!!)
            if (themeColor != null) {
                return WorkbookUtil.findVariant(themeColor, theme.tint ?: 0.0f)
            }
        }
        return theme?.color
    }

    private fun getDummyCellStyle(): CellStyle? {
        return CellStyleImpl()
    }

}
