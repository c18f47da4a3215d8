package com.adventnet.zoho.websheet.model;

/**
 * Immutable span of a sheet from startIndex to endIndex, tagged with a Row-typed mode.
 */
public class RangeSpec {
 
    private Sheet2 sheet;
    private Row mode;
    private int startIndex;
    private int endIndex;

    public RangeSpec(final Sheet2 sheet, final Row mode, final int startIndex, final int endIndex) {
        this.sheet = sheet;
        this.mode = mode;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public Row getMode() {
        return this.mode;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    /** The row covering the start index; null if none does. */
    public Row getRow() {
        return this.mode;
    }

    public int getIndex() {
        return this.startIndex;
    }

    /** How many rows, from the start index on, the row still covers (kept in endIndex). */
    public int getCount() {
        return this.endIndex;
    }

    public int getRepeated() {
        return this.endIndex;
    }

    public Sheet2 getSheet() {
        return sheet;
    }
}
