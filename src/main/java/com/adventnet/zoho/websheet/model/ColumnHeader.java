package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.TextUtil;

import app.style.CellStyle2;
import app.style.ColumnModel;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Column header handles column formatting attributes. Styles are resolved
 * lazily.
 */

public class ColumnHeader implements Cloneable {

    public static final Logger logger = Logger.getLogger(ColumnHeader.class.getName());
    
    String styleName;
    int repeatCount = 1;
    String cellStyleName = "Default";
    String visibility;

    private Column column;
    private Pattern pattern;
    private Timestamp modifiedTime;

    public ColumnHeader() {
    }

    public ColumnHeader(Column column) {
	this();
	this.column = column;
    }

    /**
     * Marks the sheet for refresh; a repeated header is first split after
     * its column.
     */
    private void touch() {
        if (column != null) {
            if (getRepeatCount() > 1) {
                column.getSheet().getOrCreateColumnFormat(column.getColumnIndex() + 1);
            }
            column.getSheet().setNeedsRefresh(true);
        }
    }

    /**
     * Width needed to show the non-empty cells of a column. Returns the default
     * column width for columns beyond the used area.
     */
    public static int getFitWidth(Sheet2 sheet, int columnIndex, boolean useOptimalWidth) {
        int width = sheet.getWorkbook().getDefaultColumnWidth();
        if (columnIndex > sheet.getMaxColumnIndex()) {
            return width;
        }
        int usedRowIndex = sheet.getMaxRowIndex();
        // widest width not above the default width
        int narrowWidth = 0;
        int rowIndex = 0;
        while (rowIndex <= usedRowIndex) {
            CellReference2 cellEntry = sheet.resolveCellSlot(rowIndex, columnIndex);
            Cell cell = cellEntry.getCell();
            if (cell != null && cell.getContent() != null && !"".equals(cell.getContent())) {
                int cellWidth;
                if (useOptimalWidth) {
                    cellWidth = Math.max(sheet.getWorkbook().getDefaultColumnWidth(), cell.getOptimalWidth());
                } else {
                    cellWidth = cell.getOptimalWidth();
                }
                if (cellWidth >= width) {
                    width = cellWidth;
                }
                if (cellWidth <= sheet.getWorkbook().getDefaultColumnWidth() && cellWidth > narrowWidth) {
                    narrowWidth = cellWidth;
                }
            }
            rowIndex += cellEntry.getRowsRepeated();
        }
        if (width == sheet.getWorkbook().getDefaultColumnWidth() && narrowWidth > 0) {
            return narrowWidth;
        }
        return width;
    }

    private String[] comparisonKey() {

	return new String[] { getStyleName(), getCellStyleName(), (getVisibility() != null && !getVisibility().equals("visible")) ? getVisibility() : null };
    }

    public void updateStyleName(String styleName, boolean touch) {
        if(touch) touch();
        this.styleName = styleName;
        this.modifiedTime = new Timestamp(System.currentTimeMillis());
    }

    public void setVisibility(String visibility, boolean touch) {
       if(touch) touch();
        this.visibility = visibility;
    }

    void setColumn(Column column) {
        this.column = column;
    }

