package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * A top-level drawing anchor of a sheet's drawing part: its kind, its from/to cells, and its extent and
 * position (one-cell and absolute anchors).
 */
class DrawingShape extends DrawingNode {

    private XLSXMLDefaults.AnchorType anchorType;
    private final CellPosition from = new CellPosition();
    private final CellPosition to = new CellPosition();
    private EmuPoint extent = new EmuPoint(0L, 0L);
    private EmuPoint position = new EmuPoint(0L, 0L);

    XLSXMLDefaults.AnchorType getAnchorType() {
        return anchorType;
    }

    void setAnchorType(XLSXMLDefaults.AnchorType anchorType) {
        this.anchorType = anchorType;
    }

    CellPosition getFrom() {
        return from;
    }

    CellPosition getTo() {
        return to;
    }

    EmuPoint getExtent() {
        return extent;
    }

    void setExtent(long cx, long cy) {
        extent = new EmuPoint(cx, cy);
    }

    EmuPoint getPosition() {
        return position;
    }

    void setPosition(long x, long y) {
        position = new EmuPoint(x, y);
    }

    @Override
    public String toString() {
        return anchorType + " from " + from + " to " + to + " ext " + extent + " pos " + position;
    }
}
