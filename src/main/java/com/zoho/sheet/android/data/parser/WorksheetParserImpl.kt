/*
 * Applies JSON payloads for one worksheet to its Sheet model and tells a ParsingCompleteListener
 * what to redraw. Each update method checks its payload for numeric string keys such as 76, 45,
 * 47, 48, 49 and 83. For each key present it runs the matching Sheet mutation, then fires listener
 * callbacks, often only when this sheet is the workbook's active sheet. Row and column inserts,
 * deletes, hides and shows also rebuild the active range so it stays inside the grid. Cell,
 * conditional-format and sparkline updates clip changed ranges to the viewport and frozen panes,
 * reporting visible cells as row * maxPermittedCols + col.
 */
package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.utils.OleUtilR
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ArrayFormula
import com.zoho.sheet.android.data.workbook.range.type.CheckBox
import com.zoho.sheet.android.data.workbook.range.type.DataValidation
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.range.type.SparklineData
import com.zoho.sheet.android.data.workbook.range.type.iconset.IconSetStyle
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ButtonImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.SheetImageImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Bound to one workbook and one sheet for its whole life. Every update writes to this sheet, with
 * one exception: sparkline range deletions look up the sheet named in each entry. The workbook
 * supplies grid limits (maxPermittedRows, maxPermittedCols), row and column dimensions looked up
 * by name, style-name mapping and the active sheet id.
 */
