/*
 * Adapts a RangeIterator over a sheet area into an iterator of cell values, taking each
 * reference's cell and returning that cell's value. Both constructors fix two of the RangeIterator
 * flags to false and pass the caller's hidden, empty and visible-column options through.
 */
package com.adventnet.zoho.websheet.model;

import java.util.Iterator;

public class CellValueIterator implements Iterator<CellValue>{
    
    RangeIterator rangeIterator;

    public CellValueIterator(Sheet2 sheet, int srow,int scol, int erow, int ecol, RangeIterator.IterationStartPositionEnum iterationStartPosition, boolean skipHidden, boolean skipEmpty, boolean onlyVisibleCol) {
        this.rangeIterator = new RangeIterator(sheet, srow, scol, erow, ecol, iterationStartPosition, skipHidden, false, false, skipEmpty, onlyVisibleCol);
    }

    public CellValueIterator(CellRange range, RangeIterator.IterationStartPositionEnum iterationStartPosition, boolean skipHidden, boolean skipEmpty, boolean onlyVisibleCol) {
        this.rangeIterator = new RangeIterator(range, iterationStartPosition, skipHidden, false, false, skipEmpty, onlyVisibleCol);
    }
    
    @Override
    public CellValue next() {
        // A null reference or a reference without a cell both produce null, so callers see null
        // for such positions rather than an exception.
        CellReference2 cellReference2 = rangeIterator.next();
        Cell cell = (cellReference2!=null)?cellReference2.getCell():null;
        return (cell != null)?cell.getValue():null;
    }
    
    @Override
    public boolean hasNext() {
        // Delegates directly, so hasNext and next stay in step with the underlying range walk.
        return rangeIterator.hasNext();
    }
}
