/*
 * Pairs a cell with flags saying whether its column and row are absolute, and prints it in A1
 * style as a column part followed by a row part. Equality and hashing both use the cell and the
 * two flags, so references to one cell with different flags are distinct keys.
 */
package com.adventnet.zoho.websheet.model;

import app.sheet.CellReferenceUtils;

public class CellReference {

	public static enum ReferenceMode {
		A1, R1C1
	}


	private Cell cell;
	private boolean columnAbsolute;
	private boolean rowAbsolute;

	public CellReference(Cell cell, boolean columnAbsolute, boolean rowAbsolute) {
		this.cell = cell;
		this.columnAbsolute = columnAbsolute;
		this.rowAbsolute = rowAbsolute;
	}

	public Cell getCell() {
		return cell;
	}

	public String getColumnReference() {
		StringBuilder sb = new StringBuilder();
		if (!isColumnAbsolute()) {
			sb.append("$");
		}
		sb.append(CellReferenceUtils.columnToLetters(getCell().getColumnIndex()));
		return sb.toString();
	}

	/**
	 * Same text as toString, built from getColumnReference then getRowReference.
	 */
	public String toA1String() {
		return this.toString();
	}

	public String getRowReference() {
		StringBuilder sb = new StringBuilder();
		if (!isRowAbsolute()) {
			sb.append("$");
		}
		// Row index 0 prints as 1, index 9 as 10.
		sb.append(getCell().getRowIndex() + 1);
		return sb.toString();
	}

	public boolean isColumnAbsolute() {
		return columnAbsolute;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final CellReference other = (CellReference) obj;
		// Checks identity first, so two null cells count as equal and equals is only called on a
		// non-null cell.
		if (this.cell != other.cell && (this.cell == null || !this.cell.equals(other.cell))) {
			return false;
		}
		if (this.rowAbsolute != other.rowAbsolute) {
			return false;
		}
		if (this.columnAbsolute != other.columnAbsolute) {
			return false;
		}
		return true;
	}

	public boolean isRowAbsolute() {
		return rowAbsolute;
	}

	@Override
	public int hashCode() {
		// Mixes the same three fields equals compares; for a null cell with both flags false the
		// hash goes 7, 77, 847, 9317.
		int hash = 7;
		hash = 11 * hash + (this.cell != null ? this.cell.hashCode() : 0);
		hash = 11 * hash + (this.rowAbsolute ? 1 : 0);
		hash = 11 * hash + (this.columnAbsolute ? 1 : 0);
		return hash;
	}

	@Override
	public String toString() {
		return getColumnReference() + getRowReference();
	}

}
