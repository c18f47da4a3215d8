/*
 * Names one column of a sheet by its index and keeps a reference to the owning Sheet2. Both can
 * change after construction, though the sheet can only be changed from within the package.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class Column implements Cloneable {

    public static Logger l = Logger.getLogger(Column.class.getName());
    private int columnIndex;
    private Sheet2 sheet;

    public Column(Sheet2 sheet, int columnIndex) {
        this.columnIndex = columnIndex;
        this.sheet = sheet;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    /**
     * Makes a shallow copy, so the clone shares the same Sheet2 and only its index is independent.
     */
    @Override
    public Column clone() {
        Column column = null;
        try {
            column = (Column) super.clone();
        } catch (CloneNotSupportedException e) {
            l.severe("Column can't clone");
        }
        return column;
    }

    public Sheet2 getSheet() {
        return sheet;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    void setSheet(Sheet2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public String toString() {
        return String.valueOf(this.columnIndex);
    }
}
