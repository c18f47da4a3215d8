/*
 * Walks a sheet range row slot by row slot and cell slot by cell slot, and hands each visible row
 * and cell to abstract hooks that subclasses turn into output collected in html. create picks the
 * subclass from a test flag and the size of the range. render drives the hooks in order: startRow,
 * renderCell for each slot, finishRow, then flushRow once for each further repeat of the row.
 */
package com.adventnet.zoho.websheet.model.parser;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import java.util.logging.Logger;

public abstract class SheetHtmlRenderer {

    StringBuilder html;
    protected Sheet2 sheet;
    protected int startRow;
    protected int startCol;
    protected int endRow;
    protected int endCol;
    public final static Logger logger = Logger.getLogger(SheetHtmlRenderer.class.getName());

    protected SheetHtmlRenderer(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {

        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
        this.sheet = sheet;
        this.html = new StringBuilder();
    }

    /**
     * Example: 200 visible rows × 50 columns = 10,000 cells gives the HTML table, while 201
     * visible rows switch to TextRangeExporter. The product is a long, so large ranges do not
     * overflow.
     */
    public static SheetHtmlRenderer create(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, boolean isForTest) {
        if (isForTest) {
            return new DelimitedTextExporter(sheet, startRow, startCol, endRow, endCol);
        } else {

            long noOfRows = RangeUtil.countVisibleRows(sheet, startRow, endRow);

            long noOfCols = endCol - startCol + 1;

            long totalCells = noOfRows * noOfCols;

            boolean simplePrint = totalCells <= 10000 ? true : false;

            if (simplePrint) {
                return new HtmlTableRenderer(sheet, startRow, startCol, endRow, endCol);
            } else {
                return new TextRangeExporter(sheet, startRow, startCol, endRow, endCol);
            }

        }

    }
    protected abstract void startRow(Row row);

    protected abstract void finishRow(final boolean lastRow);

    public String getHtml() {
        return html.toString();
    }

    protected abstract int renderCell(CellReference2 entry, int noOfRows, int noOfCols);

    public String render() {

        int ri = this.startRow;
        // A row slot can stand for several equal rows. A hidden or null row emits nothing, but the
        // walk still skips its whole slot.
        while (ri <= this.endRow) {
            RangeSpec curr_ref = this.sheet.getRowSlot(ri);
            // Takes the slot's end index, cut to the rows left in the range.
            int num_rows = Math.min(curr_ref.getEndIndex(), endRow - ri + 1);
            Row rRow = curr_ref.getMode();
            if (rRow != null && rRow.getVisibility().equals("visible")) {
                startRow(rRow);
                int e = this.startCol;
                while (e <= this.endCol) {
                    CellReference2 entry = this.sheet.resolveCellSlot(rRow.getIndex(), e);
                    // A null cell spans one row and one column.
                    int[] spans = entry.getCell() != null ? sheet.getSpan(entry.getCell()) : new int[]{1, 1};
                    int num_cols = spans[0], num_cells = spans[1];
                    num_cols = renderCell(entry, num_cols, num_cells);
                    // Moves by the renderer's returned count when there is no cell, or when that
                    // count covers the span. Otherwise it moves by the span. Example: span [2, 3]
                    // and a return of 1 moves 3 columns.
                    if (entry.getCell() == null || num_cols >= num_cells) {
                        num_cells = num_cols;
                    }
                    e += num_cells;
                }
                // lastRow is true once ri reaches endRow.
                finishRow(ri >= endRow);
                // The row is rendered once, and each further repeat is emitted by flushRow.
                for (int ptr = 1; ptr < num_rows; ptr++) {
                    flushRow((ri + ptr == endRow));
                }
            }
            ri += num_rows;
        }
        return getHtml();
    }

    public abstract void flushRow(boolean lastRow);

    public abstract void startTable(String sheetName);
}
