/*
 * Turns a sheet range into tab-separated text that builds up in the inherited html builder. Each
 * row's text is collected in rowBuffer: startRow replaces it, renderCell fills it, and finishRow
 * or flushRow copies it into html. finishRow adds a newline unless the row is the last one. Cell
 * text that contains a newline is wrapped in double quotes, with any inner quotes doubled.
 */
package com.adventnet.zoho.websheet.model.parser;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Row;

/**
 * Produces tab-separated text from a range of a sheet.
 */
public class DelimitedTextExporter extends SheetHtmlRenderer {

    String separator = null;
    StringBuilder rowBuffer = null;

    public DelimitedTextExporter(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        super(sheet, startRow, startCol, endRow, endCol);
        // Starts html as a fresh, empty builder for the text output.
        this.html = new StringBuilder();
        this.separator = "";
        this.rowBuffer = new StringBuilder();
    }

    @Override
    public void finishRow(boolean isLastRow) {
        if (!isLastRow) {
            this.rowBuffer.append("\n");
        }
        html.append(this.rowBuffer);
    }

    @Override
    protected int renderCell(CellReference2 entry, int col, int row) {
        int columnNumber = entry.getColumn();
        // Repeats are clipped at endCol, so a cell at column 8 repeated 5 times with endCol 10
        // gives min(5, 3) = 3.
        int numRepeated = Math.min(entry.getCount(), ((endCol - columnNumber) + 1));
        Cell cell = entry.getCell();
        String cellContent = "";
        if (cell != null && cell.getContent() != null) {
            cellContent = cell.getContent();
            if (cellContent.contains("\n")) {
                if (cellContent.contains("\"")) {
                    cellContent = cellContent.replaceAll("\"", "\"\"");
                }
                cellContent = '"' + cellContent + '"';
            }
        }
        for (int j = 0; j < numRepeated; ++j) {
            int currentColumn = columnNumber + j;
            // A tab goes before every value except the first one at startCol, so rows carry no
            // leading tab.
            if (currentColumn != startCol || j != 0) {
                rowBuffer.append("\t");
            }
            rowBuffer.append(cellContent);
        }
        return numRepeated;
    }


    @Override
    public void flushRow(boolean cut) {
        html.append(this.rowBuffer);
    }


    @Override
    public void startTable(String arg) {

    }

    @Override
    public void startRow(Row row) {
        this.rowBuffer = new StringBuilder();
    }
}
