package com.adventnet.zoho.websheet.model.response.data;

/**
 * A cell position of a view port with its status there.
 */
public class ViewPortCell {

    private final int row;
    private final int column;
    private final ViewPortStatus status;

    public ViewPortCell(int row, int column, ViewPortStatus status) {
        this.row = row;
        this.column = column;
        this.status = status;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public ViewPortStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "(" + row + ", " + column + ") " + status;
    }
}
