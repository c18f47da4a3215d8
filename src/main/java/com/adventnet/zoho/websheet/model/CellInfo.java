/*
 * Immutable record of one cell's label, text, type, index and extra string; EMPTY is a shared
 * instance standing for no cell.
 */
package com.adventnet.zoho.websheet.model;

public class CellInfo {
    
    /**
     * Shared empty value: null label and text, UNDEFINED type, index -1.
     */
    public static final CellInfo EMPTY = new CellInfo();
    private final String label;
    private final String text;
    private final Cell.Type type;
    private final String extra;
    /**
     * index and extra are stored but no method of this class reads them back.
     */
    private final int index;

    private CellInfo() {
        this.label = null;
        this.text = null;
        this.type = Cell.Type.UNDEFINED;
        this.index = -1;
        this.extra = null;
    }

    public CellInfo(final String label, final String text, final Cell.Type type, final int index, String extra) {
        
        this.label = label;
        this.text = text;
        this.type = type;
        this.index = index;
        this.extra = extra;
    }

    public String getText() {
        return this.text;
    }

    public String getLabel() {
        return label;
    }

    public Cell.Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return getType() + " : " + getLabel() + " : " + getText();
    }

}
