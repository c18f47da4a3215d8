package com.adventnet.zoho.websheet.model;

import java.util.Iterator;

/**
 * Walks the cells of a rectangle one position at a time, row by row from the chosen corner, and
 * yields a CellReference2 for each (the cell may be null where none exists). Hidden rows and
 * columns can be skipped, and so can positions without a cell. next() answers null once the walk
 * is over, as the callers that loop until null expect.
 */
public class RangeIterator implements Iterator<CellReference2> {

    public enum IterationStartPositionEnum {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final Sheet2 sheet;
    private final int startRow;
    private final int startCol;
    private final int endRow;
    private final int endCol;
    private final boolean rowsDown;
    private final boolean colsRight;
    private final boolean skipHidden;
    private final boolean skipEmpty;
    private final boolean onlyVisibleCols;
    private int row;
    private int col;
    private CellReference2 pending;

    public RangeIterator(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol,
                         IterationStartPositionEnum startPosition, boolean skipHidden, boolean unused1,
                         boolean unused2, boolean skipEmpty, boolean onlyVisibleCols) {
        this.sheet = sheet;
        this.startRow = Math.min(startRow, endRow);
        this.endRow = Math.max(startRow, endRow);
        this.startCol = Math.min(startCol, endCol);
        this.endCol = Math.max(startCol, endCol);
        this.rowsDown = startPosition == null || startPosition == IterationStartPositionEnum.TOP_LEFT
                || startPosition == IterationStartPositionEnum.TOP_RIGHT;
        this.colsRight = startPosition == null || startPosition == IterationStartPositionEnum.TOP_LEFT
                || startPosition == IterationStartPositionEnum.BOTTOM_LEFT;
        this.skipHidden = skipHidden;
        this.skipEmpty = skipEmpty;
        this.onlyVisibleCols = onlyVisibleCols || skipHidden;
        this.row = rowsDown ? this.startRow : this.endRow;
        this.col = colsRight ? this.startCol : this.endCol;
    }

    public RangeIterator(CellRange range, IterationStartPositionEnum startPosition, boolean skipHidden, boolean unused1,
                         boolean unused2, boolean skipEmpty, boolean onlyVisibleCols) {
        this(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn(),
                startPosition, skipHidden, unused1, unused2, skipEmpty, onlyVisibleCols);
    }

    public static RangeSpec rowSpanAt(Sheet2 sheet, int rowIndex) {
        return sheet.getRowSlot(rowIndex);
    }

    public static ColumnInfo columnSpanAt(Sheet2 sheet, int colIndex) {
        return sheet.getColumnFormatOrDefault(colIndex);
    }

    public static ColumnInfo getColumnInfo(Sheet2 sheet, int colIndex) {
        return sheet.getColumnFormatOrDefault(colIndex);
    }

    public static CellReference2 getCellEntry(Sheet2 sheet, int rowIndex, int colIndex, boolean unused) {
        return sheet.resolveCellSlot(rowIndex, colIndex);
    }

    @Override
    public boolean hasNext() {
        if (pending == null) {
            pending = advance();
        }
        return pending != null;
    }

    @Override
    public CellReference2 next() {
        if (!hasNext()) {
            return null;
        }
        CellReference2 result = pending;
        pending = null;
        return result;
    }

    private boolean inRows() {
        return row >= startRow && row <= endRow;
    }

    private CellReference2 advance() {
        while (inRows()) {
            if (skipHidden && isHiddenRow(row)) {
                nextRow();
                continue;
            }
            while (col >= startCol && col <= endCol) {
                int c = col;
                col += colsRight ? 1 : -1;
                if (onlyVisibleCols && isHiddenColumn(c)) {
                    continue;
                }
                Cell cell = sheet.getCellIfExists(row, c);
                if (skipEmpty && cell == null) {
                    continue;
                }
                return new CellReference2(sheet, cell, c, row, 1, 1);
            }
            nextRow();
        }
        return null;
    }

    private void nextRow() {
        row += rowsDown ? 1 : -1;
        col = colsRight ? startCol : endCol;
    }

    private boolean isHiddenRow(int r) {
        Row rowObj = sheet.getRowSlot(r).getRow();
        return rowObj != null && rowObj.getVisibility() != null && !"visible".equals(rowObj.getVisibility());
    }

    private boolean isHiddenColumn(int c) {
        ColumnHeader header = sheet.getColumnFormatOrDefault(c).getColumnHeader();
        return header != null && header.getVisibility() != null && !"visible".equals(header.getVisibility());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
