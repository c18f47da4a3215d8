/*
 * Immutable pointer to one cell of a sheet that also carries two integers, index and count,
 * exposed under several alias getters. The getters pair row with getRow and getRowIndex, column
 * with getColumn and getColumnIndex, index with getIndex and getRowsRepeated, and count with
 * getCount, getColsRepeated, getRepeated and getSpan. toString gives the A1 address of the row and
 * column.
 */
package com.adventnet.zoho.websheet.model;

import app.sheet.CellReferenceUtils;

public class CellReference2 {
    private final Sheet2 sheet;
    private final Cell cell;
    private final int row;
    private final int column;
	private final int index;
	private final int count;

    /**
     * Note the argument order: column comes before row.
     */
    public CellReference2(final Sheet2 sheet, final Cell cell, final int column, final int row,final int index,final int count) {
        this.sheet = sheet;
        this.cell = cell;
        this.row = row;
        this.column = column;
		this.index = index;
		this.count = count;
    }

    public Cell getCell() {
        return cell;
    }

    public int getRow() {
        return row;
    }

	public int getCount() {
		return count;
	}

	
	public int getColumn() {
		return column;
	}
	
	public int getIndex() {
		return index;
	}

    public int getRowIndex() {
        return row;
    }

    public int getColumnIndex() {
        return column;
    }

    public int getRowsRepeated() {
        return index;
    }

    public int getColsRepeated() {
        return count;
    }

    public int getRepeated() {
        return count;
    }

    public int getSpan() {
        return count;
    }

    public Sheet2 getSheet() {
        return sheet;
    }

    @Override
    public String toString() {
        // Built from the row and column only; sheet, index and count do not appear in the text.
        return CellReferenceUtils.toA1Address(row, column);
    }
}
