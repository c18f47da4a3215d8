/*
 * Converts attribute values read from XLSX style, pivot, validation and conditional-format markup
 * into the strings and enums the websheet model uses. Each mapper is a stateless static switch on
 * the raw attribute text, and the matching is case-sensitive. Unknown values raise an
 * XLSXException that carries an Identity (the kind of attribute and the offending value) with
 * cause type NOTSUPPORTED. Several mappers turn a null (absent) attribute into a default, while
 * others pass it into a switch and fail. buildConditionalFormula chains mapDataValidationType and
 * mapConditionalOperator to assemble a complete condition expression.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;
import formula.Operator;

import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.pivot.PivotField;

class XlsxValueConverter {

    static String BOLD = "bold";
    static String ITALIC = "italic";
    static String SOLID = "solid";
    static String LINE_THROUGH = "line-through";
    static String DEFAULT_OFFSET = "1pt 1pt";
    static String UNDERLINE = "underline";

    /**
     * Maps a numeric flag: "1" becomes "true", any other value "false", null stays null.
     *
     * @param checkBox the flag value
     * @return "true", "false" or null
     */
    static String mapNumericFlag(String checkBox) {
        // Null passes through so an absent flag stays distinguishable from false; only the exact
        // text "1" gives "true", so "0", "" and even "true" all give "false".
        if (checkBox != null) {
            checkBox = "1".equals(checkBox) ? "true" : "false";
        }
        return checkBox;
    }

    /**
     * Maps a vertical alignment.
     * @param verticalText vertical alignment
     * @return the mapped alignment
     */
    static String mapVerticalAlignment(String verticalText) throws XLSXException {
        if (verticalText == null) {
            return "bottom"; //Default for Vertical Alignment
        }
        //Mapping string literal corresponding to ODF specification.
        switch (verticalText) {
            case "bottom":
                return "bottom";
            case "center":
                // The only vertical value that is renamed; the other accepted values pass through
                // unchanged.
                return "middle";
            case "distributed":
                return "distributed";
            case "justify":
                return "justify";
            case "top":
                return "top";
            // Because the switch is case-sensitive, a variant such as "Center" lands here and
            // throws rather than mapping.
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.VERTICAL_ALIGNMENT, verticalText));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;

        }
    }

    /**
     * Maps a horizontal alignment.
     * @param horizontalText horizontal alignment
     * @return the mapped alignment, or null where there is none
     */
    static String mapHorizontalAlignment(String horizontalText) throws XLSXException {
        // Unlike the vertical mapper, an absent value yields null rather than a default.
        if (horizontalText == null) { //general function has no initial value.
            return null;
        }
        //Mapping string literal corresponding to ODF specification.
        switch (horizontalText) {
            // These three values have no counterpart in the result and return null, the same as an
            // absent attribute.
            case "general":
            case "distributed":
            case "centerContinuous":
                return null;
            case "center":
                return "center";
            case "left":
            // Fill text is mapped to start like left; mapFillToBoolean separately returns "true"
            // for the same input.
            case "fill":
                return "start";
            case "right":
                return "end";
            case "justify":
                return "justify";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.HORIZONTAL_ALIGNMENT, horizontalText));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Maps the wrap text flag to "wrap" or "no-wrap".
     */
    static String mapWrapText(String wrapState) {
        if (wrapState == null) {
            return null; // wrapText has no Initial value
        }
        // Both "1" and "true" count as on; anything else, such as "0", "false" or "yes", gives
        // "no-wrap".
        if (!("1".equals(wrapState) || "true".equals(wrapState))) {
            return "no-wrap";
        }
        return "wrap";
    }

    /**
     * Maps "fill" to "true", any other value to "false".
     */
    static String mapFillToBoolean(String state) {
        if (state == null) {
            return null;
        }
        // Exact, case-sensitive match, so "Fill" or "FILL" gives "false".
        return ("fill".equals(state)) ? "true" : "false";
    }

    /**
     * Maps an indexed color to its color value; out of range indices take the first entry.
     */
    static String mapIndexedColor(String index) {
        if (index == null) {
            return null;
        }
        // Non-numeric text makes Integer.valueOf throw NumberFormatException, which is not
        // converted to XLSXException.
        int j = Integer.valueOf(index);
        // Only the upper bound is compared: "5" returns entry 5 when the table has more than five
        // entries, and an index equal to or above the table length returns entry 0.
        return j < XLSXMLDefaults.INDEXED_COLORS.length ? XLSXMLDefaults.INDEXED_COLORS[j] : XLSXMLDefaults.INDEXED_COLORS[0];
    }

    /**
     * Maps an underline type.
     */
    static String mapUnderlineType(String underlAttr) throws XLSXException {
        if (underlAttr == null) {
            return "single"; //Single is default for xlsx, &style:text-underline-style = none is "none"
        }
        switch (underlAttr) {
            case "double":
                return "double";
            // The accounting variants collapse onto plain double and single, so that distinction
            // is not kept in the result.
            case "doubleAccounting":
                return "double";
            case "none":
                // An explicit "none" returns null, while an absent attribute returns "single".
                return null;
            case "single":
                return "single";
            case "singleAccounting":
                return "single";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.UNDERLINE_TYPE, underlAttr));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Returns an ODF text-position pair, offset then relative font size, with a negative offset
     * for subscript; there is no null check, so a null argument makes the switch throw
     * NullPointerException.
     */
    static String mapTextPosition(String isSuperScript) throws XLSXException {
        switch (isSuperScript) {
            case "baseline":
                return null;
            case "subscript":
                return "-33% 58%";
            case "superscript":
                return "33% 58%";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.TEXT_POSITION, isSuperScript));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Only nullness is tested: any non-null argument, including an empty string, gives "fix",
     * regardless of its content.
     */
    static String mapValueTypeMode(String font) {
        if (font == null) {
            return "value-type";
        }
        return "fix";
    }

    /**
     * Maps a pivot field axis to its orientation.
     * @param offType the axis
     * @return the orientation, HIDDEN when no axis is given
     * @throws XLSXException 
     */
    static PivotField.Orientation mapPivotOrientation(String offType) throws XLSXException {
        // No orientation specified
        if (offType == null) {
            // An absent axis means the field is placed on no axis.
            return PivotField.Orientation.HIDDEN;
        }
        switch (offType) {
            case "axisRow":
                return PivotField.Orientation.ROW;
            case "axisCol":
                return PivotField.Orientation.COLUMN;
            case "axisPage":
                return PivotField.Orientation.PAGE;
            // The values axis becomes the DATA orientation; the other three axes map one to one by
            // name.
            case "axisValues":
                return PivotField.Orientation.DATA;
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.PIOVT_FIELD_ORIENTATION, offType));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Maps a pivot field function.
     * If not supplied "sum" by default
     * @param function the function
     * @return the mapped function
     * @throws XLSXException 
     */
    static String mapPivotFunction(String function) throws XLSXException {
        if (function == null) { // Default Function 
            return "sum";
        }
        switch (function) {
            case "average":
                return "average";
            case "count":
                return "count";
            // Result names are all lower case, so camel-case inputs such as "countNums" and
            // "stdDev" are rewritten; a lower-case input like "stddev" throws.
            case "countNums":
                return "countnums";
            case "max":
                return "max";
            case "min":
                return "min";
            case "product":
                return "product";
            case "stdDev":
                return "stdev";
            case "stdDevp":
                return "stdevp";
            case "sum":
                return "sum";
            case "var":
                return "var";
            case "varp":
                return "varp";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.PIVOTFIELD_FUNCTION, function));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Maps a data validation type.
     * @param type the validation type
     * @return the mapped condition, or null for "none"
     * @throws XLSXException 
     */
    static String mapDataValidationType(String type) throws XLSXException {
        // A null type throws an ARGUMENT_NULL exception; the identity is attached here because
        // checkArgumentNotNull sets only the cause type.
        try {
            checkArgumentNotNull(type);
        } catch (XLSXException ex) {
            ex.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.DATAVALIDATION_TYPE, type));
            throw ex;
        }
        switch (type) {
            case "custom":
                // Only the condition name is returned; buildConditionalFormula appends the
                // bracketed formula.
                return "formula-is";
            case "date":
                // The date, time, whole and decimal results already end in "()", so
                // buildConditionalFormula can append an " and ..." clause; the list and textLength
                // results have no parentheses because the builder adds its own argument list or
                // "-is-" suffix.
                return "cell-content-is-date()";
            case "list":
                return "cell-content-is-in-list";
            case "none":
                // "none" means no validation and yields null.
                return null;
            case "time":
                return "cell-content-is-time()";
            case "whole":
                return "cell-content-is-whole-number()";
            case "decimal":
                return "cell-content-is-decimal-number()";
            case "textLength":
                return "cell-content-text-length";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.DATAVALIDATION_TYPE, type));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Conditional formatting value
     * @param type
     * @param operator
     * @param formula1 
     * @param formula2 
     * @throws com.adventnet.zoho.websheet.model.xlsxaparser_.XLSXException 
     */
    static String buildConditionalFormula(String type, String operator, String formula1, String formula2) throws XLSXException {
        // Runs first so that a null or unknown type throws before the operator is read; this also
        // keeps the switch on type below from receiving null.
        String conditionalcommand = mapDataValidationType(type);
        operator = operator != null ? operator : "between"; // Default operator for 'between'
        switch (type) { // Only for certain types, because certain types has no operator
            case "list":
                // A comma-separated literal list is re-quoted item by item with semicolons:
                // formula1 "\"a,b,c\"" loses its quotes to a,b,c and becomes "a";"b";"c", giving
                // cell-content-is-in-list("a";"b";"c"). Text without a comma, such as a range
                // reference, passes unchanged.
                if (formula1.contains(",")) {
                    formula1 = "\"" + formula1.replaceAll("\"", "").replaceAll(",", "\";\"") + "\"";
                }
                return conditionalcommand + "(" + formula1 + ")";
            case "custom":
                // The operator is ignored for custom; the result is formula-is(formula1).
                return conditionalcommand + "(" + formula1 + ")";
            case "none":
                return null;
            case "textLength"://cell-content-text-length-is-between(1,10)
                // Example: operator "greaterThan" with formula1 "5" skips this branch and yields
                // cell-content-text-length()>5.
                if (operator.equals("between") || operator.equals("notBetween")) {
                    return (conditionalcommand + "-is-" + mapConditionalOperator(operator) + "(" + formula1 + "," + formula2 + ")");
                }
                return (conditionalcommand + "()" + mapConditionalOperator(operator) + formula1);
            default:
                // Covers date, time, whole and decimal. Example: whole, notBetween, 1, 10 gives
                // cell-content-is-whole-number() and cell-content-is-not-between(1,10).
                if ("between".equals(operator) || "notBetween".equals(operator)) {
                    return (conditionalcommand + " and cell-content-is-" + mapConditionalOperator(operator) + "(" + formula1 + "," + formula2 + ")");
                }
                // Example: decimal, lessThan, formula1 "100" gives
                // cell-content-is-decimal-number() and cell-content()<100; formula2 is not used
                // here.
                return (conditionalcommand + " and cell-content()" + mapConditionalOperator(operator) + formula1);
        }
    }

    /**
     * The Operator strings in cell.
     * @param operator
     * @return
     * @throws XLSXException 
     */
    static String mapConditionalOperator(String operator) throws XLSXException {
        // Case-sensitive, and a null operator makes the switch throw NullPointerException;
        // buildConditionalFormula replaces null with "between" before calling.
        switch (operator) {
            case "between":
                return "between";
            case "notBetween":
                return "not-between";
            case "equal":
                return "=";
            case "notEqual":
                return "!=";
            case "greaterThan":
                return ">";
            case "lessThan":
                return "<";
            case "greaterThanOrEqual":
                return ">=";
            case "lessThanOrEqual":
                return "<=";
            case "containsText":
                return "contains-text";
            case "notContains":
                return "not-contains-text";
            case "beginsWith":
                return "begins-with";
            case "endsWith":
                return "ends-with";
            // These five rule kinds all collapse to formula-is, so which of them was used is not
            // carried in the result.
            case "expression":
            case "containsBlanks":
            case "notContainsBlanks":
            case "uniqueValues":
            case "duplicateValues":
                return "formula-is";
            // The error checks keep distinct results, unlike the blank and duplicate kinds above.
            case "containsErrors":
                return "is-error";
            case "notContainsErrors":
                return "is-no-error";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.CONDITIONAL_CELLIS_OPERATOR, operator));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Maps the time period type.
     * @param period
     * @return the mapped time period
     * @throws XLSXException 
     */
    static String mapTimePeriodOperator(String period) throws XLSXException {
        // Each period name is rewritten in lower case with hyphens (for example "last7Days"
        // becomes "last-7-days"); a null period throws NullPointerException from the switch.
        switch (period) {
            case "lastMonth":
                return "last-month";
            case "last7Days":
                return "last-7-days";
            case "lastWeek":
                return "last-week";
            case "nextMonth":
                return "next-month";
            case "nextWeek":
                return "next-week";
            case "thisMonth":
                return "this-month";
            case "thisWeek":
                return "this-week";
            case "today":
                return "today";
            case "tomorrow":
                return "tomorrow";
            case "yesterday":
                return "yesterday";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.CONDITIONAL_TIMEPERIOD_OPERATOR, period));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Maps a color scale entry type.
     * @param type
     * @return
     * @throws XLSXException 
     */
    static ConditionalFormatEntry.Entry_Type mapColorScaleEntryType(String type) throws XLSXException {
        // Percent and percentile stay distinct entry types; any other name, including a null
        // check, is not handled and throws.
        switch (type) {
            case "formula":
                return ConditionalFormatEntry.Entry_Type.FORMULA;
            case "min":
                return ConditionalFormatEntry.Entry_Type.MINIMUM;
            case "max":
                return ConditionalFormatEntry.Entry_Type.MAXIMUM;
            case "percent":
                return ConditionalFormatEntry.Entry_Type.PERCENT;
            case "percentile":
                return ConditionalFormatEntry.Entry_Type.PERCENTILE;
            case "num":
                return ConditionalFormatEntry.Entry_Type.NUMBER;
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.COLORSCALE_ENTRY_TYPE, type));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }
    }

    /**
     * Maps a border style to width and line style.
     *
     * @param in : border style
     * @return
     * @throws com.adventnet.zoho.websheet.model.xlsxaparser_.XLSXException
     */
    static String mapBorderStyle(String in) throws XLSXException {
        // Each result is a width followed by a line style: thin variants use 0.74pt, medium ones
        // 1.76pt and thick 2.49pt. slantDashDot and hair share results with dashDot and dotted, so
        // those distinctions are not kept.
        switch (in) {
            case "dashDot":
            case "slantDashDot":
                return "0.74pt dash-dot";
            case "dashDotDot":
                return "0.74pt dash-dot-dot";
            case "dotted":
            case "hair":
                return "0.74pt dotted";
            case "double":
                return "0.74pt double-thin";
            case "dashed":
                return "0.74pt dashed";
            case "mediumDashed":
                return "1.76pt dashed";
            case "mediumDashDot":
                return "1.76pt dash-dot";
            case "mediumDashDotDot":
                return "1.76pt dash-dot-dot";
            case "medium":
                return "1.76pt solid";
            case "thin":
                return "0.74pt solid";
            case "thick":
                return "2.49pt solid";
            case "none":
                // "none" is returned without a width, unlike every other result.
                return "none";
            default:
                XLSXException exp = new XLSXException();
                exp.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.BORDER_STYLE, in));
                exp.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw exp;
        }

    }

    /**
     * Sets only the ARGUMENT_NULL cause type; callers that catch the exception attach the Identity
     * themselves, as mapDataValidationType does.
     */
    private static void checkArgumentNotNull(String value) throws XLSXException {
        if (value == null) {
            XLSXException exp = new XLSXException();
            exp.setCauseType(XLSXException.CAUSETYPE.ARGUMENT_NULL);
            throw exp;
        }
    }
}
