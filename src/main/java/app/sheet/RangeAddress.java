package app.sheet;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

/**
 * A rectangle of one sheet named by the sheet's id (or name), bounds row first, all inclusive.
 */
public class RangeAddress {

    private final String sheetId;
    private int startRow;
    private int startColumn;
    private int endRow;
    private int endColumn;

    public RangeAddress(String sheetId, int startRow, int startColumn, int endRow, int endColumn) {
        this.sheetId = sheetId;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.endRow = endRow;
        this.endColumn = endColumn;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getSheetName() {
        return sheetId;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartColumn() {
        return startColumn;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndColumn() {
        return endColumn;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setStartColumn(int startColumn) {
        this.startColumn = startColumn;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setEndColumn(int endColumn) {
        this.endColumn = endColumn;
    }

    public boolean isSingleCell() {
        return startRow == endRow && startColumn == endColumn;
    }

    public int getRowCount() {
        return endRow - startRow + 1;
    }

    public int getColumnCount() {
        return endColumn - startColumn + 1;
    }

    public boolean contains(String sheet, int row, int col) {
        return sheetId != null && sheetId.equals(sheet) && row >= startRow && row <= endRow
                && col >= startColumn && col <= endColumn;
    }

    public boolean overlaps(RangeAddress other) {
        return other != null && sameSheet(other) && startRow <= other.endRow && other.startRow <= endRow
                && startColumn <= other.endColumn && other.startColumn <= endColumn;
    }

    public boolean equalsRange(RangeAddress other) {
        return other != null && sameSheet(other) && startRow == other.startRow && endRow == other.endRow
                && startColumn == other.startColumn && endColumn == other.endColumn;
    }

    private boolean sameSheet(RangeAddress other) {
        return sheetId == null ? other.sheetId == null : sheetId.equals(other.sheetId);
    }

    /** The model range this address names, looking the sheet up by id and then by name; null if absent. */
    public com.adventnet.zoho.websheet.model.CellRange toModelRange(Workbook workbook) {
        Sheet2 sheet = workbook.getSheetById(sheetId);
        if (sheet == null) {
            sheet = workbook.getSheetByName(sheetId);
        }
        if (sheet == null) {
            return null;
        }
        return new com.adventnet.zoho.websheet.model.CellRange(sheet, startRow, startColumn, endRow, endColumn);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RangeAddress && equalsRange((RangeAddress) o);
    }

    @Override
    public int hashCode() {
        int h = sheetId == null ? 0 : sheetId.hashCode();
        h = 31 * h + startRow;
        h = 31 * h + startColumn;
        h = 31 * h + endRow;
        return 31 * h + endColumn;
    }

    @Override
    public String toString() {
        return sheetId + "!" + startRow + ":" + startColumn + ":" + endRow + ":" + endColumn;
    }
}
