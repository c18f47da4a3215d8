/*
 * Hands out the elements of an operand one at a time through hasNext and next. A cell range is
 * first flattened into a list. A cell array is read row by row, column by column. A stack is read
 * by position from its bottom, and any other object is returned once as the only element. index
 * counts rows or list positions; innerIndex counts columns, and only cell arrays have more than
 * one column.
 */
package com.adventnet.zoho.websheet.model.ext;

import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

public class NonScalarObjectIterator {

    private final Object source;
    private final int size;
    private final int innerSize;
    private final ObjectType type;

    private int index = 0;
    private int innerIndex = 0;

    /**
     * Each branch sets source, type and size. The cell-array branch returns early because it has
     * already set innerSize to its column count. Every other kind gets innerSize 1 at the end.
     */
    public NonScalarObjectIterator(Object source) {

        if (source instanceof CellRange) {
            this.source = CellFormulaEvaluator.flattenRange(CellRange.class.cast(source));
            this.type = ObjectType.RANGE;
            this.size = List.class.cast(this.source).size();
        } else if (source instanceof CellArray) {
            this.source = source;
            this.type = ObjectType.ZARRAY;
            this.size = CellMatrix.class.cast(source).getRowCount();
            this.innerSize = CellMatrix.class.cast(this.source).getColumnCount();
            return;
        } else if (source instanceof Stack) {
            this.source = source;
            this.type = ObjectType.STACK;
            this.size = Stack.class.cast(this.source).size();
        } else {
            this.source = source;
            this.type = ObjectType.OBJECT;
            this.size = 1;
        }
        innerSize = 1;
    }

    public boolean hasNext() {
        return index < size;
    }

    public Object next() {
        
        if( ! hasNext()) {
            throw new NoSuchElementException();
        }

        Object value = null;

        switch(type) {
            case OBJECT:
                value = source;
                break;
            case RANGE:
                value = List.class.cast(source).get(index);
                break;
            case ZARRAY:
                value = CellArray.class.cast(source).getValue(index, innerIndex);
                break;
            case STACK:
                value = Stack.class.cast(source).get(index);
                break;
            default:
                value = null;
        }

        // Columns advance first, so a 2x3 array yields (0,0), (0,1), (0,2), (1,0) and so on. With
        // innerSize 1, index moves on with every call.
        innerIndex++;
        if( innerIndex == innerSize ) {
            index++;
            innerIndex = 0;
        }

        return value;
    }

    /**
     * Number of elements next yields in all, e.g. 6 for a 2x3 array or 1 for a plain object.
     */
    public int totalCount() {
        return size * innerSize;
    }

    private static enum ObjectType {
        RANGE,
        ZARRAY,
        STACK,
        OBJECT;
    }
}
