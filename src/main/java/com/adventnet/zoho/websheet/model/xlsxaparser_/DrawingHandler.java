/*
 * Turns drawing XML events into DrawingShape and DrawingAnchor objects and registers them in a
 * DrawingObjectCollection. Each anchor element starts a new DrawingShape and a new stack with that
 * shape at the bottom. Picture, graphic frame, shape and group elements create a DrawingAnchor
 * whose parent is the stack top, and groups stay pushed until their end tag. Offset and extent
 * elements update the current anchor, while from, to, pos and ext elements fill the shape's cell
 * positions or geometry. Registration uses the drawing field set by finish, so finish must run
 * before any shape, blip or chart element.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;
import java.util.Stack;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class DrawingHandler extends NestedElementHandler implements XmlCallbacks {

    /**
     * Bottom entry is the anchor's DrawingShape, with the open groups above it; peek gives the
     * parent for each new DrawingAnchor.
     */
    private Stack<DrawingNode> anchorStack;
    private DrawingNode currentShape;
    /**
     * The object most recently started; a:off, a:ext, a:chOff, a:chExt, blip and chart elements
     * all write to it.
     */
    private DrawingNode currentAnchor;
    private DrawingObjectCollection drawing;
    /**
     * Points at the shape's from or to CellPosition, so col, colOff, row and rowOff fill whichever
     * was opened last.
     */
    private CellPosition currentPosition;

    DrawingHandler(final XlsxPart entry, XmlPullReader reader, final List<XLSXException> exceptions) {
        super(entry, reader, exceptions);
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
        // Takes the parent's part holder as the collection that new drawings are added to.
        drawing = (DrawingObjectCollection) parent.getPart();
    }

    @Override
    public void handleElement(String name) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (name) {
                    case "xdr:absoluteAnchor":
                    case "xdr:twoCellAnchor":
                    case "xdr:oneCellAnchor":
                        startAnchor(name);
                        break;
                    case "a:ext":
                        readAnchorExtent();
                        break;
                    case "a:off":
                        readAnchorOffset();
                        break;
                    case "a:blip":
                        readBlipEmbed();
                        break;
                    case "c:chart":
                        readChartRef();
                        break;
                    case "c:userShapes":
                        skipUserShapes();
                        break;
                    case "xdr:pic":
                        startPicture();
                        break;
                    case "xdr:grpSp":
                        startGroupShape();
                        break;
                    case "xdr:graphicFrame":
                        startGraphicFrame();
                        break;
                    case "xdr:cxnSp":
                    case "xdr:sp":
                        startShape();
                        break;
                    case "a:chExt":
                        readChildExtent();
                        break;
                    case "a:chOff":
                        readChildOffset();
                        break;
                    case "xdr:pos":
                        readPos();
                        break;
                    case "xdr:ext":
                        readShapeExtent();
                        break;
                    case "xdr:from":
                        readFrom();
                        break;
                    case "xdr:to":
                        readTo();
                        break;
                    case "xdr:col":
                        readCol();
                        break;
                    case "xdr:colOff":
                        readColOff();
                        break;
                    case "xdr:row":
                        readRow();
                        break;
                    case "xdr:rowOff":
                        readRowOff();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (name) {
                    case "xdr:grpSp":
                        endGroupShape();
                        break;
                }
                break;
        }
    }

    private void endGroupShape() {
        // Popping makes the enclosing group, or the shape, the parent of the following siblings
        // again.
        anchorStack.pop();
    }

    private void readAnchorExtent() {
        String cx = reader.getAttribute("cx");
        String cy = reader.getAttribute("cy");
        // Both attributes must be present; otherwise the extent keeps its previous value.
        if (cx != null && cy != null) {
            ((DrawingAnchor) currentAnchor).setExtent(Long.valueOf(cx), Long.valueOf(cy));
        }
    }

    private void readAnchorOffset() {
        String x = reader.getAttribute("x");
        // Both values go straight to Long.valueOf, so a missing x or y throws
        // NumberFormatException.
        String y = reader.getAttribute("y");
        ((DrawingAnchor) currentAnchor).setOffset(Long.valueOf(x), Long.valueOf(y));
    }

    private void readBlipEmbed() {
        String rId = reader.getAttribute("r:embed");
        ((DrawingAnchor) currentAnchor).setRId(rId);
        // The rId is stored even when null, but only a non-null id registers the anchor under that
        // key.
        if (rId != null) {
            drawing.addDrawingByKey(rId, currentAnchor);
        }
    }

    private void readChartRef() {
        String rId = reader.getAttribute("r:id");
        ((DrawingAnchor) currentAnchor).setRId(rId);
        // Chart frames are registered under their r:id in the same way as pictures under their
        // embed id.
        if (rId != null) {
            drawing.addDrawingByKey(rId, currentAnchor);
        }
    }

    private void readChildExtent() {
        String cx = reader.getAttribute("cx");
        String cy = reader.getAttribute("cy");
        if (cx != null && cy != null) {
            ((DrawingAnchor) currentAnchor).setChildExtent(Long.valueOf(cx), Long.valueOf(cy));
        }

    }

    private void readChildOffset() {
        String x = reader.getAttribute("x");
        String y = reader.getAttribute("y");
        ((DrawingAnchor) currentAnchor).setChildOffset(Long.valueOf(x), Long.valueOf(y));
    }

    private void readCol() throws XLSXException {
        // The element's text is consumed and parsed as a long into whichever position from or to
        // selected.
        String col = reader.readElementText();
        currentPosition.setCol(Long.valueOf(col));
    }

    private void readColOff() throws XLSXException {
        String colOff = reader.readElementText();
        currentPosition.setColOff(Long.valueOf(colOff));
    }

    private void readShapeExtent() {
        String cx = reader.getAttribute("cx");
        String cy = reader.getAttribute("cy");
        ((DrawingShape) currentShape).setExtent(Long.valueOf(cx), Long.valueOf(cy));
    }

    private void readFrom() {
        DrawingShape shape = (DrawingShape) currentShape;
        currentPosition = shape.getFrom();
    }

    /**
     * Graphic frames and pictures are not passed to addDrawing; they are reachable only through
     * their chart or embed rId.
     */
    private void startGraphicFrame() {
        currentAnchor = new DrawingAnchor(currentShape, anchorStack.peek());
    }

    private void startGroupShape() {
        // A group is a child of the current stack top and, once pushed, the parent of everything
        // up to its end tag.
        currentAnchor = new DrawingAnchor(currentShape, anchorStack.peek());
        anchorStack.add((DrawingAnchor) currentAnchor);
    }

    private void startPicture() {
        currentAnchor = new DrawingAnchor(currentShape, anchorStack.peek());
    }

    private void readPos() {
        String x = reader.getAttribute("x");
        String y = reader.getAttribute("y");
        ((DrawingShape) currentShape).setPosition(Long.valueOf(x), Long.valueOf(y));
    }

    private void readRow() throws XLSXException {
        String row = reader.readElementText();
        currentPosition.setRow(Long.valueOf(row));
    }

    private void readRowOff() throws XLSXException {
        String rowOff = reader.readElementText();
        currentPosition.setRowOff(Long.valueOf(rowOff));
    }

    private void startShape() {
        currentAnchor = new DrawingAnchor(currentShape, anchorStack.peek());
        // Plain and connector shapes are added to the collection directly, without a key.
        drawing.addDrawing((DrawingAnchor) currentAnchor);
    }

    private void startAnchor(String type) throws XLSXException {
        currentShape = new DrawingShape();
        // A fresh stack for every anchor keeps group nesting from carrying over between anchors.
        anchorStack = new Stack<>();
        anchorStack.add((DrawingShape) currentShape);
        try {
            ((DrawingShape) currentShape).setAnchorType(XLSXMLDefaults.getAnchorType(type));
        } catch (XLSXException ex) {
            // An unknown anchor type is recorded with the part's path and logged, and the whole
            // element is skipped, so its children are not read.
            exceptions.add(ex);
            ex.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, parent.getPath()));
            ex.log(logger, Level.SEVERE);
            reader.skipCurrentElement();
        }
    }

    private void readTo() {
        DrawingShape shape = (DrawingShape) currentShape;
        currentPosition = shape.getTo();
    }

    private void skipUserShapes() throws XLSXException {
        // Skipping keeps the markup inside a c:userShapes element from being handled as part of
        // this drawing.
        reader.skipCurrentElement();
    }
}
