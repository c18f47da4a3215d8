package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Values that SpreadsheetML (ECMA-376) defines by default: drawing anchor kinds, conditional format rule
 * types, the built-in number formats (numFmtId 0-49) and the indexed colour palette.
 */
class XLSXMLDefaults {

    static final String EXTERNAL_TARGET_MODE = "External";

    /** The 64 colours of the legacy indexed palette as RRGGBB. */
    static final String[] INDEXED_COLORS = {
        "000000", "FFFFFF", "FF0000", "00FF00", "0000FF", "FFFF00", "FF00FF", "00FFFF",
        "000000", "FFFFFF", "FF0000", "00FF00", "0000FF", "FFFF00", "FF00FF", "00FFFF",
        "800000", "008000", "000080", "808000", "800080", "008080", "C0C0C0", "808080",
        "9999FF", "993366", "FFFFCC", "CCFFFF", "660066", "FF8080", "0066CC", "CCCCFF",
        "000080", "FF00FF", "FFFF00", "00FFFF", "800080", "800000", "008080", "0000FF",
        "00CCFF", "CCFFFF", "CCFFCC", "FFFF99", "99CCFF", "FF99CC", "CC99FF", "FFCC99",
        "3366FF", "33CCCC", "99CC00", "FFCC00", "FF9900", "FF6600", "666699", "969696",
        "003366", "339966", "003300", "333300", "993300", "993366", "333399", "333333",
    };

    private static final Map<String, String> NUMBER_FORMATS = new HashMap<>();

    static {
        String[][] formats = {
            {"0", "General"}, {"1", "0"}, {"2", "0.00"}, {"3", "#,##0"}, {"4", "#,##0.00"},
            {"9", "0%"}, {"10", "0.00%"}, {"11", "0.00E+00"}, {"12", "# ?/?"}, {"13", "# ??/??"},
            {"14", "mm-dd-yy"}, {"15", "d-mmm-yy"}, {"16", "d-mmm"}, {"17", "mmm-yy"},
            {"18", "h:mm AM/PM"}, {"19", "h:mm:ss AM/PM"}, {"20", "h:mm"}, {"21", "h:mm:ss"},
            {"22", "m/d/yy h:mm"}, {"37", "#,##0 ;(#,##0)"}, {"38", "#,##0 ;[Red](#,##0)"},
            {"39", "#,##0.00;(#,##0.00)"}, {"40", "#,##0.00;[Red](#,##0.00)"}, {"45", "mm:ss"},
            {"46", "[h]:mm:ss"}, {"47", "mmss.0"}, {"48", "##0.0E+0"}, {"49", "@"},
        };
        for (String[] f : formats) {
            NUMBER_FORMATS.put(f[0], f[1]);
        }
    }

    enum AnchorType {
        TWOCELLANCHOR, ONECELLACNCHOR, ABSOLUTEANCHOR
    }

    enum CFRuleType {
        EXPRESSION, CELLIS, COLORSCALE, DATABAR, ICONSET, TOP10, UNIQUEVALUES, DUPLICATEVALUES, CONTAINSTEXT,
        NOTCONTAINSTEXT, BEGINSWITH, ENDSWITH, CONTAINSBLANKS, NOTCONTAINSBLANKS, CONTAINSERRORS,
        NOTCONTAINSERRORS, TIMEPERIOD, ABOVEAVERAGE
    }

    /** The anchor kind of an xdr:twoCellAnchor / oneCellAnchor / absoluteAnchor element name. */
    static AnchorType getAnchorType(String element) throws XLSXException {
        String name = element == null ? "" : element.substring(element.indexOf(':') + 1).toLowerCase(Locale.ROOT);
        switch (name) {
            case "twocellanchor":
                return AnchorType.TWOCELLANCHOR;
            case "onecellanchor":
                return AnchorType.ONECELLACNCHOR;
            case "absoluteanchor":
                return AnchorType.ABSOLUTEANCHOR;
            default:
                XLSXException ex = new XLSXException("Unknown anchor type: " + element);
                ex.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                throw ex;
        }
    }

    /** The rule type of a cfRule's type attribute (cellIs, containsText, ...). */
    static CFRuleType getCFRuleType(String type) throws XLSXException {
        try {
            return CFRuleType.valueOf(type.toUpperCase(Locale.ROOT));
        } catch (RuntimeException e) {
            XLSXException ex = new XLSXException("Unknown conditional format type: " + type);
            ex.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
            throw ex;
        }
    }

    /** The format code of a built-in numFmtId; ids without one read as General. */
    static String getNumberFormat(String numFmtId) {
        String format = NUMBER_FORMATS.get(numFmtId == null ? null : numFmtId.trim());
        return format == null ? "General" : format;
    }
}
