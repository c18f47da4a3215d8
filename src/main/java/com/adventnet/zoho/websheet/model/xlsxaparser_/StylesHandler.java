/*
 * Turns one style entry into a CellStyle2. Each border, fill, font or numFmt start tag hands the
 * reader to a dedicated handler driven by a nested ElementWalker, with the x: prefix stripped. The
 * handler's result is written onto the shared styleBuilder, or, for numFmt, kept as an Object
 * array. Colors are resolved against the theme and indexed lists supplied at construction. An
 * error in a nested walk is added to the shared exception list and logged, and parsing continues.
 * Callers read getStyleBuilder and getNumFormats after the walk.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import app.style.CellStyle2;
import app.style.ParagraphStyle2;
import app.style.TextStyle;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

class StylesHandler extends HandlerBase implements XmlCallbacks {

    private final CellStyle2 styleBuilder;
    private final List<String> themeColors;
    private final Locale locale;
    private Object[] numFormats;
    private final List<String> indexedColors;

    StylesHandler(XmlPullReader reader, List<String> themeColors, Locale locale, List<XLSXException> exceptions, List<String> indexedColors) {
        super(reader, exceptions);
        styleBuilder = new CellStyle2();
        // A two-slot array of nulls, so getNumFormats is non-null even with no numFmt child;
        // readNumFormat replaces it with the parser's result.
        numFormats = new Object[2];
        this.themeColors = themeColors;
        this.locale = locale;
        this.indexedColors=indexedColors;
    }

    /**
     * Produces a "<style> <color>" string for one edge. A null edge, a null style or a style that
     * fails to map gives null; mapping errors are logged as warnings. When the style maps but the
     * color resolves to null, black is used, so a mapped style "s" with no usable color yields "s
     * #000000".
     */
    private static String describeSide(BorderEdge side, List<String> themeColors, List<String> indexedValues) {
        if (side == null) {
            return null;
        }
        String borderValue = null;
        try {
            if (side.getStyle() != null) {
                borderValue = XlsxValueConverter.mapBorderStyle(side.getStyle());
            }
        } catch (XLSXException ex) {
            ex.log(Logger.getLogger(StylesHandler.class.getName()), Level.WARNING);
        }
        if (borderValue != null) {
            String color = ColorHandler.resolveColor(side.getColor(), themeColors,indexedValues);
            if (color != null) {
                borderValue += (" " + color);
            } else {
                borderValue += " #000000";
            }
        }
        return borderValue;
    }

    private void finishBorder() {

    }

    private void readBorder() {
        BorderHandler borderHandler = new BorderHandler(reader, exceptions);
        ElementWalker stateMachine = new ElementWalker(reader, borderHandler);
        stateMachine.addIgnored("x:");
        try {
            stateMachine.walk(true);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.SEVERE);
        }
        // Borders are applied even after a failed walk, using whatever the handler parsed.
        BorderCollection border = borderHandler.getBorders();
        applyBorder(styleBuilder, border, themeColors,indexedColors);
        finishBorder();
    }

    private void finishDxf() {

    }

    private void startDxf() {

    }

    private void endFill() {

    }

    private void readFill() {
        FillHandler fillHandler = new FillHandler(reader, exceptions);
        ElementWalker stateMachine = new ElementWalker(reader, fillHandler);
        stateMachine.addIgnored("x:");
        try {
            stateMachine.walk(true);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.SEVERE);
        }
        // The background color is the fill's getColor result resolved to rgb; a null resolution is
        // passed on to setBackgroundColor.
        ColorValue fillColor = fillHandler.getFill().getColor();
        String bgColor = ColorHandler.resolveColor(fillColor, themeColors,indexedColors);
        styleBuilder.setBackgroundColor(bgColor);
        endFill();
    }

    private void endFont() {

    }

    private void readFont() {
        // As for border, fill and numFmt, the "x:" prefix is stripped so prefixed font
        // children match FontHandler2's cases.
        FontHandler2 fontHandler = new FontHandler2(reader, themeColors, exceptions, indexedColors);
        ElementWalker stateMachine = new ElementWalker(reader, fontHandler);
        stateMachine.addIgnored("x:");
        try {
            stateMachine.walk(true);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.SEVERE);
        }
        TextStyle font = fontHandler.getFont();
        // Each font element also attaches a freshly created default ParagraphStyle2 next to the
        // text style.
        ParagraphStyle2 ps = new ParagraphStyle2();
        styleBuilder.setTextStyle(font);
        styleBuilder.setParagraphStyle(ps);
    }

    private void readNumFormat() {
        NumberFormatParser numFmtHandler = new NumberFormatParser(reader, locale, exceptions);
        ElementWalker stateMachine = new ElementWalker(reader, numFmtHandler);
        stateMachine.addIgnored("x:");
        try {
            stateMachine.walk(true);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.SEVERE);
        }
        numFormats = numFmtHandler.getResult();
    }

    CellStyle2 getStyleBuilder() {
        return styleBuilder;
    }

    /**
     * Converts the four sides independently. The single diagonal edge feeds both diagonals:
     * bottom-left to top-right unless the up diagonal is hidden, and top-left to bottom-right
     * unless the down diagonal is hidden. A hidden direction passes null, so describeSide returns
     * null for it. For example, with up visible and down hidden, only setDiagonalBlTr receives a
     * value.
     */
    static void applyBorder(CellStyle2 styleBuilder, BorderCollection border, List<String> themeColors, List<String> indexedColors) {
        String bottom = describeSide(border.getBottom(), themeColors, indexedColors);
        styleBuilder.setBorderBottom(bottom);
        String left = describeSide(border.getLeft(), themeColors, indexedColors);
        styleBuilder.setBorderLeft(left);
        String top = describeSide(border.getTop(), themeColors, indexedColors);
        styleBuilder.setBorderTop(top);
        String right = describeSide(border.getRight(), themeColors, indexedColors);
        styleBuilder.setBorderRight(right);
        BorderEdge diagonalEdge = !border.isDiagonalUpHidden() ? border.getDiagonal() : null;
        String diagonalUp = describeSide(diagonalEdge, themeColors, indexedColors);
        styleBuilder.setDiagonalBlTr(diagonalUp);
        BorderEdge diagonalEdge2 = !border.isDiagonalDownHidden() ? border.getDiagonal() : null;
        String diagonalDown = describeSide(diagonalEdge2, themeColors, indexedColors);
        styleBuilder.setDiagonalTlBr(diagonalDown);
    }

    @Override
    public void handleElement(String element) throws XLSXException {
        // End tags of border, dxf, fill and font reach empty hooks. numFmt needs no end handling,
        // and other tags are ignored.
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (element) {
                    case "border":
                        readBorder();
                        break;
                    case "dxf":
                        startDxf();
                        break;
                    case "fill":
                        readFill();
                        break;
                    case "numFmt":
                        readNumFormat();
                        break;
                    case "font":
                        readFont();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (element) {
                    case "border":
                        finishBorder();
                        break;
                    case "dxf":
                        finishDxf();
                        break;
                    case "fill":
                        endFill();
                        break;
                    case "font":
                        endFont();
                        break;
                }
                break;
            default:
                return;
        }
    }

    Object[] getNumFormats() {
        return numFormats;
    }

    @Override
    public void begin() {

    }

    @Override
    public void finish() throws XLSXException {

    }

}
