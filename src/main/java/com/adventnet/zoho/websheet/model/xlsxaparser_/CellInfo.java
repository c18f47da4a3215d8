package com.adventnet.zoho.websheet.model.xlsxaparser_;

/** Where a drawing anchor sits: its cell, size, offsets in that cell and position on the sheet (AnchorGeometry). */
class CellInfo {

    private long row;
    private long column;
    private long width;
    private long height;
    private long rowOffset;
    private long columnOffset;
    private long x;
    private long y;

    void setRow(long row) {
        this.row = row;
    }

    void setColumn(long column) {
        this.column = column;
    }

    void setWidth(long width) {
        this.width = width;
    }

    void setHeight(long height) {
        this.height = height;
    }

    void setRowOffset(long rowOffset) {
        this.rowOffset = rowOffset;
    }

    void setColumnOffset(long columnOffset) {
        this.columnOffset = columnOffset;
    }

    void setX(long x) {
        this.x = x;
    }

    void setY(long y) {
        this.y = y;
    }
}
