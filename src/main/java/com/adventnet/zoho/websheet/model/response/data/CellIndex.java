/*
 * Holds a cell's row and column, plus a pending index that stays -1 until setPendingIndex is
 * called.
 */
package com.adventnet.zoho.websheet.model.response.data;

public class CellIndex {

    private int row;
    private int column;
    private int pendingIndex = -1;

    public CellIndex(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public void setPendingIndex(int index) {
        this.pendingIndex = index;
    }

}
