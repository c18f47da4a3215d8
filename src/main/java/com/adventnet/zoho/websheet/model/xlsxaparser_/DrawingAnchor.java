/*
 * Holds the offset, extent and child offset and extent, as EmuPoint values, of a picture, shape,
 * graphic frame or group, plus the relationship id of its embedded content. parent is the
 * enclosing group's DrawingAnchor or, at top level, the same DrawingShape as anchor. setOffset and
 * setExtent use the parent to map coordinates given in a group's child space into the group's real
 * space. A group's own offset, extent, child offset and child extent must therefore be set before
 * those of its children.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

/*
 * Anchor for drawing objects.
 *
 */
class DrawingAnchor extends DrawingNode {

    /**
     * Top-level anchors get the DrawingShape itself here, which equals anchor and turns off the
     * group mapping in the setters.
     */
    private DrawingNode parent;
    private DrawingNode anchor;

    private EmuPoint offset;
    private EmuPoint extent;
    private String rId;
    private EmuPoint childOffset;
    /**
     * All four points start at (0, 0); the child extent is the divisor in the children's mapping.
     */
    private EmuPoint childExtent;

    DrawingAnchor(DrawingNode anchor, DrawingNode parent) {
        offset = new EmuPoint(0L, 0L);
        extent = new EmuPoint(0L, 0L);
        childOffset = new EmuPoint(0L, 0L);
        childExtent = new EmuPoint(0L, 0L);
        this.anchor = anchor;
        this.parent = parent;
    }

    EmuPoint getChildExtent() {
        return childExtent;
    }

    EmuPoint getChildOffset() {
        return childOffset;
    }

    EmuPoint getExtent() {
        return extent;
    }

    EmuPoint getOffset() {
        return offset;
    }

    DrawingNode getAnchor() {
        return anchor;
    }

    DrawingNode getParent() {
        return parent;
    }

    void setChildOffset(long x, long y) {
        childOffset = new EmuPoint(x, y);
    }

    void setChildExtent(long x, long y) {
        childExtent = new EmuPoint(x, y);
    }

    // Inside a group, the extent is scaled from the group's child space to its real extent
    void setExtent(long x, long y) {
        if (parent != null) {
            if (anchor != null && parent != anchor) {
                // Scales by the parent's extent over its child extent and rounds up: with parent
                // extent 1000 and child extent 3000, a cx of 100 gives 33.3, stored as 34.
                x = (long) Math.ceil((double) (x * (((DrawingAnchor) parent).getExtent()).getX()) / (((DrawingAnchor) parent).getChildExtent()).getX());
                y = (long) Math.ceil((double) (y * (((DrawingAnchor) parent).getExtent()).getY()) / (((DrawingAnchor) parent).getChildExtent()).getY());
            }
        }
        extent = new EmuPoint(x, y);
    }

    // Inside a group, the offset is mapped from the group's child space to its real position
    void setOffset(long x, long y) {
        if (parent != null) {
            if (anchor != null && parent != anchor) {
                double pcox = (((DrawingAnchor) parent).getChildOffset()).getX();
                double poffx = (((DrawingAnchor) parent).getOffset()).getX();
                double pcx = (((DrawingAnchor) parent).getChildExtent()).getX();
                double px = ((DrawingAnchor) parent).getExtent().getX();
                // Equals poffx + (x - pcox) * px / pcx, truncated toward zero: with parent offset
                // 5000, child offset 100, extent 2000 and child extent 1000, an x of 600 maps to
                // 5000 + 500 * 2 = 6000.
                x = (long) (x * px / pcx + (poffx - pcox * px / pcx));
                double pcoy = (((DrawingAnchor) parent).getChildOffset()).getY();
                double poffy = (((DrawingAnchor) parent).getOffset()).getY();
                double pcy = (((DrawingAnchor) parent).getChildExtent()).getY();
                double py = ((DrawingAnchor) parent).getExtent().getY();
                y = (long) (y * py / pcy + (poffy - pcoy * py / pcy));
            }
        }
        offset = new EmuPoint(x, y);
    }

    void setRId(String rId) {
        this.rId = rId;
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        string.append("\n a_off :").append(offset);
        string.append(";a_ext :").append(extent);
        string.append(";anchor :").append((DrawingShape) anchor);
        // At top level the parent is printed as the shape; otherwise it is printed through the
        // parent anchor's own toString, which walks up the group chain.
        DrawingNode parentNode = (parent == anchor ? (DrawingShape) anchor : (DrawingAnchor) parent);
        string.append(";parent :").append(parentNode);
        string.append(";rId :").append(rId);
        return string.toString();
    }

}
