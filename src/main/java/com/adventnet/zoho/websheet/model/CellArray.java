/*
 * Holds a rectangular block of values as one flat list in row-major order, so the value at (row,
 * column) sits at index colSize * row + column. getValue, pushValues and subMatrix all address the
 * list through that formula, so the list must hold rows one after another with colSize entries
 * each. Equality and hashing combine both dimensions with the list contents.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.sheet.CellReferenceUtils;

public class CellArray implements CellMatrix {
    /**
     * Row-major flat storage: in a 2x3 array, (1, 2) is at index 3 * 1 + 2 = 5.
     */
    private List values;
    private int rowSize;
    private int colSize;

    public CellArray(List values, int rowSize, int colSize) {
        this.values = values;
        this.rowSize = rowSize;
        this.colSize = colSize;
    }

    @Override
    public int getColumnCount() {
        return this.colSize;
    }

    /**
     * Pushes every cell row by row, left to right, so the last cell of the last row ends on top of
     * the stack.
     */
    public void pushValues(Stack stack) {
        
        for (int r = 0; r < getRowCount(); r++) {
            for (int c = 0; c < getColumnCount(); c++) {
                stack.push(getValue(r, c));
            }
        }

    }

    @Override
    public int getRowCount() {
        return this.rowSize;
    }

    public List getValues() {
        return this.values;
    }

    /**
     * Bounds are inclusive and use the same row-major layout; subMatrix(0, 1, 1, 2) on a 2x3 array
     * takes indices 1, 2, 4 and 5 into a new 2x2 array.
     */
    public CellArray subMatrix(int sr, int sc, int er, int ec) {
        List subvalues = new ArrayList<>();
        int rowSize = er - sr + 1;
        int colSize = ec - sc + 1;
        // Rows and columns before the start are walked but skipped by the checks below, so only
        // the requested block is copied, still in row-major order.
        for (int r = 0; r <= er; r++) {
            if (r >= sr) {
                for (int c = 0; c <= ec; c++) {
                    if (c >= sc) {
                        // Uses this array's column count, not the new one, to find the source
                        // index.
                        subvalues.add(values.get((this.colSize * r) + c));
                    }
                }
            }
        }
        return new CellArray(subvalues, rowSize, colSize);
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof CellArray) {
            CellArray other = (CellArray) obj;
            if (getRowCount() == other.getRowCount()
                    && getColumnCount() == other.getColumnCount()
                    && getValues().equals(other.getValues())) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public int getSize() {
        return getColumnCount() * getRowCount();
    }

    @Override
    public Object getValue(int row, int column) {
        if (!isValidIndex(row, column)) {
            // An index beyond the row or column count yields a VALUE error cell value instead of
            // throwing.
            return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.VALUE)));
        }
      
        int index = (colSize * row) + column;
         // A list shorter than rows * columns gives null for the missing tail positions rather
         // than an index exception.
         if(index >= values.size()) {
            return null;
         }
        return values.get((colSize * row) + column);
    }
    
    @Override
    public int hashCode(){
        int ret = getValues().hashCode() + 7;
        // Multiplying by the size makes every zero-row or zero-column array hash to 0, which still
        // agrees with equals.
        ret *= getRowCount() * getColumnCount();
        return ret;
    }

    @Override
    public boolean isValidIndex(int row, int column) {
        return ((getRowCount() > row) && (getColumnCount() > column));
    }
    
    @Override
    public String toString(){
        return "rowSize  : "+rowSize+"   colSize : "+colSize+"   array : " + values;
    }
}