class WorksheetParserImpl(
    val workbook: Workbook,
    val sheet: Sheet
) : WorksheetParser {

    /**
     * Receives every redraw and refresh callback. It is lateinit, so any update method that
     * reaches the listener before setListener has run throws UninitializedPropertyAccessException.
     * That can happen after the Sheet has already been changed.
     */
    private lateinit var listener: ParsingCompleteListener

    override fun setListener(parsingCompleteListener: ParsingCompleteListener) {
        listener = parsingCompleteListener
    }

    override fun onComplete() {
    }

    /**
     * The payload is dereferenced with !!, so a null argument throws NullPointerException before
     * anything changes. Keys 76, 45 and 47 are handled in that order, independently, and each sets
     * isRowUpdated when its array is readable. Each entry holds a start row at index 0 and a count
     * at index 1; the active-range arithmetic below shows this layout.
     */
    override fun updateHiddenRows(hiddenRowResponse: JSONObject?) {
        var isRowUpdated = false

        if (hiddenRowResponse!!.has(76.toString())) {
            // If key 76 is present but not an array, getJSONArray throws and the block yields
            // null, so this key is skipped and leaves isRowUpdated unchanged.
            val hiddenRows: JSONArray? = try {
                hiddenRowResponse.getJSONArray(76.toString())
            } catch (e: JSONException) {
                null
            }
            if (hiddenRows != null) {
                // A malformed entry ends the loop early. Entries already applied stay hidden, and
                // isRowUpdated is still set below, so the refresh still happens.
                try {
                    for (i in 0 until hiddenRows.length()) {
                        val row = hiddenRows.getJSONArray(i)
                        sheet.hideRow(row.getInt(0), row.getInt(1))
                    }
                } catch (ignored: JSONException) {
                }
                isRowUpdated = true
            }
        }

        if (hiddenRowResponse.has(45.toString())) {
            val showRows: JSONArray? = try {
                hiddenRowResponse.getJSONArray(45.toString())
            } catch (ignored: JSONException) {
                null
            }
            if (showRows != null) {
                try {
                    for (i in 0 until showRows.length()) {
                        val shrow = showRows.getJSONArray(i)
                        sheet.hideRow(shrow.getInt(0), shrow.getInt(1))
                        /*Move the active range to the nearest visible row*/
                        val impl: Range<Any> = RangeImpl(
                            shrow.getInt(0), 0, shrow.getInt(0) + shrow.getInt(1) - 1,
                            workbook.maxPermittedCols - 1
                        )
                        var startRow: Int
                        // Picks the nearest visible row, looking after the block first. For rows
                        // 5..7, if row 7 is not the grid's last row and a visible row exists after
                        // it (say 8), the active row becomes 8. Otherwise it falls back to the
                        // visible row before row 5. The -1 check means getNextVisibleRow found
                        // nothing.
                        if (impl.endRow != workbook.maxPermittedRows - 1 && sheet.getNextVisibleRow(impl.endRow) != -1) {
                            startRow = sheet.getNextVisibleRow(impl.endRow)
                        } else {
                            startRow = sheet.getPrevVisibleRow(impl.startRow)
                        }
                        // Collapses the range to one full-width row before passing it on. The
                        // listener is called once per entry, so each entry moves the active range
                        // again in turn.
                        impl.startRow = startRow
                        impl.endRow = startRow
                        listener.updateActiveRange(sheet.associatedName.toString(), impl)
                    }
                } catch (ignored: JSONException) {
                }
                isRowUpdated = true
            }
        }

        if (hiddenRowResponse.has(47.toString())) {
            val redimensionRows: JSONArray? = try {
                hiddenRowResponse.getJSONArray(47.toString())
            } catch (ignored: JSONException) {
                null
            }

            if (redimensionRows != null) {
                // The flag is set before the loop, so even an array whose entries all fail or are
                // skipped triggers the refresh at the end.
                isRowUpdated = true
                try {
                    for (i in 0 until redimensionRows.length()) {
                        val row = redimensionRows.getJSONArray(i)
                        // Entries with three or fewer values are skipped, so a dimension name must
                        // sit at index 2.
                        if (row.length() > 2) {
                            // The same dimension, looked up by the name at index 2, is first
                            // applied to the row object with resize and then used to show the
                            // rows. Both calls see one value, taken from workbook.getRowDimension.
                            sheet.rowObject.resize(
                                row.getInt(0),
                                row.getInt(1),
                                workbook.getRowDimension(row.getString(2))
                            )
                            sheet.showRow(
                                row.getInt(0),
                                row.getInt(1),
                                workbook.getRowDimension(row.getString(2)).toFloat()
                            )
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        }

        // The view refreshes only for the workbook's active sheet. Background sheets take the
        // model changes silently.
        if (isRowUpdated && isActiveSheet(sheet.associatedName.toString())) {
            listener.refreshVisibilityChange()
            listener.refreshSelectionBox(sheet.associatedName.toString())
        }
    }

    /**
     * Compares by the sheet's associatedName text. When the workbook has no active sheet id, every
     * call returns false.
     */
    private fun isActiveSheet(id: String): Boolean {
        return workbook.activeSheetId != null && workbook.activeSheetId == id
    }

    /**
     * Mirrors updateHiddenRows for columns: same keys (76, 45, 47), same per-key try blocks and
     * the same refresh on the active sheet. Each entry holds a start column and a count. The null
     * payload throws NullPointerException through !!.
     */
    override fun updateHiddenColumns(hiddenColumnResponse: JSONObject?) {
        var isColUpdated = false

        if (hiddenColumnResponse!!.has(76.toString())) {
            val hiddenColumns: JSONArray? = try {
                hiddenColumnResponse.getJSONArray(76.toString())
            } catch (ignored: JSONException) {
                null
            }
            if (hiddenColumns != null) {
                try {
                    for (i in 0 until hiddenColumns.length()) {
                        val col = hiddenColumns.getJSONArray(i)
                        sheet.hideColumn(col.getInt(0), col.getInt(1))
                    }
                } catch (ignored: JSONException) {
                }
                isColUpdated = true
            }
        }

        if (hiddenColumnResponse.has(45.toString())) {
            val showColumns: JSONArray? = try {
                hiddenColumnResponse.getJSONArray(45.toString())
            } catch (ignored: JSONException) {
                null
            }
            if (showColumns != null) {
                try {
                    for (i in 0 until showColumns.length()) {
                        val showcol = showColumns.getJSONArray(i)
                        sheet.hideColumn(showcol.getInt(0), showcol.getInt(1))
                        /*Move the active range to the nearest visible column*/
                        val impl: Range<Any> = RangeImpl(
                            0, showcol.getInt(0), workbook.maxPermittedRows - 1,
                            showcol.getInt(0) + showcol.getInt(1) - 1
                        )
                        var startCol: Int
                        // The active column moves to the first visible column after the block. If
                        // the block ends at the grid's last column, or nothing visible follows, it
                        // moves to the visible column before the block's start.
                        if (impl.endCol != workbook.maxPermittedCols - 1 && sheet.getNextVisibleColumn(impl.endCol) != -1){
                            startCol = sheet.getNextVisibleColumn(impl.endCol)
                        } else {
                            startCol = sheet.getPrevVisibleColumn(impl.startCol)
                        }
                        impl.startCol = startCol
                        impl.endCol = startCol
                        listener.updateActiveRange(sheet.associatedName.toString(), impl)
                    }
                } catch (ignored: JSONException) {
                }
                isColUpdated = true
            }
        }

        if (hiddenColumnResponse.has(47.toString())) {
            val redimensionColumns: JSONArray? = try {
                hiddenColumnResponse.getJSONArray(47.toString())
            } catch (ignored: JSONException) {
                null
            }
            if (redimensionColumns != null) {
                // As with rows, the flag is set once the array is read, whether or not any entry
                // is applied.
                isColUpdated = true
                try {
                    for (i in 0 until redimensionColumns.length()) {
                        val column = redimensionColumns.getJSONArray(i)
                        // Entries need a dimension name at index 2. The column object is resized
                        // first, and the columns are then shown with that same width.
                        if (column.length() > 2) {
                            sheet.colObject.resize(
                                column.getInt(0),
                                column.getInt(1),
                                workbook.getColumnDimension(column.getString(2))
                            )
                            sheet.showColumn(
                                column.getInt(0),
                                column.getInt(1),
                                workbook.getColumnDimension(column.getString(2)).toFloat()
                            )
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        }

        if (isColUpdated && isActiveSheet(sheet.associatedName.toString())) {
            listener.refreshVisibilityChange()
            listener.refreshSelectionBox(sheet.associatedName.toString())
        }
    }

    /**
     * No block here catches JSONException. A malformed array under any key therefore propagates to
     * the caller, and later keys and the final refreshSelectionBox are skipped. Key 76 sets column
     * dimensions, 83 resizes, 48 inserts and 49 deletes, all processed in that order when present.
     */
    override fun updateColumnHeaders(colWidthResponse: JSONObject?) {
        var isColumnUpdated = false

        // Each 76 entry is [start, count, dimensionName]; the width is resolved by name through
        // the workbook and converted to Float.
        if (colWidthResponse!!.has(76.toString())) {
            isColumnUpdated = true
            val columnWidths = colWidthResponse.getJSONArray(76.toString())
            for (i in 0 until columnWidths.length()) {
                val info = columnWidths.getJSONArray(i)
                sheet.setColumnDimension(
                    info.getInt(0),
                    info.getInt(1),
                    workbook.getColumnDimension(info.getString(2)).toFloat()
                )
            }
        }

        // Same entry layout as key 76 but applied through resizeColumn.
        if (colWidthResponse.has(83.toString())) {
            isColumnUpdated = true
            val colWidthResp_x9 = colWidthResponse.getJSONArray(83.toString())
            for (i in 0 until colWidthResp_x9.length()) {
                val insInfo = colWidthResp_x9.getJSONArray(i)
                sheet.resizeColumn(
                    insInfo.getInt(0),
                    insInfo.getInt(1),
                    workbook.getColumnDimension(insInfo.getString(2)).toFloat()
                )
            }
        }

        if (colWidthResponse.has(48.toString())) {
            isColumnUpdated = true
            val colWidthResp_x30 = colWidthResponse.getJSONArray(48.toString())
            var totalCols = 0
            var start = 0
            for (i in 0 until colWidthResp_x30.length()) {
                val insInfo = colWidthResp_x30.getJSONArray(i)
                // Insert entries with fewer than three values are skipped. They add nothing to
                // totalCols.
                if (insInfo.length() > 2) {
                    sheet.insertColumn(
                        insInfo.getInt(0),
                        insInfo.getInt(1),
                        workbook.getColumnDimension(insInfo.getString(2)).toFloat()
                    )
                    // totalCols sums the inserted counts across all entries. Entries [3, 2, ...]
                    // and [10, 3, ...] give 5, and the active range shifts by that total whatever
                    // its position.
                    totalCols += insInfo.getInt(1)
                    start = insInfo.getInt(0)
                }
            }
            var shiftedRange: Range<Any>? = null
            // The active range is read after all insertions and shifted by the total insert count.
            val activeRange: Range<Any>? = sheet.getActiveInfo().activeRange as Range<Any>?
            if (activeRange != null) {
                // If both edges stay within the grid, both move right together. Active columns
                // 4..6 with totalCols 3 become 7..9.
                if (activeRange.startCol + totalCols <= workbook.getMaxPermittedCols() - 1 && activeRange.endCol + totalCols <= workbook.getMaxPermittedCols() - 1) {
                    shiftedRange = RangeImpl(
                        activeRange.startRow, activeRange.startCol + totalCols,
                        activeRange.endRow, activeRange.endCol + totalCols
                    )
                } else {
                    // Otherwise each edge is clamped to the last column separately. With 256
                    // permitted columns, active columns 250..254 plus 3 give 253 and 257, so the
                    // result is 253..255.
                    shiftedRange = RangeImpl(
                        activeRange.startRow,
                        if ((activeRange.startCol + totalCols) > workbook.getMaxPermittedCols() - 1) workbook.getMaxPermittedCols() - 1 else activeRange.startCol + totalCols,
                        activeRange.endRow,
                        if ((activeRange.endCol + totalCols) > workbook.getMaxPermittedCols() - 1) workbook.getMaxPermittedCols() - 1 else activeRange.endCol + totalCols
                    )
                }
            }
            // Named ranges are refreshed even when no active range exists.
            listener.onNameRangeUpdated()
            if (shiftedRange != null) {
                listener.updateActiveRange(sheet.associatedName.toString(), shiftedRange)
            } else if (activeRange != null) {
                // Without an active range nothing is sent.
                listener.updateActiveRange(sheet.associatedName.toString(), activeRange)
            }
        }

        if (colWidthResponse.has(49.toString())) {
            isColumnUpdated = true
            val colWidthResp_x31 = colWidthResponse.getJSONArray(49.toString())
            var row = 0
            var totalCols = 0
            for (i in 0 until colWidthResp_x31.length()) {
                // The active range is read before this entry's deletion runs, and it is read fresh
                // for each entry, so shifts from earlier entries carry forward.
                val activeRange: Range<SelectionProps>? = sheet.getActiveInfo().activeRange
                val delInfo = colWidthResp_x31.getJSONArray(i)
                // An entry with one value or fewer deletes nothing. row and totalCols then keep
                // the previous entry's values, and the active range is shifted again with them.
                if (delInfo.length() > 1) {
                    sheet.deleteColumn(delInfo.getInt(0), delInfo.getInt(1))
                    row = delInfo.getInt(0)
                    totalCols = delInfo.getInt(1)
                }
                var shiftedRange: RangeImpl<Any>? = null
                if (activeRange != null) {
                    // row holds the first deleted column here. Deleting [3, 2] with active columns
                    // 6..8 gives 6 > 3, so the range moves left by 2 to 4..6.
                    if (activeRange.startCol > row) {
                        shiftedRange = RangeImpl(
                            activeRange.startRow, activeRange.startCol - totalCols,
                            activeRange.endRow, activeRange.endCol - totalCols
                        )
                    } else {
                        // When the active range starts at or before the deleted block, it shrinks
                        // to its start column alone. Active columns 2..9 with deletion [3, 2]
                        // become 2..2, and the rows are kept.
                        shiftedRange = RangeImpl(
                            activeRange.startRow,
                            activeRange.startCol,
                            activeRange.endRow,
                            activeRange.startCol
                        )
                    }
                }
                listener.onNameRangeUpdated()
                if (shiftedRange != null) {
                    listener.updateActiveRange(sheet.associatedName.toString(), shiftedRange)
                }
            }
        }

        if (isColumnUpdated && isActiveSheet(sheet.associatedName.toString())) {
            listener.refreshSelectionBox(sheet.associatedName.toString())
        }
    }

    /**
     * Row counterpart of updateColumnHeaders with keys 76, 83, 48 and 49. Only key 76 sits inside
     * try blocks, and those catch any Exception, not just JSONException. A JSONException under
     * keys 83, 48 or 49 propagates and skips the final refresh.
     */
    override fun updateRowHeaders(rowHeightResponse: JSONObject?) {
        var isRowRefreshed = false

        // A failure to read the array, or any entry, is swallowed. The rows applied before it are
        // kept and isRowRefreshed is still set.
        if (rowHeightResponse!!.has(76.toString())) {
            val rowWidthResp_x4c = try {
                rowHeightResponse.getJSONArray(76.toString())
            } catch (ignored: Exception) {
                null
            }
            if (rowWidthResp_x4c != null) {
                try {
                    for (i in 0 until rowWidthResp_x4c.length()) {
                        val insInfo = rowWidthResp_x4c.getJSONArray(i)
                        sheet.setRowDimension(
                            insInfo.getInt(0),
                            insInfo.getInt(1),
                            workbook.getRowDimension(insInfo.getString(2)).toFloat()
                        )
                    }
                } catch (ignored: Exception) {
                }
                isRowRefreshed = true
            }
        }
        if (rowHeightResponse.has(83.toString())) {
            isRowRefreshed = true
            val rowWidthResp_x53 = rowHeightResponse.getJSONArray(83.toString())
            for (i in 0 until rowWidthResp_x53.length()) {
                val insInfo = rowWidthResp_x53.getJSONArray(i)
                sheet.resizeRow(
                    insInfo.getInt(0),
                    insInfo.getInt(1),
                    workbook.getRowDimension(insInfo.getString(2)).toFloat()
                )
            }
        }
        if (rowHeightResponse.has(48.toString())) {
            isRowRefreshed = true
            val rowWidthResp_x30 = rowHeightResponse.getJSONArray(48.toString())
            var totalHeight = 0
            var start = 0
            for (i in 0 until rowWidthResp_x30.length()) {
                val insInfo = rowWidthResp_x30.getJSONArray(i)
                // Unlike column insertion there is no length check, so an entry without a
                // dimension name at index 2 throws JSONException out of the method.
                sheet.insertRow(
                    insInfo.getInt(0),
                    insInfo.getInt(1),
                    workbook.getRowDimension(insInfo.getString(2)).toFloat()
                )
                // totalHeight sums inserted row counts, not pixel heights. Entries [4, 2, ...] and
                // [9, 1, ...] make it 3.
                totalHeight += insInfo.getInt(1)
                start = insInfo.getInt(0)
            }
            var shiftedRange: RangeImpl<Any>? = null
            val activeRange: Range<Any>? = sheet.getActiveInfo().activeRange as Range<Any>?
            if (activeRange != null) {
                // Active rows 10..12 with three inserted rows become 13..15. If either edge would
                // pass maxPermittedRows - 1, the else branch clamps each edge to that last row on
                // its own.
                if (activeRange.startRow + totalHeight <= workbook.getMaxPermittedRows() - 1 && activeRange.endRow + totalHeight <= workbook.getMaxPermittedRows() - 1) {
                    shiftedRange = RangeImpl(
                        activeRange.startRow + totalHeight, activeRange.startCol,
                        activeRange.endRow + totalHeight, activeRange.endCol
                    )
                } else {
                    shiftedRange = RangeImpl(
                        if ((activeRange.startRow + totalHeight) > workbook.getMaxPermittedRows() - 1) workbook.getMaxPermittedRows() - 1 else activeRange.startRow + totalHeight,
                        activeRange.startCol,
                        if ((activeRange.endRow + totalHeight) > workbook.getMaxPermittedRows() - 1) workbook.getMaxPermittedRows() - 1 else activeRange.endRow + totalHeight,
                        activeRange.endCol
                    )
                }
            }
            listener.onNameRangeUpdated()
            val currentSheetName = sheet.associatedName
            // A null sheet name sends no active-range update at all. Otherwise the shifted range
            // is sent, or the unshifted one when no shift was computed.
            if (currentSheetName != null && shiftedRange != null) {
                listener.updateActiveRange(currentSheetName, shiftedRange)
            } else if (currentSheetName != null && activeRange != null) {
                listener.updateActiveRange(currentSheetName, activeRange)
            }
        }
        if (rowHeightResponse.has(49.toString())) {
            isRowRefreshed = true
            val rowWidthResp_x31 = rowHeightResponse.getJSONArray(49.toString())
            var row = 0
            var totalRows = 0
            for (i in 0 until rowWidthResp_x31.length()) {
                // Here the deletion runs before the active range is read, so each entry's shift
                // starts from the sheet's state after that deletion.
                val delInfo = rowWidthResp_x31.getJSONArray(i)
                if (delInfo.length() > 1) {
                    sheet.deleteRow(delInfo.getInt(0), delInfo.getInt(1))
                    row = delInfo.getInt(0)
                    totalRows = delInfo.getInt(1)
                }
                val activeRange: Range<SelectionProps>? = sheet.getActiveInfo().activeRange
                var shiftedRange: RangeImpl<Any>? = null
                if (activeRange != null) {
                    // row is the first deleted row. Deleting [10, 4] with active rows 20..22 moves
                    // them up to 16..18.
                    if (activeRange.startRow > row) {
                        shiftedRange = RangeImpl(
                            activeRange.startRow - totalRows, activeRange.startCol,
                            activeRange.endRow - totalRows,
                            activeRange.endCol
                        )
                    } else {
                        // An active range starting at or above the deleted block becomes its start
                        // row alone. Rows 10..15 with deletion [10, 4] become 10..10, and the
                        // columns are kept.
                        shiftedRange = RangeImpl(
                            activeRange.startRow, activeRange.startCol,
                            activeRange.startRow, activeRange.endCol
                        )
                    }
                }
                listener.onNameRangeUpdated()
                val currentSheetName = sheet.associatedName
                if (currentSheetName != null && shiftedRange != null) {
                    listener.updateActiveRange(currentSheetName, shiftedRange)
                }
            }
        }

        if (isRowRefreshed && isActiveSheet(sheet.associatedName.toString())) {
            listener.refreshSelectionBox(sheet.associatedName.toString())
        }
    }

    /**
     * Cell contents go into the sheet first. The visible cells possibly affected are then computed
     * from the same payloads, and context menu, quick functions and formula bar are refreshed for
     * this sheet.
     */
    override fun updateCellData(cellData: JSONArray?, styleData: JSONObject?, cfStyleData: JSONArray?) {
        sheet.setCellContents(cellData, styleData, cfStyleData)
        predictModifiedRange(cellData, styleData, sheet)
        listener.refreshContextMenu()
        listener.refreshQuickFunctions()
        listener.updateFormulaBarContent(sheet.associatedName.toString())
    }

    /**
     * Builds the list of visible cell indices that a cell-data update may have touched, then
     * always sends it to listener.updateAffectedCells. Without viewport boundaries the list is
     * empty but still sent. Each change is intersected with the main viewport and with any frozen
     * bands, so a cell in a frozen pane is reported even when it lies outside the scrolled
     * viewport.
     */
    private fun predictModifiedRange(cellData: JSONArray?, styleData: JSONObject?, sheet: Sheet) {
        val affectedCellsList: MutableList<Any> = ArrayList()
        val viewportBoundaries = sheet.viewportBoundaries
        if (viewportBoundaries != null) {
            // Rounds the viewport's right edge up to the end of its 8-column block. With endCol 13
            // this gives (1 + 1) * 8 - 1 = 15; endCol 7 stays 7, and endCol 8 becomes 15.
            val floorEndColumn: Int = ((viewportBoundaries.endCol / 8) + 1) * 8 - 1
            // Rounds the frozen pane's right edge the same way but never past the last frozen
            // column. With freezeEndCol 2 and 3 frozen columns it is min(7, 2) = 2.
            val floorFreezeColumn: Int = Math.min(
                (((viewportBoundaries.freezeEndCol / 8) + 1) * 8 - 1),
                sheet.freezeColumns - 1
            )
            var floorEndRow: Int = viewportBoundaries.endRow

            val range: Range<Any> = RangeImpl(
                viewportBoundaries.startRow,
                viewportBoundaries.startCol,
                viewportBoundaries.endRow,
                floorEndColumn
            )
            var freezeRange: Range<Any>? = null

            // Rows and columns frozen: the freeze range is the top-left corner block. Rows only:
            // the frozen rows across the rounded viewport width. Columns only: the frozen columns
            // over the viewport's rows.
            if (sheet.freezeColumns > 0 && sheet.freezeRows > 0) {
                freezeRange = RangeImpl(
                    viewportBoundaries.freezeStartRow,
                    viewportBoundaries.freezeStartCol,
                    viewportBoundaries.freezeEndRow,
                    floorFreezeColumn
                )
            } else if (sheet.freezeRows > 0) {
                freezeRange = RangeImpl(
                    viewportBoundaries.freezeStartRow,
                    viewportBoundaries.freezeStartCol,
                    viewportBoundaries.freezeEndRow,
                    floorEndColumn
                )
            } else if (sheet.freezeColumns > 0) {
                freezeRange = RangeImpl(
                    viewportBoundaries.startRow,
                    viewportBoundaries.freezeStartCol,
                    floorEndRow,
                    floorFreezeColumn
                )
            }

            // Range in which there is a possibility of modified data
            if (cellData != null) {
                try {
                    for (i in 0 until cellData.length()) {
                        // Each cellData entry is [firstRow, rowOffset, styleKey]; the offset is
                        // added to the first row. [10, 4, k] covers rows 10 to 14. Column pairs
                        // under styleData[k] use the same start-plus-offset layout, so [2, 3]
                        // covers columns 2 to 5.
                        val object1 = cellData.getJSONArray(i)
                        val startRow = object1.getInt(0)
                        val endRow = object1.getInt(1)
                        val colArray = (styleData?.optJSONArray(object1.getString(2)))
                        // With no styleData, or no array under this entry's key, the entry
                        // contributes no cells.
                        if (colArray != null) {
                            val length = colArray.length()
                            for (j in 0 until length) {
                                val colArray1 = colArray.getJSONArray(j)
                                val startCol = colArray1.getInt(0)
                                val endCol = colArray1.getInt(1)
                                if (freezeRange != null) { // l-shaped freeze panel
                                    // Clips the change to the freeze range. When they do not
                                    // overlap, say a change in rows 10..14 against a frozen band
                                    // of rows 0..2, sr 10 exceeds er 2 and the helper's loop runs
                                    // zero times.
                                    val sr = Math.max(startRow, freezeRange.getStartRow())
                                    val er =
                                        Math.min(startRow + endRow, freezeRange.getEndRow())
                                    val sc = Math.max(startCol, freezeRange.getStartCol())
                                    val ec =
                                        Math.min(startCol + endCol, freezeRange.getEndCol())
                                    updateAffectedCellsList(sr, er, sc, ec, freezeRange, affectedCellsList)
                                    // With both kinds of freeze, the corner block alone misses two
                                    // bands. One is the frozen columns beside the scrolled rows;
                                    // the other is the frozen rows above the scrolled columns.
                                    // Both are clipped and added separately.
                                    if (sheet.freezeColumns > 0 && sheet.freezeRows > 0) {
                                        val hRange: Range<Any> = RangeImpl(
                                            viewportBoundaries.startRow,
                                            viewportBoundaries.freezeStartCol,
                                            viewportBoundaries.endRow,
                                            floorFreezeColumn
                                        )
                                        updateAffectedCellsList(
                                            Math.max(startRow, hRange.getStartRow()),
                                            Math.min(
                                                startRow + endRow,
                                                hRange.getEndRow()
                                            ),
                                            Math.max(startCol, hRange.getStartCol()),
                                            Math.min(
                                                startCol + endCol,
                                                hRange.getEndCol()
                                            ),
                                            hRange,
                                            affectedCellsList
                                        )
                                        val rowBand: Range<Any> =
                                            RangeImpl(
                                                viewportBoundaries.freezeStartRow,
                                                viewportBoundaries.startCol,
                                                viewportBoundaries.freezeEndRow,
                                                range.getEndCol()
                                            )
                                        updateAffectedCellsList(
                                            Math.max(startRow, rowBand.getStartRow()),
                                            Math.min(
                                                startRow + endRow,
                                                rowBand.getEndRow()
                                            ),
                                            Math.max(startCol, rowBand.getStartCol()),
                                            Math.min(
                                                startCol + endCol,
                                                rowBand.getEndCol()
                                            ),
                                            rowBand,
                                            affectedCellsList
                                        )
                                    }
                                }

                                // Every change is also clipped against the main viewport, widened
                                // to the rounded end column. The helper's duplicate check keeps
                                // cells already added from a frozen band from being added twice.
                                val sr = Math.max(startRow, viewportBoundaries.startRow)
                                val er = Math.min(
                                    startRow + endRow,
                                    viewportBoundaries.endRow
                                )
                                val sc = Math.max(startCol, viewportBoundaries.startCol)
                                val ec = Math.min(startCol + endCol, floorEndColumn)
                                updateAffectedCellsList(sr, er, sc, ec, range, affectedCellsList)
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                }

            }
        }
        listener.updateAffectedCells(affectedCellsList, workbook.getMaxPermittedCols())
    }

    /**
     * Adds each cell of the rectangle sr..er by sc..ec that also lies inside range. Empty
     * rectangles (sr > er or sc > ec) add nothing. A null range adds nothing.
     */
    private fun updateAffectedCellsList(
        sr: Int,
        er: Int,
        sc: Int,
        ec: Int,
        range: Range<Any>?,
        affectedCellsList: MutableList<Any>
    ) {
        for (m in sr..er) {
            for (n in sc..ec) {
                if (range != null && range.containsRow(m) && range.containsColumn(n)) {
                    // Encodes a cell as one integer. If maxPermittedCols were 256, row 3 column 5
                    // becomes 3 * 256 + 5 = 773, and updateFaultyCells splits it back with / and
                    // %.
                    val `val` = m * workbook.getMaxPermittedCols() + n
                    // contains scans the list, so duplicates are never added. Each check costs
                    // time in proportion to the cells already collected.
                    if (!affectedCellsList.contains(`val`)) {
                        affectedCellsList.add(`val`)
                    }
                }
            }
        }
    }

    /**
     * Key 76 hands its whole array to initCheckboxRanges; 47 removes and 45 adds one checkbox per
     * [startRow, startCol, endRow, endCol] entry. A JSONException anywhere stops the remaining
     * keys silently. A null payload throws NullPointerException, which is not caught.
     */
    override fun updateCheckBoxRanges(ranges: JSONObject?) {
        try {
            if (ranges!!.has(76.toString())) {
                val jsonArray = ranges.getJSONArray(76.toString())
                sheet.initCheckboxRanges(jsonArray)
            }

            if (ranges.has(47.toString())) {
                val dlJsonArray = ranges.getJSONArray(47.toString())
                for (i in 0 until dlJsonArray.length()) {
                    val rangeJsonArray = dlJsonArray.getJSONArray(i)
                    sheet.removeCheckbox(
                        RangeImpl<CheckBox>(
                            rangeJsonArray.getInt(0),
                            rangeJsonArray.getInt(1), rangeJsonArray.getInt(2), rangeJsonArray.getInt(3)
                        )
                    )
                }
            }

            if (ranges.has(45.toString())) {
                val nuJsonArray = ranges.getJSONArray(45.toString())
                for (i in 0 until nuJsonArray.length()) {
                    val rangeJsonArray = nuJsonArray.getJSONArray(i)
                    sheet.addCheckBox(
                        RangeImpl<CheckBox>(
                            rangeJsonArray.getInt(0),
                            rangeJsonArray.getInt(1),
                            rangeJsonArray.getInt(2),
                            rangeJsonArray.getInt(3)
                        )
                    )
                }
            }
            ranges.has(46.toString())
        } catch (ignored: JSONException) {
        }

    }

    override fun updateAppliedCondStyleName(
        appliedCondRanges: JSONArray?,
        iconSetStyles: ArrayList<IconSetStyle>
    ) {
        // Styles are stored before the affected cells are predicted. A null range array passes
        // into the sheet, then fails with NullPointerException at the !! below, so no
        // affected-cell update is sent.
        sheet.initAppliedConditionalStyles(appliedCondRanges, iconSetStyles)
        predictModifiedCFRanges(appliedCondRanges!!, sheet)
    }

    /**
     * Key 62 alone decides whether the filter is shown. When present, its values form the filter
     * range, 63 supplies two-int pairs and 65 a list of colour-filter ints. When absent, the
     * filter is cleared. A JSONException drops the listener calls too.
     */
    override fun updateFilterDetails(filterResponse: JSONObject?) {
        try {
            var filterShow = false
            if (filterResponse!!.has(62.toString())) {
                var filterRange: IntArray? = null
                var filterInfo: Array<IntArray>? = null
                var colorFilterInfo: IntArray? = null
                val filterRangeArr = filterResponse.getJSONArray(62.toString())
                filterShow = true
                // An empty 62 array still marks the filter as shown but passes a null filterRange.
                if (filterRangeArr.length() > 0) {
                    filterRange = IntArray(filterRangeArr.length())
                    for (i in 0 until filterRangeArr.length()) {
                        filterRange[i] = filterRangeArr.getInt(i)
                    }
                }
                val filterInfoArr: JSONArray? =
                    if (filterResponse.has(63.toString())) filterResponse.getJSONArray(63.toString()) else null
                if (filterInfoArr != null && filterInfoArr.length() != 0) {
                    // Each 63 entry is read as exactly two ints. Longer entries are cut to their
                    // first two values, and a shorter one throws and skips the update.
                    filterInfo = Array(filterInfoArr.length()) { IntArray(2) }
                    for (i in 0 until filterInfoArr.length()) {
                        val fillArray = filterInfoArr.getJSONArray(i)
                        filterInfo[i][0] = fillArray.getInt(0)
                        filterInfo[i][1] = fillArray.getInt(1)
                    }
                }
                if (filterResponse.has(65.toString())) {
                    val colorFilterArr = filterResponse.getJSONArray(65.toString())
                    if (colorFilterArr.length() != 0) {
                        colorFilterInfo = IntArray(colorFilterArr.length())
                        for (i in 0 until colorFilterArr.length()) {
                            colorFilterInfo[i] = colorFilterArr.getInt(i)
                        }
                    }
                }
                sheet.updateFilter(true, filterRange, filterInfo, colorFilterInfo)
            } else {
                sheet.updateFilter(false, null, null, null)
            }
            // The selection box refreshes only for a shown filter on the active sheet.
            // onFilterUpdated runs for every sheet.
            if (filterShow && isActiveSheet(sheet.associatedName.toString())) {
                listener.refreshSelectionBox(sheet.associatedName.toString())
            }
            listener.onFilterUpdated(filterShow)
        } catch (ignored: JSONException) {
        }
    }

    /**
     * The 76 array is a single flat [startRow, startCol, endRow, endCol] range, not a list of
     * ranges.
     */
    override fun updateFormRange(sBarResponse: JSONObject?) {
        try {
            if (sBarResponse!!.has(76.toString())) {
                val sBarResp_x4c = sBarResponse.getJSONArray(76.toString())
                val range: Range<Any> = RangeImpl(
                    sBarResp_x4c.getInt(0), sBarResp_x4c.getInt(1), sBarResp_x4c.getInt(2),
                    sBarResp_x4c.getInt(3)
                )
                sheet.updateFormRange(range)
            }
        } catch (ignored: JSONException) {
        }
    }

    /**
     * Builds a one-cell range from row index 0 and column index 1; a null array throws
     * NullPointerException.
     */
    override fun updateActiveCell(activeCRange: JSONArray?) {
        val range: Range<SelectionProps> = RangeImpl(
            activeCRange!!.getInt(0), activeCRange.getInt(1),
            activeCRange.getInt(0), activeCRange.getInt(1)
        )
        sheet.setActiveCell(range)
    }

    /**
     * Adds one selection per [startRow, startCol, endRow, endCol] entry, on top of any selections
     * the sheet already holds.
     */
    override fun updateActiveRange(nameRange: JSONArray?) {
        for (i in 0 until nameRange!!.length()) {
            val nameObj = nameRange.getJSONArray(i)
            val range: Range<SelectionProps> = RangeImpl(
                nameObj.getInt(0), nameObj.getInt(1),
                nameObj.getInt(2), nameObj.getInt(3)
            )
            sheet.addSelection(range)
        }
    }

    /**
     * A ChartParser is created for each call, scoped to this sheet's name. Keys are processed in a
     * fixed order, each collecting results into a listener list before the matching callback. An
     * insert JSONException is caught per chart; anywhere else one abandons the remaining keys. A
     * cast failure (ClassCastException) propagates.
     */
    override fun updateChartInfo(chartResponse: JSONObject?) {
        try {
            val chartParser = ChartParser(workbook, sheet.associatedName.toString())

            if (chartResponse!!.has(76.toString())) {
                val chartsMeta = chartResponse.get(76.toString())
                // The 76 value must be a JSON object. Chart data initialises only on the active
                // sheet.
                chartParser.chartMeta = chartsMeta as JSONObject
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.initChartData()
                }
            }

            if (chartResponse.has(48.toString())) {
                val embeddedChartInfo = chartResponse.get(48.toString()) as JSONArray
                for (i in 0 until embeddedChartInfo.length()) {
                    // A malformed inserted chart is skipped alone, so the others are still added
                    // to insertedCharts.
                    try {
                        val embeddedChartData = embeddedChartInfo.get(i) as JSONObject
                        val chartData = chartParser.insertChart(embeddedChartData)
                        (listener.insertedCharts as ArrayList<ChartData?>).add(chartData)
                    } catch (ignored: JSONException) { }
                }
                // insertChart is called for any sheet, while resize, move, edit and modify
                // callbacks below are limited to the active sheet.
                listener.insertChart(sheet.associatedName.toString())
            }

            if (chartResponse.has(83.toString())) {
                val embeddedChartInfo = chartResponse.get(83.toString()) as JSONArray
                for (i in 0 until embeddedChartInfo.length()) {
                    val embeddedChartData = embeddedChartInfo.get(i) as JSONObject
                    val chartData = chartParser.resizeChart(embeddedChartData)
                    (listener.resizedCharts as ArrayList<ChartData?>).add(chartData)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.resizeChart(sheet.associatedName.toString())
                }
            }

            if (chartResponse.has(49.toString())) {
                val embeddedChartInfo = chartResponse.get(49.toString()) as JSONArray
                // Deleted chart IDs are collected in payload order and sent in one call for any
                // sheet.
                val chartIDs = arrayOfNulls<String>(embeddedChartInfo.length())
                for (i in 0 until embeddedChartInfo.length()) {
                    val embeddedChartData = embeddedChartInfo.get(i) as JSONObject
                    val chartID = chartParser.deleteChart(embeddedChartData)
                    chartIDs[i] = chartID
                }
                listener.deleteChart(sheet.associatedName.toString(), chartIDs)
            }

            if (chartResponse.has(52.toString())) {
                val embeddedChartInfo = chartResponse.get(52.toString()) as JSONArray
                for (i in 0 until embeddedChartInfo.length()) {
                    val embeddedChartData = embeddedChartInfo.get(i) as JSONObject
                    val chartData = chartParser.moveChart(embeddedChartData)
                    (listener.movedCharts as ArrayList<ChartData?>).add(chartData)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.moveChart(sheet.associatedName.toString())
                }
            }

            if (chartResponse.has(202.toString())) {
                val embeddedChartInfo = chartResponse.get(202.toString()) as JSONArray
                for (i in 0 until embeddedChartInfo.length()) {
                    val embeddedChartData = embeddedChartInfo.get(i) as JSONObject
                    // Keys 202 and 265 both feed chartEditData and call editChart, differing only
                    // in the flag passed to the parser; results that are empty arrays are dropped.
                    val chartInfo = chartParser.editChart(embeddedChartData, true)
                    if (chartInfo.size > 0) {
                        (listener.chartEditData as ArrayList<Array<String?>?>).add(chartInfo)
                    }
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.editChart(sheet.associatedName.toString())
                }
            }

            if (chartResponse.has(266.toString())) {
                val embeddedChartInfo = chartResponse.get(266.toString()) as JSONArray
                for (i in 0 until embeddedChartInfo.length()) {
                    val embeddedChartData = embeddedChartInfo.getJSONObject(i)
                    // Results of each modification go to modifiedCharts, and modifyChart runs once
                    // after all of them on the active sheet only.
                    var chartData = chartParser.modifyChart(embeddedChartData)
                    (listener.modifiedCharts as ArrayList<ChartData?>).add(chartData)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.modifyChart(sheet.associatedName.toString())
                }
            }

            if (chartResponse.has(265.toString())) {
                val embeddedChartInfo = chartResponse.get(265.toString()) as JSONArray
                for (i in 0 until embeddedChartInfo.length()) {
                    val embeddedChartData = embeddedChartInfo.get(i) as JSONObject
                    val chartInfo = chartParser.editChart(embeddedChartData, false)
                    if (chartInfo.size > 0) {
                        (listener.chartEditData as ArrayList<Array<String?>?>).add(chartInfo)
                    }
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.editChart(sheet.associatedName.toString())
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Reads a button from a positional array: [id, title, left, top, width, height, optional
     * macros]. The pixel top and left are turned into an anchor row and column plus the offset
     * inside that cell. zIndex starts at 999, and callers override it.
     */
    private fun parseButtonObject(sheet: Sheet, buttonObj: JSONArray): Button {
        val button = ButtonImpl()
        var tempID: Int
        button.zIndex = 999
        // The string ID is converted through OleUtilR.getIntValue. A zero result throws
        // JSONException, which updateImageAndButtonRanges does not catch, so the whole image and
        // button update stops there.
        tempID = OleUtilR.getIntValue(buttonObj.getString(0))
        if (tempID == 0) {
            throw JSONException("ID CANT BE ZERO.. IT WILL MISMATCH WITH THE ORIGINAL IMAGE IDS")
        }
        button.sheetImageId = tempID
        button.setButtonId(buttonObj.getString(0))
        button.title = buttonObj.getString(1)
        // tempID is reused here to hold the left position from index 2.
        tempID = buttonObj.getInt(2)
        val top = buttonObj.getInt(3).toFloat()
        button.startRow = sheet.getRowHeaderPosition(top)
        val left = tempID.toFloat()
        button.startCol = sheet.getColHeaderPosition(left)
        button.width = buttonObj.getInt(4).toFloat()
        button.height = buttonObj.getInt(5).toFloat()
        // The row offset is the distance from the anchor row's top edge. A top of 130 with the
        // anchor row starting at 120 gives rowDiff 10; colDiff works the same for left.
        button.rowDiff = top - sheet.getRowTop(button.startRow)
        button.colDiff = left - sheet.getColumnLeft(button.startCol)

        // Index 6 is read only when present, and its macro name is added only when the inner
        // array's first value is "Macros".
        if (buttonObj.length() >= 7) {
            val macrosArray = buttonObj.getJSONArray(6)
            if (macrosArray.getString(0) == "Macros") {
                val macro = macrosArray.getString(1)
                button.addMacro(macro)
            }
        }

        return button
    }

    /**
     * Every field is optional and read by its numeric key. Missing keys leave SheetImageImpl
     * defaults in place, so a partial payload from a move or resize still parses.
     */
    private fun parseImageObject(imageObj: JSONObject): Image {
        val image = SheetImageImpl()
        if (imageObj.has(185.toString())) {
            image.zIndex = imageObj.getInt(185.toString())
        }
        if (imageObj.has(187.toString())) {
            image.width = imageObj.getInt(187.toString()).toFloat()
        }
        if (imageObj.has(186.toString())) {
            image.height = imageObj.getInt(186.toString()).toFloat()
        }
        if (imageObj.has(200.toString())) {
            image.actualWidth = imageObj.getInt(200.toString()).toFloat()
        }
        if (imageObj.has(199.toString())) {
            image.actualHeight = imageObj.getInt(199.toString()).toFloat()
        }
        if (imageObj.has(188.toString())) {
            image.startRow = imageObj.getInt(188.toString())
        }
        if (imageObj.has(189.toString())) {
            image.startCol = imageObj.getInt(189.toString())
        }
        if (imageObj.has(190.toString())) {
            image.rowDiff = imageObj.getInt(190.toString()).toFloat()
        }
        if (imageObj.has(191.toString())) {
            image.colDiff = imageObj.getInt(191.toString()).toFloat()
        }
        if (imageObj.has(192.toString())) {
            image.name = imageObj.getString(192.toString())
        }
        if (imageObj.has(194.toString())) {
            image.textStyleName = imageObj.getString(194.toString())
        }
        if (imageObj.has(193.toString())) {
            image.imageStyleName = imageObj.getString(193.toString())
        }
        if (imageObj.has(195.toString())) {
            try {
                // The URL is URL-decoded as UTF-8. If the decoder throws
                // UnsupportedEncodingException, url and the validation flag are left unset.
                var url: String = URLDecoder.decode(imageObj.getString(195.toString()), "UTF-8")
                var validationRequired = false
                if (!url.contains("https://") && !url.contains("http://")) {
                    url = listener.getCompleteUrl(workbook.getResourceId(), workbook.getRemoteZuid(), url,
                        if (workbook.isPublishedDoc && !workbook.isOrgPublishedDoc) workbook.getPublishedHost() else null, workbook.isExternalShare())
                    validationRequired = true
                }
                // Any URL containing remoteImageDisplay.do gets the document id appended and needs
                // no validation. This applies even when it was completed just above.
                if (url.contains("remoteImageDisplay.do")) {
                    url += "&doc=${workbook.getDocId()}"
                    validationRequired = false
                }
                // External shares and non-org published documents never require validation,
                // whatever the URL.
                if (workbook.isExternalShare() || (workbook.isPublishedDoc && !workbook.isOrgPublishedDoc)) {
                    validationRequired = false
                }
                image.url = url
                image.setIsValidationRequired(validationRequired)
            } catch (e1: UnsupportedEncodingException) { }
        }
        if (imageObj.has(196.toString())) {
            image.title = imageObj.getString(196.toString())
        }
        if (imageObj.has(197.toString())) {
            image.description = imageObj.getString(197.toString())
        }
        if (imageObj.has(198.toString())) {
            image.hyperLink = imageObj.getString(198.toString())
        }
        if (imageObj.has(201.toString())) {
            image.id = imageObj.getInt(201.toString())
        }
        if (imageObj.has(338.toString())) {
            image.sheetImageId = imageObj.getInt(338.toString())
        }

        // The sheet name uses the text key held in IMAGE_SN rather than a number.
        if (imageObj.has(IMAGE_SN)) {
            image.sheetName = imageObj.getString(IMAGE_SN)
        }

        return image
    }

    /**
     * When either payload has key 76, the sheet's image manager is rebuilt from all images
     * followed by all buttons. Only payloads without 76 are then applied as incremental changes.
     * On the image side every change key present is handled; on the button side only the first
     * present one is. No exceptions are caught here.
     */
    override fun updateImageAndButtonRanges(imageResponse: JSONObject?, buttonResponse: JSONObject?) {
        if ((imageResponse != null && imageResponse.has(76.toString()))
            || (buttonResponse != null && buttonResponse.has(76.toString()))) {
            val images = ArrayList<Image>()

            if (imageResponse != null && imageResponse.has(76.toString())) {
                val jsonArray = imageResponse.getJSONArray(76.toString())
                for (j in 0 until jsonArray.length()) {
                    val imageObject = jsonArray.getJSONObject(j)
                    val image = parseImageObject(imageObject)
                    images.add(image)
                }
            }

            if (buttonResponse != null && buttonResponse.has(76.toString())) {
                val buttonObjArray = buttonResponse.getJSONArray(76.toString())
                for (j in 0 until buttonObjArray.length()) {
                    val buttonObj = buttonObjArray.getJSONArray(j)
                    val button = parseButtonObject(sheet, buttonObj)
                    // Buttons in a full load are stacked by array order from 999 upward, so the
                    // third button gets 1001.
                    button.zIndex = j + 999
                    images.add(button)
                }
            }
            sheet.initImageRangeManager(images) /* Create and initialise image, button range manager */
            if (isActiveSheet(sheet.associatedName.toString())) {
                listener.initImageList()
            }
        }

        // Image change keys are all checked independently: 48 inserts, 49 deletes by id, 52 moves,
        // 83 resizes, 202 replaces. Each callback fires only on the active sheet.
        if (imageResponse != null && !imageResponse.has(76.toString())) {
            if (imageResponse.has(48.toString())) {
                val jsonArray = imageResponse.getJSONArray(48.toString())
                val insertedImages = ArrayList<Image>()
                for (j in 0 until jsonArray.length()) {
                    val imageObject = jsonArray.getJSONObject(j)
                    val image = parseImageObject(imageObject)
                    sheet.insertImage(image)
                    insertedImages.add(image)
                    (listener.insertedImages as ArrayList<Image?>).add(image)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onImageInserted(sheet.associatedName.toString())
                }
            }

            if (imageResponse.has(49.toString())) {
                val jsonArray = imageResponse.getJSONArray(49.toString())
                val deletedIds = IntArray(jsonArray.length())
                for (j in 0 until jsonArray.length()) {
                    val imageObject = jsonArray.getJSONObject(j)
                    // An entry without key 338 deletes id -1 and reports -1 in deletedIds.
                    var deletedId = -1
                    if (imageObject.has(338.toString())) {
                        deletedId = imageObject.getInt(338.toString())
                    }
                    sheet.deleteImage(deletedId)
                    deletedIds[j] = deletedId
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onImageDeleted(sheet.associatedName.toString(), deletedIds)
                }
            }

            if (imageResponse.has(52.toString())) {
                val jsonArray = imageResponse.getJSONArray(52.toString())

                for (j in 0 until jsonArray.length()) {
                    val newImageObject = jsonArray.getJSONObject(j)
                    val newImage = parseImageObject(newImageObject)
                    // modifyImage returns the image it displaced; old and new are paired in the
                    // listener's map only when the listener provides one.
                    val oldImage = sheet.modifyImage(newImage)
                    listener.moveFromToMap?.put(oldImage, newImage)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onImageMoved(sheet.associatedName.toString())
                }
            }

            if (imageResponse.has(83.toString())) {
                val jsonArray = imageResponse.getJSONArray(83.toString())
                for (j in 0 until jsonArray.length()) {
                    val newImageObject = jsonArray.getJSONObject(j)
                    val newImage = parseImageObject(newImageObject)
                    val oldImage = sheet.modifyImage(newImage)
                    listener.resizeFromToMap?.put(oldImage, newImage)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onImageResized(sheet.associatedName.toString())
                }
            }

            if (imageResponse.has(202.toString())) {
                val jsonArray = imageResponse.getJSONArray(202.toString())
                for (j in 0 until jsonArray.length()) {
                    val newImageObject = jsonArray.getJSONObject(j)
                    val newImage = parseImageObject(newImageObject)
                    val oldImage = sheet.replaceImage(newImage)
                    listener.replaceFromToMap?.put(oldImage, newImage)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onImageReplaced(sheet.associatedName.toString())
                }
            }
        }

        // Button changes form an else-if chain, so only the first present of 48, 49, 52, 83 and 46
        // applies. Each of these carries one button as a flat array, not a list.
        if (buttonResponse != null && !buttonResponse.has(76.toString())) {
            if (buttonResponse.has(48.toString())) {
                val buttonObj = buttonResponse.getJSONArray(48.toString())
                val button = parseButtonObject(sheet, buttonObj)
                // A newly inserted button is stacked one above the highest button zIndex already
                // on the sheet.
                button.zIndex = OleUtilR.getMaximumButtonZ(sheet.images)+1
                sheet.insertImage(button)
                if (isActiveSheet(sheet.associatedName.toString())) {
                    val images = ArrayList<Image>()
                    images.add(button)
                    (listener.insertedImages as ArrayList<Image?>).add(button)
                }
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onImageInserted(sheet.associatedName.toString())
                }
            } else if (buttonResponse.has(49.toString())) {
                val jsonArray = buttonResponse.getJSONArray(49.toString())
                // Only the single ID at index 0 is deleted.
                val id = jsonArray.getString(0)
                sheet.deleteButton(id)
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.onButtonDeleted(sheet.associatedName.toString(), arrayOf(id))
                }
            } else if (buttonResponse.has(52.toString())) {
                val jsonArray = buttonResponse.getJSONArray(52.toString())
                val newButton = parseButtonObject(sheet, jsonArray)
                val oldButton = sheet.modifyImage(newButton)

                // The sheet is updated for every sheet, but the old-to-new pair is recorded and
                // the callback fired only on the active sheet.
                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.moveFromToMap?.put(oldButton, newButton)
                    listener.onImageMoved(sheet.associatedName.toString())
                }
            } else if (buttonResponse.has(83.toString())) {
                val jsonArray = buttonResponse.getJSONArray(83.toString())
                val newButton = parseButtonObject(sheet, jsonArray)
                val oldButton = sheet.modifyImage(newButton)

                if (isActiveSheet(sheet.associatedName.toString())) {
                    listener.resizeFromToMap?.put(oldButton, newButton)
                    listener.onImageResized(sheet.associatedName.toString())
                }
            } else if (buttonResponse.has(46.toString())) {
                val jsonArray = buttonResponse.getJSONArray(46.toString())
                val button = parseButtonObject(sheet, jsonArray)
                sheet.modifyImage(button)
                if (isActiveSheet(sheet.associatedName.toString())) {
                    (listener.modifiedButtons as ArrayList<Button?>).add(button)
                    listener.onButtonModified(sheet.associatedName.toString())
                }
            }
        }
    }

    /**
     * A new PickListResponseParser is created per call for this sheet. Key 76 initialises, 202
     * edits, 45 adds the "ranges" array of its object, and 49 removes by array. Key 47 passes a
     * single int to the other delete overload. onPickListUpdated runs whenever the payload is
     * non-null; JSONException propagates.
     */
    override fun updatePicklistRange(pickResponse: JSONObject?) {
        val picklistParser = PickListResponseParser(workbook, sheet.associatedName.toString())
        if (pickResponse != null) {
            if (pickResponse.has(76.toString())) {
                val resp_x4c = pickResponse.getJSONArray(76.toString())
                picklistParser.initPickListSheet(resp_x4c)
            }
            if (pickResponse.has(202.toString())) {
                // Edit of Picklist ranges
                val resp_xca = pickResponse.getJSONObject(202.toString())
                picklistParser.editPickListRangeSheet(resp_xca)
            }
            if (pickResponse.has(45 /*x2d*/.toString())) {
                // adding Picklist
                val ranges = pickResponse.getJSONObject(45.toString()).getJSONArray("ranges")
                picklistParser.addPickListSheet(ranges)
            }
            if (pickResponse.has(49 /*x31*/.toString())) {
                // removing Picklist
                val removeArr = pickResponse.getJSONArray(49.toString())
                picklistParser.deletePickListRangeSheet(removeArr)
            }
            if (pickResponse.has(47 /*x2f*/.toString())) {
                val sheetid = pickResponse.getInt(47.toString())
                picklistParser.deletePickListRangeSheet(sheetid)
            }
            listener.onPickListUpdated()
        }
    }

    override fun updateSparklineInfo(sparklineResponse: JSONObject?) {
        try {
            if (sparklineResponse!!.has(76.toString())) {
                // Key 76 reloads all sparkline meta. Cells are reported only when at least one
                // visible cell is affected.
                var affectedCellsList: MutableList<Any> = ArrayList()
                val metaArray = sparklineResponse.getJSONArray(76.toString())
                affectedCellsList = parseSparklineMeta(metaArray, sheet.associatedName.toString(), sheet, affectedCellsList)
                if (!affectedCellsList.isEmpty()) {
                    listener.updateAffectedCells(affectedCellsList, workbook.getMaxPermittedCols())
                }
            }

            // Key 45 (add) refreshes sparklines afterwards; key 48 (paste) adds the same way
            // without a refresh. With both present only 45 is used. In each case only the first
            // inner array of ids is read.
            if (sparklineResponse.has(45.toString())) {
                val addedSparklines = sparklineResponse.getJSONArray(45.toString())
                if (addedSparklines.length() > 0) {
                    val sparklineRange = addedSparklines.getJSONArray(0)
                    for (i in 0 until sparklineRange.length()) {
                        sheet.addSparklineRange(sparklineRange.getInt(i))
                    }
                    listener.refreshSparkLine()
                }
            } else if (sparklineResponse.has(48.toString())) {
                val pastedSparklines = sparklineResponse.getJSONArray(48.toString())
                if (pastedSparklines.length() > 0) {
                    val sparklineRange = pastedSparklines.getJSONArray(0)
                    for (i in 0 until sparklineRange.length()) {
                        sheet.addSparklineRange(sparklineRange.getInt(i))
                    }
                }
            }

            if (sparklineResponse.has(47.toString())) {
                val deletedSparklinesRanges = sparklineResponse.getJSONArray(47.toString())
                for (i in 0 until deletedSparklinesRanges.length()) {
                    val dRange = deletedSparklinesRanges.getJSONArray(i)
                    if (dRange.length() > 0) {
                        // Each deletion entry is [startRow, startCol, endRow, endCol, sheetName].
                        // The range is removed from the sheet with that name, and the entry is
                        // skipped when the workbook has no such sheet. Empty entries are skipped.
                        val range = WRangeImpl<Any>(
                            dRange.getString(4),
                            dRange.getInt(0), dRange.getInt(1), dRange.getInt(2), dRange.getInt(3)
                        )

                        val deletedSheet = workbook.getSheet(dRange.getString(4))
                        deletedSheet?.removeSparklineRange(range)
                    }
                }
                listener.updateGrid()
            }

            if (sparklineResponse.has(46.toString())) {
                val formatedSparklines = sparklineResponse.getJSONArray(46.toString())
                var affectedCellsList: MutableList<Any> = ArrayList()
                for (i in 0 until formatedSparklines.length()) {
                    val sparkline = formatedSparklines.getJSONArray(i)
                    // Each format entry carries its properties at index 1 and the sparkline id at
                    // index 2. An id not in the sheet's map makes the property setter a no-op and
                    // skips addSparkline. It also adds no cells, because the prediction finds no
                    // data.
                    val id = sparkline.getInt(2)
                    val sparklineData = sheet.getSparklineDataMap().get(id)
                    val propertyObject = sparkline.getJSONObject(1)
                    setSparklineProperty(propertyObject, sparklineData)

                    if (sparklineData != null) {
                        sheet.addSparkline(id, sparklineData)
                    }
                    // One list is threaded through every id, so cells shared by several sparklines
                    // are reported once.
                    affectedCellsList = predictModifiedSparklineRanges(sheet, id, affectedCellsList)
                }

                if (!affectedCellsList.isEmpty()) {
                    listener.updateAffectedCells(affectedCellsList, workbook.getMaxPermittedCols())
                }
            }

            if (sparklineResponse.has(241.toString())) {
                val modifiedData = sparklineResponse.getJSONArray(241.toString())
                var affectedCellsList: MutableList<Any> = ArrayList()
                if (modifiedData.length() > 0) {
                    // Index 0 holds replacement meta, index 1 the ids to reset. Each id's range is
                    // removed and added again after the meta reload.
                    val metaArray = modifiedData.getJSONArray(0)
                    affectedCellsList = parseSparklineMeta(metaArray, sheet.associatedName.toString(), sheet, affectedCellsList)
                    val sparklineRange = modifiedData.getJSONArray(1)
                    for (i in 0 until sparklineRange.length()) {
                        sheet.removeSparklineRangeById(sparklineRange.getInt(i))
                        sheet.addSparklineRange(sparklineRange.getInt(i))
                    }
                }
                if (!affectedCellsList.isEmpty()) {
                    listener.updateAffectedCells(affectedCellsList, workbook.getMaxPermittedCols())
                }
            }

            if (sparklineResponse.has(243.toString())) {
                val pasteSparklineRangeInfo = sparklineResponse.getJSONArray(243.toString())
                if (pasteSparklineRangeInfo.length() > 0) {
                    val rangeArray = pasteSparklineRangeInfo.getJSONArray(0)

                    for (i in 0 until rangeArray.length()) {
                        val rangeContent = rangeArray.getJSONArray(i)
                        // Each pasted range entry carries its sparkline id at index 1.
                        val sparklineId = rangeContent.getInt(1)
                        sheet.addSparklineRange(sparklineId)
                    }
                }
            }

            if (sparklineResponse.has(244.toString())) {
                val swapSparklineArray = sparklineResponse.getJSONArray(244.toString())
                if (swapSparklineArray.length() > 0) {
                    for (i in 0 until swapSparklineArray.length()) {
                        val swapRangeData = swapSparklineArray.getJSONArray(i)

                        // The two ints at indices 0 and 1 look up an existing sparkline property.
                        // Missing lookups and id -1 are skipped, and the refresh runs once for a
                        // non-empty array.
                        val sparklineProperty = sheet.getSparklineProperty(swapRangeData.getInt(0), swapRangeData.getInt(1))
                        if (sparklineProperty == null || sparklineProperty.id == -1) {
                            continue
                        } else {
                            sheet.addSparklineRange(sparklineProperty.id)
                        }
                    }
                    listener.refreshSparkLine()
                }
            }
        } catch (e: JSONException) {
            // A JSONException stops the remaining keys and is only printed, so earlier keys stay
            // applied.
            e.printStackTrace()
        }
    }

    /**
     * Existing meta is cleared first, so a failure on a later entry leaves the sheet with only the
     * entries parsed before it. Entry layout: id at 0, source ranges at 1, destinations at 2,
     * properties at 3, orientations at 4 and a boolean at 5. Each sparkline is stored before its
     * cells are predicted, because prediction reads it back from the sheet's map.
     */
    private fun parseSparklineMeta(metaArray: JSONArray, sheetId: String, sheet: Sheet, affectedCellsList: MutableList<Any>): MutableList<Any> {
        var affectedList: MutableList<Any> = affectedCellsList
        sheet.clearSparklineMeta()
        for (j in 0 until metaArray.length()) {
            val sparklineMeta = metaArray.getJSONArray(j)
            val sparklineData = SparklineData()
            sparklineData.id = sparklineMeta.getInt(0)
            sparklineData.sheetId = sheetId

            // Destinations and orientations are parsed before sources because getSourceRangeArray
            // positions each source relative to the destination and orientation at the same index.
            val destinationRange = sparklineMeta.getJSONArray(2)
            val destinations = getDestiRangeAry(destinationRange)
            @Suppress("UNCHECKED_CAST")
            sparklineData.destinationRange = destinations as Array<WRange<Any>>

            val orientationArray = sparklineMeta.getJSONArray(4)
            val orientations = getOrientationAry(orientationArray)
            @Suppress("UNCHECKED_CAST")
            sparklineData.orientation = orientations as Array<String>

            val sourceRangeArr = sparklineMeta.getJSONArray(1)
            @Suppress("UNCHECKED_CAST")
            sparklineData.sourceRange = getSourceRangeArray(sourceRangeArr, destinations, sheetId, orientations) as Array<WRange<Any>>

            val propertyObject = sparklineMeta.getJSONObject(3)
            setSparklineProperty(propertyObject, sparklineData)

            sparklineData.isOrientationPossible = sparklineMeta.getBoolean(5)

            sheet.addSparkline(sparklineData.id, sparklineData)
            affectedList = predictModifiedSparklineRanges(sheet, sparklineData.id, affectedList)
        }
        return affectedList
    }

    /**
     * Every assignment uses ?., so a null sparklineData leaves nothing changed. For each colour, a
     * plain colour string wins. Otherwise the hexColor inside the matching object
     * (sparklineClrJson, markerClrJson and so on) is used, and an empty object or one without
     * hexColor leaves the colour unchanged.
     */
    private fun setSparklineProperty(propertyObj: JSONObject, sparklineData: SparklineData?) {
        if (propertyObj.has("sparklineColor")) {
            sparklineData?.sparklineColor = propertyObj.getString("sparklineColor")
        } else if (propertyObj.has("sparklineClrJson")) {
            val sparklineClrJson = propertyObj.getJSONObject("sparklineClrJson")
            if (sparklineClrJson != null && sparklineClrJson.length() > 0) {
                if (sparklineClrJson.has("hexColor")) {
                    sparklineData?.sparklineColor = sparklineClrJson.getString("hexColor")
                }
            }
        }

        if (propertyObj.has("lowPoint")) sparklineData?.hasLowPoint = propertyObj.getBoolean("lowPoint")

        if (propertyObj.has("markerColor")) {
            sparklineData?.markerColor = propertyObj.getString("markerColor")
        } else if (propertyObj.has("markerClrJson")) {
            val markerClrJson = propertyObj.getJSONObject("markerClrJson")
            if (markerClrJson != null && markerClrJson.length() > 0) {
                if (markerClrJson.has("hexColor")) {
                    sparklineData?.markerColor = markerClrJson.getString("hexColor")
                }
            }
        }

        if (propertyObj.has("hidden")) sparklineData?.isHidden = propertyObj.getBoolean("hidden")

        if (propertyObj.has("verticalAxisMinimum")) sparklineData?.verticalAxisMinimum = propertyObj.getString("verticalAxisMinimum")

        // maxValue and minValue are read with getInt, so a fractional JSON number is truncated
        // before conversion to Float.
        if (propertyObj.has("maxValue")) sparklineData?.maxValue = propertyObj.getInt("maxValue").toFloat()

        if (propertyObj.has("firstPointColor")) {
            sparklineData?.firstPointColor = propertyObj.getString("firstPointColor")
        } else if (propertyObj.has("firstClrJson")) {
            val firstClrJson = propertyObj.getJSONObject("firstClrJson")
            if (firstClrJson != null && firstClrJson.length() > 0) {
                if (firstClrJson.has("hexColor")) {
                    sparklineData?.firstPointColor = firstClrJson.getString("hexColor")
                }
            }
        }

        if (propertyObj.has("lastPointColor")) {
            sparklineData?.lastPointColor = propertyObj.getString("lastPointColor")
        } else if (propertyObj.has("lastClrJson")) {
            val lastClrJson = propertyObj.getJSONObject("lastClrJson")
            if (lastClrJson != null && lastClrJson.length() > 0) {
                if (lastClrJson.has("hexColor")) {
                    sparklineData?.lastPointColor = lastClrJson.getString("hexColor")
                }
            }
        }

        if (propertyObj.has("reverse")) sparklineData?.isReverse = propertyObj.getBoolean("reverse")

        if (propertyObj.has("highPointColor")) {
            sparklineData?.highPointColor = propertyObj.getString("highPointColor")
        } else if (propertyObj.has("highClrJson")) {
            val highClrJson = propertyObj.getJSONObject("highClrJson")
            if (highClrJson != null && highClrJson.length() > 0) {
                if (highClrJson.has("hexColor")) {
                    sparklineData?.highPointColor = highClrJson.getString("hexColor")
                }
            }
        }

        if (propertyObj.has("sparklineType")) sparklineData?.sparklineType = propertyObj.getString("sparklineType")

        if (propertyObj.has("lastPoint")) sparklineData?.hasLastPoint = propertyObj.getBoolean("lastPoint")

        if (propertyObj.has("negativePoints")) sparklineData?.hasNegativePoints = propertyObj.getBoolean("negativePoints")

        if (propertyObj.has("verticalAxisMaximum")) sparklineData?.verticalAxisMaximum = propertyObj.getString("verticalAxisMaximum")

        if (propertyObj.has("minValue")) sparklineData?.minValue = propertyObj.getInt("minValue").toFloat()

        if (propertyObj.has("highPoint")) sparklineData?.hasHighPoint = propertyObj.getBoolean("highPoint")

        if (propertyObj.has("firstPoint")) sparklineData?.hasFirstPoint = propertyObj.getBoolean("firstPoint")

        if (propertyObj.has("marker")) sparklineData?.containsMarker = propertyObj.getBoolean("marker")

        if (propertyObj.has("negativePointColor")) {
            sparklineData?.negativePointColor = propertyObj.getString("negativePointColor")
        } else if (propertyObj.has("negativeClrJson")) {
            val negativeClrJson = propertyObj.getJSONObject("negativeClrJson")
            if (negativeClrJson != null && negativeClrJson.length() > 0) {
                if (negativeClrJson.has("hexColor")) {
                    sparklineData?.negativePointColor = negativeClrJson.getString("hexColor")
                }
            }
        }

        if (propertyObj.has("emptyCell")) sparklineData?.emptyCell = propertyObj.getString("emptyCell")

        if (propertyObj.has("showAxis")) sparklineData?.showAxis = propertyObj.getBoolean("showAxis")

        if (propertyObj.has("lowPointColor")) {
            sparklineData?.lowPointColor = propertyObj.getString("lowPointColor")
        } else if (propertyObj.has("lowClrJson")) {
            val lowClrJson = propertyObj.getJSONObject("lowClrJson")
            if (lowClrJson != null && lowClrJson.length() > 0) {
                if (lowClrJson.has("hexColor")) {
                    sparklineData?.lowPointColor = lowClrJson.getString("hexColor")
                }
            }
        }
    }

    /**
     * Same viewport and freeze clipping as predictModifiedRange, applied to one sparkline's
     * destination ranges. Here endRow and endCol are absolute edges, not offsets. The list passed
     * in is extended and returned.
     */
    private fun predictModifiedSparklineRanges(
        sheet: Sheet,
        id: Int,
        affectedCellsList: MutableList<Any>
    ): MutableList<Any> {

        val viewportBoundaries = sheet.viewportBoundaries
        // Same 8-column rounding as predictModifiedRange. Without a viewport nothing is added.
        if (viewportBoundaries == null) return affectedCellsList
        val floorEndColumn: Int = ((viewportBoundaries.endCol / 8) + 1) * 8 - 1
        val floorFreezeColumn = Math.min((((viewportBoundaries
            .freezeEndCol / 8) + 1) * 8 - 1), sheet.freezeColumns - 1)

        val range: RangeImpl<Any> = RangeImpl(
            viewportBoundaries.startRow,
            viewportBoundaries.startCol,
            viewportBoundaries.endRow,
            floorEndColumn
        )
        var freezeRange: Range<Any>? = null
        if (sheet.freezeColumns > 0 && sheet.freezeRows > 0) {
            freezeRange = RangeImpl(
                viewportBoundaries.freezeStartRow,
                viewportBoundaries.freezeStartCol,
                viewportBoundaries.freezeEndRow,
                floorFreezeColumn
            )
        } else if (sheet.freezeRows > 0) {
            freezeRange = RangeImpl(
                viewportBoundaries.freezeStartRow,
                viewportBoundaries.freezeStartCol,
                viewportBoundaries.freezeEndRow,
                floorEndColumn
            )
        } else if (sheet.freezeColumns > 0) {
            freezeRange = RangeImpl(
                viewportBoundaries.startRow,
                viewportBoundaries.freezeStartCol,
                viewportBoundaries.endRow,
                floorFreezeColumn
            )
        }

        val data = sheet.getSparklineDataMap().get(id)
        if (data != null) {
            val destinationRange = data.destinationRange
            if (destinationRange != null && !destinationRange.isEmpty()) {
                for (r in destinationRange) {
                    // Null destinations, from empty entries in getDestiRangeAry, and destinations
                    // on other sheets are skipped.
                    if (r != null && r.sheetId.equals(sheet.associatedName)) {
                        if (freezeRange != null) {
                            // l-shaped freeze panel
                            val sr: Int = Math.max(r.startRow, freezeRange.startRow)
                            val er = Math.min(r.endRow, freezeRange.getEndRow())
                            val sc = Math.max(r.startCol, freezeRange.getStartCol())
                            val ec = Math.min(r.endCol, freezeRange.getEndCol())

                            // With no overlap between destination and freeze range, sr exceeds er
                            // or sc exceeds ec and nothing is added.
                            updateAffectedCellsList(sr, er, sc, ec, freezeRange, affectedCellsList)

                            if (sheet.freezeColumns > 0 && sheet.freezeRows > 0) {
                                val hRange: Range<Any> = RangeImpl(
                                    viewportBoundaries
                                        .startRow, viewportBoundaries.freezeStartCol,
                                    viewportBoundaries.endRow, floorFreezeColumn
                                )
                                updateAffectedCellsList(
                                    Math.max(r.startRow, hRange.startRow),
                                    Math.min(r.endRow, hRange.getEndRow()),
                                    Math.max(r.startCol, hRange.getStartCol()),
                                    Math.min(r.endCol, hRange.getEndCol()),
                                    hRange,
                                    affectedCellsList
                                )
                                val rowBand: Range<Any> = RangeImpl(
                                    viewportBoundaries.freezeStartRow,
                                    viewportBoundaries.startCol,
                                    viewportBoundaries.freezeEndRow,
                                    range.endCol
                                )
                                updateAffectedCellsList(
                                    Math.max(r.startRow, rowBand.startRow),
                                    Math.min(r.endRow, rowBand.getEndRow()),
                                    Math.max(r.startCol, rowBand.getStartCol()),
                                    Math.min(r.endCol, rowBand.getEndCol()),
                                    rowBand,
                                    affectedCellsList
                                )
                            }
                        }

                        // The main viewport is checked for every destination, frozen or not, using
                        // the 8-column-rounded right edge.
                        val sr = Math.max(r.startRow, viewportBoundaries.startRow)
                        val er = Math.min(r.endRow, viewportBoundaries.endRow)
                        val sc = Math.max(r.startCol, viewportBoundaries.startCol)
                        val ec = Math.min(r.endCol, floorEndColumn)
                        updateAffectedCellsList(sr, er, sc, ec, range, affectedCellsList)
                    }
                }
            }
        }

        return affectedCellsList
    }

    /**
     * Entries are [startRow, startCol, endRow, endCol, sheetName]. An empty entry leaves a null
     * slot, so the array length always matches the payload and indexes line up with orientations
     * and sources.
     */
    private fun getDestiRangeAry(destiRangeAry: JSONArray): Array<WRange<Any>?> {
        val finalDestiRange = arrayOfNulls<WRange<Any>>(destiRangeAry.length())
        for (i in 0 until destiRangeAry.length()) {
            val destinationRange = destiRangeAry.getJSONArray(i)
            if (destinationRange.length() > 0) {
                finalDestiRange[i] = WRangeImpl(destinationRange.getString(4), destinationRange.getInt(0),
                    destinationRange.getInt(1), destinationRange.getInt(2), destinationRange.getInt(3))
            }
        }
        return finalDestiRange
    }

    /**
     * Copies orientations by position. A JSON null becomes whatever getString returns for it,
     * which will not equal HORIZONTAL.
     */
    private fun getOrientationAry(orientationArray: JSONArray): Array<String?> {
        val finalOrientationArray = arrayOfNulls<String>(orientationArray.length())
        for (i in 0 until orientationArray.length()) {
            finalOrientationArray[i] = orientationArray.getString(i)
        }
        return finalOrientationArray
    }

    /**
     * Each source entry becomes a range that starts as (0, 0, 0, 0) on the current sheet id.
     * Inside a "RNG" entry, alternate "REF" children hold row and column offsets from the
     * destination at the same index. Even children set the start, odd ones the end. A source list
     * longer than the destination list throws ArrayIndexOutOfBoundsException at the destination
     * lookup.
     */
    private fun getSourceRangeArray(sourceRangeAry: JSONArray, destinationRange: Array<WRange<Any>?>?, sheetId: String, orientation: Array<String?>?
    ): Array<WRange<Any>?> {
        var sheetId = sheetId
        val finalSourceRangeArray = arrayOfNulls<WRange<Any>>(sourceRangeAry.length())
        for (index in 0 until sourceRangeAry.length()) {
            val sourceRangMeta = sourceRangeAry.getJSONObject(index)
            // A v.asn value other than the text "null" switches the sheet. Because sheetId is
            // reassigned, later entries without asn keep that sheet rather than the argument. A v
            // without asn throws JSONException.
            if (sourceRangMeta.has("v") && sourceRangMeta.getJSONObject("v").getString("asn") != null &&
                sourceRangMeta.getJSONObject("v").getString("asn") != "null") {
                sheetId = sourceRangMeta.getJSONObject("v").getString("asn")
            }
            finalSourceRangeArray[index] = WRangeImpl(sheetId, 0, 0, 0, 0)

            val sourRange = finalSourceRangeArray[index]
            if (sourceRangMeta.has("t") && sourceRangMeta.getString("t") == "RNG" &&
                    sourceRangMeta.has("ch")) {
                val rangeMetaArr = sourceRangMeta.getJSONArray("ch")
                for (i in 0 until rangeMetaArr.length()) {
                    val rangMeta = rangeMetaArr.getJSONObject(i)
                    if (rangMeta.has("t") && rangMeta.getString("t") == "REF" && rangMeta.has("v")) {
                        val rangMetaV = rangMeta.getJSONObject("v")
                        if (rangMetaV.has("r") && rangMetaV.has("c")) {
                            // An offset counts only when rMod is "R"; otherwise it is 0 and the
                            // destination coordinate is used alone. With the destination at row 4,
                            // column 10 and first child offsets r 0, c -5, the start is (4, 5).
                            var startRow = if (rangMetaV.getJSONObject("r").has("rMod") && rangMetaV.getJSONObject("r").getString("rMod") == "R") {
                                    rangMetaV.getJSONObject("r").getInt("v")
                                } else { 0 }

                            var startCol = if (rangMetaV.getJSONObject("c").has("rMod") && rangMetaV.getJSONObject("c").getString("rMod") == "R") {
                                    rangMetaV.getJSONObject("c").getInt("v")
                                } else { 0 }

                            val destiRange = destinationRange?.get(index)
                            // The span added to vertical end columns is rowSpan when positive,
                            // otherwise colSpan, and 0 without a destination.
                            val rangeData = if (destiRange != null) {
                                if (destiRange.rowSpan > 0) { destiRange.rowSpan } else { destiRange.colSpan }
                            } else { 0 }

                            // The parity counts every child, REF or not, so a non-REF child shifts
                            // which REF sets the start. With more than two REFs, later pairs
                            // overwrite earlier ones.
                            if (i % 2 == 0) {
                                startRow += destiRange?.startRow ?: 0
                                startCol += destiRange?.startCol ?: 0
                                sourRange?.startRow = startRow
                                sourRange?.startCol = startCol
                            } else {
                                // HORIZONTAL ends take the destination's end row and start column.
                                // Other orientations take its start row and add the span to its
                                // start column. For a vertical end with start column 10, c offset
                                // -1 and span 3, endCol is 10 - 1 + 3 = 12.
                                if (orientation?.get(index) == HORIZONTAL) {
                                    startRow += destiRange?.endRow ?: 0
                                    startCol += destiRange?.startCol ?: 0
                                } else {
                                    startRow += destiRange?.startRow ?: 0
                                    startCol += (destiRange?.startCol ?: 0) + rangeData
                                }
                                sourRange?.endRow = startRow
                                sourRange?.endCol = startCol
                            }

                            // Negative results wrap once by the grid size. An offset of -5 from
                            // destination column 2 gives -3, which becomes maxPermittedCols - 3.
                            if (sourRange != null) { if (sourRange.startRow < 0) { sourRange.startRow += workbook.maxPermittedRows } }
                            if (sourRange != null) { if (sourRange.endRow < 0) { sourRange.endRow += workbook.maxPermittedRows } }
                            if (sourRange != null) { if (sourRange.startCol < 0) { sourRange.startCol += workbook.maxPermittedCols } }
                            if (sourRange != null) { if (sourRange.endCol < 0) { sourRange.endCol += workbook.maxPermittedCols } }
                            if (sourRange != null) { sourRange.sheetId = sheetId }
                        }
                    }
                }
            }
        }
        return finalSourceRangeArray
    }

    /**
     * Conditional-format counterpart of predictModifiedRange, reported through
     * updateAffectedCFCells instead. The list is sent even when empty or when no viewport exists.
     * A malformed entry stops the scan but keeps the cells already gathered.
     */
    private fun predictModifiedCFRanges(appliedCondRanges: JSONArray, sheet: Sheet) {

        val affectedCellsList: MutableList<Any> = ArrayList()
        val viewportBoundaries = sheet.viewportBoundaries
        if (viewportBoundaries != null) {
            val floorEndColumn = (((viewportBoundaries.endCol / 8) + 1) * 8) - 1
            val floorFreezeColumn: Int = Math.min((((viewportBoundaries.freezeEndCol / 8) + 1) * 8) - 1, sheet.freezeColumns - 1)
            val range: Range<Any> = RangeImpl(
                viewportBoundaries.startRow, viewportBoundaries.startCol,
                viewportBoundaries.endRow, floorEndColumn
            )
            var freezeRange: Range<Any>? = null
            if (sheet.freezeColumns > 0 && sheet.freezeRows > 0) {
                freezeRange = RangeImpl(
                    viewportBoundaries.freezeStartRow, viewportBoundaries.freezeStartCol,
                    viewportBoundaries.freezeEndRow, floorFreezeColumn
                )
            } else if (sheet.freezeRows > 0) {
                freezeRange = RangeImpl(
                    viewportBoundaries.freezeStartRow, viewportBoundaries.freezeStartCol,
                    viewportBoundaries.freezeEndRow, floorEndColumn
                )
            } else if (sheet.freezeColumns > 0) {
                freezeRange = RangeImpl(
                    viewportBoundaries.startRow, viewportBoundaries.freezeStartCol,
                    viewportBoundaries.endRow, floorFreezeColumn
                )
            }

            //Range in which there is a possibility of modified data
            try {
                val length = appliedCondRanges.length()
                for (i in 0 until length) {
                    val condRange = appliedCondRanges.getJSONArray(i)
                    // These entries are [startRow, startCol, endRow, endCol] with absolute ends, a
                    // different order and meaning from the cellData entries in
                    // predictModifiedRange.
                    val sr = condRange.getInt(0)
                    val sc = condRange.getInt(1)
                    val er = condRange.getInt(2)
                    val ec = condRange.getInt(3)
                    if (freezeRange != null) { // l-shaped freeze panel
                        var tempRange: Range<Any>?
                        val tempSr: Int = Math.max(sr, freezeRange.startRow)
                        val tempEr: Int = Math.min(er, freezeRange.endRow)
                        val tempSc: Int = Math.max(sc, freezeRange.startCol)
                        val tempEc: Int = Math.min(ec, freezeRange.endCol)
                        updateAffectedCellsList(tempSr, tempEr, tempSc, tempEc, freezeRange, affectedCellsList)
                        if (sheet.freezeColumns > 0 && sheet.freezeRows > 0) {
                            tempRange = RangeImpl(
                                viewportBoundaries.startRow, viewportBoundaries
                                    .freezeStartCol, viewportBoundaries.endRow, floorFreezeColumn
                            )
                            updateAffectedCellsList(
                                Math.max(sr, tempRange.startRow),
                                Math.min(er, tempRange.endRow),
                                Math.max(sc, tempRange.startCol),
                                Math.min(ec, tempRange.endCol),
                                tempRange,
                                affectedCellsList
                            )
                            val rowBand: Range<Any> = RangeImpl(
                                viewportBoundaries.freezeStartRow,
                                viewportBoundaries.startCol,
                                viewportBoundaries.freezeEndRow,
                                range.endCol
                            )
                            updateAffectedCellsList(
                                Math.max(sr, rowBand.startRow),
                                Math.min(er, rowBand.endRow),
                                Math.max(sc, rowBand.startCol),
                                Math.min(ec, rowBand.endCol),
                                rowBand,
                                affectedCellsList
                            )
                        }
                    }

                    // The main viewport clip always runs, so frozen-band cells and viewport cells
                    // can both be added, without duplicates.
                    updateAffectedCellsList(
                        Math.max(sr, viewportBoundaries.startRow),
                        Math.min(er, viewportBoundaries.endRow),
                        Math.max(sc, viewportBoundaries.startCol),
                        Math.min(ec, floorEndColumn),
                        range,
                        affectedCellsList
                    )
                }
            } catch (ignored: JSONException) {
            }
        }
        listener.updateAffectedCFCells(affectedCellsList, workbook.getMaxPermittedCols())
    }

    override fun updateMergeAcross(mAcrossResponse: JSONObject?) {
        // Merge-across is the same merge handling with isMergeAcross fixed to true.
        updateMergeCells(mAcrossResponse, true)
    }

    /**
     * Keys 76 and 45 merge each [startRow, startCol, endRow, endCol] range, and 47 unmerges.
     * Entries under 76 are not length-checked, while 45 entries need four values. Any
     * JSONException, or a null payload, skips onMergeCellsUpdated and the refresh.
     */
    override fun updateMergeCells(mergeCellsResponse: JSONObject?, isMergeAcross: Boolean) {
        try {
            if (mergeCellsResponse!!.has(76.toString())) {
                val mergedCellsResponse = mergeCellsResponse.getJSONArray(76.toString())
                for (i in 0 until mergedCellsResponse.length()) {
                    val mergedRange = mergedCellsResponse.getJSONArray(i)
                    sheet.mergeCell(
                        mergedRange.getInt(0), mergedRange.getInt(1),
                        mergedRange.getInt(2), mergedRange.getInt(3), isMergeAcross
                    )
                }
            }
            var isUnmerged = false
            if (mergeCellsResponse.has(47.toString())) {
                val unMergedCellsResponse = mergeCellsResponse.getJSONArray(47.toString())
                for (i in 0 until unMergedCellsResponse.length()) {
                    val unMergedRanges = unMergedCellsResponse.getJSONArray(i)
                    // isUnmerged is true only when 47 holds at least one entry, even if that
                    // entry's unmerge then throws.
                    isUnmerged = true
                    sheet.removeMergeCell(
                        unMergedRanges.getInt(0), unMergedRanges.getInt(1),
                        unMergedRanges.getInt(2), unMergedRanges.getInt(3)
                    )
                }
            }
            if (mergeCellsResponse.has(45.toString())) {
                val mergedCellsResponse = mergeCellsResponse.getJSONArray(45.toString())
                for (i in 0 until mergedCellsResponse.length()) {
                    val mergedRange = mergedCellsResponse.getJSONArray(i)
                    if (mergedRange.length() > 3) {
                        sheet.mergeCell(
                            mergedRange.getInt(0), mergedRange.getInt(1),
                            mergedRange.getInt(2), mergedRange.getInt(3), isMergeAcross
                        )
                    }
                }
            }
            listener.onMergeCellsUpdated(sheet.associatedName.toString(), isUnmerged)
            if (isActiveSheet(sheet.associatedName.toString())) {
                listener.refreshSelectionBox(sheet.associatedName.toString())
            }
        } catch (ignored: JSONException) {
        }

    }

    /**
     * Key 76 freezes without notifying, and 46 freezes and notifies only for the active sheet.
     * When both are present, 76 wins. The two ints are passed to sheet.freeze in payload order.
     */
    override fun updateFreezePanes(fPanesResponse: JSONObject?) {
        try {
            if (fPanesResponse!!.has(76.toString())) {
                val freezedCells = fPanesResponse.getJSONArray(76.toString())
                sheet.freeze(freezedCells.getInt(0), freezedCells.getInt(1))
            } else if (fPanesResponse.has(46.toString())) {
                val freezedCells = fPanesResponse.getJSONArray(46.toString())
                sheet.freeze(freezedCells.getInt(0), freezedCells.getInt(1))
                if (workbook.getActiveSheetId() == sheet.associatedName.toString()) {
                    listener.updateFreezePanes(sheet.associatedName.toString())
                }
            }
        } catch (ignored: JSONException) {
        }
    }

    override fun updateFaultyRange(range: Range<Any>, isCFRangeFaulty: Boolean) {
        sheet.setRangeFaulty(range, isCFRangeFaulty)
    }

    /**
     * Each value is a cell index encoded as row * maxPermittedCols + col. With 256 columns, 773
     * marks row 3, column 5. A null array throws NullPointerException.
     */
    override fun updateFaultyCells(faultyCellsArray: JSONArray?, isCFRangeFaulty: Boolean) {
        val length = faultyCellsArray!!.length()
        for (i in 0 until length) {
            val value = faultyCellsArray.getInt(i)
            val r = value / workbook.getMaxPermittedCols()
            val c = value % workbook.getMaxPermittedCols()
            sheet.setCellFaulty(r, c, isCFRangeFaulty)
        }
    }

    /**
     * Only key 76 is handled; other keys are ignored and a JSONException is swallowed.
     */
    override fun updateConditionalFormat(conditionalFormat: JSONObject?) {
        try {
            if (conditionalFormat!!.has(76.toString())) {
                sheet.initConditionalformatRanges(conditionalFormat.getJSONArray(76.toString()))
            }
        } catch (e: JSONException) {
        }
    }

    override fun updateDataValidation(dataValidationResponse: JSONObject?) {
        try {
            // Key 47 holds one flat range of four ints, not a list, and is removed only when
            // non-empty. Removal runs before any additions under 76.
            if (dataValidationResponse!!.has(47.toString())) {
                val deleteRanges = dataValidationResponse.getJSONArray(47.toString())
                if (deleteRanges.length() > 0) {
                    val range = RangeImpl<DataValidation>(
                        deleteRanges.getInt(
                            0
                        ), deleteRanges.getInt(1),
                        deleteRanges.getInt(2), deleteRanges.getInt(3)
                    )
                    sheet.removeDataValidationRange(range)
                }
            }
            if (dataValidationResponse.has(76.toString())) {
                val dataValidationResponse_x4c = dataValidationResponse.getJSONArray(76.toString())
                for (i in 0 until dataValidationResponse_x4c.length()) {
                    val nvRanges = dataValidationResponse_x4c.getJSONArray(i)
                    val range = RangeImpl<DataValidation>(
                        nvRanges.getInt(0),
                        nvRanges.getInt(1), nvRanges.getInt(2), nvRanges.getInt(3)
                    )
                    // The two strings at indices 4 and 5 go into the DataValidation constructor.
                    // The property is attached before the optional fields are filled in.
                    val property =
                        DataValidation(true, nvRanges.getString(4), nvRanges.getString(5))
                    range.property = property
                    // Indices 6 and 7 hold the alert's kind and text.
                    if (nvRanges.length() > 7) {
                        property.messageType = if (nvRanges.isNull(6)) null else nvRanges.getString(6)
                        property.messageContent = if (nvRanges.isNull(7)) null else nvRanges.getString(7)
                    }
                    // Removing first means a range listed again replaces the earlier validation
                    // instead of adding a second one.
                    sheet.removeDataValidationRange(range)
                    sheet.addDataValidationRange(range)
                    // A true flag at index 8 means index 9 is a string: formula range if it
                    // contains "=", otherwise the valid data range. A false flag means index 9 is
                    // a list of allowed values. Length 9 with a true flag throws at getString(9),
                    // ending the remaining entries.
                    if (nvRanges.length() > 8) {
                        if (nvRanges.getBoolean(8)) {
                            val formulaArray = nvRanges.getString(9)
                            if (formulaArray.contains("=")) {
                                property.isFormulaRange = true
                                property.formulaRange = nvRanges.getString(9)
                            } else if (nvRanges.getString(9) != null) {
                                property.validDataRange = nvRanges.getString(9)
                            }
                        } else {
                            val listArray = nvRanges.getJSONArray(9)
                            val valueList = ArrayList<String>()
                            for (j in 0 until listArray.length()) {
                                valueList.add(listArray.getString(j))
                            }
                            property.validDataList = valueList
                        }
                    }
                }
            }
        } catch (ignored: JSONException) {
        }
    }

    /**
     * Only the first present key applies: 76 replaces all column styles, 45 and 46 add, 47 removes
     * and 79 syncs. Each entry has two ints plus a style name mapped through the workbook. A name
     * that maps to null throws NullPointerException, which the JSONException handler does not
     * catch.
     */
    override fun updateColumnLevelCellStyles(colLevelStyleResponse: JSONObject?) {
        try {
            if (colLevelStyleResponse!!.has(76.toString())) {
                val colLevelStyleArray = colLevelStyleResponse.getJSONArray(76.toString())
                sheet.initColLevelStyles(colLevelStyleArray)
            } else if (colLevelStyleResponse.has(45.toString())) {
                val addColLevelStyle = colLevelStyleResponse.getJSONArray(45.toString())
                for (p in 0 until addColLevelStyle.length()) {
                    val styleArray = addColLevelStyle.getJSONArray(p)
                    sheet.addColStyle(styleArray.getInt(0), styleArray.getInt(1), workbook.getMappedStyleName(styleArray.getString(2))!!)
                }
            } else if (colLevelStyleResponse.has(47.toString())) {
                val removeColStyle = colLevelStyleResponse.getJSONArray(47.toString())
                for (p in 0 until removeColStyle.length()) {
                    val styleArray = removeColStyle.getJSONArray(p)
                    sheet.removeColLevelStyle(styleArray.getInt(0), styleArray.getInt(1), workbook.getMappedStyleName(styleArray.getString(2))!!)
                }
            } else if (colLevelStyleResponse.has(46.toString())) { // x2e
                val modifyColStyle = colLevelStyleResponse.getJSONArray(46.toString())
                for (p in 0 until modifyColStyle.length()) {
                    val styleArray = modifyColStyle.getJSONArray(p)
                    sheet.addColStyle(styleArray.getInt(0), styleArray.getInt(1), workbook.getMappedStyleName(styleArray.getString(2))!!)
                }
            } else if (colLevelStyleResponse.has(79.toString())) {
                val syncColLevelStyle = colLevelStyleResponse.getJSONArray(79.toString())
                for (p in 0 until syncColLevelStyle.length()) {
                    val styleArray = syncColLevelStyle.getJSONArray(p)
                    sheet.syncColLevelStyles(styleArray.getInt(0), styleArray.getInt(1), workbook.getMappedStyleName(styleArray.getString(2))!!)
                }
            }
        } catch (ignored: JSONException) {
        }
    }

    override fun updateGridlineVisibility(isEnabled: Boolean) {
        // The grid is redrawn after every call, even when visibility does not change.
        sheet.setGridlineVisible(isEnabled)
        listener.updateGrid()
    }

    override fun updateGridDirection(direction: String?) {
        // Only "lr-tb" and "rl-tb" change isRtl; any other value, including null, keeps the
        // current direction. The listener is told the direction changed in every case.
        when (direction) {
            "lr-tb" -> sheet.isRtl = false // LTR
            "rl-tb" -> sheet.isRtl = true // RTL
        }
        listener.setChangeDirection(true)
    }

    /**
     * Entries are [startRow, startCol, endRow, endCol, flag]. Key 76 adds flag-1 ranges without a
     * reset. Key 46 adds flag 1, removes flag 0 and ignores other flags. Key 47 removes only its
     * first range. updateProtectedRange runs even when no key is present, but a JSONException
     * skips it.
     */
    override fun updateProtectedRanges(protectedRangeResp: JSONObject?) {
        try {
            var isReset = false
            if (protectedRangeResp!!.has(76.toString())) {
                val protectRange_x4c = protectedRangeResp.getJSONArray(76.toString())
                for (i in 0 until protectRange_x4c.length()) {
                    val range = protectRange_x4c.getJSONArray(i)
                    if (range.getInt(4) == 1) {
                        val rangeObj = RangeImpl<Protect>(
                            range.getInt(0), range.getInt(1), range.getInt(2),
                            range.getInt(3)
                        )
                        rangeObj.property = Protect(true)
                        sheet.addProtectedRange(rangeObj)
                    }
                }
            } else if (protectedRangeResp.has(46.toString())) {
                val protectedRanges = protectedRangeResp.getJSONArray(46.toString())
                for (i in 0 until protectedRanges.length()) {
                    val range = protectedRanges.getJSONArray(i)
                    if (range.getInt(4) == 1) {
                        val rangeObj = RangeImpl<Protect>(
                            range.getInt(0), range.getInt(1), range.getInt(2),
                            range.getInt(3)
                        )
                        rangeObj.property = Protect(true)
                        sheet.addProtectedRange(rangeObj)
                        isReset = true
                    } else if (range.getInt(4) == 0) {
                        val rangeObj = RangeImpl<Protect>(
                            range.getInt(0), range.getInt(1), range.getInt(2),
                            range.getInt(3)
                        )
                        sheet.removeProtectedRange(rangeObj)
                        isReset = true
                    }
                }
            } else if (protectedRangeResp.has(47.toString())) {
                val range = protectedRangeResp.getJSONArray(47.toString()).getJSONArray(0)
                val rangeObj = RangeImpl<Protect>(
                    range.getInt(0), range.getInt(1), range.getInt(2),
                    range.getInt(3)
                )
                sheet.removeProtectedRange(rangeObj)
                isReset = true
            }
            listener.updateProtectedRange(isReset)
        } catch (ignored: JSONException) {
        }
    }

    override fun updatePersistedPosition(multiSelection: JSONArray?) {
        // Uses the pixel position of the active cell range's top-left cell, truncated to Int, with
        // zeros in the last two arguments. Without an active cell range nothing is stored.
        val activeRange: Range<SelectionProps>? = sheet.activeInfo.activeCellRange
        if (activeRange != null) {
            val left: Float = sheet.getColumnLeft(activeRange.startCol)
            val top: Float = sheet.getRowTop(activeRange.startRow)
            sheet.setPersistPosition(top.toInt(), left.toInt(), 0f.toInt(), 0f.toInt())
        }
    }

    override fun updateSheetView(sheetViewResponse: String?) {
        if (sheetViewResponse != null) {
            sheet.updateSheetView(sheetViewResponse, false)
            listener.updateSheetView(sheet.associatedName.toString())
        }
    }

    override fun updateArrayFormulas(arrayFormulasResponse: JSONObject?) {
        try {
            if (arrayFormulasResponse!!.has(76.toString())) {
                val arrayFormulas_x4c = arrayFormulasResponse.getJSONArray(76.toString())
                // Existing array formulas are cleared before the new ones are added. A malformed
                // entry leaves only those read before it.
                sheet.arrayFormulas.reset()
                for (i in 0 until arrayFormulas_x4c.length()) {
                    val arrayFormulaRange = arrayFormulas_x4c.getJSONArray(i)
                    val arrayFormulaCellRange = RangeImpl<ArrayFormula>(
                        arrayFormulaRange.getInt(0),
                        arrayFormulaRange.getInt(1), arrayFormulaRange.getInt(2),
                        arrayFormulaRange.getInt(3)
                    )
                    sheet.addArrayFormulaCells(arrayFormulaCellRange)
                }
            }
        } catch (ignored: JSONException) {
        }
    }

    override fun updateMaxUsedCell(maxUsedCells: JSONObject?) {
        if (maxUsedCells!!.has(76.toString())) {
            val maxUsedCell = maxUsedCells.getJSONArray(76.toString())
            // optInt returns 0 for a missing or non-numeric value, so a short array sets 0 instead
            // of throwing.
            sheet.setMaxUsedCell(maxUsedCell.optInt(0), maxUsedCell.optInt(1))
        }
    }

    override fun updateMaxUsedCellFormat(maxUsedCells: JSONObject?) {
        if (maxUsedCells!!.has(76.toString())) {
            val maxUsedCell = maxUsedCells.getJSONArray(76.toString())
            // Fixed at two slots: a shorter array leaves zeros, while a longer one throws
            // ArrayIndexOutOfBoundsException at the third value.
            val cell = IntArray(2)
            for (i in 0 until maxUsedCell.length()) {
                cell[i] = maxUsedCell.getInt(i)
            }
            sheet.setMaxUsedCellFormat(cell[0], cell[1])
        }
    }

    override fun shiftCellsDown(range: JSONArray?) {
        // The four ints form [startRow, startCol, endRow, endCol]. Named ranges refresh after each
        // shift, and all four shift methods follow this pattern.
        sheet.shiftCellsDown(RangeImpl<Any>(range!!.getInt(0), range.getInt(1), range.getInt(2), range.getInt(3)))
        listener.onNameRangeUpdated()
    }

    override fun shiftCellsLeft(range: JSONArray?) {
        sheet.shiftCellsLeft(RangeImpl<Any>(range!!.getInt(0), range.getInt(1), range.getInt(2), range.getInt(3)))
        listener.onNameRangeUpdated()
    }

    override fun shiftCellsRight(range: JSONArray?) {
        sheet.shiftCellsRight(RangeImpl<Any>(range!!.getInt(0), range.getInt(1), range.getInt(2), range.getInt(3)))
        listener.onNameRangeUpdated()
    }

    override fun shiftCellsUp(range: JSONArray?) {
        sheet.shiftCellsUp(RangeImpl<Any>(range!!.getInt(0), range.getInt(1), range.getInt(2), range.getInt(3)))
        listener.onNameRangeUpdated()
    }

    companion object {
        /**
         * IMAGE_SN is the text key for an image's sheet name. HORIZONTAL is the orientation value
         * that sends source end offsets to the destination's end row.
         */
        private const val IMAGE_SN = "sn"
        private const val HORIZONTAL = "HORIZONTAL"
    }
}
