/*
 * Read-only view of a two-dimensional block of cell values addressed by row and column.
 */
package com.adventnet.zoho.websheet.model;

public interface CellMatrix {
    public Object getValue(int row, int column);

    public boolean isValidIndex(int row, int column);

    public int getRowCount();
    
    public int getColumnCount();
    
    public int getSize();
}
