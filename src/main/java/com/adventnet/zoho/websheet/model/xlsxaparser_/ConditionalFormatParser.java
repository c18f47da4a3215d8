/*
 * Turns the XML of conditionalFormatting elements into four result sets: formula-based rules,
 * color scales, icon sets, and differential styles with their number patterns. An ElementWalker
 * drives the parse by calling handleElement for each start and end tag. Start tags store
 * attributes and formula text in fields. A cfRule start clears the formulas of the previous rule,
 * cfvo tags add one row per threshold, and color tags fill those rows in order. End tags for
 * cfRule, colorScale and iconSet turn the collected state into entries. Failures are added to the
 * shared exceptions list and logged, so the parse continues.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import app.style.CellStyle2;
import com.adventnet.zoho.websheet.model.ColorScale;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.IconSetFormat;
import com.adventnet.zoho.websheet.model.style.Pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

/**
 * This class inherits HandlerBase and acts as handler for conditionalFormatting
 * elements. It primarily reads rules and its sub-elements.
 */
class ConditionalFormatParser extends HandlerBase implements XmlCallbacks {

    /**
     * Each element is {ColorScale, priority string}, where priority is taken from the rule being
     * parsed when the colorScale ends.
     */
    private final List<Object[]> cfEntries = new ArrayList<>();
    /**
     * Each element is {IconSetFormat, priority string, Boolean hideValues}.
     */
    private final List<Object[]> iconSetEntries = new ArrayList<>();
    /**
     * Each element is {formula text, style name or null, priority}, added only when a formula
     * could be built for the rule type.
     */
    private final List<String[]> formulaRules = new ArrayList<>();
    /**
     * Styles parsed from dxf elements, each named with the CEXDXF prefix plus a running index.
     */
    private final List<CellStyle2> dxfStyles = new ArrayList<>();
    /**
     * Number-format patterns found in dxf elements, keyed by the name that StylesHandler reports
     * for them.
     */
    private final Map<String, Pattern> patternMap = new HashMap<>();
    private final Locale locale;
    private final List<String> lookupList;

    private List<String> sharedStrings = null;
    private CellStyle2 dxfStyle = null;
    private String dxfStyleName = null;
    /**
     * Row for the cfvo being read: [0] type, [1] value, [2] color filled later, [3] gte flag.
     */
    private String[] currentRule = null;
    /**
     * Rows of the colorScale or iconSet being read, replaced with a new list at each of their
     * start tags.
     */
    private List<String[]> ruleRows;
    private String ruleType;
    private String operator;
    private String firstFormula;
    private String timePeriod;
    private String text;
    private String sqref;
    private String priority;
    private String secondFormula;
    private String iconSetName;
    /**
     * Position in ruleRows that the next color is written to, so colors pair with cfvo rows by
     * order.
     */
    private int ruleIndex = 0;
    private boolean reverseIcons = false;
    private boolean hideValues = false;

    /**
     * Starts at zero and grows by one per dxf, so every dxf style name made by this parser is
     * distinct.
     */
    private int dxfIndex;


    ConditionalFormatParser(XmlPullReader reader, List<String> sharedStrings, Locale locale, List<XLSXException> exceptions, List<String> lookupList) {
        super(reader, exceptions);
        this.locale = locale;
        this.sharedStrings = sharedStrings;
        this.lookupList=lookupList;
    }


    /**
     * Resets the row list and color position for a new icon set. reverse="1" is the only value
     * that reverses the icons, and showValue="0" is the only value that hides values. If an
     * attribute is missing, the icons keep their normal order and the values stay shown.
     */
    private void readIconSetAttributes() {
        ruleRows = new ArrayList<>();
        ruleIndex = 0;
        iconSetName = reader.getAttribute("iconSet");           //No I18N
        String reverseVal = reader.getAttribute("reverse");
        if(reverseVal != null && reverseVal.equals("1")) {
            reverseIcons = true;
        } else {
            reverseIcons = false;
        }
        String showVal = reader.getAttribute("showValue");
        if(showVal != null && showVal.equals("0")) {
            hideValues = true;
        } else {
            hideValues = false;
        }
    }



    private void readRangeText() throws XLSXException {
        // The xm:sqref text replaces any range read earlier from the conditionalFormatting
        // attribute.
        sqref = reader.readElementText();
    }

