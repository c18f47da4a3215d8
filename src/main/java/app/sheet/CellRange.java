/*
 * Holds a rectangular block of cells on a named sheet as four inclusive bounds plus the sheet
 * name, with setters, size and shape queries, and equality, overlap and containment tests. No
 * method checks or reorders bounds, so a start past its end is kept as given and yields a zero or
 * negative count. toModelRange rebuilds the same bounds as the workbook model's own range type, on
 * the sheet found by name.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents a rectangular cell range. The first and last column/row is included in the range.
 */
public class CellRange implements Cloneable
{
    public static Logger LOGGER = Logger.getLogger(CellRange.class.getName());

    private int startColumn;
    private int startRow;
    private int endColumn;
    private int endRow;
    /**
     * Part of every comparison below; ranges with equal bounds on differently named sheets are
     * unequal and never overlap.
     */
    private String sheetName;
    
    public CellRange(String sheetName, int startColumn, int startRow, int endColumn, int endRow) 
    {
        setSheetName(sheetName);
        setStartColumn(startColumn);
        setStartRow(startRow);
        setEndColumn(endColumn);
        setEndRow(endRow);
    }
    
    @Override
    public CellRange clone()
    {
        CellRange cRange = null;
        try
        {
            // Object.clone copies all five fields; the only reference field is an immutable
            // String, so later setter calls on the copy leave this range unchanged.
            cRange = (CellRange)super.clone();
        }
        catch(Exception e)
        {
            LOGGER.log(Level.WARNING, "Error while cloning", e);
            e.printStackTrace();
            return null;
        }
        
        return cRange;
    }
    
    /**
     * Compares the same five fields as equals, but calls equals on this range's sheet name, which
     * must therefore be non-null; a null argument returns false.
     */
    public boolean equalsRange(CellRange tr)
    {
        return tr != null && sheetName.equals(tr.sheetName)
                && startColumn == tr.startColumn
                && startRow == tr.startRow
                && endColumn == tr.endColumn
                && endRow == tr.endRow;
    }
    public String getSheetName()
    {
        return sheetName;
    }

    public void setSheetName(String sheetName)
    {
        this.sheetName = sheetName;
    }
    
    /**
     * Inclusive count: rows 4 through 6 give 6 - 4 + 1 = 3.
     */
    public int getRowCount()
    {
        return getEndRow() - getStartRow() + 1;
    }

    public int getEndRow()
    {
        return endRow;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) 
        {
            return false;
        }
        
        // Classes must match exactly, so a subclass instance never equals a plain CellRange;
        // further down, two null sheet names count as equal.
        if (getClass() != obj.getClass()) 
        {
            return false;
        }
        
        final CellRange range = (CellRange) obj;
        if (this.startColumn != range.startColumn) 
        {
            return false;
        }
        
        if (this.startRow != range.startRow) 
        {
            return false;
        }
        
        if (this.endColumn != range.endColumn) 
        {
            return false;
        }
        
        if (this.endRow != range.endRow) 
        {
            return false;
        }

        if ((this.sheetName == null) ? (range.sheetName != null) : !this.sheetName.equals(range.sheetName))
        {
            return false;
        }
        
        return true;
    }
    
    public int getEndColumn()
    {
        return endColumn;
    }
    
    public int getColumnCount()
    {
        return getEndColumn() - getStartColumn() + 1;
    }

    public int getStartRow()
    {
        return startRow;
    }

    @Override
    public int hashCode()
    {
        // Folds in the same five fields as equals, so equal ranges hash alike; all bounds 0 and a
        // null name give 7 * 17^5 = 9938999.
        int hash = 7;
        hash = 17 * hash + this.startColumn;
        hash = 17 * hash + this.startRow;
        hash = 17 * hash + this.endColumn;
        hash = 17 * hash + this.endRow;
        hash = 17 * hash + (this.sheetName != null ? this.sheetName.hashCode() : 0);
        return hash;
    }    

    public int getStartColumn()
    {
        return startColumn;
    }
    
    public boolean isSingleCell()
    {
        return startColumn == endColumn && startRow == endRow;
    }
    
    /**
     * Only columns are tested: true for columns exactly 0 through 255, whatever the rows.
     */
    public boolean isFullRow()
    {
        return startColumn == 0 && endColumn == 255;
    }
    
    /**
     * Only rows are tested: true for rows exactly 0 through 65535, whatever the columns.
     */
    public boolean isFullColumn()
    {
        return startRow == 0 && endRow == 65535;
    }
    
    /**
     * Inclusive intervals intersect when each start is at or before the other's end, on both axes:
     * columns 2 to 5 and 5 to 8 share column 5, while 2 to 4 and 5 to 8 do not.
     */
    public boolean overlaps(CellRange range)
    {
        return sheetName.equals(range.getSheetName()) && startColumn <= range.endColumn && endColumn >= range.startColumn && startRow <= range.endRow && endRow >= range.startRow;
    }
    
    public boolean contains(String sheet, int col, int row)
    {
        // Bounds are inclusive at both ends, and the sheet argument is compared with equals, so it
        // must be non-null.
        return sheet.equals( getSheetName() ) && col >= getStartColumn() && col <= getEndColumn() && row >= getStartRow() && row <= getEndRow();
    }

    public void setEndRow(int endRow)
    {
        this.endRow = endRow;
    }

    @Override
    public String toString()
    {
        return sheetName + " : " + startColumn + " : " + startRow + " : " + endColumn + " : " + endRow; //NO I18N
    }

    public void setEndColumn(int endColumn)
    {
        this.endColumn = endColumn;
    }

    public void setStartRow(int startRow)
    {
        this.startRow = startRow;
    }

    public void setStartColumn(int startColumn)
    {
        this.startColumn = startColumn;
    }

    public com.adventnet.zoho.websheet.model.CellRange toModelRange(Workbook oWorkbook) 
    {
        Sheet2 oSheet = oWorkbook.getSheet(sheetName);
        com.adventnet.zoho.websheet.model.CellRange oRange = new com.adventnet.zoho.websheet.model.CellRange(oSheet, startColumn, startRow, endColumn, endRow);
        return oRange;
    }
}
