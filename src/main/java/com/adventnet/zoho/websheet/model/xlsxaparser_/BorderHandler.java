/*
 * Builds a BorderCollection from one border element of a styles sheet as pull-parser events reach
 * handleElement. A border start tag replaces the collection and sets its two diagonal flags. Each
 * side element (left, right, top, bottom, diagonal, vertical, horizontal) then selects that side's
 * edge as currentBorder and stores its style. A following color element is parsed by a nested
 * ColorHandler and attached to that edge. getBorders returns the collection built for the latest
 * border element.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class BorderHandler extends HandlerBase implements XmlCallbacks {

    /**
     * Replaced at each border start tag, so it holds only the most recent border; a side element
     * read before any border start tag would find it null.
     */
    private BorderCollection borders;
    /**
     * The edge that the next color element is written to; every side element resets it.
     */
    private BorderEdge currentBorder;

    BorderHandler(final XmlPullReader reader, final List<XLSXException> exceptions) {
        super(reader, exceptions);
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
    }

    @Override
    public void handleElement(String name) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (name) {
                    case "border":
                        startBorders();
                        break;
                    case "bottom":
                        readBottom();
                        break;
                    case "diagonal":
                        readDiagonal();
                        break;
                    case "horizontal":
                        readHorizontal();
                        break;
                    case "left":
                        readLeft();
                        break;
                    case "right":
                        readRight();
                        break;
                    case "top":
                        readTop();
                        break;
                    case "color":
                        readColor();
                        break;
                    case "vertical":
                        readVertical();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (name) {
                    case "border":
                        onBorderEnd();
                        break;
                }
                break;
        }
    }

    private void onBorderEnd() {
    }

    private void startBorders() {
        borders = new BorderCollection();
        // Each diagonal flag is set to true only when mapNumericFlag turns the attribute into the
        // exact string "true"; any other result gives false.
        borders.setDiagonalUp("true".equals(XlsxValueConverter.mapNumericFlag(reader.getAttribute("diagonalUp"))));
        borders.setDiagonalDown("true".equals(XlsxValueConverter.mapNumericFlag(reader.getAttribute("diagonalDown"))));
    }

    private void readBottom() {
        // The style comes from the side's own start tag and is stored as is, so it is null when
        // the attribute is absent.
        String style = reader.getAttribute("style");
        currentBorder = borders.getBottom();
        currentBorder.setStyle(style);
    }

    private void readColor() {
        // The color element gets its own ColorHandler and a nested walk, so its attributes land in
        // a fresh ColorValue; x: and x14: prefixes are handed to addIgnored.
        ColorHandler colorHandler = new ColorHandler(reader, exceptions);
        ElementWalker colorElement = new ElementWalker(reader, colorHandler);
        colorElement.addIgnored("x:");
        colorElement.addIgnored("x14:");
        try {
            colorElement.walk(true);
        } catch (XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        ColorValue color = colorHandler.getColor();
        // Needs a side element earlier in the same border to have set currentBorder.
        currentBorder.setColor(color);
        onBorderEnd();
    }

    private void readDiagonal() {
        String style = reader.getAttribute("style");
        currentBorder = borders.getDiagonal();
        currentBorder.setStyle(style);
    }

    private void readHorizontal() {
        String style = reader.getAttribute("style");
        currentBorder = borders.getHorizontal();
        currentBorder.setStyle(style);
    }

    private void readLeft() {
        String style = reader.getAttribute("style");
        currentBorder = borders.getLeft();
        currentBorder.setStyle(style);
    }

    private void readRight() {
        String style = reader.getAttribute("style");
        currentBorder = borders.getRight();
        currentBorder.setStyle(style);
    }

    private void readTop() {
        String style = reader.getAttribute("style");
        currentBorder = borders.getTop();
        currentBorder.setStyle(style);
    }

    private void readVertical() {
        String style = reader.getAttribute("style");
        currentBorder = borders.getVertical();
        currentBorder.setStyle(style);
    }

    BorderCollection getBorders() {
        return borders;
    }
}
