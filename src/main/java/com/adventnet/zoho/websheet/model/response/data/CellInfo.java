/*
 * Holds one cell for a response: its row and column, how many rows and columns it spans, its
 * content and format strings, and whether it is locked, all set once in the constructor.
 */
package com.adventnet.zoho.websheet.model.response.data;

public class CellInfo
{
    private int row;
    private int column;
    private int rowSpan;
    private String format;
    private boolean locked;
    private int columnSpan;
    private String content;

    /**
     * Arguments come as row, column, rowSpan, columnSpan, content, format, locked, which is not
     * the order of the fields.
     */
    public CellInfo(int row, int column, int rowSpan, int columnSpan, String content, String format, boolean locked)
    {
        this.row     = row;
        this.column  = column;
        this.rowSpan = rowSpan;
        this.format  = format;
        this.locked  = locked;
        this.columnSpan = columnSpan;
        this.content = content;
    }

    public int getRow()
    {
        return row;
    }

    public int getColumn()
    {
        return column;
    }

    public int getRowSpan()
    {
        return rowSpan;
    }

    public String getFormat()
    {
        return format;
    }

    public String getContent()
    {
        return content;
    }

    public int getColumnSpan()
    {
        return columnSpan;
    }

    public boolean isLocked()
    {
        return locked;
    }
}
