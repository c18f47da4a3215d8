/*
 * Models one sheet row as a list of cells indexed by column, where an entry may be null and one
 * cell may cover several columns through getColsRepeated. getOrCreateCell pads that list and
 * splits a spanning cell so the requested column gets its own cell, while getColumnCount and
 * getOptimalHeight step through the spans. Several setters call notifyChanged before changing
 * their field; for a repeated row it requests the following row from the sheet, and it always
 * flags the sheet for refresh. Styles are looked up by name in the workbook, and a missing name is
 * registered there as a new default style.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.adventnet.zoho.websheet.model.util.TextUtil;

import app.style.CellStyle2;
import app.style.TableRowStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Row implements Cloneable {

	public static Logger LOG = Logger.getLogger(Row.class.getName());
	/**
	 * repeated starts at 1, and setRepeated clamps smaller values to 1.
	 */
	int index, repeated = 1;
	String styleName, groupName, visibility;
	Sheet2 sheet;
	/**
	 * List position equals column index; positions with no stored cell hold null.
	 */
	List<Cell> cells;

	/**
	 * This constructor leaves sheet null; methods that reach the sheet need setSheet first.
	 */
	public Row() {
		super();
		cells = new ArrayList<>();
	}
	
	public Row(Sheet2 sheet, int index)
	{
		setSheet(sheet);
		setIndex(index);
		cells = new ArrayList<>();

	}
	
	private void notifyChanged()
	{
		if(sheet != null)
		{
			// For a row repeated more than once, the sheet is asked for the row at index + 1
			// before the caller writes its change.
			if(getRepeated() > 1)
			{
				sheet.getOrCreateRow(getIndex()+1);
			}
			sheet.setNeedsRefresh(true);
		}
	}

	/**
	 * Skips notifyChanged and does not check that the workbook has a style by this name.
	 */
	public void setStyleNameRaw(String styleName){
		this.styleName = styleName;
	}
	
	/**
	 * @param visibility
	 * visibility of the row, e.g. visible or collapse
	 * this function will always notify that this row has changed
	 */
	public void setVisibility(String visibility){
		this.setVisibility(visibility,true);
	}
	
	/**
	 * @param visibility
	 * visibility of the row, e.g. visible or collapse
	 * @param notifychanges
	 * if this function has to notify about the changes only then this should be true
	 */
	public void setVisibility(String visibility,boolean notifychanges){
		if(notifychanges)
		{
			this.notifyChanged();
		}
		this.visibility = visibility;
	}
	
	/**
	 * Shallow: the clone shares this row's cells list and differs only in its sheet, unlike
	 * clone().
	 */
	public Row cloneForSheet(Sheet2 sheet) {
		Row clone = null;
		try {
			clone = (Row) super.clone();
			clone.sheet = sheet;
		} catch (CloneNotSupportedException exp) {
			LOG.severe("Row can't clone");
		}
		return clone;

	}

	public int getIndex() {
		return index;
	}

	void addCell(Cell cell) {
		// Pads with nulls up to the cell's column, then appends. With size 2 and column 5,
		// positions 2 to 4 get null and the cell lands at 5; a column below the current size would
		// be appended at the end instead.
		int n = cells.size();
		int column = cell.getColumnIndex();
		while (n < column) {
			cells.add(null);
			n++;
		}
		cells.add(cell);
	}

	@Override
	public Row clone() {
		Row clone = null;
		try {
			clone = (Row) super.clone();
			if (this.cells != null) {
				// Each cell is cloned and pointed at the new row; nulls are copied as nulls, so
				// positions still match columns.
				clone.cells = new ArrayList<>();
				Cell c=null;
				int n = cells.size();
				for (int i = 0; i < n; i++) {
					Cell cell = cells.get(i);
					c=null;
					if(cell!=null)
					{
						c=cell.clone();
						c.setRowReference(clone);
					}
					clone.cells.add(c);
				}
			}
		} catch (CloneNotSupportedException exp) {
			LOG.severe("Row can't clone");
		}
		return clone;
	}
	
	/**
	 * Synchronized on the row; the sheet's column object is created before any lookup.
	 */
	synchronized Cell getOrCreateCell(int column){
		Column col = sheet.getOrCreateColumn(column);
		Cell cell;
		Cell prevCell;
		boolean resetCell = false;
		if(column >= cells.size())
		{
			// n counts the columns covered, including the last cell's span.
			int n = getColumnCount();
			if(column > n)
			{
				Column lastColumn = sheet.getOrCreateColumn(n);
				Cell nextCell = new CellImpl(this, lastColumn);
				addCell(nextCell);
				nextCell.setColsRepeated(column - n);
			}
			else {
				// Here the column lies inside the last cell's span or just past it, so the split
				// search below must run even though a cell was just added.
				resetCell = true;
			}
			cell = new CellImpl(this, col);
			addCell(cell);
		}
		else
		{
			// An existing non-null cell is returned as it is; only a null slot triggers the split
			// search.
			cell = cells.get(column);
		}
		// The nearest non-null cell to the left is found through getCellAt, which also returns
		// null where the sheet has no column.
		if(cell == null || resetCell)
		{
			prevCell = null;
			int i=column-1;
			while(i >= 0)
			{
				prevCell = getCellAt(i--);
				if(prevCell != null)
					break;
			}
			// Split the preceding cell when it spans over this column
			if(prevCell != null && (prevCell.getColsRepeated() > (column - prevCell.getColumnIndex())))
			{
				// With prevCell at column 2 spanning 5 (columns 2 to 6) and column 4 requested,
				// the clone spans 5 - 2 = 3 (4 to 6) and prevCell keeps 2 (2 to 3).
				int textrotation = prevCell.getColsRepeated();
				cell = prevCell.clone();
				cell.setColumn(col);
				cell.setColsRepeated(textrotation - (column - prevCell.getColumnIndex()));
				prevCell.setColsRepeated(textrotation - cell.getColsRepeated());
			}
			else if(cell == null)
			{
				cell = new CellImpl(this, col);
			}
			// Overwrites the slot so the list holds the split or new cell at its own column.
			cells.set(column, cell);
		}

		return cell;
	}

	/**
	 * This is the list size plus the extra columns covered by the last cell's getColsRepeated. For
	 * example, 4 entries with a last span of 3 gives 6.
	 */
	public int getColumnCount() {
		int n = cells.size();
		if(n > 0) {
			Cell lastCell = cells.get(n-1);
			if(lastCell != null) {
				n += lastCell.getColsRepeated()-1;
			}
		}
		return n;
	}

	public Cell getCellAt(int column) {
		// A column covered by another cell's span, or a null slot, returns null rather than the
		// spanning cell.
		if ((getSheet().getColumnAt(column) == null) || (column >= getCells().size())) {
			return null;
		}
		return (getCells().get(column));
	}

	public List<Cell> getCells() {
		return cells;
	}

	public int getHeight() {
		
		// Collapsed rows report height 0 regardless of style.
		if("collapse".equals(getVisibility()))
		{
			return 0;
		}
		
		// getDefaultStyleIndex serves as the default height here.
		int height = getSheet().getWorkbook().getDefaultStyleIndex();
		
		TableRowStyle rowStyle = getStyle();
		if(rowStyle != null && rowStyle.getRowHeight() != null) {
			// A row style that uses optimal height never drops below that default.
			height = TextUtil.toPixels(rowStyle.getRowHeight(), 100);
			if(rowStyle.isUseOptimalRowHeight()) {
				height = Math.max(height, getSheet().getWorkbook().getDefaultStyleIndex());
			}
		}
		return height;
	}

	public String getStyleName() {
		if (styleName == null) {
			return "default_ro";
		}
		return styleName;
	}
	
	public TableRowStyle getStyleCopy()
	{
		TableRowStyle style = getStyle();
		if(style != null)
		{
			style = style.clone();
		}
		return style;
	}

	public TableRowStyle getStyle() {
		String sn = getStyleName();
		Workbook workbook = getSheet().getWorkbook();
		TableRowStyle rowStyle = workbook.getRowStyle(sn);
		// A missing style is created, given the requested name and added to the workbook, so this
		// getter can grow the workbook's style set.
		if (rowStyle == null) {
			LOG.log(Level.INFO, "Engine : RowStyle found null. StyleName : {0}", sn);
			rowStyle = getSheet().getWorkbook().createDefaultRowStyle();
			rowStyle.setStyleName(sn);
			workbook.addRowStyle(rowStyle);
		}
		return rowStyle;
	}

	public int getRepeated() {
		return repeated;
	}
	
	public Sheet2 getSheet() {
		return sheet;
	}

	public String getVisibility(){
		return visibility != null ? visibility : "visible";
	}
	
	void setCells(List<Cell> cells) {
		this.cells = cells;
	}

	public void setGroupName(String gName){
		notifyChanged();
		groupName = gName;
	}
	
	public void setIndex(int i) {
		this.index = i;
	}
	
	public void setStyle(TableRowStyle style)
	{
		this.setStyle(style,true);
	}
	
	public void applyPattern(Pattern pattern) {
		// Covers columns 0 to 255 of this row only.
		RangeUtil.applyPatternToCells(sheet, getIndex(), 0, getIndex(), 255, pattern);
	}

	public void setStyle(TableRowStyle style,boolean notifychanges) {
		if(notifychanges)
		{
			notifyChanged();
		}
		// The passed style is renamed to "temp" plus a random UUID and registered, so every call
		// adds a new workbook entry, even for identical styles.
		style.setStyleName("temp"+UUID.randomUUID());
		getSheet().getWorkbook().addRowStyle(style);
		styleName = style.getStyleName();
	}

	public void setStyleName(String name) {
		notifyChanged();
		styleName = name;
	}
	
	public int getOptimalHeight(){
		int defaultHeight = getSheet().getWorkbook().getDefaultStyleIndex(); 
		int totalCells = getSheet().getColumnCount();
		int maxHeight = 0;
		
		for(int columnID = 0; columnID < totalCells; columnID++) 
		{
			// resolveCellSlot gives the cell governing this column and the number of columns it
			// covers. count must be at least 1: with count 4 at column 2 the loop resumes at
			// column 6, while 0 would revisit column 2.
			CellReference2 cell = getSheet().resolveCellSlot(getIndex(), columnID);
			Cell baseCell = cell.getCell();
			int count = cell.getCount();
			int height;
			if(baseCell != null) {
				// A cell's height is read from getIndentLevel.
				height = baseCell.getIndentLevel();
				if(baseCell.getStyleName() == null) {
					ColumnInfo cInfo = getSheet().getColumnFormatOrDefault(columnID);
					// Without its own style the cell takes the column format, so the skip is
					// capped where that format's repeat ends.
					if(cInfo.getRepeated() < count) {
						count = cInfo.getRepeated();
					}
				}
			} else {
				height = getSheet().getWorkbook().getDefaultStyleIndex();
				ColumnInfo cInfo = getSheet().getColumnFormatOrDefault(columnID);
				ColumnHeader header = cInfo.getColumnHeader();
				if(header != null) {
					CellStyle2 cStyle = header.peekCellStyle();
					if(cStyle != null && cStyle.getFont() != null) {
						// An empty slot uses the line height of the column header's font when one
						// is set.
						height = CellImpl.lineHeight(CellImpl.createCellPaint(getSheet().getWorkbook(), cStyle));
					}
				}
				if(cInfo.getRepeated() < count) {
					count = cInfo.getRepeated();
				}
			}
			// Skip the remaining columns covered by this slot
			columnID += count - 1;
			if(height > maxHeight) {
				maxHeight = height;
			}
		}
		
		// With no columns, maxHeight stays 0 and the default height is returned.
		return maxHeight > 0 ? maxHeight : defaultHeight;
	}

	@Override
	public String toString() {
		return "Row : " + index + " : repeated : " + repeated;
	}

	public void setRepeated(int repeated) {
		if (repeated < 1) {
			repeated = 1;
		}
		this.repeated = repeated;
	}

	public void setSheet(Sheet2 sheet) {
		this.sheet = sheet;
	}
}