    // Maps icon set names that have no direct equivalent to supported ones
    private String mapIconSetName(String iconSetName, int cfvoCount) {
        logger.log(Level.OFF, "~~icon-name-before :" + iconSetName+" , size :"+cfvoCount);

        // For the rating, box and custom names the result depends on the cfvo row count: 2 or 3
        // rows give "3Arrows", 4 give "4Arrows", 5 give "5Arrows". Any other count, such as 6,
        // falls out of the switch and returns the name unchanged. The other cases are fixed
        // renames, and unknown names are returned as given. The caller keeps null away from this
        // switch.
        switch(iconSetName) {
            case "5Rating":
            case "custom":                                          //No i18N
            case "5Ratings":                                        //No i18N
            case "5BOXES":
            case "5Boxes":                                          //No i18N
                if(cfvoCount==2 || cfvoCount==3){
                    return "3Arrows";                               //No i18N
                } else if(cfvoCount==4){
                    return "4Arrows";                               //No i18N
                } else if(cfvoCount==5){
                    return "5Arrows";                               //No i18N
                }
                break;
            case "3Smileys"  : {
                return "3Smilies";
            }
            case "2Likes":
            case "2Love":
            case "3Indicators":
            case "3HeartRating":
                return "3Arrows";
            case "5Smileys":
            case "5Weather":
            case "5TrafficLights":
                return "5Arrows";
            case "3Symbols2":                                       //No i18N
                return "3Symbols";                                  //No i18N
            case "3TrafficLights":                                  //No i18N
                return "3TrafficLights1";                           //No i18N
            default:
                break;
        }
        logger.log(Level.OFF, "~~icon-name-after :" + iconSetName+" , size :"+cfvoCount);
        return iconSetName;
    }


