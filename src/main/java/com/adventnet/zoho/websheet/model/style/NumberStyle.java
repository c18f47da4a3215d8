package com.adventnet.zoho.websheet.model.style;

import app.style.NumberFormatStyle;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An ODF data style (number:number-style, date-style, time-style, percentage-style, currency-style,
 * text-style, boolean-style): its name, its kind, and its elements in order (NumberFormatStyle, named
 * after the element: number, text, day, month, year, hours, ...). getPattern gives the cell Pattern it
 * stands for. Conditional formats (style:map) that name it are kept as style refs.
 */
public class NumberStyle implements Cloneable {

    private String styleName;
    private Cell.Type type = Cell.Type.FLOAT;
    private Locale locale;
    private List<NumberFormatStyle> elements = new ArrayList<>();
    private List<Object> styleRefs = new ArrayList<>();
    private Pattern pattern;

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public Cell.Type getType() {
        return type;
    }

    public void setType(Cell.Type type) {
        this.type = type;
        pattern = null;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        pattern = null;
    }

    public List<NumberFormatStyle> getElements() {
        return elements;
    }

    public void addElement(NumberFormatStyle element) {
        elements.add(element);
        pattern = null;
    }

    public void addStyleRef(Object rule) {
        styleRefs.add(rule);
    }

    public List<Object> getStyleRefs() {
        return styleRefs;
    }

    /** The pattern of this style, read in the workbook's locale unless the style names its own. */
    public Pattern getPattern(Workbook workbook) {
        if (pattern == null) {
            Locale l = locale != null ? locale : workbook != null ? workbook.getLocale() : Locale.getDefault();
            boolean date = type == Cell.Type.DATE || type == Cell.Type.TIME || type == Cell.Type.DATETIME;
            pattern = new Pattern(type, toPatternString(elements, date), l, false);
        }
        return pattern;
    }

    /** A copy with its own element list, for another workbook. */
    public NumberStyle cloneForWorkbook(Workbook workbook) {
        NumberStyle copy = clone();
        copy.elements = new ArrayList<>();
        for (NumberFormatStyle e : elements) {
            copy.elements.add(e.clone());
        }
        copy.styleRefs = new ArrayList<>();
        copy.pattern = null;
        return copy;
    }

    @Override
    public NumberStyle clone() {
        try {
            return (NumberStyle) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The format text of the given elements: java.text.SimpleDateFormat letters when dateFormat is true
     * (dd/MM/yyyy, hh:mm a), else spreadsheet number format text (#,##0.00, 0%, 0.00E+00, # ?/?).
     */
    public static String toPatternString(List<NumberFormatStyle> fields, boolean dateFormat) {
        StringBuilder sb = new StringBuilder();
        boolean quotedLast = false;
        for (NumberFormatStyle f : fields) {
            boolean isLong = "long".equals(f.getStyle());
            if (!"text".equals(f.getName()) && !"currency-symbol".equals(f.getName())) {
                quotedLast = false;
            }
            switch (f.getName()) {
                case "day": sb.append(isLong ? "dd" : "d"); break;
                case "day-of-week": sb.append(dateFormat ? (isLong ? "EEEE" : "EEE") : (isLong ? "dddd" : "ddd")); break;
                case "week-of-year": sb.append("w"); break;
                case "era": sb.append("G"); break;
                case "quarter": sb.append(isLong ? "QQQQ" : "Q"); break;
                case "month": sb.append(f.isTextual() ? (isLong ? "MMMM" : "MMM") : (isLong ? "MM" : "M")); break;
                case "year": sb.append(isLong ? (dateFormat ? "yyyy" : "yyyy") : "yy"); break;
                case "hours": sb.append(dateFormat && !hasAmPm(fields) ? (isLong ? "HH" : "H") : (isLong ? "hh" : "h")); break;
                case "minutes": sb.append(isLong ? "mm" : "m"); break;
                case "seconds": sb.append(isLong ? "ss" : "s"); break;
                case "am-pm":
                    if (dateFormat) {
                        // 12-hour clock: hours become h/hh
                        for (int i = 0; i < sb.length(); i++) {
                            if (sb.charAt(i) == 'H') {
                                sb.setCharAt(i, 'h');
                            }
                        }
                        sb.append("a");
                    } else {
                        sb.append("AM/PM");
                    }
                    break;
                case "number":
                case "scientific-number":
                case "fraction":
                    sb.append(numberPart(f));
                    break;
                case "text-content": sb.append("@"); break;
                case "currency-symbol":
                case "text":
                default:
                    String content = f.getContent();
                    if (content != null && !content.isEmpty()) {
                        if (dateFormat) {
                            // SimpleDateFormat: letters are quoted, a quote is doubled; text right after
                            // quoted text joins it ('a''b' would read as a'b)
                            String literal = content.replace("'", "''");
                            if (!literal.matches(".*[A-Za-z].*")) {
                                sb.append(literal);
                            } else if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\'' && quotedLast) {
                                sb.setLength(sb.length() - 1);
                                sb.append(literal).append('\'');
                            } else {
                                sb.append('\'').append(literal).append('\'');
                            }
                            quotedLast = literal.matches(".*[A-Za-z].*");
                            continue;
                        } else if ("%".equals(content) || " ".equals(content) || "-".equals(content)) {
                            sb.append(content);
                        } else {
                            sb.append('"').append(content).append('"');
                        }
                    }
            }
        }
        return sb.toString();
    }

    private static boolean hasAmPm(List<NumberFormatStyle> fields) {
        for (NumberFormatStyle f : fields) {
            if ("am-pm".equals(f.getName())) {
                return true;
            }
        }
        return false;
    }

    private static String numberPart(NumberFormatStyle f) {
        int integers = Math.max(f.getMinIntegerDigits(), 1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < integers; i++) {
            sb.append('0');
        }
        if (f.isGrouping()) {
            // #,##0 for one digit, #,#00 for two ...
            while (sb.length() < 4) {
                sb.insert(0, '#');
            }
            sb.insert(sb.length() - 3, ',');
        }
        if ("fraction".equals(f.getName())) {
            StringBuilder num = new StringBuilder(), den = new StringBuilder();
            for (int i = 0; i < Math.max(f.getMinNumeratorDigits(), 1); i++) num.append('?');
            if (f.getDenominatorValue() > 0) den.append(f.getDenominatorValue());
            else for (int i = 0; i < Math.max(f.getMinDenominatorDigits(), 1); i++) den.append('?');
            return "# " + num + "/" + den;
        }
        if (f.getDecimalPlaces() > 0) {
            sb.append('.');
            for (int i = 0; i < f.getDecimalPlaces(); i++) {
                sb.append('0');
            }
        }
        if ("scientific-number".equals(f.getName())) {
            sb.append("E+");
            for (int i = 0; i < Math.max(f.getMinExponentDigits(), 1); i++) {
                sb.append('0');
            }
        }
        return sb.toString();
    }
}
