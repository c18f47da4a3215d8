package com.adventnet.zoho.websheet.model;

import app.style.CellStyle2;

/**
 * The column header (format) covering one column index, and how many columns from that index on it
 * still covers. The header is null for a column with no format.
 */
public class ColumnInfo {

    private final Sheet2 sheet;
    private final ColumnHeader columnHeader;
    private final int index;
    private final int repeatCount;

    public ColumnInfo(Sheet2 sheet, ColumnHeader columnHeader, int index, int repeatCount) {
        this.sheet = sheet;
        this.columnHeader = columnHeader;
        this.index = index;
        this.repeatCount = repeatCount;
    }

    public Sheet2 getSheet() {
        return sheet;
    }

    public ColumnHeader getColumnHeader() {
        return columnHeader;
    }

    public ColumnHeader getHeader() {
        return columnHeader;
    }

    public int getIndex() {
        return index;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getRepeated() {
        return repeatCount;
    }

    public CellStyle2 getCellStyle() {
        return columnHeader == null ? null : columnHeader.getCellStyle();
    }
}