    /**
     * @return the repeatCount
     */
    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * @param repeatCount
     *            the repeatCount to set
     */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount < 1 ? 1 : repeatCount;
    }

    @Override
    public ColumnHeader clone() {
        ColumnHeader clone = null;
        try {
            clone = (ColumnHeader) super.clone();
        } catch (CloneNotSupportedException ex) {
            logger.log(Level.SEVERE,"ColumnHeader can't clone ",ex);
        }
        return clone;
    }

    public String[] getAttributeNames() {
	return new String[] { "table:style-name", "table:number-columns-repeated", "table:default-cell-style-name", "table:visibility" };
    }

    /**
     * Get the cell style registered in the workbook, without cloning it.
     * 
     * @return cell style or null for the default style
     */
    public CellStyle2 peekCellStyle() {
	return resolveCellStyle(false);
    }

    /**
     * Looks up the column style in the workbook, registering a new one if
     * missing.
     * 
     * @return the columnFormat
     */
    public ColumnModel getColumnStyle() {
        String columnStyleName = getStyleName();
        Column column = getColumn();
        Workbook workbook = column.getSheet().getWorkbook();
        ColumnModel format = workbook.getColumnStyle(columnStyleName);
        if (format == null) {
            logger.log(Level.INFO, "Engine : ColumnStyle found null. StyleName : {0}", columnStyleName);
            format = workbook.createDefaultColumnStyle();
            format.setStyleName(columnStyleName);
            workbook.addColumnStyle(format);
        }

        return format;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}

	if (obj == null || !(obj instanceof ColumnHeader)) {
	    return false;
	}

	ColumnHeader c = (ColumnHeader) obj;

	return Arrays.equals(comparisonKey(), c.comparisonKey());
    }

    public int getWidth() {

        if ("collapse".equals(getVisibility())) {
	    return 0;
        } else {

	    ColumnModel format = getColumnStyle();

	    if (format != null && format.getColumnWidth() != null) {
	        return TextUtil.toPixels(format.getColumnWidth(), 90);
	    }

	    return getColumn().getSheet().getWorkbook().getDefaultColumnWidth();
	}
    }

    /**
     * Refer getCellStyle()
     * 
     * @return cell style or null
     */
    private CellStyle2 resolveCellStyle(boolean create) {
	String cellStyleName = getCellStyleName();
	CellStyle2 format = null;

	if (!cellStyleName.equals("Default")) {
	    Workbook workbook = this.getColumn().getSheet().getWorkbook();
	    format = workbook.getCellStyle(cellStyleName) ;
	    if (format == null) {
		logger.log(Level.INFO, "Engine : CellStyle(CH) found null. StyleName : {0}", cellStyleName);
		format = new CellStyle2();
		format.setStyleName(cellStyleName);
		format.setParentStyleName("Default");
		workbook.addCellStyle(format);
	    }
	}

	return create && format != null ? format.clone() : format;
    }

    /**
     * Resolve cell style as a copy of the column default cell style.
     * 
     * @return
     */
    public CellStyle2 getCellStyle() {
	return resolveCellStyle(true);
    }

    /**
     * @return the column
     */
    public Column getColumn() {
        return column;
    }

    /**
     * @return the styleName
     */
    public String getStyleName() {
        return styleName == null?"default_co":styleName;
    }

    /**
     * Parsed pattern created from column format, if any.
     * 
     * @return
     */
    public Pattern getPattern() {
	final Pattern pat;
        if (pattern == null) {
	    CellStyle2 format = peekCellStyle();
	    if (format == null || format.getNumberStyleName() == null ) return pattern; 
	    NumberStyle numberFormat = format.getNumberStyle(getColumn().getSheet().getWorkbook());
	    if(numberFormat != null) {
		pat = numberFormat.getPattern(getColumn().getSheet().getWorkbook());
            } else {
        	pat = pattern;
	    }
	} else {
	    pat = pattern;
	}

	return pat;
    }

    /**
     * Pattern as stored, without resolving it from the cell style.
     */
    public Pattern getStoredPattern() {
	return pattern;
    }

    public Timestamp getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Get string value of format attributes.
     * 
     * @return
     */
    public String[] getAttributeValues() {

	String[] values = { getStyleName(), getRepeatCount() > 1 ? String.valueOf(getRepeatCount()) : null, getCellStyleName(),
			    (getVisibility() != null && !getVisibility().equals("visible")) ? getVisibility() : null };

	return values;
    }

    /**
     * @return the visibility
     */
    public String getVisibility() {
        return visibility;
    }

    /**
     * Set cell style through table
     * 
     * @param style
     * @param touch
     */
    public void setCellStyle(CellStyle2 style, boolean touch) {
	if (touch) {
	    touch();
	}

        String name;
	if (style == null) {
	    name = "Default";
	} else {

	    style.setStyleName("temp" + UUID.randomUUID());
	    getColumn().getSheet().getWorkbook().addCellStyle(style);
	    name = style.getStyleName();
	}
	cellStyleName = name;
    }

    /**
     * Register and Set column style
     * 
     * @param columnModel
     */
    public void setColumnStyle(ColumnModel columnModel, boolean touch) {
        if (touch) {
            touch();
        }
        columnModel.setStyleName("temp" + UUID.randomUUID());
        getColumn().getSheet().getWorkbook().addColumnStyle(columnModel);
        updateStyleName(columnModel.getStyleName(),false);
    }

    public void setStyleName(String styleName) {
        updateStyleName(styleName,true);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
	String[] values = this.getAttributeValues();
	String[] attrs = this.getAttributeNames();
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            if (value != null) {
                builder.append(attrs[i]);
                builder.append(" : ");
                builder.append(value);
                builder.append(" , ");
            }
        }

        return builder.toString();
    }

    /**
     * @return the name of the default cell style
     */
    public String getCellStyleName() {
        return cellStyleName;
    }

    /**
     * Set name of cell style.
     * 
     * @param cellStyleName
     */
    public void setCellStyleName(String cellStyleName) {
        touch();
        this.cellStyleName = cellStyleName == null ? "Default" : cellStyleName;
    }

    /**
     * Set name of cell style.
     * 
     * @param cellStyleName
     */
    public void setCellStyleNameRaw(String cellStyleName) {
        this.cellStyleName = cellStyleName;
    }

    public void initCellStyleName(String string) {
	this.cellStyleName = string;
    }

    /**
     * Set pattern to be stored.
     * 
     * @param pattern
     */
    public void setPattern(Pattern pattern, boolean touch) {
       if(touch) touch();
        this.pattern = pattern;
	// set cell style null/pattern-less if pattern is null
	if (pattern == null) {
	    CellStyle2 format = peekCellStyle();
	    if (format == null || format.getNumberStyleName() == null) {
		return;
	    }
	    // derive new format from old
	    format = format.clone();
	    // reset pattern
	    format.setNumberStyleName(null);

	    setCellStyle(format, false);
	}
    }
}