    /**
     * Runs when a cfRule ends and builds its formula from the stored attributes and formulas. An
     * unknown rule type is logged with its formulas and range, and the rule is dropped. Each case
     * sets formulaText only for its own types. A null result means no entry is added.
     */
    private void addFormulaRule() {
        XLSXMLDefaults.CFRuleType ruleTypeEnum;
        try {
            ruleTypeEnum = XLSXMLDefaults.getCFRuleType(ruleType);
        } catch(XLSXException ex) {
            exceptions.add(ex);
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, firstFormula));
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_TWO, secondFormula));
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
            ex.log(logger, Level.SEVERE);
            return;
        }
        // Color scales and icon sets become entries when their own end tags arrive, so they
        // produce no formula rule.
        if(XLSXMLDefaults.CFRuleType.COLORSCALE.equals(ruleTypeEnum) || XLSXMLDefaults.CFRuleType.ICONSET.equals(ruleTypeEnum)) {
            return;
        }
        String formulaText = null;
        if(XLSXMLDefaults.CFRuleType.CELLIS.equals(ruleTypeEnum)) {

            formulaText = toFormula(operator);
            if(formulaText != null) {
                // The lower-case check matches both "between" and "notBetween". Those operators
                // get both formulas as arguments: a mapped prefix P with formulas 1 and 5 gives
                // P(1,5). Other operators get the first formula appended directly.
                if(!operator.toLowerCase().contains("between")) {
                    formulaText = formulaText + firstFormula;
                } else {
                    formulaText = formulaText + "(" + firstFormula + "," + secondFormula + ")";
                }
            }
        }

        if(XLSXMLDefaults.CFRuleType.TIMEPERIOD.equals(ruleTypeEnum)) {
            try {
                // The mapped time period is the whole formula, with no arguments. If mapping
                // fails, formulaText stays null and the rule is dropped.
                formulaText = XlsxValueConverter.mapTimePeriodOperator(timePeriod);
            } catch(XLSXException ex) {
                exceptions.add(ex);
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, firstFormula));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_TWO, secondFormula));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
                ex.log(logger, Level.WARNING);
            }
        }

        if(XLSXMLDefaults.CFRuleType.CONTAINSTEXT.equals(ruleTypeEnum) || XLSXMLDefaults.CFRuleType.NOTCONTAINSTEXT.equals(ruleTypeEnum)
                || XLSXMLDefaults.CFRuleType.BEGINSWITH.equals(ruleTypeEnum) || XLSXMLDefaults.CFRuleType.ENDSWITH.equals(ruleTypeEnum)) {
            // Text rules take their argument from the cfRule text attribute, not from a formula
            // element, so a mapped prefix P with text abc gives P(abc).
            formulaText = toFormula(operator);
            if(formulaText != null) {
                formulaText = formulaText + "(" + text + ")";
            }
        }

        if(XLSXMLDefaults.CFRuleType.CONTAINSERRORS.equals(ruleTypeEnum) || XLSXMLDefaults.CFRuleType.NOTCONTAINSERRORS.equals(ruleTypeEnum)) {
            // For error rules the rule type itself is mapped, and the formula takes no argument.
            formulaText = toFormula(ruleType);
        }

        if(XLSXMLDefaults.CFRuleType.CONTAINSBLANKS.equals(ruleTypeEnum) || XLSXMLDefaults.CFRuleType.NOTCONTAINSBLANKS.equals(ruleTypeEnum)
                || XLSXMLDefaults.CFRuleType.EXPRESSION.equals(ruleTypeEnum)) {
            // Blank and expression rules map the rule type and pass the first formula as the only
            // argument.
            formulaText = toFormula(ruleType);
            if(formulaText != null) {
                formulaText = formulaText + "(" + firstFormula + ")";
            }
        }

        if(XLSXMLDefaults.CFRuleType.DUPLICATEVALUES.equals(ruleTypeEnum)) {
            formulaText = "ISDUPLICATE()";
        }

        if(XLSXMLDefaults.CFRuleType.UNIQUEVALUES.equals(ruleTypeEnum)) {
            formulaText = "ISUNIQUE()";
        }
        if(formulaText != null) {
            // The rule is stored even when no dxfId or dxf supplied a style, in which case the
            // style name is null.
            formulaRules.add(new String[]{formulaText, dxfStyleName, priority});
        }

    }

    /**
     * Maps an operator or rule type to formula text. On failure it logs the rule's context and
     * returns null, which makes the caller drop the rule.
     */
    private String toFormula(String text) {
        String formula;
        try {
            formula = XlsxValueConverter.mapConditionalOperator(text);
        } catch(XLSXException ex) {
            exceptions.add(ex);
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.TYPE, ruleType));
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, firstFormula));
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_TWO, secondFormula));
            ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
            ex.log(logger, Level.WARNING);
            formula = null;
        }
        return formula;
    }

    private void readRuleAttributes() {
        // Clearing these keeps formulas and the style of an earlier rule from carrying over,
        // because readFormulaText fills firstFormula first and secondFormula only after it.
        firstFormula = null; secondFormula = null; dxfStyleName = null;

        String xdfId = reader.getAttribute("dxfId");
        ruleType = reader.getAttribute("type");
        operator = reader.getAttribute("operator");
        timePeriod=reader.getAttribute("timePeriod");
        text=reader.getAttribute("text");
        priority = reader.getAttribute("priority");
        if(xdfId != null) {
            // Without a dxfId the style name stays null unless a later dxf element sets it.
            dxfStyleName = SheetTags.CEDXF.concat(xdfId);
        }

    }

    private void endDxf() {
    }


    /**
     * Parses a dxf subtree with a nested StylesHandler that skips x: and x14: elements. The
     * resulting style is added even if the walk failed. Because dxfStyleName is overwritten, a
     * cfRule that ends after this point refers to this style.
     */
    private void readDxf() {
        StylesHandler stylesHandler = new StylesHandler(reader, sharedStrings, locale, exceptions, lookupList);
        ElementWalker parser = new ElementWalker(reader, stylesHandler);
        parser.addIgnored("x:");
        parser.addIgnored("x14:");
        try {
            parser.walk(true);
        } catch(XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        dxfStyle = stylesHandler.getStyleBuilder();
        dxfStyleName = SheetTags.CEXDXF.concat(String.valueOf(dxfIndex));
        dxfStyle.setStyleName(dxfStyleName);
        dxfStyles.add(dxfStyle);
        Object[] patternArr = stylesHandler.getNumFormats();
        // Index 0 holds the pattern name and index 1 the Pattern; the pattern is stored only when
        // a name is present.
        if(patternArr[0] != null) {
            patternMap.put((String) patternArr[0], (Pattern) patternArr[1]);
        }
        dxfIndex++;
        endDxf();
    }

    private void endCfRule() {
        addFormulaRule();
    }

    /**
     * Adds the finished row. If the cfvo had no val attribute but a nested formula element, that
     * formula becomes the row value. The formulas are then cleared so the next cfvo or rule starts
     * empty.
     */
    private void endCfvo() {
        ruleRows.add(currentRule);
        if(firstFormula != null && currentRule != null && currentRule[1] == null) {
            currentRule[1] = firstFormula;
        }
        firstFormula = null;
        secondFormula = null;
    }

    private void startCfvo() {
        currentRule = new String[4];
        String cfvoType = reader.getAttribute("type");
        String cfvoValue = reader.getAttribute("val");
        String gte = reader.getAttribute("gte");
        // A missing gte means "1", which endIconSet treats as a greater-or-equal comparison.
        if(gte == null) {
            gte = "1";
        }
        currentRule[0] = cfvoType;
        currentRule[1] = cfvoValue;
        currentRule[3] = gte;
    }

    private void countColor() {
        ruleIndex++;
    }

    /**
     * Walks the color subtree, resolves the color to a string, and writes it into the row at
     * ruleIndex, so the first color goes to the first cfvo row. It expects that row to exist
     * already, so the cfvo elements must come before their colors.
     */
    private void readColor() {

        ColorHandler colorHandler = new ColorHandler(reader, exceptions);
        ElementWalker colorWalker = new ElementWalker(reader, colorHandler);
        colorWalker.addIgnored("x:");
        colorWalker.addIgnored("x14:");
        try {
            colorWalker.walk(true);
        } catch(XLSXException ex) {
            exceptions.add(ex);
            ex.log(logger, Level.SEVERE);
        }
        String color = ColorHandler.resolveColor(colorHandler.getColor(), sharedStrings,lookupList);
        ruleRows.get(ruleIndex)[2] = color;
        countColor();
    }

    /**
     * Turns each collected row into an entry with its mapped type, value and color. If a type
     * cannot be mapped, the failure is logged and the entry is still added with a null type.
     */
    private void endColorScale() {
        List<ConditionalFormatEntry> entries = new ArrayList<>();
        for (String[] rowCFColor:ruleRows) {
            String entryTypeRule = rowCFColor[0];
            String entryValueRule = rowCFColor[1];
            String entryColor = rowCFColor[2];
            ConditionalFormatEntry.Entry_Type entryType = null;
            try {
                entryType = XlsxValueConverter.mapColorScaleEntryType(entryTypeRule);
            } catch(XLSXException ex) {
                exceptions.add(ex);
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.TYPE, ruleType));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, firstFormula));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_TWO, secondFormula));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
                ex.log(logger, Level.WARNING);
            }
            ConditionalFormatEntry formatEntry = new ConditionalFormatEntry(entryType, entryValueRule, entryColor);
            entries.add(formatEntry);
        }
        Object[] priorityColorScaleArr = new Object[2];
        ColorScale colorScale = new ColorScale(entries);
        priorityColorScaleArr[0] = colorScale;
        priorityColorScaleArr[1] = priority;
        getCfEntries().add(priorityColorScaleArr);
    }

    private void startColorScale() {
        ruleRows = new ArrayList<>();
        ruleIndex = 0;
    }

    private void endConditionalFormatting() {
    }

    private void readSqref() {
        // The range is kept until the next conditionalFormatting start or xm:sqref replaces it,
        // and getSqref returns it.
        sqref = reader.getAttribute("sqref");
    }


    /**
     * Records an ignorable "not supported" exception and skips the whole dataBar subtree. Its cfvo
     * and color children therefore never reach this handler or touch ruleRows.
     */
    private void addDataBarUnsupported() throws XLSXException {
        XLSXException exception = new XLSXException();
        exceptions.add(exception);
        exception.setFeature(XLSXException.FEATURE.DATA_BAR);
        exception.setIgnorable(true);
        exception.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
        exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, firstFormula));
        exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_TWO, secondFormula));
        exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
        exception.log(logger, Level.WARNING);
        reader.skipCurrentElement();
    }


    /**
     * The first formula element of a rule or cfvo fills firstFormula and each later one overwrites
     * secondFormula. Text is normalized before it is stored.
     */
    private void readFormulaText() throws XLSXException {
        String formula = reader.readElementText();
        formula = XlsxUtils.normalizeFormula(formula);
        if(firstFormula == null) {
            firstFormula = formula;
        } else {
            secondFormula = formula;
        }
    }

    // Skips the whole extension list
    private void endExtLst() throws XLSXException {
        reader.skipCurrentElement();
    }

    private void endIconSet() {
        // A missing iconSet name becomes "3TrafficLights1"; otherwise the name is remapped using
        // the number of cfvo rows.
        iconSetName = iconSetName == null ? "3TrafficLights1" : mapIconSetName(iconSetName, ruleRows.size());
        List<ConditionalFormatEntry> entries = new ArrayList<>();
        int count = 0;
        for (String[] rowCFColor:ruleRows) {
            String iconType = rowCFColor[0];
            String iconValue = rowCFColor[1];
            String greaterThanEqualTo = rowCFColor[3];
            ConditionalFormatEntry.Entry_Type entryType = null;
            try {
                entryType = XlsxValueConverter.mapColorScaleEntryType(iconType);
            } catch(XLSXException ex) {
                exceptions.add(ex);
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.TYPE, ruleType));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, firstFormula));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_TWO, secondFormula));
                ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
                ex.log(logger, Level.WARNING);
            }
            // Only gte="0" gives a strict comparison. For example, rows with gte missing, "0" and
            // "1" get gteq, gt and gteq at indices 0, 1 and 2.
            String operator = "gteq";           //No i18N
            if("0".equals(greaterThanEqualTo)) {          //No i18N
                operator = "gt";                //No i18N
            }

            ConditionalFormatEntry formatEntry = new ConditionalFormatEntry(entryType, iconValue, iconSetName, count, operator);
            entries.add(formatEntry);
            count++;
        }
        // The three slots are the icon set, the rule priority and the hide-values flag, in the
        // layout stored in iconSetEntries.
        Object[] priorityIconSetArr = new Object[3];
        IconSetFormat iconSet = new IconSetFormat(iconSetName, entries, false, reverseIcons);
        priorityIconSetArr[0] = iconSet;
        priorityIconSetArr[1] = priority;
        priorityIconSetArr[2] = hideValues;
        getIconSetEntries().add(priorityIconSetArr);
    }

    @Override
    public void begin() {
    }

    @Override
    public void handleElement(String elemName) throws XLSXException {
        int eventType = reader.getEventType();
        if(eventType == XmlPullParser.START_TAG) {
            if("conditionalFormatting".equals(elemName)) {           //No i18N
                readSqref();
            } else if("formula".equals(elemName)) {                  //No i18N
                readFormulaText();
            } else if("cfRule".equals(elemName)) {                   //No i18N
                readRuleAttributes();
            } else if("colorScale".equals(elemName)) {               //No i18N
                startColorScale();
            } else if("iconSet".equals(elemName)) {                   //No i18N
                readIconSetAttributes();
            } else if("color".equals(elemName)) {                    //No i18N
                readColor();
            } else if("xm:sqref".equals(elemName)) {                 //No i18N
                readRangeText();
            } else if("dataBar".equals(elemName)) {                  //No i18N
                addDataBarUnsupported();
            } else if("cfvo".equals(elemName)) {                     //No i18N
                startCfvo();
            } else if("extLst".equals(elemName)) {                   //No i18N
                endExtLst();
            } else if("xm:f".equals(elemName)) {                     //No i18N
                readFormulaText();
            } else if("dxf".equals(elemName)) {                      //No i18N
                readDxf();
            }


        } else if(eventType == XmlPullParser.END_TAG) {
            if("cfRule".equals(elemName)) {                      //No i18N
                endCfRule();
            } else if("colorScale".equals(elemName)) {           //No i18N
                endColorScale();
            } else if("iconSet".equals(elemName)) {               //No i18N
                endIconSet();
            } else if("color".equals(elemName)) {                //No i18N
                countColor();
            } else if("cfvo".equals(elemName)) {                 //No i18N
                endCfvo();
            } else if("conditionalFormatting".equals(elemName)) {//No i18N
                endConditionalFormatting();
            } else if("dxf".equals(elemName)) {                  //No i18N
                endDxf();
            }
        }
    }

    @Override
    public void finish() throws XLSXException {
    }

    /**
     * Returns the internal list itself; callers read it after the walk has finished.
     */
    List<CellStyle2> getDxfStyles() {
        return dxfStyles;
    }

    List<Object[]> getCfEntries() {
        return cfEntries;
    }

    List<Object[]> getIconSetEntries() {
        return iconSetEntries;
    }

    List<String[]> getFormulaRules() {
        return formulaRules;
    }

    public Map<String, Pattern> getPatternMap() {
        return patternMap;
    }

    String getSqref() {
        return sqref;
    }
}
