package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * The cell an anchor's from or to marker names (xdr:col, xdr:colOff, xdr:row, xdr:rowOff; offsets in EMU).
 */
class CellPosition {

    private long column;
    private long columnOffset;
    private long row;
    private long rowOffset;

    void setCol(long column) {
        this.column = column;
    }

    void setColOff(long columnOffset) {
        this.columnOffset = columnOffset;
    }

    void setRow(long row) {
        this.row = row;
    }

    void setRowOff(long rowOffset) {
        this.rowOffset = rowOffset;
    }

    long getColumn() {
        return column;
    }

    long getColumnOffset() {
        return columnOffset;
    }

    long getRow() {
        return row;
    }

    long getRowOffset() {
        return rowOffset;
    }

    @Override
    public String toString() {
        return "col " + column + "+" + columnOffset + ", row " + row + "+" + rowOffset;
    }
}
