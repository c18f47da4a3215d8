/*
 * Presents several cell matrices as one, placed one under another (VERTICAL) or side by side
 * (HORIZONTAL). The stacked size is the sum of the parts along the stacking direction and the
 * largest part across it, so smaller parts are padded. getValue walks the parts, subtracting each
 * one's extent from the index until it falls inside one, and answers padding cells with an empty
 * value. Equality and hashing use the part list and the direction, and containsCellAt searches
 * CellRange parts and nested stacks for a sheet cell.
 */
package com.adventnet.zoho.websheet.model;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import app.sheet.CellReferenceUtils;

/**
 * A range made of several ranges stacked vertically or horizontally.
 */
public class StackedRange implements CellMatrix {

	/**
	 * The list is stored as given, not copied, so later changes to it change this range's size and
	 * contents.
	 */
	public StackedRange(final List<CellMatrix> ranges, final StackDirection direction) {
		this.ranges = ranges;
		this.direction = direction;
	}

	private static int widthForVertical(CellMatrix m) {
		return m.getColumnCount();
	}

	private static int widthForHorizontal(CellMatrix m) {
		return m.getColumnCount();
	}

	private static int heightForVertical(CellMatrix m) {
		return m.getRowCount();
	}

	private static int heightForHorizontal(CellMatrix m) {
		return m.getRowCount();
	}

	/**
	 * Vertical stacks are as wide as their widest part, horizontal ones as wide as all parts
	 * together: parts of widths 4 and 2 give 4 vertically and 6 horizontally. With an empty list,
	 * getAsInt on the max throws NoSuchElementException.
	 */
	@Override
	public int getColumnCount() {
		switch (direction) {
			case VERTICAL:
				return ranges.stream().mapToInt(r -> widthForVertical(r)).max().getAsInt();
			case HORIZONTAL:
				return ranges.stream().mapToInt(r -> widthForHorizontal(r)).sum();
		}
		return 0;
	}

	/**
	 * Mirrors getColumnCount with heights: parts of heights 3 and 2 give 5 rows vertically and 3
	 * horizontally.
	 */
	@Override
	public int getRowCount() {
		switch (direction) {
			case VERTICAL:
				return ranges.stream().mapToInt(r -> heightForVertical(r)).sum();
			case HORIZONTAL:
				return ranges.stream().mapToInt(r -> heightForHorizontal(r)).max().getAsInt();
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		StackedRange other = (StackedRange) obj;
		if (ranges == null)
		{
			if (other.ranges != null)
			{
				return false;
			}
		}
		else if (!ranges.equals(other.ranges))
		{
			return false;
		}

		return direction == other.direction;
	}

	/**
	 * Returns a Guava immutable snapshot, so callers can neither change the stack nor see later
	 * changes through it; copyOf throws NullPointerException on a null element.
	 */
	public List<CellMatrix> getRanges() {
		return ImmutableList.copyOf(ranges);
	}

	/**
	 * Counts the whole bounding rectangle, padding included: vertical parts of 3x4 and 2x2 give 5
	 * * 4 = 20.
	 */
	@Override
	public int getSize() {
		return getRowCount() * getColumnCount();
	}

	/**
	 * Example with vertical parts 3x4 then 2x2: getValue(4, 3) passes the first part (row becomes
	 * 4 - 3 = 1), lands in the second, and because column 3 lies beyond its width 2 the result is
	 * CellValue.EMPTY.
	 */
	@Override
	public Object getValue(int row, int column) {

		if (isValidIndex(row, column)) {

			switch (direction) {
			case VERTICAL:
				for (int i = 0; i < ranges.size(); i++) {
					CellMatrix v = ranges.get(i);

					int rows = v.getRowCount();
					if (row < rows) {
						if (column < v.getColumnCount()) {
							return v.getValue(row, column);
						} else {
							return CellValue.EMPTY;
						}
					} else {
						row -= rows;
						if (row >= 0) {
							continue;
						} else {
							break;
						}
					}

				}
				break;
			case HORIZONTAL:

				for (Iterator<CellMatrix> it = ranges.iterator(); it.hasNext();) {

					CellMatrix v = it.next();

					int columns = v.getColumnCount();

					if (column < columns) {

						int rows = v.getRowCount();

						if (row < rows) {
							return v.getValue(row, column);
						} else {
							return CellValue.EMPTY;
						}
					} else {
						column -= columns;
						if (column >= 0) {
							continue;
						} else {
							break;
						}
					}

				}
				break;
			}
		}

		// Indexes beyond the stacked size produce an error value carrying the VALUE error string
		// rather than an exception.
		return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.VALUE)));
	}

	/**
	 * Summing the part hashes ignores their order, which still agrees with equals, because equal
	 * lists always give equal sums.
	 */
	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		for (CellMatrix r : ranges) {
			result += r.hashCode();
		}
		result = prime * result + ((direction == null) ? 0 : direction.hashCode());
		return result;
	}

	/**
	 * Compares against the stacked height and width, so a padding cell counts as valid.
	 */
	@Override
	public boolean isValidIndex(int row, int column) {

		return getRowCount() > row && getColumnCount() > column;

	}

	public StackDirection getDirection() {
		return this.direction;
	}

	/**
	 * Searches only CellRange parts and nested StackedRanges, recursing into the latter; a part of
	 * any other CellMatrix type never matches.
	 */
	public boolean containsCellAt(Sheet2 sheet, int row, int column) {
		for (CellMatrix rangeOfRange : this.ranges) {
			if (rangeOfRange instanceof CellRange) {
				if (((CellRange) rangeOfRange).contains(sheet, row, column)) {
					return true;
				}
			} else if (rangeOfRange instanceof StackedRange) {
				if (((StackedRange) rangeOfRange).containsCellAt(sheet, row, column)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return ranges.toString() + " " + direction;
	}

	public enum StackDirection {
		VERTICAL, HORIZONTAL
	}

	protected final List<CellMatrix> ranges;

	private final StackDirection direction;

}
