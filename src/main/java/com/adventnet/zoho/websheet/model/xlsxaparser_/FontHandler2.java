/*
 * Builds a TextStyle from the children of a font element, mapping each start tag's val attribute
 * onto one style property. A color child is walked by a nested ColorHandler and resolved against
 * the theme and indexed color lists given at construction. Converter errors for underline and
 * vertical alignment are added to the shared exception list and logged, not thrown, so the rest of
 * the font still applies. Callers read getFont once the walk has finished.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import app.style.TextStyle;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class FontHandler2 extends HandlerBase implements XmlCallbacks {

    private final TextStyle font;
    private final List<String> themeColors;
    private final List<String> indexedColors;


    FontHandler2(XmlPullReader reader, List<String> themeColors, List<XLSXException> exceptions, List<String> indexedColors1) {
        super(reader, exceptions);
        font = new TextStyle();
        this.themeColors = themeColors;
        indexedColors=indexedColors1;
    }

    /**
     * A missing val counts as on; only the exact strings "0" and "false" turn it off. For example,
     * <b/> and <b val="1"/> both apply bold.
     */
    private boolean isEnabled() {
        String value = reader.getAttribute("val");
        return value == null ? true : !(value.equals("0") || value.equals("false"));
    }

    private void applyBold() {
        if (isEnabled()) {
            font.setFontWeight(XlsxValueConverter.BOLD);
        }
    }

    /**
     * walk(true) dispatches the color tag itself first, so its attributes are read. A single
     * resolved rgb is applied to the text, underline and strike-through colors, so all three
     * match. After a failed walk, resolution still proceeds with whatever the handler holds.
     */
    private void applyColor(){
        ColorHandler colorHandler = new ColorHandler(reader, exceptions);
        ElementWalker stateMachine = new ElementWalker(reader, colorHandler);
        stateMachine.addIgnored("x:");
        stateMachine.addIgnored("x14:");
        try {
            stateMachine.walk(true);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.SEVERE);
        }
        ColorValue color = colorHandler.getColor();
        String rgb = ColorHandler.resolveColor(color, themeColors, indexedColors);
        font.setLineThroughColor(rgb);
        font.setTextUnderlineColor(rgb);
        font.setColor(rgb);
    }

    private void applyFamily() {
        String value = reader.getAttribute("val");
        // The numeric family code is mapped to a generic font family name.
        value = mapFontFamily(value);
        font.setFontFamilyGeneric(value);
    }

    /**
     * Codes "1" to "5" map to roman, swiss, modern, script and decorative. A null or any other
     * code, such as "0" or "6", returns null, which is then passed to setFontFamilyGeneric.
     */
    private static String mapFontFamily(String code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case "1":
                return "roman";
            case "2":
                return "swiss";
            case "3":
                return "modern";
            case "4":
                return "script";
            case "5":
                return "decorative";
            default:
                return null;
        }
    }

    private void finishFont() {

    }

    private void beginFont() {

    }

    private void applyItalic() {
        if (isEnabled()) {
            font.setFontStyle(XlsxValueConverter.ITALIC);
        }
    }

    /**
     * The val text is stored unchanged and is null when the attribute is absent.
     */
    private void applyName() {
        String value = reader.getAttribute("val");
        font.setFontName(value);
    }

    private void applyOutline() {

    }

    /**
     * Only a fixed default offset is set; no other shadow attributes are read.
     */
    private void applyShadow() {
        if (isEnabled()) {
            font.setTextShadow(XlsxValueConverter.DEFAULT_OFFSET);
        }
    }

    /**
     * The line type and the line-through style are set together, so a strike always has both.
     */
    private void applyStrike() {
        if (isEnabled()) {
            font.setLineThroughType(XlsxValueConverter.SOLID);
            font.setLineThroughStyle(XlsxValueConverter.LINE_THROUGH);
        }
    }

    /**
     * For example, val="11" becomes "11pt".
     */
    private void applySize() {
        String value = reader.getAttribute("val");
        font.setFontSize(value.concat("pt"));
    }

    /**
     * If mapping fails, odfUnderline stays null, so both the underline type and style are set to
     * null. The style is UNDERLINE only when a type was mapped.
     */
    private void applyUnderline() {
        String value = reader.getAttribute("val");
        String odfUnderline = null;
        try {
            odfUnderline = XlsxValueConverter.mapUnderlineType(value);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.WARNING);
        }
        font.setTextUnderlineType(odfUnderline);
        font.setTextUnderlineStyle(odfUnderline != null ? XlsxValueConverter.UNDERLINE : null);
    }

    /**
     * A mapping failure leaves the text position set to null.
     */
    private void applyVerticalAlign() {
        String value = reader.getAttribute("val");
        String textPositionValue = null;
        try {
            textPositionValue = XlsxValueConverter.mapTextPosition(value);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.WARNING);
        }
        font.setTextPosition(textPositionValue);
    }

    TextStyle getFont() {
        return font;
    }

    @Override
    public void handleElement(String element) throws XLSXException {
        // Tags not listed, and end tags other than font, are ignored. Font start and end tags
        // reach empty hooks.
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (element) {
                    case "b":
                        applyBold();
                        break;
                    case "family":
                        applyFamily();
                        break;
                    case "i":
                        applyItalic();
                        break;
                    case "outline":
                        applyOutline();
                        break;
                    case "shadow":
                        applyShadow();
                        break;
                    case "strike":
                        applyStrike();
                        break;
                    case "sz":
                        applySize();
                        break;
                    case "u":
                        applyUnderline();
                        break;
                    case "vertAlign":
                        applyVerticalAlign();
                        break;
                    case "color":
                        applyColor();
                        break;
                    case "name":
                        applyName();
                        break;
                    case "font":
                        beginFont();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (element) {
                    case "font":
                        finishFont();
                        break;

                }

                break;
            default:
                break;
        }

    }

    @Override
    public void begin() {

    }

    @Override
    public void finish() throws XLSXException {

    }
}
