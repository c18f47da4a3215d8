/*
 * Parses a workbook stylesheet into named cell styles, a number-format pattern per style, and the
 * sets of locked and quote-prefixed style names. handleElement dispatches on start and end tags.
 * The fonts, fills and borders start tags create lists, and each font, fill and border child is
 * added to its list by a nested ElementWalker. numFmt children fill a pattern map keyed by format
 * id. Each xf inside cellXfs becomes a CellStyle2 that takes its font, fill, border and number
 * format by index from those earlier tables, and its alignment and protection children then adjust
 * that style. Differential formats from dxfs are built by StylesHandler and join the same style
 * list.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.style.Pattern;

import app.style.CellStyle2;
import app.style.ParagraphStyle2;
import app.style.StyleBase;
import app.style.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class StyleSheetHandler extends HandlerBase implements XmlCallbacks {

    /**
     * The style built by the latest xf; alignment and protection children modify it.
     */
    private CellStyle2 currentStyle;
    private int xfCount;
    private int dxfCount;
    /**
     * Indexed by fontId in readCellXf; null until a fonts start tag. fills and borders work the
     * same way.
     */
    private List<TextStyle> fonts;
    private List<FillStyle> fills; 
    private List<BorderCollection> borders; 
    private final List<String> colors;

    /**
     * True only between the cellXfs start and end tags, so xf, alignment and protection elements
     * elsewhere, such as under cellStyleXfs, are ignored.
     */
    private boolean inCellXfs = false;
    /**
     * Set by an xf that applies alignment and cleared at its end tag; readAlignment runs only
     * while it is set.
     */
    private boolean hasAlignment = false;

    private final Locale locale;
    private final Map<String, Pattern> numFormatPatterns = new HashMap<>();
    private final List<CellStyle2> styles = new ArrayList<>();
    /**
     * Pattern per style name, for cell styles and dxf styles alike.
     */
    private final Map<String, Pattern> stylePatterns = new HashMap<>();
    private final Set<String> quotePrefixStyles = new HashSet<>();
    private final Set<String> lockedStyles = new HashSet<>();
    private boolean hasProtection = false;
    private final List<String> fallbackColors;

    StyleSheetHandler(XmlPullReader reader, List<String> colors, Locale locale, List<XLSXException> exceptions, List<String> fallbackColors) {
        super(reader, exceptions);
        this.colors = colors;
        this.locale = locale;
        this.fallbackColors = fallbackColors;
    }

    private void startFonts() {
        fonts = new ArrayList<>();
    }

    /**
     * Walks the numFmt subtree with NumberFormatParser, skipping x: prefixed elements. The result
     * holds the format id at index 0 and its Pattern at index 1. If the walk fails, the error is
     * recorded and the result is still stored.
     */
    private void readNumFmt() {
        NumberFormatParser handler = new NumberFormatParser(reader, locale, exceptions);
        ElementWalker walker = new ElementWalker(reader, handler);
        walker.addIgnored("x:");
        try {
            walker.walk(true);
        } catch (XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        Object[] numberFormatObj = handler.getResult();
        numFormatPatterns.put((String) numberFormatObj[0], (Pattern) numberFormatObj[1]);
    }

    /**
     * A style enters lockedStyles when its xf applies protection. locked="0" removes it, and any
     * other or missing value leaves it locked.
     */
    private void readProtection() {
        String locked = reader.getAttribute("locked");
        if(inCellXfs && hasProtection)   {
            if("0".equals(locked))   {
                lockedStyles.remove(currentStyle.getStyleName());
            }
        }
    }

    private void startStyleSheet()  {
    }
    
    private void endStyleSheet()    {
    }
    
    private void readTableStyle()   {
    }

    /**
     * Clears the per-xf flags so that a later xf's alignment or protection child is not applied
     * unless that xf enables it.
     */
    private void endCellXf()    {
        if(inCellXfs) {
            if(hasAlignment)    {
                hasAlignment = false;
            }
            if(hasProtection)   {
                hasProtection = false;
            }
        }
    }
    
    private void readCellXf()   {
        if (inCellXfs) {
            // The name carries the xf's position in cellXfs, for example SheetTags.CE + "2" for
            // the third xf.
            newStyle(SheetTags.CE + String.valueOf(xfCount));
            // Only the exact value "1" marks the style as quote-prefixed.
            if ("1".equals(reader.getAttribute("quotePrefix"))) {
                getQuotePrefixStyles().add(currentStyle.getStyleName());
            }
            
            String numFmt = reader.getAttribute("applyNumberFormat");
            // A missing apply flag counts as applied, here and for fill, border and alignment.
            // Otherwise only 1 or true, in any letter case, counts.
            if (numFmt == null || "1".equals(numFmt) || "true".equalsIgnoreCase(numFmt)) {
                String numId = reader.getAttribute("numFmtId");
                try {
                    Pattern pattern = resolvePattern(numId);
                    if (pattern != null) {
                        stylePatterns.put(currentStyle.getStyleName(), pattern);
                    }
                } catch (XLSXException ex) {
                    exceptions.add(ex);
                    ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.STYLE_NAME, currentStyle.getStyleName()));
                    ex.log(logger, Level.SEVERE);
                }

            }

            // font
            String fontsApply = reader.getAttribute("applyFont");
            // An explicit applyFont that is not 1 or true gives the style an empty TextStyle
            // instead of the indexed font.
            if (fontsApply != null && !"1".equals(fontsApply) && !"true".equalsIgnoreCase(fontsApply)) {
                currentStyle.setTextStyle(new TextStyle());
            }
            else    {
                String fontId = reader.getAttribute("fontId");
                if (fontId != null) {
                    // A non-numeric id throws NumberFormatException. An id past the end of the
                    // list leaves the style as it is; the same holds for fills and borders.
                    int fontIndex = Integer.valueOf(fontId);
                    if (fontIndex < fonts.size()) {
                        currentStyle.setTextStyle(fonts.get(fontIndex));
                    }
                }
            }

            // fill
            String applyFillStatus = reader.getAttribute("applyFill");
            if (applyFillStatus == null || "1".equals(applyFillStatus) || "true".equalsIgnoreCase(applyFillStatus)) {
                String fillId = reader.getAttribute("fillId");
                if (fillId != null) {
                    int fillIndex = Integer.valueOf(fillId);
                    if (fillIndex < fills.size()) {
                        ColorValue fillColor = fills.get(fillIndex).getColor();
                        // Only the fill's color is taken; ColorHandler resolves it with the colors
                        // and fallbackColors lists.
                        currentStyle.setBackgroundColor(ColorHandler.resolveColor(fillColor, colors, fallbackColors));
                    }
                }
            }

            // border
            String applyBorderStatus = reader.getAttribute("applyBorder");
            if (applyBorderStatus == null || "1".equals(applyBorderStatus) || "true".equalsIgnoreCase(applyBorderStatus)) {
                String borderId = reader.getAttribute("borderId");
                if (borderId != null) {
                    int borderIdIndex = Integer.valueOf(borderId);
                    if (borderIdIndex < borders.size()) {
                        BorderCollection borderCollection = borders.get(borderIdIndex);
                        // StylesHandler.applyBorder writes the indexed BorderCollection onto the
                        // style, using the same two color lists.
                        StylesHandler.applyBorder(currentStyle, borderCollection, colors, fallbackColors);
                    }
                }
            }
            
            // alignment
            String applyAlignmentStatus = reader.getAttribute("applyAlignment");
            if(applyAlignmentStatus == null || "1".equals(applyAlignmentStatus) || "true".equalsIgnoreCase(applyAlignmentStatus))    {
                // The alignment values themselves are read later from the alignment child.
                hasAlignment = true;
            }
            
            // protection
            String applyProtectionStatus = reader.getAttribute("applyProtection");
            // Unlike the other flags, protection must be stated explicitly, and "true" is matched
            // case-sensitively. The style counts as locked until a protection child unlocks it.
            if("1".equals(applyProtectionStatus) || "true".equals(applyProtectionStatus))   {
                hasProtection = true;
                lockedStyles.add(currentStyle.getStyleName());
            }

            xfCount++;
        }
    }

    /**
     * Each style starts with bottom vertical alignment and an empty paragraph style. It is added
     * to the list at once, so it stays listed even if a later attribute read throws.
     */
    private void newStyle(String name) {
        currentStyle = new CellStyle2();
        ParagraphStyle2 pStyle = new ParagraphStyle2();
        currentStyle.setVerticalAlignment("bottom");
        currentStyle.setParagraphStyle(pStyle);
        currentStyle.setStyleName(name);
        styles.add(currentStyle);
    }

    /**
     * Looks the id up in numFormatPatterns, which holds the custom numFmt entries read earlier.
     * Otherwise it parses the built-in format for that id from XLSXMLDefaults and caches it, so
     * each id is parsed once. Custom ids are found because numFmts comes before cellXfs in the
     * stylesheet element order. A null id gives null.
     */
    private Pattern resolvePattern(String numId) throws XLSXException {
        if (numId == null) {
            return null;
        }
        if (numFormatPatterns.containsKey(numId)) {
            return numFormatPatterns.get(numId);
        }
        Pattern pattern = NumberFormatParser.parsePattern(XLSXMLDefaults.getNumberFormat(numId), locale);
        numFormatPatterns.put(numId, pattern);
        return pattern;
    }

    /**
     * The horizontal attribute is mapped three ways: into a value type mode, a text alignment and
     * a fill flag. A mapping error is logged at WARNING and leaves null, which then overwrites the
     * bottom default for vertical alignment.
     */
    private void readAlignment() {
        if(inCellXfs && hasAlignment)   {
            String wrapText = XlsxValueConverter.mapWrapText(reader.getAttribute("wrapText"));
            String shrinkToFit = XlsxValueConverter.mapNumericFlag(reader.getAttribute("shrinkToFit"));
            String verticalAlign = null;
            try {
                verticalAlign = XlsxValueConverter.mapVerticalAlignment(reader.getAttribute("vertical"));
            } catch (XLSXException ex) {
                exceptions.add(ex);
                ex.log(logger, Level.WARNING);
            }
            String valueTypeMode = XlsxValueConverter.mapValueTypeMode(reader.getAttribute("horizontal"));
            String textAlign = null;
            try {
                textAlign = XlsxValueConverter.mapHorizontalAlignment(reader.getAttribute("horizontal"));
            } catch (XLSXException ex) {
                exceptions.add(ex);
                ex.log(logger, Level.WARNING);
            }
            String fillToBoolean = XlsxValueConverter.mapFillToBoolean(reader.getAttribute("horizontal"));
            
            
            currentStyle.setWrapText(wrapText);
            currentStyle.setShrinkToFit(shrinkToFit);
            currentStyle.setVerticalAlignment(verticalAlign);
            currentStyle.setValueTypeMode(valueTypeMode);
            currentStyle.setFillToBoolean(fillToBoolean);
            
            currentStyle.getParagraphStyle().setTextAlign(textAlign);
       }
    }

    private void endBorder() {
    }

    /**
     * Walks the border subtree with BorderHandler. A border read before any borders start tag has
     * no list to join and is logged as lost.
     */
    private void readBorder() {
        BorderHandler handler = new BorderHandler(reader, exceptions);
        ElementWalker walker = new ElementWalker(reader, handler);
        walker.addIgnored("x:");
        try {
            walker.walk(true);
        } catch (XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }

        BorderCollection border = handler.getBorders();
        if(borders != null) {
            borders.add(border);
        }
        else {
            logger.log(Level.SEVERE, "[XLSX-PARSER-SSEPARSER-EXCEPTION] Border Lost");
        }
        endBorder();
    }
    
    private void endBorders()   {
    }
    
    /**
     * Creates the empty list that borderId values index into.
     */
    private void startBorders() {
        reader.getAttribute("count");
        borders = new ArrayList<>();
    }

    private void endCellXfs()   {
        inCellXfs = false;
    }
    
    private void startCellXfs() {
        inCellXfs = true;
        xfCount = 0;
    }

    private void incrementDxfCount()    {
        dxfCount++;
    }
    
    /**
     * Builds a differential style with StylesHandler, skipping x: and x14: elements, names it
     * SheetTags.CEDXF plus the dxf count, and adds it to the shared style list. The raw List cast
     * lets the StyleBase go into a list typed for CellStyle2. A number format found in the dxf is
     * stored under that name.
     */
    private void readDxf()  {
        StylesHandler handler = new StylesHandler(reader, colors, locale, exceptions, fallbackColors);
        ElementWalker walker = new ElementWalker(reader, handler);
        walker.addIgnored("x:");
        walker.addIgnored("x14:");
        try {
            walker.walk(true);
        } catch (XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        StyleBase sb = handler.getStyleBuilder();
        String name = SheetTags.CEDXF + String.valueOf(dxfCount);
        sb.setStyleName(name);
        ((List) getStyles()).add(sb);
        Object[] numFormatObj = handler.getNumFormats();
        if (numFormatObj[0] != null) {
            stylePatterns.put(name, (Pattern) numFormatObj[1]);
        }
        incrementDxfCount();
    }
    
    private void startDxfs()    {
        dxfCount = 0;
    }
    
    private void endFill()  {
    }
    
    /**
     * FillHandler reads the subtree and the result is appended in order, so fillId 0 finds the
     * first fill.
     */
    private void readFill()  {
        FillHandler handler = new FillHandler(reader, exceptions);
        ElementWalker walker = new ElementWalker(reader, handler);
        walker.addIgnored("x:");
        try {
            walker.walk(true);
        } catch (XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        FillStyle fill = handler.getFill();
        if(fills != null)   {
            fills.add(fill);
        }
        else    {
            logger.log(Level.SEVERE, "[XLSX-PARSER-SSEPARSER-EXCEPTION] Fill Lost");
        }
        endFill();   
    }
    
    private void endFills()     {
    }
    
    private void startFills()   {
        reader.getAttribute("count");
        fills = new ArrayList<>();
    }
    
    private void endFont()  {
    }
    
    /**
     * FontHandler2 resolves colors itself, so it gets both color lists. Fonts are appended in
     * order for fontId lookups.
     */
    private void readFont()  {
        FontHandler2 handler = new FontHandler2(reader, colors, exceptions, fallbackColors);
        ElementWalker walker = new ElementWalker(reader, handler);
        walker.addIgnored("x:");
        try {
            walker.walk(true);
        } catch (XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        TextStyle font = handler.getFont();
        if(fonts != null)   {
            fonts.add(font);
        }
        else    {
            logger.log(Level.SEVERE, "[XLSX-PARSER-SSEPARSER-EXCEPTION] Font Lost");
        }
        endFont();
    }
    
    private void endFonts() {
    }

    /**
     * End tags have an effect only for cellXfs, xf and dxf; the other end cases call empty
     * methods.
     */
    @Override
    public void handleElement(String tagName) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (tagName) {
                    case "protection":
                        readProtection();
                        break;
                    case "styleSheet":
                        startStyleSheet(); 
                        break;
                    case "tableStyle":
                        readTableStyle();
                        break;
                    case "cellXfs":
                        startCellXfs();
                        break;
                    case "xf":
                        readCellXf();
                        break;
                    case "alignment":
                        readAlignment();
                        break;
                    case "numFmt":
                        readNumFmt();
                        break;
                    case "borders":
                        startBorders();
                        break;
                    case "fonts":
                        startFonts();
                        break;
                    case "border":
                        readBorder();
                        break;
                    case "dxfs":
                        startDxfs();
                        break;
                    case "dxf":
                        readDxf();
                        break;
                    case "fills":
                        startFills();
                        break;
                    case "font":
                        readFont();
                        break;
                    case "fill":
                        readFill();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (tagName) {
                    case "styleSheet":
                        endStyleSheet();
                        break;
                    case "border":
                        endBorder();
                        break;
                    case "borders":
                        endBorders();
                        break;
                    case "cellXfs":
                        endCellXfs();
                        break;
                    case "xf":
                        endCellXf();
                        break;
                    case "dxf":
                        incrementDxfCount();
                        break;
                    case "fill":
                        endFill();
                        break;
                    case "fills":
                        endFills();
                        break;
                    case "font":
                        endFont();
                        break;
                    case "fonts":
                        endFonts();
                        break;
                }
                break;
        }
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
    }

    /**
     * Returns the list itself, which holds cell styles and, through the raw cast in readDxf, dxf
     * StyleBase entries.
     */
    List<CellStyle2> getStyles() {
        return styles;
    }

    Map<String, Pattern> getStylePatterns() {
        return stylePatterns;
    }

    /**
     * Names of styles whose xf applied protection and that no protection child unlocked.
     */
    Set<String> getLockedStyles()    {
        return lockedStyles;
    }
    
    Set<String> getQuotePrefixStyles()  {
        return quotePrefixStyles;
    }
}
