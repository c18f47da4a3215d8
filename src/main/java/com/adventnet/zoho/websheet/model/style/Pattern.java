/*
 * Compiles spreadsheet number format codes into java.text formats, renders cell values with them,
 * and turns compiled formats back into localized code strings. Parsing starts in
 * parseQuotedSections, which pulls quoted text, backslash or underscore escapes and *x repeat
 * markers into an ordered argument list and leaves "" placeholders behind. parseFormatString then
 * splits the code on semicolons, strips bracketed colors and conditions, detects each section's
 * type and builds a DecimalFormat, SpecialFormat, FractionFormat, SimpleDateFormat, DurationFormat
 * or MessageFormat for it. The argument list and the repeat positions are shared and consumed
 * front to back by replaceQuotedText and the literal loops, so sections must be handled strictly
 * in order. Sections end up as sub-Patterns keyed by currVal comparison formulas, which
 * resolvePattern evaluates with the workbook's formula engine to pick one before formatValue
 * renders the value.
 */
package com.adventnet.zoho.websheet.model.style;
import engine.FormulaParseException;
import nodes.ErrorNode;

import formula.EvalException;
import formula.FormulaEngine;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellInfo;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.FormulaObj;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.BooleanFormat;
import com.adventnet.zoho.websheet.model.ext.ErrorFormat;
import com.adventnet.zoho.websheet.model.ext.FractionFormat;
import com.adventnet.zoho.websheet.model.ext.SpecialFormat;
import com.adventnet.zoho.websheet.model.ext.ZSDate;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.DatePatterns;

import app.formula.ast.FormulaNode;
import app.sheet.FormatPatterns;
import app.sheet.ServerConfig2;
import app.style.DurationFormat;
import app.style.EmptyStyleMarker;
import app.style.NumberFormatStyle;
import sheet.functions.ReptFunction;

import net.sf.json.JSONArray;


import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

/**
 * This class wraps the logic for compiling format code strings into Java
 * format objects. These compiled format objects are then used to format
 * cell values. A pattern may hold conditional sub-patterns.
 *
 * <ul>
 * <li>currency pattern - currency symbol includes</li>
 * <li>float pattern - group separator includes</li>
 * <li>float pattern includes percentage sign</li>
 * <li>fraction pattern</li>
 * <li>scientific pattern</li>
 * <li>date pattern</li>
 * <li>time pattern</li>
 * <li>datetime pattern: date symbols followed by time symbols</li>
 * </ul>
 */
public class Pattern implements Cloneable {

    public static final Logger LOG = Logger.getLogger(Pattern.class.getName());
    /**
     * Fallback that resolvePattern returns for a null or UNDEFINED value. It is built with a null
     * locale, so setLocale2 gives it the JVM default locale at class load, and it has no format.
     */
    public static final Pattern DEFAULT = new Pattern(Cell.Type.UNDEFINED, null, null, null);
    /**
     * COLOR_CODES turns an upper-cased color name from a bracket such as [Red] into a hex code.
     * COLOR_NAMES is the reverse map, which toFormatString uses to write the name back in
     * localized codes.
     */
    private static final Map<String, String> COLOR_CODES, COLOR_NAMES;

    /**
     * Type of the default (unconditioned) section. A null handed to the parsing constructor asks
     * parseFormatString to detect the type per section. ERROR marks a code that failed to parse,
     * and createCustomPattern turns that into an exception.
     */
    private Cell.Type cellType;
    /**
     * Compiled format of the default section, assigned through setFormat so that any decimal part
     * rounds half up.
     */
    private Format format;
    private Locale locale;
    /**
     * Color of the section as a hex string or null; getFormatCode writes it back as a leading
     * bracket.
     */
    private String text;
    /**
     * Sub-patterns of the other sections, keyed by the parsed currVal comparison. May be null, or
     * empty when the code has one section.
     */
    private Map<SheetNodeHolder, Pattern> conditions;
    /**
     * adaptive lets localizePattern reorder day, month and year into the target locale's order.
     * explicit marks codes made by createCustomPattern. literal makes equals compare formats with
     * Format.equals whatever the type.
     */
    private boolean adaptive, explicit,literal;

    /**
     * Styles keyed by workbook hash code. cacheResult replaces the whole map once it holds 100
     * entries, and localizePattern gives each copy its own map.
     */
    private Map<Integer, NumberStyle> cache;

    /**
     * Computed lazily by getRegionalType and kept from then on, NONE included.
     */
    private RegionalType regionalType;

    static {
        // Both maps cover the same eight colors, so a name taken through COLOR_CODES and back
        // through COLOR_NAMES comes out unchanged; any other hex code is written as it is.
        COLOR_CODES = new HashMap<>();
        COLOR_CODES.put("BLACK", "#000000");
        COLOR_CODES.put("BLUE", "#0000ff");
        COLOR_CODES.put("CYAN", "#00ffff");
        COLOR_CODES.put("GREEN", "#00ff00");
        COLOR_CODES.put("MAGENTA", "#ff00ff");
        COLOR_CODES.put("RED", "#ff0000");
        COLOR_CODES.put("WHITE", "#ffffff");
        COLOR_CODES.put("YELLOW", "#ffff00");

        COLOR_NAMES = new HashMap<>();
        COLOR_NAMES.put("#000000", "BLACK");
        COLOR_NAMES.put("#0000ff", "BLUE");
        COLOR_NAMES.put("#00ffff", "CYAN");
        COLOR_NAMES.put("#00ff00", "GREEN");
        COLOR_NAMES.put("#ff00ff", "MAGENTA");
        COLOR_NAMES.put("#ff0000", "RED");
        COLOR_NAMES.put("#ffffff", "WHITE");
        COLOR_NAMES.put("#ffff00", "YELLOW");
    }

    /**
     * The adaptive argument only steers the parse, while the adaptive field stays true here. The
     * locale is set before parsing because parseFormatString reads this.locale for decimal symbols
     * and condition operands. The type is set first because null asks for detection. defaultLocale
     * is used only to find the currency symbol to recognize and as the locale handed to each
     * SpecialFormat.
     */
    public Pattern(Cell.Type type, String formatString, Locale docLocale, Locale defaultLocale, boolean adaptive, boolean literal) {
        this.adaptive = true;
        this.explicit = false;
        this.literal = false;
        this.cache = new HashMap<Integer, NumberStyle>();
        this.setLocale2(docLocale);
        this.setCellType(type);
        this.setLiteral(literal);
        parseFormatString(formatString, defaultLocale, adaptive);
    }

    /**
     * Uses the document locale for the currency lookup too, and never marks the pattern literal.
     */
    public Pattern(Cell.Type type, String formatString, Locale docLocale, boolean adaptive) {
        this(type, formatString, docLocale, docLocale, adaptive, false);
    }

    /**
     * Wraps an already compiled format with no flags set; each section built by parseFormatString
     * passes through here.
     */
    public Pattern(Cell.Type type, Locale locale, Format format, String text) {
        this(type, locale, format, text, false, false, false);
    }

    /**
     * Works on a clone of format, so the caller's object is never changed by the affix stripping
     * or the multiplier set below. A FractionFormat has its whole and numerator parts stripped,
     * while its denominator format keeps its affixes.
     */
    public Pattern(Cell.Type type, Locale docLocale, Format format, String text, boolean adaptive, boolean explicit, boolean literal) {
        this.adaptive = true;
        this.explicit = false;
        this.literal = false;
        this.cache = new HashMap<Integer, NumberStyle>();
        Format format2;
        if (format == null) {
            format2 = null;
        } else {
            format2 = (Format) format.clone();
        }
        this.setLiteral(literal);
        // original format is unchanged
        if (format2 instanceof DecimalFormat || format2 instanceof FractionFormat) {
            DecimalFormat decimal;
            if (format2 instanceof DecimalFormat) {
                decimal = (DecimalFormat) format2;
            } else {
                FractionFormat fracFormat = (FractionFormat) format2;
                decimal = (DecimalFormat) fracFormat.getWholeFormat();
                decimal.setPositivePrefix("");
                decimal.setPositiveSuffix("");
                decimal.setNegativePrefix("");
                decimal.setNegativeSuffix("");
                decimal = (DecimalFormat) fracFormat.getNumeratorFormat();
            }
            // Emptying the negative prefix removes the minus sign DecimalFormat would print.
            // formatValue prepends its own '-' when the value lies below the rounding threshold
            // and no condition already handles negatives.
            decimal.setPositivePrefix("");
            decimal.setPositiveSuffix("");
            decimal.setNegativePrefix("");
            decimal.setNegativeSuffix("");
        }
        // A percentage keeps '%' in its SpecialFormat suffix rather than in the DecimalFormat
        // pattern, so the multiplier is set here: 0.256 becomes 25.6 before rounding. A PERCENTAGE
        // format must be a SpecialFormat or a DecimalFormat, because anything else fails the cast.
        if (type == Cell.Type.PERCENTAGE && format2 != null) {
            DecimalFormat decimal;
            if(format2 instanceof SpecialFormat){
                decimal = ((SpecialFormat)format2).getDecimalFormat();
                if(decimal != null) {
                    decimal.setMultiplier(100);
                }
            } else {
                decimal = (DecimalFormat) format2;
                decimal.setMultiplier(100);
            }
        }
        this.setCellType(type);
        this.setLocale2(docLocale);
        this.adaptive = adaptive;
        this.explicit = explicit;
        this.setFormat(format2);
        this.setText(text);
    }

    private Format getFormatField() {
        return this.format;
    }

    /*
     * Performs a shallow clone of Pattern. Deep cloning of formats are performed (if any)
     */
    private Pattern copyWithFormats() {
        // super.clone copies every field by reference. The format and locale are then cloned, but
        // the conditions and cache maps stay shared with the original until a caller replaces
        // them, as clone and localizePattern do where they need their own. Pattern implements
        // Cloneable, so the catch branch is not reached.
        Pattern copy = null;
        try {
            copy = (Pattern) super.clone();
        } catch (CloneNotSupportedException e) {
            LOG.log(Level.WARNING, null, e);
        }

        copy.cellType = this.cellType;
        if (this.format != null) {
            copy.format = (Format) this.format.clone();
        }

        if(this.locale != null) {
            copy.locale = (Locale)this.locale.clone();
        }
        return copy;
    }


    /**
     * Converts spreadsheet style date and time codes into SimpleDateFormat symbols.
     *
     * @param pattern date/time format code
     * @return the SimpleDateFormat pattern
     */
    private static String normalizeTimePattern(String pattern) {
        // An underscore spacer (_ plus the next character) becomes one space. Every m, h and S is
        // then changed to SimpleDateFormat's month, 24-hour and second letters, before the minutes
        // are picked out below.
        String dt = pattern.replaceAll("[_].", " ")
                .replace("m", "M") //for minutes
                .replace("h", "H") //for hours
                .replace("S", "s"); //for seconds
        //handle minute and month case
        Matcher m = java.util.regex.Pattern.compile("(H[^M]*M+)|(M+[^M]*s)|(\\[M+\\])").matcher(dt);
        // An M run counts as minutes when it follows an hour, precedes seconds or stands alone in
        // brackets, so those matches are turned back to lower case. Example: "yyyy-mm-dd" becomes
        // "yyyy-MM-dd" and stays that way, while "hh:mm:ss" becomes "HH:MM:ss" and then
        // "HH:mm:ss".
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String matched = m.group();
            m.appendReplacement(sb, matched.replace("M", "m"));
        }
        m.appendTail(sb);
        // Runs of hours and seconds collapse to two letters. Day-name runs of four or more letters
        // become EEEE and runs of three become EEE. A run of three or more y becomes yyyy.
        dt = sb.toString().replaceAll("H{2,}", "HH")
                .replaceAll("s{2,}", "ss")
                .replace("D", "d")
                .replaceAll("(?i)[dan]{4,}", "EEEE") //long day name --> EEEE
                .replaceAll("((?i)([da]{3}|[n]+))", "EEE") //short day name --> EEE
                .replace("Y", "y")
                .replaceAll("y{3,}", "yyyy")
                .replaceAll("e+", "yyyy");
        // Any AM/PM marker switches hours to the 12-hour letter. Example: "h:mm AM/PM" reaches
        // this point as "H:mm AM/PM", becomes "h:mm AM/PM", and the final step turns AM/PM into a,
        // giving "h:mm a".
        if (java.util.regex.Pattern.matches(".*((?i)[a]([m]?([/][p])[m]?)?).*", dt)) {
            dt = dt.replace("H", "h");
        }
        // A single A becomes SimpleDateFormat's a, and g and f are upper-cased to G and F.
        return dt.replaceAll("(?=.*)((?i)[a][m]?)/((?i)[p][m]?)(?=.*)", "a").replace("A","a").replace("g","G").replace("f", "F");
    }

    /**
     * Outputs the format string corresponding to a Format object
     *
     * @param pattern
     * Pattern to process
     * @param isCanonicalFormat
     * if true, canonical format string is returned. Else the format string is localized
     * @return
     */
    private static String toFormatString(Pattern pattern, boolean isCanonicalFormat) {
        // The color comes first, as a bracket. In localized output a hex value from the eight
        // known colors is written by name, so "#ff0000" gives "[RED]"; canonical output keeps the
        // hex code.
        StringBuilder formatString = new StringBuilder();
        if(pattern.getText() != null) {
            String color = pattern.getText();
            if(!isCanonicalFormat && COLOR_NAMES.containsKey(color)) {
                color = COLOR_NAMES.get(color);
            }
            formatString.append("[");
            formatString.append(color);
            formatString.append("]");
        }

        // pat stays null for types that no branch below handles, such as BOOLEAN.
        String pat = null;
        Format format = pattern.getFormat();
        // A SpecialFormat is checked before the type because it supplies its own code whatever the
        // type.
        if (format instanceof SpecialFormat) {
            SpecialFormat specialFormat = (SpecialFormat) pattern.getFormatField();
            pat = specialFormat.toPattern();
        } else if (pattern.getType().equals(Cell.Type.FRACTION)) {
            FractionFormat fracFormat = (FractionFormat) pattern.getFormatField();
            pat = fracFormat.toPattern();
        } else if (pattern.getType().equals(Cell.Type.DATE) || pattern.getType().equals(Cell.Type.TIME) || pattern.getType().equals(Cell.Type.DATETIME)) {
            // SimpleDateFormat quotes literals with apostrophes while spreadsheet codes use double
            // quotes, so the localized form swaps them.
            SimpleDateFormat sdf = (SimpleDateFormat) pattern.getFormatField();
            pat = sdf.toPattern();
            if (!isCanonicalFormat) {
                pat = pat.replace('\'', '"');
            }
        } else if (pattern.getType().equals(Cell.Type.STRING)) {
            // A string pattern's MessageFormat code is rebuilt. {0} is wrapped in quotes so the
            // split puts it at odd indexes, even parts are literal text written in double quotes,
            // and each {0} becomes @ in localized output. Example: "Total {0}" gives "Total "@.
            MessageFormat messageFormat = (MessageFormat) pattern.getFormatField();
            String value = messageFormat.toPattern();
            // An empty MessageFormat code is written as a pair of empty quotes, so the section is
            // not lost.
            if ("".equals(value)) {
                pat = "\"\"";
            } else {
                String[] valArr = value.replace("{0}", "\"{0}\"").split("\"");
                pat = "";
                for (int index = 0; index < valArr.length; index++) {
                    String val = valArr[index];
                    if (!"".equals(val)) {
                        if (index % 2 == 0) {
                            // Localized output undoes MessageFormat escaping: a lone apostrophe is
                            // dropped and a doubled one becomes a single one.
                            if(!isCanonicalFormat) {
                                val = val.replaceAll("(?<!')'", "").replaceAll("''", "'");
                            }
                            pat += "\"" + val + "\"";
                        } else {
                            pat += isCanonicalFormat ? "{0}" : "@";
                        }
                    }
                }
            }
        } else if (pattern.getType().equals(Cell.Type.FLOAT) || pattern.getType().equals(Cell.Type.PERCENTAGE) || pattern.getType().equals(Cell.Type.CURRENCY) || pattern.getType().equals(Cell.Type.SCIENTIFIC)) {
            // For number types, toLocalizedPattern writes the format's own symbols and only the
            // positive subpattern is kept. Scientific codes get back the + after E that
            // parseFormatString removed, so "0.00E00" becomes "0.00E+00".
            DecimalFormat decimal = (DecimalFormat) pattern.getFormatField();
            pat = decimal.toLocalizedPattern();
            int semiIndex = pat.indexOf(";");
            if (semiIndex != -1) {
                pat = pat.substring(0, semiIndex);
            }
            if (pattern.getType().equals(Cell.Type.SCIENTIFIC)) {
                pat = pat.replaceAll("E", "E+");
            }
        }

        // Localized output re-quotes literal text through unquoteLiteral. The currency symbol is
        // taken from the SpecialFormat's own locale when it has one, and from the pattern's locale
        // otherwise.
        if (!isCanonicalFormat) {
            Locale formatLocale;
            if (format instanceof SpecialFormat) {
                formatLocale = ((SpecialFormat) format).getLocale();
            } else {
                formatLocale = pattern.getLocale();
            }
            
            if (formatLocale == null) {
                formatLocale = pattern.getLocale();
            }
            
            pat = unquoteLiteral(pat, pattern.getLocale(), formatLocale, pattern.getType());
        }

        // The ¤ placeholder inside a SpecialFormat code is replaced with the currency symbol of a
        // locale built from the sheet's language and the format locale's country.
        if (pattern.getFormatField() instanceof SpecialFormat) {
            Locale formatLocale = ((SpecialFormat) pattern.getFormatField()).getLocale();
            Locale sheetLocale = pattern.getLocale();
            if (formatLocale != null && !sheetLocale.equals(formatLocale)) {
                sheetLocale = DatePatterns.createLocale(sheetLocale.getLanguage(), formatLocale.getCountry());
            }
            String splitVal = DatePatterns.getLocaleCurrencySymbol(sheetLocale);
            if (pat != null) {
                pat = pat.replace(String.valueOf('\u00a4'), splitVal);
            }
        }

        formatString.append(pat);

        return formatString.toString();
    }

    /**
     * Maps one run from collectDateFields to a NumberFormatStyle field. The checks run in order:
     * the exact "EEE"/"EE" test comes before the EEEE prefix test, "d" and "M" are matched exactly
     * before their longer forms, and two-letter hour, minute and second runs get the long style
     * before the one-letter fallbacks. Anything else, separators and quoted text included, becomes
     * a text field with apostrophes stripped, so "', '" gives ", ".
     */
    private static NumberFormatStyle parseDateField(String directive) {
        NumberFormatStyle formatStyle;

        if (directive.equals("EEE") || directive.equals("EE")) {
            formatStyle = new NumberFormatStyle("day-of-week");
            formatStyle.setStyle("short");
        } else if (directive.startsWith("EEEE")) {
            formatStyle = new NumberFormatStyle("day-of-week");
            formatStyle.setStyle("long");
        } else if (directive.startsWith("w")) {
            formatStyle = new NumberFormatStyle("week-of-year");
        } else if (directive.startsWith("G")) {
            formatStyle = new NumberFormatStyle("era");
        } else if (directive.startsWith("QQ")) {
            formatStyle = new NumberFormatStyle("quarter");
            formatStyle.setStyle("long");
        } else if (directive.equals("d")) {
            formatStyle = new NumberFormatStyle("day");
            formatStyle.setStyle("short");
        } else if (directive.startsWith("dd")) {
            formatStyle = new NumberFormatStyle("day");
            formatStyle.setStyle("long");
        } else if (directive.equals("M")) {
            formatStyle = new NumberFormatStyle("month");
            formatStyle.setTextual("false");
            formatStyle.setStyle("short");
        } else if (directive.equals("MM")) {
            formatStyle = new NumberFormatStyle("month");
            formatStyle.setTextual("false");
            formatStyle.setStyle("long");
        } else if (directive.equals("MMM")) {
            formatStyle = new NumberFormatStyle("month");
            formatStyle.setTextual("true");
            formatStyle.setStyle("short");
        } else if (directive.startsWith("MMMM")) {
            formatStyle = new NumberFormatStyle("month");
            formatStyle.setTextual("true");
            formatStyle.setStyle("long");
        } else if (directive.equals("yy")) {
            formatStyle = new NumberFormatStyle("year");
            formatStyle.setStyle("short");
        } else if (directive.equals("y") || directive.startsWith("yyy")) {
            formatStyle = new NumberFormatStyle("year");
            formatStyle.setStyle("long");
        } else if (directive.startsWith("hh") || directive.startsWith("HH")) {
            formatStyle = new NumberFormatStyle("hours");
            formatStyle.setStyle("long");
        } else if (directive.startsWith("h") || directive.startsWith("H")) {
            formatStyle = new NumberFormatStyle("hours");
        } else if (directive.startsWith("mm")) {
            formatStyle = new NumberFormatStyle("minutes");
            formatStyle.setStyle("long");
        } else if (directive.startsWith("m")) {
            formatStyle = new NumberFormatStyle("minutes");
        } else if (directive.startsWith("ss")) {
            formatStyle = new NumberFormatStyle("seconds");
            formatStyle.setStyle("long");
        } else if (directive.startsWith("s")) {
            formatStyle = new NumberFormatStyle("seconds");
        } else if (directive.startsWith("a")) {
            formatStyle = new NumberFormatStyle("am-pm");
        } else {
            formatStyle = new NumberFormatStyle("text");
            formatStyle.setContent(directive.replace("'", ""));
        }

        return formatStyle;
    }

    /*
     * Quotes the literal parts of a localized format code, keeping currency,
     * percent and minus signs outside the quotes.
     */
    private static String unquoteLiteral(String value, Locale sheetLocale, Locale formatLocale, Cell.Type type) {
        // toFormatString passes null when no branch produced a code, and this yields an empty
        // string.
        if (value == null) {
            return "";
        }

        // quoted format?
        if (value.contains("\"")) {
            // A bare pair of empty quotes, the empty-text code, is returned unchanged.
            if (value.equals("\"\"")) {
                return value;
            }
            
            // The format locale's currency symbol is swapped for ¤ before splitting, so it can be
            // found inside quoted text. Parts outside quotes keep the ¤ placeholder in the result,
            // and toFormatString swaps it back for SpecialFormat patterns.
            String currency = DatePatterns.getCurrencySymbol(DecimalFormatSymbols.getInstance(formatLocale).getCurrency().getCurrencyCode());
            String[] formatParts = value.replace(currency, String.valueOf('\u00a4')).split("\"");
            value = "";

            // After splitting on double quotes, even indexes hold format symbols and odd indexes
            // hold quoted literals. Empty parts, which come from adjacent quotes, are skipped.
            for (int index = 0; index < formatParts.length; index++) {
                String formatPart = formatParts[index];

                if (!"".equals(formatPart)) {
                    if (index % 2 == 0) { // even -> format symbols
                        value = value + formatPart;
                    } else { // odd -> quoted literal
                        int strLen = formatPart.length();
                        char ch;
                        String literal = "";
                        for (int chIndex = 0; chIndex < strLen; chIndex++) {
                            ch = formatPart.charAt(chIndex);

                            // Currency, percent and minus signs are lifted out of the quotes so
                            // they stay live symbols. Example: 0"x%" gives 0"x"%, and "-a" gives
                            // -"a".
                            if (ch == '\u00a4' || ch == '%' || ch == '-') {
                                if (literal.length() > 0) {
                                    value += "\"" + literal + "\"";
                                    literal = "";
                                }
                                value += ch == '\u00a4' ? currency : ch;
                            } else {
                                literal += ch;
                            }
                        }
                        if (literal.length() > 0) {
                            value += "\"" + literal + "\"";
                        }
                    }

                }
            }
        }
        // A code without any double quote reaches this point unchanged.
        return value;
    }

    /**
     * Joins the date part and the time part with one space. Either part may be missing; with
     * neither the result is empty, which createDatePattern treats as no pattern.
     */
    private static String formatDateParts(ZSDate zsDate) {

        ZSDate.DateFormat2 dateFormat = zsDate.getDateFormat();
        ZSDate.TimeFormat timeFormat = zsDate.getTimeFormat();

        if (dateFormat != null) {
            String datePart = formatDatePart(dateFormat);

            if (timeFormat != null) {
                return datePart + " " + formatTimePart(timeFormat);
            } else {
                return datePart;
            }
        } else if (timeFormat != null) {
            return formatTimePart(timeFormat);
        } else {
            return "";
        }
    }

    /**
     * Classifies one section of a code in which quoted text is already "" placeholders and the
     * currency symbol is ¤. Order matters: scientific first, then date and time letters, @ text,
     * fractions, scientific validation, %, ¤, and FLOAT as the fallback; an empty section is text.
     * Examples: "dd/MM/yyyy" is DATE even though it holds '/', "hh:mm" is TIME, "# ?/?" is
     * FRACTION and "0.00E+00" is SCIENTIFIC.
     */
    private static Cell.Type detectCellType(String pattern, DecimalFormatSymbols dfs) {
        String pat = pattern.trim();

        if ("".equals(pat)) {
            return Cell.Type.STRING;
        }
        char zero = dfs.getZeroDigit();
        // check for scientific pattern first - to handle '+'
        boolean isScientific = pat.matches("[^GyMwWDdFEaHkKhmsSzZ]*E[^GyMwWDdFEaHkKhmsSzZ]*");
        // E is also SimpleDateFormat's day-name letter, so a code counts as scientific only when E
        // is its sole date or time letter. That test runs first so 0.00E+00 is not read as a date.
        // Date letters mixed with digit, @ or % symbols make the section invalid.
        if (!isScientific && pat.matches(".*[GyMwWDdFEaHkKhmsSzZ].*")) {
            if (!pat.contains("@") && !pat.contains("#") && !pat.contains(String.valueOf(zero)) && !pat.contains("?") && !pat.contains("%")) {
                // Only date letters give DATE, only time letters give TIME, and both give
                // DATETIME.
                if (java.util.regex.Pattern.matches("[^aHkKhmsSzZ]+", pat)) {
                    return Cell.Type.DATE;
                }
                if (java.util.regex.Pattern.matches("[^GyMwWDdFE]+", pat)) {
                    return Cell.Type.TIME;
                }
                return Cell.Type.DATETIME;
            }
            return Cell.Type.ERROR;
        }
        char decimalSym = dfs.getDecimalSeparator();
        char percent = dfs.getPercent();
        // A text section may carry literals around @ but none of the locale's decimal, digit or
        // percent symbols.
        if (!isScientific && pat.contains("@")) {
            if (java.util.regex.Pattern.matches("[^" + percent + decimalSym + "#" + zero + "?]*", pat)) {
                return Cell.Type.STRING;
            }
            return Cell.Type.ERROR; // invalid String formatcode
        }
        // A slash outside a date code must form an optional whole part, a space, then numerator /
        // denominator built from #, zero and ?, as in "# ??/??". Anything else is invalid.
        if (!isScientific && pat.contains("/")) {
            String str = "([#]*[" + zero + "]*[?]*)";
            String fraction = "(" + str + "(\\s)+)?" + str + "(\\s)*[/](\\s)*" + str;
            if (!pat.startsWith("/") && !pat.endsWith("/") && java.util.regex.Pattern.matches(fraction, pat)) {
                return Cell.Type.FRACTION;
            }
            return Cell.Type.ERROR;
        }
        // The scientific shape allows an optional fraction part, an optional sign after E and
        // exponent digits, with no second E or % around it.
        if (isScientific) {
            if (!java.util.regex.Pattern.matches("[^E%]*([#]*[" + zero + "?]*([" + decimalSym + "][" + zero + "?]*[#]*)?)[E][+-]?([#]*[" + zero + "?]*)[^E%]*", pat)) {
                return Cell.Type.ERROR;
            }
            return Cell.Type.SCIENTIFIC;
        }
        // % wins over ¤, so a code with both is PERCENTAGE; parseFormatString later drops it to
        // FLOAT if the % is not in the suffix.
        if (pat.contains("%")) {
            return Cell.Type.PERCENTAGE;
        }
        if (pat.indexOf('\u00a4') != -1) {
            return Cell.Type.CURRENCY;
        }
        return Cell.Type.FLOAT;
    }

    /**
     * Turns a parsed ZSDate into a Pattern. A code equal to one of the locale's listed date, time
     * or elapsed formats becomes an adaptive pattern of the given type; any other code is compiled
     * as a non-adaptive custom code. The result is null for an empty code or when that compile
     * throws IllegalArgumentException.
     */
    public static Pattern createDatePattern(ZSDate zsDate, Locale locale, Cell.Type type) {
        String pattern = formatDateParts(zsDate);

        if (!pattern.isEmpty()) {
            boolean isInvalidFormat = true;
                        
            List localeList = JSONArray.toList(FormatPatterns.getDateFormats(locale));
            List localeList1 = JSONArray.toList(FormatPatterns.getTimeFormats(locale));
            List<String> localeList2 = FormatPatterns.getElapsedPatterns();
        
            if((type == Cell.Type.TIME && localeList2.contains(pattern)) ||
                type == Cell.Type.DATE && localeList.contains(pattern) ||
                    type == Cell.Type.TIME && localeList1.contains(pattern)) {
                isInvalidFormat = false;
            } else if(type == Cell.Type.DATETIME) { 
                String datePart = "";
                String timePart = "";
                // For DATETIME the code is split at the first hour marker found, trying the list
                // in order so that "z h" and "ah" come before a bare h. The date part ends one
                // character before the marker, which drops the separating space: "dd/mm/yyyy
                // hh:mm" gives "dd/mm/yyyy" and "hh:mm". Both halves must be listed formats, and
                // with no marker both stay empty.
                String[] matchPatterns = {"z h","ah", "a h", "'kl", "h", "H"};
                for(String matchPattern : matchPatterns) {
                    if(pattern.contains(matchPattern)) {
                        datePart = pattern.substring(0, pattern.indexOf(matchPattern)-1);
                        timePart = pattern.substring(pattern.indexOf(matchPattern));
                        break;
                    }
                }
                
                datePart = datePart.trim();
                timePart = timePart.trim();
                
               if(!localeList.contains(datePart) || !localeList1.contains(timePart)) {
                   isInvalidFormat = true;
               } else {
                   isInvalidFormat = false;
               }
            }
            
            // The adaptive constructor uses the given type and skips normalizeTimePattern, while
            // the custom route detects the type and converts the letters.
            if(!isInvalidFormat) {
                Pattern datePattern = new Pattern(type, pattern, locale, true);
                return datePattern;
            }

            try {
                Pattern dateFormat = Pattern.createCustomPattern(pattern, locale, false);
                return dateFormat;
            } catch (IllegalArgumentException ex) {
                LOG.log(Level.WARNING, "Illegal arguement exception while creating custom format for date inputs");
            }
        }
        return null;
    }

    /**
     * Builds a FLOAT pattern whose SpecialFormat inserts "-" at digit key 4, with no grouping and
     * no decimals. The keys follow the right-counted digit positions that parseFormatString stores
     * for literals. A scale of 1.0 means no division.
     */
    public static Pattern createPhonePattern(Locale locale) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(4, "-");
        DecimalFormat phoneFormat = new DecimalFormat();
        phoneFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
        phoneFormat.setGroupingUsed(false);
        phoneFormat.setMaximumFractionDigits(0);

        SpecialFormat format = new SpecialFormat(map, null, null, phoneFormat, null, 1.0, null);

        Pattern phonePattern = new Pattern(Cell.Type.FLOAT, locale, format, null);

        // conditional pattern
        map = new HashMap<Integer, String>();
        map.put(4, "-");
        map.put(7, ")");

        format = new SpecialFormat(map, "(", null, phoneFormat, null, 1.0, null);
        // Values above 9999999 take this variant, which adds a "(" prefix and ")" at key 7.
        phonePattern.addConditionByText(">9999999", new Pattern(Cell.Type.FLOAT, locale, format, null));
        return phonePattern;
    }
    /**
     * Measures the literal width of a suffix for the repeat fill, reading args by position without
     * removing them. Each quoted placeholder takes the next argument and adds its length, and once
     * a repeat marker is met the unquoted symbol parts count as well. Arguments beyond those the
     * suffix uses are walked too: a marker resets the count to 0 and strings add their length.
     * Example: a suffix that is only one placeholder splits into no parts, so with args [" kg"]
     * the trailing loop alone returns 3.
     */
    private int countLiteralLength(String formatString, List<Object> args, int count) {
        String formatParts[] = formatString.split("\"");
        int variableLength = 0;
        int emptyMarkerIndex = 0;
        for (int index = 0; index < formatParts.length; index++) {
            String formatPart = formatParts[index];

            if (index % 2 == 0) {// even -> format symbols
                if (emptyMarkerIndex != 0) {
                    count = count + formatPart.length();
                }
            } else { // odd -> quoted literal
                Object argvalue = args.get(variableLength);
                if (argvalue instanceof EmptyStyleMarker) {
                    emptyMarkerIndex = 1;
                } else {
                    count = count + ((String) argvalue).length();
                }
                variableLength++;
            }

        }
        int i;
        for (i = variableLength; i < args.size(); i++){
            Object arg = args.get(i);
            if(arg instanceof EmptyStyleMarker){
                count = 0;
            }
            if(arg instanceof String){
                count = count + ((String)arg).length();
            }
        }
        
        return count;
    }

    /**
     * Keeps the positions inside section sectionIndex, i.e. after semicolon sectionIndex-1 and
     * before semicolon sectionIndex. formatCode is the placeholder form, so semicolons inside
     * quoted text are not counted. A sectionIndex equal to their count selects the positions
     * after the last semicolon.
     */
    private ArrayList<Integer> filterSectionSeparators(String formatCode, int sectionIndex, List<Integer> positions) {
        // Returns a new list in every case, so replaceQuotedText can remove entries from it
        // without touching the full list. Example: with semicolons at 1 and 3, section 1 keeps
        // only the positions strictly between them and section 2 keeps those above 3.
        int index = formatCode.indexOf(';');
        ArrayList<Integer> semicolons = new ArrayList<Integer>();
        while (index != -1) {
            semicolons.add(index);
            index = formatCode.indexOf(';', index + 1);
        }
        if(semicolons.isEmpty()){
           return new ArrayList<Integer>(positions); // for single format section without any semicolon
        }
        ArrayList<Integer> filteredPositions = new ArrayList<Integer>();
        for(int pos :positions){
            if(sectionIndex >= semicolons.size() || pos < semicolons.get(sectionIndex)){
                if(sectionIndex == 0 || pos > semicolons.get(sectionIndex - 1)){
                    filteredPositions.add(pos);
                }
            }
        }
        return filteredPositions;
    }

    
    /**
     * Nine-digit FLOAT pattern with "-" inserted at digit keys 4 and 6. Its DecimalFormat pads
     * short numbers with leading zeros, so 12345678 is formatted from "012345678".
     */
    public static Pattern createSsnPattern(Locale locale) {

        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(4, "-");
        map.put(6, "-");

        DecimalFormat decFormat = new DecimalFormat();
        decFormat.setMaximumFractionDigits(0);
        decFormat.setMinimumIntegerDigits(9);
        decFormat.setGroupingUsed(false);
        SpecialFormat format = new SpecialFormat(map, null, null, decFormat, null, 1.0, null);

        Pattern ssnPattern = new Pattern(Cell.Type.FLOAT, locale, format, null);
        return ssnPattern;
    }

    /**
     * Builds a time code from ZSDate digit counts: hours in brackets for DURATION, h for 12-hour
     * and H for 24-hour, then minutes, optional seconds, " a" when the meridiem shows and " z"
     * when isPadded is set. Example: TWELVE_HR with 2, 2 and 0 digits and a meridiem gives "hh:mm
     * a". With no hour digits the result is empty, and any other time type writes no hour letters
     * before the colon.
     */
    private static String formatTimePart(ZSDate.TimeFormat timeFormat) {
        String timePart;

        if (timeFormat == null) {
            timePart = null;
        } else {
            int hourDigits, minDigits, secDigits;
            boolean meridiemShown, timeZoneShown;
            ZSDate.TimeType timeType;
            hourDigits = timeFormat.getHourDigits();
            minDigits = timeFormat.getMinuteDigits();
            secDigits = timeFormat.getSecondDigits();
            meridiemShown = timeFormat.isMeridiemShown();
            timeZoneShown = timeFormat.isPadded();
            timeType = timeFormat.getTimeType();
            StringBuilder timeFormatBuilder = new StringBuilder();
            if (hourDigits > 0) {
                switch (timeType) {
                    case DURATION:
                        timeFormatBuilder.append("[");
                        timeFormatBuilder.append(ReptFunction.repeat("H", hourDigits));
                        timeFormatBuilder.append("]");
                        break;
                    case TWELVE_HR:
                        timeFormatBuilder.append(ReptFunction.repeat("h", hourDigits));
                        break;
                    case TWENTY_FOUR_HR:
                        timeFormatBuilder.append(ReptFunction.repeat("H", hourDigits));
                        break;
                    default:
                }
                timeFormatBuilder.append(":");
                timeFormatBuilder.append(ReptFunction.repeat("m", minDigits));

                if (secDigits > 0) {
                    timeFormatBuilder.append(":");
                    timeFormatBuilder.append(ReptFunction.repeat("s", secDigits));
                }

                if (meridiemShown) {
                    timeFormatBuilder.append(" a");
                }

                if (timeZoneShown) {
                    timeFormatBuilder.append(" z");
                }
            }
            timePart = timeFormatBuilder.toString();
        }

        return timePart;
    }

    /**
     * Five-digit FLOAT pattern with no grouping and no decimals, so 501 shows as 00501; it needs
     * no literals, so a plain DecimalFormat is kept.
     */
    public static Pattern createZipCodePattern(Locale locale) {
        DecimalFormat decFormat = new DecimalFormat();
        decFormat.setMaximumFractionDigits(0);
        decFormat.setMinimumIntegerDigits(5);
        decFormat.setGroupingUsed(false);
        Pattern zipcodePattern = new Pattern(Cell.Type.FLOAT, locale, decFormat, null);
        return zipcodePattern;
    }

    /**
     * Nine-digit zip form, zero-padded, with "-" inserted at digit key 4.
     */
    public static Pattern createZipCode4Pattern(Locale locale) {

        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(4, "-");

        DecimalFormat decFormat = new DecimalFormat();
        decFormat.setMaximumFractionDigits(0);
        decFormat.setMinimumIntegerDigits(9);
        decFormat.setGroupingUsed(false);
        SpecialFormat format = new SpecialFormat(map, null, null, decFormat, null, 1.0, null);

        Pattern zipcodePattern = new Pattern(Cell.Type.FLOAT, locale, format, null);
        return zipcodePattern;
    }

    /**
     * Splits the date pattern of the given pattern into its fields (runs of
     * the same symbol or quoted text) and adds their styles to the list.
     *
     * @param formatStyles list receiving the field styles
     * @param pattern pattern holding a date format
     */
    private static void collectDateFields(List<NumberFormatStyle> formatStyles, Pattern pattern) {
        // Scans right to left so that each finished run is pushed and the stack pops them back in
        // left-to-right order. An apostrophe toggles entered, and while inside quotes every
        // character joins the current run. Example: "dd/MM/yyyy" yields dd, /, MM, /, yyyy, styled
        // as long day, text, numeric long month, text and long year.
        String format = ((SimpleDateFormat) pattern.getFormatField()).toPattern();
        Stack<String> stack = new Stack<String>();
        boolean entered = false;
        char[] clist = format.toCharArray();
        String local = "";

        int limit = clist.length;
        boolean isDurationFormat = pattern.getFormatField() instanceof DurationFormat;
        for (int i = limit - 1; i >= 0; i--) {
            char ch = clist[i];

            if (ch == '\'') {
                entered = !entered;
            }

            // DurationFormat brackets such as [HH] are dropped outside quotes, leaving only the
            // field letters.
            if (!entered && isDurationFormat && (ch == '[' || ch == ']')) {
                continue;
            }

            local = ch + local;
            if (i != 0) {
                if (entered || ch == clist[i - 1]) {
                    continue;
                }
            }
            stack.push(local);
            local = "";
        }

        // The do-while pops before testing, so the pattern must hold at least one character.
        do {
            NumberFormatStyle ns = parseDateField(stack.pop());
            formatStyles.add(ns);
        } while (!stack.isEmpty());
    }

    /*
     * Returns a copy of the pattern whose formats use the given locale.
     */
    public static Pattern localizePattern(Pattern format, Locale locale) {
        // Gives the copy its own cache, then rebinds each kind of format to the new locale's
        // symbols. Date formats are rebuilt: adaptive ones have day, month and year reordered
        // through collectDateFields and replaceDateFieldChars, others keep their code, and a
        // DurationFormat is left as copied. Conditions get a new map with each sub-pattern
        // localized recursively, while the keys are shared.
        Pattern localizedCopy = format.copyWithFormats();
        localizedCopy.cache = new HashMap<>();
        Format tmp = localizedCopy.getFormat();
        DecimalFormat decimal;

        if (tmp instanceof SpecialFormat) {
            SpecialFormat sf = (SpecialFormat)tmp;
            decimal = sf.getDecimalFormat();
            if(decimal != null) {
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);
                decimal.setDecimalFormatSymbols(dfs);
            }
        } else if (tmp instanceof DecimalFormat) {
            // A plain DecimalFormat loses its affixes again, as in the constructor, so minus signs
            // stay with formatValue.
            DecimalFormat df = (DecimalFormat) tmp;
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);
            df.setDecimalFormatSymbols(dfs);
            df.setPositivePrefix("");
            df.setPositiveSuffix("");
            df.setNegativePrefix("");
            df.setNegativeSuffix("");
        } else if (tmp instanceof SimpleDateFormat) {
            if (!(format.getFormatField() instanceof DurationFormat)) {
                String pattern = "";
                if (format.isAdaptive()) {
                    // reorder the day, month and year fields to the order of the locale
                    ArrayList<NumberFormatStyle> fields = new ArrayList<NumberFormatStyle>();
                    collectDateFields(fields, format);
                    replaceDateFieldChars(fields, DatePatterns.getDateFormatType(locale));
                    pattern = NumberStyle.toPatternString(fields, true);
                } else {
                    // not adaptive: the pattern is kept as it is
                    pattern = ((SimpleDateFormat) tmp).toPattern();
                }
                localizedCopy.format = new SimpleDateFormat(pattern, locale);
            }
        } else if (tmp instanceof MessageFormat) {
            MessageFormat mf = (MessageFormat) tmp;
            mf.setLocale(locale);
        } else if (tmp instanceof FractionFormat) {
            // All three parts of a fraction get the same symbols.
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);
            FractionFormat ff = (FractionFormat) tmp;
            decimal = (DecimalFormat) ff.getWholeFormat();
            decimal.setDecimalFormatSymbols(dfs);
            decimal = (DecimalFormat) ff.getNumeratorFormat();
            decimal.setDecimalFormatSymbols(dfs);

            decimal = (DecimalFormat) ff.getDenominatorFormat();
            decimal.setDecimalFormatSymbols(dfs);
        }

        localizedCopy.setLocale2(locale);
        if (format.hasConditions()) {
            localizedCopy.conditions = new HashMap<SheetNodeHolder, Pattern>();
            for (SheetNodeHolder key : format.conditions.keySet()) {
                localizedCopy.addCondition(key, localizePattern(format.conditions.get(key), locale));
            }
        }
        return localizedCopy;
    }

    /**
     * Parses the provided format string.
     *
     * @param fString format string to parse
     * @param locale locale to be applied
     * @param isAdaptive whether or not the pattern must adapt to locale change
     */
    private void parseFormatString(String fString, Locale locale, boolean isAdaptive) {
        // A null cellType asks for each section's type to be detected; otherwise the preset type
        // is used for every section.
        boolean parseCellType = false;
        
        if(cellType == null) {
            parseCellType = true;
        }

        // replace quoted text field with placeholder(s) for easier operation
        List<Object> placeholders = new ArrayList<Object>();
        ArrayList<Integer> positions = new ArrayList<Integer>();
        String formatString;
        try {
            // Throws StringIndexOutOfBoundsException for an unclosed quote or for a code ending in
            // \, _ or *, and that marks the pattern ERROR.
            formatString = parseQuotedSections(placeholders, fString, positions);
        } catch (StringIndexOutOfBoundsException e) {
            cellType = Cell.Type.ERROR;
            return;
        }

        String repeatChar;
        // The last repeat marker in the list supplies the fill character handed to every
        // SpecialFormat built below.
        if(placeholders.lastIndexOf(EmptyStyleMarker.getInstance()) == -1){
            repeatChar = null;
        } else {
            EmptyStyleMarker esm = (EmptyStyleMarker)placeholders.get(placeholders.lastIndexOf(EmptyStyleMarker.getInstance()));
            repeatChar = esm.getName();
        }

        // Quoted text is now a "" placeholder, so only real section separators split here.
        // Trailing empty sections vanish, so "0;" gives one section.
        String[] sections = formatString.split(";");
        Map<SheetNodeHolder, Pattern> conditions = new HashMap<SheetNodeHolder, Pattern>();
        // conditionCount counts bracket conditions over the whole code, at most two. sectionIndex
        // counts sections without one and picks their implicit condition. sectionOrdinal counts
        // every section to pick its repeat positions.
        int conditionCount = 0, sectionIndex = 0, sectionOrdinal = 0;
        // Declared outside the loop, so once set they stay set for later sections.
        boolean repeatInPrefix = false, repeatInSuffix = false;

        for(String expr : sections) {

            // repeatIndex starts at this section's last repeat-marker position, or -1 when it has
            // none.
            ArrayList<Integer> sectionPosition = filterSectionSeparators(formatString, sectionOrdinal++, positions);
            int repeatIndex;
            if(sectionPosition.isEmpty()){
                repeatIndex = -1;
            } else {
                repeatIndex = sectionPosition.get(sectionPosition.size()-1);
            }
            StringBuilder processedFormat = new StringBuilder();
            // Splitting on quotes leaves format symbols at even indexes; odd indexes are the empty
            // insides of placeholders.
            String[] tmpSections = expr.split("\"");
            boolean hasTimeBracket = false;
            String colorStr = null;
            String conditionOperand = null;

            for(int i = 0; i < tmpSections.length; i++) {

                String section = tmpSections[i];

                if(i % 2 == 0) { // even -> format components

                    /*
                     * Handle square brackets for colors, conditions and elapsed time fields
                     */
                    int leftBracket = section.indexOf("[");
                    // Each bracket is either removed (a color, a condition or a $- tag) or kept
                    // (an elapsed time field such as [h]), and in the kept case the search resumes
                    // after it.
                    int rightBracket = section.indexOf("]");
                    while(leftBracket != -1 && rightBracket != -1) {
                        // A ] that comes before its [ makes the code invalid.
                        if(rightBracket < leftBracket) {
                            cellType = Cell.Type.ERROR;
                            return;
                        }
                        int contentStart = leftBracket + 1;
                        String bCondition = section.substring(contentStart, rightBracket); // text between the brackets

                        if(repeatIndex != -1) {
                            // The repeat position moves left by the distance between the brackets,
                            // 4 for [Red] at the start.
                            repeatIndex -= rightBracket - leftBracket;
                        }
                        // Nested brackets are invalid.
                        if(bCondition.contains("[")) {
                            cellType = Cell.Type.ERROR;
                            return;
                        }

                        // A bracket holding only one of H, M or S repeated, in either case, is an
                        // elapsed field. It stays in the code and later selects DurationFormat for
                        // TIME sections.
                        boolean isTimeField = bCondition.matches("(?i)([HMS])\\1*");
                        hasTimeBracket = hasTimeBracket || isTimeField;

                        if(!isTimeField) {
                           // A condition such as [>100] counts toward the limit of two, and its
                           // operand after the operator must parse as a number in the pattern
                           // locale, so [>abc] is invalid. The full text is kept and becomes the
                           // section's key.
                           if(bCondition.startsWith("<") || bCondition.startsWith(">") || bCondition.startsWith("=")) {
                               conditionCount++;
                               if(conditionCount > 2) {
                                   cellType = Cell.Type.ERROR;
                                   return;
                               }
                               String conditionOp = bCondition.substring(conditionOperatorLength(bCondition));
                               if (!CellValue.parse2(conditionOp, this.locale).getType().isNumberType()) {
                                   cellType = Cell.Type.ERROR;
                                   return;
                               }
                                conditionOperand = bCondition;
                            }  else if(!bCondition.startsWith("$-")){

                            // handle color
                                if(bCondition.startsWith("#")) {
                                    // A # value is used as given. A name must be one of the eight
                                    // in COLOR_CODES, in any case, or the code is invalid. Tags
                                    // starting with $- are removed without effect.
                                    colorStr = bCondition;
                                } else {
                                    colorStr = COLOR_CODES.get(bCondition.toUpperCase());

                                    if(colorStr == null) {
                                        cellType = Cell.Type.ERROR;
                                        return;
                                    }
                                }
                           }

                            // The handled bracket is cut out and the search restarts from the
                            // start of the shortened text.
                            if(leftBracket > 0) {
                                String precedingPart = section.substring(0, leftBracket);
                                String trailingPart = section.substring(rightBracket + 1);
                                section = precedingPart + trailingPart;
                            } else {
                                section = section.substring(rightBracket + 1);
                            }

                            leftBracket = section.indexOf("[");
                            rightBracket = section.indexOf("]");
                        } else {
                            // After a kept time bracket, the next search starts past it.
                            leftBracket = section.indexOf("[", contentStart);
                            rightBracket = section.indexOf("]", rightBracket + 1);
                        }
                    }
                    // An unmatched bracket left over is invalid.
                    if(leftBracket != -1 || rightBracket != -1) {
                        cellType = Cell.Type.ERROR;
                        return;
                    }
                }

                // The parts are joined back together with the quotes that split removed.
                processedFormat.append(section);
                if(i < tmpSections.length -1) {
                    processedFormat.append("\"");
                }
            }
            // split() drops trailing empty parts, so restore trailing placeholders
            if(expr.endsWith("\"\"\"\"")) {
                // Example: 0"" splits to just 0 and gets its "" back here.
                processedFormat.append("\"\"\"\"");
            } else if(expr.endsWith("\"\"")){
                processedFormat.append("\"\"");
            }

            String sectPart = processedFormat.toString();
            // The currency symbol of defaultLocale, or of this.locale when none was given, becomes
            // ¤ so that type detection and the number parser see one generic sign.
            String currency = DatePatterns.getCurrencySymbol(new DecimalFormatSymbols(locale == null ? this.locale : locale).getCurrency().getCurrencyCode());
            sectPart = sectPart.replace(currency, String.valueOf('\u00a4'));
            // Non-adaptive codes are typed spreadsheet codes, so every section goes through the
            // letter conversion to SimpleDateFormat symbols, numeric ones included.
            if (!isAdaptive) {
                sectPart = normalizeTimePattern(sectPart);
            }
            /*
             * Determining the pattern type
             */
            DecimalFormatSymbols dfs1 = new DecimalFormatSymbols(this.locale);
            Cell.Type formatType;
            // Detection may reject the section. A currency symbol that contains a double quote is
            // accepted only in a CURRENCY section.
            if (parseCellType) {
                formatType = detectCellType(sectPart, dfs1);
                if (formatType != Cell.Type.CURRENCY && currency.indexOf('"') != -1 && sectPart.indexOf('\u00a4') != -1) {
                    formatType = Cell.Type.ERROR;
                }
                if (formatType == Cell.Type.ERROR) {
                    cellType = formatType;
                    return;
                }
            } else {
                formatType = getType();
            }

            Format tmpFormat;
            if (formatType.equals(Cell.Type.DATE) || formatType.equals(Cell.Type.TIME) || formatType.equals(Cell.Type.DATETIME)) {
                // Date path: ¤ goes back to the real symbol, and in non-adaptive codes apostrophes
                // are doubled and letters that are not date or time symbols are quoted.
                // Placeholders then get their text in quoted form, backslash escapes become quoted
                // characters, and all double quotes turn into SimpleDateFormat apostrophes.
                // Example: non-adaptive "yyyy T HH" gives "yyyy 'T' HH".
                String tmpFormatString = sectPart.replace(String.valueOf('\u00a4'), currency); // replace placeholder with original currency
                if (!isAdaptive) {
                    String nonFormatCharStrRegex = "(?i)[a-z&&[^aHkKhmsSzZGyMwWDdFE]]+";
                    // quote the letters that are not date/time symbols
                    tmpFormatString = tmpFormatString.replaceAll("[']", "''").replaceAll(nonFormatCharStrRegex, "'$0'");
                }
                tmpFormatString = replaceQuotedText(tmpFormatString, placeholders, true, sectionPosition);

                if (tmpFormatString.contains("\\")) {
                    tmpFormatString = tmpFormatString.replaceAll("\\\\(.)", "\"$1\"");
                }

                tmpFormatString = tmpFormatString.replace("\"", "'").replace(String.valueOf('\u00a4'), currency);
                // An elapsed bracket in a TIME section makes a DurationFormat, as for "[h]:mm",
                // which arrives here as "[H]:mm".
                if (hasTimeBracket && formatType.equals(Cell.Type.TIME)) {
                    tmpFormat = new DurationFormat(tmpFormatString);
                } else {
                    tmpFormat = new SimpleDateFormat(tmpFormatString, this.locale);
                }
            } else if (formatType.equals(Cell.Type.STRING)) {
                // Text path: in non-adaptive codes @ becomes MessageFormat's {0}. Placeholders
                // come back as double-quoted literals, apostrophes are doubled for MessageFormat,
                // and quotes become apostrophes. Example: "Name: "@ becomes ""{0}, then "Name:
                // "{0}, and finally 'Name: '{0}.
                if (!isAdaptive) {
                    sectPart = sectPart.replaceAll("@", "{0}");
                }
                sectPart = replaceQuotedText(sectPart, placeholders, true, sectionPosition);

                if (sectPart.contains("\\")) {
                    sectPart = sectPart.replaceAll("\\\\(.)", "\"$1\"");
                }

                if (!isAdaptive) {
                    sectPart = sectPart.replaceAll("[']", "''");
                }
                sectPart = sectPart.replace("\"", "'").replace(String.valueOf('\u00a4'), currency);
                tmpFormat = new MessageFormat(sectPart, this.locale);
            } else {
                NumberFormat numberFormat;
                List<Integer> termOffsets;
                Map<Integer, String> quotedTextList;
                String prefix, suffix;
                double scale;
                // Fractions get their placeholders back in quoted form and the real currency
                // symbol. FractionFormat handles everything else, so no prefix, suffix or scale is
                // set.
                if (formatType == Cell.Type.FRACTION) {
                    String fractionPattern = replaceQuotedText(sectPart, placeholders, true, sectionPosition).replace(String.valueOf('\u00a4'), currency);
                    numberFormat = new FractionFormat(fractionPattern, getLocale());
                    termOffsets = null;
                    quotedTextList = null;
                    prefix = null;
                    suffix = null;
                    scale = 1d;
                } else {
                    // get prefix, format and suffix
                    if (formatType == Cell.Type.SCIENTIFIC) {
                        // DecimalFormat has no sign after E, so E+ and E- collapse to E;
                        // toFormatString writes the E+ back.
                        sectPart = sectPart.replaceAll("[E][+-]", "E");
                    }
                    // The digit pattern starts at the earliest of the decimal separator and the
                    // first #, ? or zero symbol that does not come after it. Example: "¤#,##0.00"
                    // starts at 1, which leaves "¤" as the prefix.
                    char decimalSym = dfs1.getDecimalSeparator();
                    char thousandSym = dfs1.getGroupingSeparator();
                    char zero = dfs1.getZeroDigit();
                    int numIndex = sectPart.indexOf(decimalSym);  // position of the decimal separator

                    // find the position of the first character in the numeric pattern
                    int j = sectPart.indexOf("#");
                    if (j != -1 && (numIndex == -1 || j <= numIndex)) {
                        numIndex = j;
                    } else {
                        j = sectPart.indexOf("?");
                        int k = sectPart.indexOf(zero);
                        if (j != -1 && (numIndex == -1 || j <= numIndex) && (k == -1 || j <= k)) {
                            numIndex = j;
                        } else if (k != -1 && (numIndex == -1 || k <= numIndex)) {
                            numIndex = k;
                        }
                    }

                    String decimalFormat;
                    String numPart;
                    if (numIndex != -1) {
                        prefix = sectPart.substring(0, numIndex);
                        String format = sectPart.substring(numIndex); // numeric format without prefix
                        int scaleIndex;

                        // find the position of the last character in the numeric pattern
                        int l = format.indexOf(decimalSym);
                        // The digit pattern ends at the last ? or zero when there is no decimal
                        // separator, and at the last # otherwise. When that # lies before the
                        // separator, the later of the last ? and zero is used, or else the
                        // separator itself. Example: in "#,##0.00%" the last # is at 0, before the
                        // separator at 5, so the last zero at 7 ends it and "%" is the suffix.
                        j = format.lastIndexOf("?");
                        int k = format.lastIndexOf(zero);
                        if (l == -1) {
                            scaleIndex = j > k ? j : k;
                        } else {
                            scaleIndex = format.lastIndexOf("#");
                        }
                        if ((scaleIndex == -1) || (l != -1 && scaleIndex < l)) {
                            if (l == -1) {
                                j = format.lastIndexOf("#");
                            } else if (j <= k) {
                                j = k;
                            }
                            if (j == -1) {
                                scaleIndex = l;
                            } else {
                                scaleIndex = j;
                            }
                        }

                        suffix = format.substring(scaleIndex + 1);
                        // Only the first 100 commas scale the value, and scientific codes keep
                        // their commas. Examples: the suffix of "0," is one comma, so scale is
                        // 1000, and "#,##0,," gives 1000000; in both cases the suffix ends up
                        // empty.
                        if (formatType != Cell.Type.SCIENTIFIC && suffix.indexOf(',') != -1) {
                            // factor to divide the number by: a thousand for each comma
                            int scaleStart = suffix.indexOf(decimalSym) + 1;
                            int idx = scaleStart;
                            int count = 0;
                            scale = 1d;
                            for (; idx < suffix.length() && suffix.charAt(idx) == ','; idx++) {
                                if (count < 100) {
                                    scale *= 1000d;
                                    count++;
                                }
                            }

                            // remove the grouping separators before the scale commas
                            String tmp = "";
                            // Copying stops at the first quote, and the scale commas themselves
                            // are left out of the rebuilt suffix.
                            int index;
                            for (index = 0; index < scaleStart && suffix.charAt(index) != '"'; index++) {
                                if (suffix.charAt(index) != thousandSym) {
                                    tmp += suffix.charAt(index);
                                }
                            }
                            suffix = tmp + suffix.substring(index, scaleStart) + suffix.substring(idx);
                        } else {
                            scale = 1d;
                        }

                        // store the numeric pattern
                        numPart = format.substring(0, scaleIndex + 1);
                        // A separator at or past the end of the digit part counts as absent. When
                        // the digits end exactly at the separator, as in "#.", the separator moves
                        // into the suffix so it still prints.
                        if (numPart.length() <= l) {
                            l = -1;
                        }
                        if (l != -1) {
                            String integerPart = numPart.substring(0, l);
                            decimalFormat = numPart.substring(l + 1);
                            if (decimalFormat.length() == 0) {
                                suffix = decimalSym + suffix;
                            }
                            numPart = integerPart;
                        } else {
                            decimalFormat = null;
                        }
                    } else {
                        // With no digit symbol at all, the whole section is prefix text and no
                        // number is shown.
                        prefix = sectPart;
                        decimalFormat = null;
                        numPart = null;
                        suffix = null;
                        scale = 1d;
                    }

                    // The prefix gets its placeholders back with their quotes kept, for
                    // SpecialFormat. If the section's position list is empty afterwards,
                    // repeatInPrefix is set.
                    if (prefix != null && !prefix.isEmpty()) {
                        prefix = replaceQuotedText(prefix, placeholders, false, sectionPosition);
                        if (sectionPosition.isEmpty()) {
                            repeatInPrefix = true;
                        }
                    }

                    String numberPattern;
                    boolean hasThousandSep;
                    if (numPart != null) {  // handle separators and special characters for the patterns
                        // Grouping separators are removed from the digit pattern and remembered in
                        // hasThousandSep; after the last digit symbol they are removed only up to
                        // the first quote. Example: "#,##0" becomes "###0".
                        if (numPart.indexOf(thousandSym) != -1) {
                            // remove separator from the number pattern
                            String pt = "";
                            int index;
                            for (index = numPart.length() - 1; index >= 0 && numPart.charAt(index) != zero && numPart.charAt(index) != '#' && numPart.charAt(index) != '?'; index--) {
                            }
                            hasThousandSep = false;
                            for (int idx = 0; idx < index + 1; idx++) {
                                if (numPart.charAt(idx) == thousandSym) {
                                    hasThousandSep = true;
                                } else {
                                    pt += numPart.charAt(idx);
                                }
                            }
                            String digitStr = numPart.substring(index + 1);
                            int idx;
                            for (idx = 0; idx < digitStr.length() && digitStr.charAt(idx) != '"'; idx++) {
                                if (digitStr.charAt(idx) != thousandSym) {
                                    pt += digitStr.charAt(idx);
                                }
                            }
                            numPart = pt + digitStr.substring(idx);
                        } else {
                            hasThousandSep = false;
                        }

                        // count the literal characters within the number pattern
                        int literalCount = 0;
                        // A "" placeholder counts as two literal characters and any other
                        // non-digit symbol as one.
                        for (int idx = 0; idx < numPart.length(); idx++) {
                            if (numPart.charAt(idx) == '"') {
                                literalCount += 2;
                                idx++;
                            } else if (numPart.charAt(idx) != zero && numPart.charAt(idx) != '#' && numPart.charAt(idx) != '?'
                                    && numPart.charAt(idx) != 'E') {
                                literalCount++;
                            }
                        }

                        if (literalCount > 0) {
                            // map the literals to their position counted from the right
                            quotedTextList = new HashMap<Integer, String>();
                            // Each literal is keyed by the number of digit symbols that follow it,
                            // and each placeholder removes the next argument. Example: "0-0" has
                            // one literal, and at index 1 the key is 2 - 1 - 0 = 1, leaving digits
                            // "00" and {1: "-"}. Literals sharing a key are concatenated, while a
                            // repeat marker sets repeatIndex to its key.
                            String pt = "";
                            for (int idx = 0; idx < numPart.length(); idx++) {
                                char ch = numPart.charAt(idx);
                                if (ch == '"') {
                                    literalCount -= 2;
                                    idx++;
                                    int charIndex = (numPart.length() - 1) - idx - literalCount;
                                    Object bracketText = placeholders.remove(0);
                                    if (bracketText instanceof EmptyStyleMarker) {
                                        repeatIndex = charIndex;
                                    } else {
                                        String str = (String) bracketText;
                                        if (quotedTextList.get(charIndex) != null) {
                                            str = quotedTextList.get(charIndex) + str;
                                        }
                                        quotedTextList.put(charIndex, str);
                                    }
                                } else if (ch != zero && ch != '#' && ch != '?' && ch != 'E' && ch != '*') {
                                    literalCount--;
                                    int charIndex = (numPart.length() - 1) - idx - literalCount;
                                    String str = String.valueOf(ch);
                                    if (quotedTextList.get(charIndex) != null) {
                                        str = quotedTextList.get(charIndex) + str;
                                    }
                                    quotedTextList.put(charIndex, str);
                                } else {
                                    pt += ch;
                                }
                            }
                            numPart = pt;
                        } else {
                            quotedTextList = null;
                        }
                        numberPattern = "" + numPart;
                    } else {
                        numberPattern = "";
                        quotedTextList = null;
                        hasThousandSep = false;
                    }

                    if (decimalFormat != null && decimalFormat.length() > 0) {
                        // A repeat that is not in the prefix moves right by the number of decimal
                        // digits plus the separator.
                        if (!repeatInPrefix && repeatIndex != -1) {
                            repeatIndex = repeatIndex + decimalFormat.length() + 1;
                        }
                        String integerPattern = numberPattern + decimalSym;

                        if(quotedTextList == null) {
                            quotedTextList = new HashMap<Integer, String>();
                        }
                        // Decimal literals get negative keys, -n for the n-th decimal character
                        // counted without earlier literals, so in "0.0-0" the dash gets -2. A
                        // repeat marker here sets repeatIndex from its key and the integer digit
                        // count.
                        int escapedChars = 0;
                        String text = "";
                        for (int formatIndex = 0; formatIndex < decimalFormat.length(); formatIndex++) {
                            char ch = decimalFormat.charAt(formatIndex);
                            if (ch == '"') {
                                formatIndex++;
                                int currIndex = -(formatIndex - escapedChars);
                                Object decimalOrText = placeholders.remove(0);
                                if(decimalOrText instanceof EmptyStyleMarker){
                                    repeatIndex = -currIndex + numPart.length();
                                } else {
                                    String str = (String) decimalOrText;
                                    if (quotedTextList.get(currIndex) != null) {
                                        str = quotedTextList.get(currIndex) + str;
                                    }
                                    quotedTextList.put(currIndex, str);
                                    escapedChars += 2;
                                }
                            } else if (ch != zero && ch != '#' && ch != '?' && ch != 'E') {
                                int currIndex = -(formatIndex + 1 - escapedChars);
                                String digitStr = String.valueOf(ch);
                                if (quotedTextList.get(currIndex) != null) {
                                    digitStr = quotedTextList.get(currIndex) + digitStr;
                                }
                                quotedTextList.put(currIndex, digitStr);
                                escapedChars++;
                            } else {
                                text += ch;
                            }
                        }
                        numberPattern = integerPattern + text;
                    }

                    // countIn is taken before replaceQuotedText removes this suffix's arguments.
                    // If that replacement empties a position list that was not empty before, the
                    // repeat sits in the suffix at that width.
                    if (suffix != null && !suffix.isEmpty()) {
                        boolean emptyPlaceholders = sectionPosition.isEmpty();
                        int countIn = !repeatInPrefix ? countLiteralLength(suffix, placeholders, 0) : repeatIndex;
                        suffix = replaceQuotedText(suffix, placeholders, false, sectionPosition);
                        if (sectionPosition.isEmpty() && !emptyPlaceholders) {
                            repeatIndex = countIn;
                            repeatInSuffix = true;
                        }
                    }

                    // Cleanup the number pattern and split up the pattern
                    if (numberPattern.length() > 0) {
                        // ? digits become zeros through expandDigitPlaceholders, with their
                        // offsets kept in termOffsets for SpecialFormat. In scientific codes the
                        // exponent is split off first, and its ? become zeros without offsets.
                        if (numberPattern.contains("?")) {
                            String expPattern;
                            if (formatType == Cell.Type.SCIENTIFIC) {
                                expPattern = numberPattern.substring(numberPattern.indexOf("E"));
                                if (expPattern.contains("?")) {
                                    expPattern = expPattern.replace('?', zero);
                                }
                                numberPattern = numberPattern.substring(0, numberPattern.indexOf("E"));
                            } else {
                                expPattern = "";
                            }
                            termOffsets = new ArrayList<Integer>();
                            numberPattern = expandDigitPlaceholders(termOffsets, numberPattern, dfs1) + expPattern; // expand '?' and append the exponent pattern
                        } else {
                            termOffsets = null;
                        }
                        // DecimalFormat patterns use US syntax, so the locale's grouping, decimal
                        // and zero symbols are mapped to ',', '.' and '0' before compiling with
                        // dfs1, whose symbols drive the output. The decimal separator is found
                        // before the grouping swap and replaced by position, so the two swaps
                        // cannot clash; with ',' as the decimal separator "###0,00" becomes
                        // "###0.00".
                        DecimalFormatSymbols dfs = new DecimalFormatSymbols(ServerConfig2.usLocale);
                        int decimalIndex = numberPattern.indexOf(decimalSym);
                        String tmpFormatString = numberPattern.replace(thousandSym, dfs.getGroupingSeparator());
                        if (decimalIndex != -1) {
                            tmpFormatString = tmpFormatString.substring(0, decimalIndex) + dfs.getDecimalSeparator() + tmpFormatString.substring(decimalIndex + 1);
                        }
                        if (zero != '0') {
                            tmpFormatString = tmpFormatString.replace(zero, '0');
                        }

                        DecimalFormat decimal = new DecimalFormat(tmpFormatString, dfs1);
                        numberFormat = decimal;

                        // The separators were stripped from the pattern, so grouping by three is
                        // switched on here instead.
                        if (hasThousandSep) {
                            decimal.setGroupingSize(3);
                            decimal.setGroupingUsed(true);
                        }
                    } else { // number displays only prefix/suffix
                        termOffsets = null;
                        numberFormat = null;
                    }

                    // A percent sign outside the suffix, or a currency sign in neither affix,
                    // demotes the section to FLOAT, which also skips the ×100 multiplier the
                    // constructor sets for PERCENTAGE.
                    if (formatType == Cell.Type.PERCENTAGE) {
                        if (suffix == null || !suffix.contains("%")) {
                            formatType = Cell.Type.FLOAT;
                        }
                    } else if (formatType == Cell.Type.CURRENCY && ((prefix == null || prefix.indexOf('\u00a4') == -1)
                                    && (suffix == null || suffix.indexOf('\u00a4') == -1))) {
                        formatType = Cell.Type.FLOAT;
                    }
                }

                // Any affix, literal, ? offset, scale or repeat fill needs a SpecialFormat;
                // otherwise the bare DecimalFormat or FractionFormat is used. The repeat location
                // is the prefix first, then the suffix, then none when repeatIndex is -1, and
                // otherwise inside the digits.
                if (prefix != null && !"".equals(prefix) || suffix != null && !"".equals(suffix)
                        || quotedTextList != null && !quotedTextList.isEmpty() || termOffsets != null && !termOffsets.isEmpty()
                        || scale > 1.0 || repeatIndex != -1) {
                    final SpecialFormat.RepeatLocation repeatLocation = repeatInPrefix ? SpecialFormat.RepeatLocation.PREFIX
                            : repeatInSuffix ? SpecialFormat.RepeatLocation.SUFFIX
                            : repeatIndex == -1 ? SpecialFormat.RepeatLocation.NON
                            : SpecialFormat.RepeatLocation.DECIMALFORMAT;
                    tmpFormat = new SpecialFormat(quotedTextList, prefix, suffix, (DecimalFormat) numberFormat, termOffsets, scale, locale, repeatIndex, repeatLocation, repeatChar);
                } else {
                    //pure numeric pattern - no need for special format
                    tmpFormat = numberFormat;
                }
            }

            // default conditions of the sections without an explicit condition
            if (conditionOperand == null) {
                // The first section without a bracket condition takes the default slot. Each later
                // one takes over that slot, and the section that held it moves to the next
                // implicit condition: >0 (or >=0 for a two-section code), then <0, then =0 for
                // four or more. Example: "0.00;-0.00;"zero"" ends with 0.00 under >0, -0.00 under
                // <0 and the zero text as the default.
                if (sectionIndex == 1) {
                    conditionOperand = sections.length > 2 ? ">0" : ">=0";
                } else if (sectionIndex == 2) {
                    conditionOperand = "<0";
                } else if (sectionIndex == 3) {
                    if (sections.length > 3) {
                        conditionOperand = "=0";
                    }
                } else if (sectionIndex == 4) {
                    // A fifth unconditioned section is forced to the default text format, and
                    // because its key is the default slot, which is already taken, it is not
                    // stored. A non-text fifth section in a non-adaptive code is invalid.
                    if (!isAdaptive && formatType != Cell.Type.STRING) {
                        cellType = Cell.Type.ERROR;
                        return;
                    }
                    formatType = Cell.Type.STRING;
                    tmpFormat = getDefaultPattern(formatType, this.locale, this.locale).getFormat();
                }
                sectionIndex++;
            }

            SheetNodeHolder conditionKey = null;
            if (conditionOperand != null) {
                conditionKey = toConditionKey(conditionOperand);
            }

            Pattern value = conditions.get(null);
            // When the key is already present, the section is not stored.
            if (conditions.get(conditionKey) == null) {
                if (value != null) {
                    conditions.put(conditionKey, value);
                    conditions.put(null, new Pattern(formatType, this.locale, tmpFormat, colorStr));
                } else {
                    conditions.put(conditionKey, new Pattern(formatType, this.locale, tmpFormat, colorStr));
                }

            }
        }
        // The default slot becomes this pattern's own type, format and color, and the remaining
        // entries stay as conditions. When every section had a bracket condition there is no
        // default, so a default FLOAT pattern is used, or STRING when more than two conditions
        // exist.
        Pattern defaultCondition = conditions.get(null);
        if (defaultCondition == null) {
            Cell.Type type = conditions.size() > 2 ? Cell.Type.STRING : Cell.Type.FLOAT;
            defaultCondition = getDefaultPattern(type, this.locale, this.locale);
        } else {
            conditions.remove(null);
        }

        this.cellType = defaultCondition.getType();
        setFormat(defaultCondition.getFormatField());
        this.conditions = conditions;
        this.text = defaultCondition.getText();
    }
    
    /**
     * Gives the length of the leading comparison operator: 2 for <= and >=, 1 for <, > or =, and 0
     * otherwise. For [>=10], the operand checked is "10".
     */
    private int conditionOperatorLength(String operator) {
        if(operator.startsWith("<=") || operator.startsWith(">=")) {
            return 2;
        } else if(operator.startsWith("<") || operator.startsWith(">") || operator.startsWith("=")) {
            return 1;
        }
        return 0;
    }

    /*
     * Replaces each "" placeholder with the next quoted text taken from args.
     * Quoted sections that are not placeholders are copied unchanged.
     */
    private static String replaceQuotedText(String expr, List<Object> args, boolean str, List<Integer> positions) {
        // Each "" pair in expr takes the next argument and removes it from args, so calls must
        // follow the code's left-to-right order. A repeat-marker argument yields no text and
        // removes the front position. With str true, an argument's plain characters are wrapped in
        // double quotes and its quoted runs are emitted bare, escape pairs kept; with str false,
        // plain characters stay bare and quoted runs keep their quotes. Example: ""{0} with args
        // ["Name: "] and str true gives "Name: "{0}.
        if (args == null || args.isEmpty()) {
            return expr;
        }

        String text = "";
        for (int i = 0; i < expr.length(); i++) {
            if (expr.charAt(i) == '"') {
                i++;
                if (expr.charAt(i) == '"') {
                    Object oneArg = args.remove(0);
                    String formatedText;
                    if(oneArg instanceof String) {
                        formatedText = (String) oneArg;
                    } else {
                        positions.remove(0);  // remove the empty style marker position
                        formatedText = "";
                    }
                    boolean textExist = false;
                    String braceText = "";
                    for (int posIndex = 0; posIndex < formatedText.length(); posIndex++) {
                        if (formatedText.charAt(posIndex) == '"') {
                            posIndex++;
                            if (formatedText.charAt(posIndex) != '"') {
                                String quoted = str ? "" : "\"";
                                for (; posIndex < formatedText.length(); posIndex++) {
                                    char ch1 = formatedText.charAt(posIndex);
                                    if (ch1 == '"') {
                                        break;
                                    }
                                    if (ch1 != '\\' && ch1 != '_') {
                                        quoted += String.valueOf(formatedText.charAt(posIndex));
                                    } else {
                                        quoted += formatedText.substring(posIndex, posIndex + 2);
                                        posIndex++;
                                    }
                                }
                                braceText = quoted + (str ? "" : "\"");
                            } else {
                                braceText = braceText + (str && textExist ? "\"" : "") + "\"\"";
                            }
                            textExist = false;
                        } else {
                            braceText = braceText + (str && !textExist ? "\"" : "") + formatedText.charAt(posIndex);
                            textExist = true;
                        }
                    }

                    if (str && textExist) {
                        braceText = braceText + "\"";
                    }
                    text = text + braceText;
                } else {
                    // A quoted section that is not a placeholder is copied with its quotes, and
                    // the loop expects a closing quote.
                    text += expr.substring(i - 1, i + 1);
                    for (i++; expr.charAt(i) != '"'; i++) {
                        text += expr.charAt(i);
                    }
                    text += expr.charAt(i);
                }
            } else {
                text += expr.charAt(i);
            }
        }
        return text;
    }

    // Generate pattern string that has only numeric pattern symbols for input string
    private String expandDigitPlaceholders(List<Integer> listIndexs, String pattern, DecimalFormatSymbols dfs) {
        // Integer ? symbols are recorded by position from the right, with 0 for the last integer
        // digit; decimal ones are recorded as -1, -2 and so on from the separator. All of them
        // become zero digits. Example: "??0.0?" gives "000.00" and offsets 2, 1 and -2.
        char decimalSym = dfs.getDecimalSeparator();
        char digit = dfs.getZeroDigit();
        int numIndex = pattern.indexOf(decimalSym);

        boolean hasDecimalSep = (numIndex != -1);

        char[] chars = pattern.substring(0, hasDecimalSep ? numIndex : pattern.length()).toCharArray();
        char[] endChars  = hasDecimalSep ? pattern.substring(numIndex + 1).toCharArray() : "".toCharArray();

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '?') {
                listIndexs.add(chars.length - 1 - i);
                chars[i] = digit;
            }
        }

        for (int i = 0; i < endChars.length; i++) {
            if (endChars[i] == '?') {
                listIndexs.add(-(1 + i));
                endChars[i] = digit;
            }
        }
        String numPart = String.copyValueOf(chars) + (hasDecimalSep ? decimalSym : "") + String.copyValueOf(endChars);
        return numPart;
    }

    /*
     * Whether a minus sign has to be added to negative values, i.e. no
     * condition of this pattern takes care of negative numbers.
     */
    private boolean hasNoConflictingConditions() {
        // Returns false when a condition's section uses a non-numeric format, or when the printed
        // conditions show that negatives already have their own section. That is the case for a
        // lone >=0 (a two-section code, where the default takes negatives), for <0 among exactly
        // two conditions, and for =0 among three or more. Example: "0;(0)" stores only >=0, so the
        // result is false and (0) gets no extra minus.
        if (this.hasConditions()) {
            int size = getConditions().size();
            for (SheetNodeHolder condition : getConditions().keySet()) {
                String conditionText = getConditionText(condition.getNode());
                Format conditionFormat = getConditions().get(condition).getFormatField();
                if (conditionFormat != null && !(conditionFormat instanceof SpecialFormat) && !(conditionFormat instanceof DecimalFormat)) {
                    return false;
                }
                if (">=0".equals(conditionText)) {
                    if (size == 1) {
                        return false;
                    }
                    continue;
                }
                if (size > 1 && "<0".equals(conditionText)) {
                    if (size == 2) {
                        return false;
                    }
                    continue;
                }
                if (size > 2 && "=0".equals(conditionText)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Prints a condition formula and removes the currVal name, turning a key parsed from
     * "currVal>100" back into its bracket text. A key that failed to parse keeps its raw text,
     * stripped the same way.
     */
    public static String getConditionText(FormulaNode condition) {
        FormulaEngine fe = Workbook.getFormulaEngine();
        String conditionText = condition instanceof ErrorNode ? (((ErrorNode)condition).getFormulaText()) : fe.getFormulaPrinter().print(condition);
        conditionText = conditionText.replace("currVal", "");
        return conditionText;
    }
    
    /**
     * A pattern counts as default when it is null, when DatePatterns has no default for its type,
     * or when it equals that default built for its document locale and, for a SpecialFormat, the
     * format's own locale. formatValue relies on this to switch tiny values to scientific only for
     * default patterns.
     */
    public static boolean isDefaultPattern(Pattern pattern) {
        if(pattern == null) {
            return true;
        }
        Locale docLocale = pattern.getLocale();
        Locale formatLocale = pattern.getFormat() instanceof SpecialFormat?((SpecialFormat)pattern.getFormat()).getLocale():pattern.getLocale();
        Pattern defaultPattern = getDefaultPattern(pattern.getType(), docLocale, formatLocale);
        
        if (defaultPattern == null) {
            return true;
        }
        
        return pattern.equals(defaultPattern);
    }
    
    /**
     * Prefixes currVal so that bracket text such as ">=0" parses as the comparison currVal>=0,
     * whose currVal resolvePattern later swaps for the cell value. Text that fails to parse is
     * kept as an ErrorNode, which resolvePattern skips.
     */
    public static SheetNodeHolder toConditionKey(String conditionText) {
        String compareStr = "currVal" + conditionText;
        FormulaEngine fe = Workbook.getFormulaEngine();
        FormulaNode condition;
        
        try {
            condition = fe.parse(compareStr);
        } catch(FormulaParseException e) {
            condition = new ErrorNode(compareStr);
        }
        return new FormulaObj(condition);
    }
    
    /*
     * Moves quoted text, escaped characters and repeat markers (*x) into args
     * and replaces each of them with a "" placeholder. The positions of the
     * repeat markers are added to positions.
     */
    public static String parseQuotedSections(List<Object> args, String originalFormatString, List<Integer> positions) throws StringIndexOutOfBoundsException{
        // Escapes and quoted text that sit next to each other build one argument. A backslash or
        // underscore pair is stored inside double quotes, quoted text is stored without its
        // quotes, and an empty pair is kept as "". The argument is flushed as one "" placeholder
        // at the next plain character or at the end. Example: 0.00" kg" gives 0.00"" with args ["
        // kg"], and \$0 gives ""0 with the argument "\$", quotes included.
        String formatText = "";
        String argStr = "";  // pending literal text
        boolean textPending = false;
        boolean quoteOpen = false;
        int offset = 0;
        for (int i = 0; i < originalFormatString.length(); i++) {
            char ch = originalFormatString.charAt(i);
            if (ch == '"') {
                String preceding = argStr + (quoteOpen ? "\"" : "");
                String quoted = "";
                // An unclosed quote makes charAt run past the end and throw, which
                // parseFormatString reports as ERROR.
                while (originalFormatString.charAt(++i) != '"') {
                    quoted += String.valueOf(originalFormatString.charAt(i));
                }
                argStr = preceding + (quoted.isEmpty() ? "\"\"" : quoted); // store empty quotes
                quoteOpen = false;
                textPending = true;
            } else if (ch == '\\' || ch == '_') {
                argStr = argStr + (quoteOpen ? "" : "\"") + originalFormatString.substring(i, i + 2);
                if (quoteOpen) {
                    offset--;
                } else {
                    offset -= 2;
                }
                i++;
                textPending = true;
                quoteOpen = true;
            } else {
                boolean isRepeatMarker = ch == '*';
                if (isRepeatMarker) {
                    // *x stores the fill character as an EmptyStyleMarker plus a "" placeholder,
                    // and records its position as the pending text length plus offset. The marker
                    // is added before any pending literal is flushed. Example: "#*-0" gives #""0,
                    // one marker for "-" and position 1.
                    args.add(new EmptyStyleMarker(String.valueOf(originalFormatString.charAt(++i))));
                    formatText += "\"\"";
                    positions.add(argStr.length() + offset);
                }
                if (textPending) {
                    String literal = argStr + (quoteOpen ? "\"" : "");
                    args.add(literal);
                    offset += literal.length();
                    formatText += "\"\"";
                    argStr = "";
                    quoteOpen = false;
                    textPending = false;
                }
                if (!isRepeatMarker) {
                    formatText += String.valueOf(originalFormatString.charAt(i));
                    offset++;
                }
            }
        }

        // Text still pending at the end is flushed, closing any open quote.
        if (textPending) {
            args.add(argStr + (quoteOpen ? "\"" : ""));
            formatText += "\"\"";
        }
        return formatText;
    }
    
    /**
     * Reorders the day, month and year fields in place into the locale order. The list slots they
     * occupy are kept, and the DateFormatType string, filtered to the letters present, decides
     * which field goes in which slot. Example: for "MM/dd/yyyy" the slots are 0, 2 and 4, and a
     * type string of "DMY" moves the day to 0, the month to 2 and the year to 4. At most three
     * such fields fit in indexs.
     */
    private static void replaceDateFieldChars(List<NumberFormatStyle> fields, DateUtil.DateFormatType format) {
        String fieldName;
        String customStyle = format.toString();

        String dateFieldChars = "";

        int indexs[] = new int[3];
        int dayIndex = 0;

        NumberFormatStyle day = null;
        NumberFormatStyle month = null;
        NumberFormatStyle year = null;

        for (int i = 0; i < fields.size(); i++) {
            final NumberFormatStyle format2 = fields.get(i);
            fieldName = format2.getName();
            switch (fieldName) {
                case "day": {
                    indexs[dayIndex] = i;
                    dateFieldChars += "D";
                    dayIndex++;
                    day = format2;
                    break;
                }
                case "month": {
                    indexs[dayIndex] = i;
                    dateFieldChars += "M";
                    dayIndex++;
                    month = format2;
                    break;
                }
                case "year": {
                    indexs[dayIndex] = i;
                    dateFieldChars += "Y";
                    dayIndex++;
                    year = format2;
                    break;
                }
                default:
            }
        }

        if (!dateFieldChars.isEmpty()) {
            customStyle = customStyle.replaceAll("[^" + dateFieldChars + "]", ""); //DMY
            int location = customStyle.indexOf("D");
            if (location != -1) {
                fields.set(indexs[location], day);
            }
            location = customStyle.indexOf("M");
            if (location != -1) {
                fields.set(indexs[location], month);
            }
            location = customStyle.indexOf("Y");
            if (location != -1) {
                fields.set(indexs[location], year);
            }

        }
    }

    private void setLiteral(Boolean isLiteral) {
         this.literal = isLiteral;
    }



    /**
     * Fixes the type to CURRENCY, so no detection runs. The sheet locale supplies the symbols and
     * defaultLocale the currency symbol to recognize.
     */
    public static Pattern createCurrencyPattern(String pattern, Locale sheetLocale, Locale defaultLocale, boolean isAdaptive) throws IllegalArgumentException {
        return new Pattern(Cell.Type.CURRENCY, pattern, sheetLocale, defaultLocale, isAdaptive, false);
    }

    /**
     * Detects the type from the code and throws IllegalArgumentException when parsing ended in
     * ERROR. The result is then marked explicit and non-adaptive whatever isAdptive was; that flag
     * only decides whether the code was converted to SimpleDateFormat letters.
     */
    public static Pattern createCustomPattern(String pattern, Locale locale, boolean isAdptive) throws IllegalArgumentException {
        Pattern customPattern = new Pattern(null, pattern, locale, isAdptive);
        if (customPattern.cellType == Cell.Type.ERROR) {
            throw new IllegalArgumentException("Illegal Format String...");
        }
        customPattern.explicit = true;
        customPattern.adaptive = false;
        return customPattern;
    }

    /**
     * Sets the color of the pattern
     *
     * @param conditionalText
     */
    private void setText(String conditionalText) {
        this.text = conditionalText;
    }

    /**
     * Builds a date code in the order of the format type. The weekday run (from getEraDigits)
     * comes first, followed by ", " when isPadded is set and " " otherwise. The first present
     * field is followed by the first separator and the second by the second separator, an empty
     * separator becoming a space; fields with zero digits are skipped. Month uses lower-case m, so
     * DMY with 2, 2 and 4 digits and "/" separators gives "dd/mm/yyyy". Only DMY, MDY and YMD set
     * fmts.
     */
    private static String formatDatePart(ZSDate.DateFormat2 dateFormat) {
        if (dateFormat == null) {
            return null;
        }
        DateUtil.DateFormatType format;
        int dayDigits, monthDigits, yearDigits, weekdayDigits;
        String sep1, sep2;
        boolean weekdayComma;

        format = dateFormat.getFormatType();
        weekdayDigits = dateFormat.getEraDigits();
        dayDigits = dateFormat.getDayDigits();
        monthDigits = dateFormat.getMonthDigits();
        yearDigits = dateFormat.getYearDigits();
        sep1 = dateFormat.getFirstSeparator();
        sep2 = dateFormat.getSecondSeparator();
        weekdayComma = dateFormat.isPadded();

        StringBuilder dateFormatBuilder = new StringBuilder();

        Object[][] fmts = null;
        switch (format) {
            case DMY:
                fmts = new Object[][]{{"d", dayDigits}, {"m", monthDigits}, {"y", yearDigits}};
                break;
            case MDY:
                fmts = new Object[][]{{"m", monthDigits}, {"d", dayDigits}, {"y", yearDigits}};
                break;
            case YMD:
                fmts = new Object[][]{{"y", yearDigits}, {"m", monthDigits}, {"d", dayDigits}};
                break;
            default:
                break;
        }

        if (weekdayDigits > 0) {
            dateFormatBuilder.append(ReptFunction.repeat("E", weekdayDigits));
            dateFormatBuilder.append(weekdayComma?", ":" ");
        }

        int index = 0;
        for(Object[] fmt : fmts) {
            int fieldDigits = (Integer)fmt[1];
            if(fieldDigits > 0) {
                dateFormatBuilder.append(ReptFunction.repeat((String)fmt[0], fieldDigits));
                if(index == 0 && sep1 !=null) {
                    if(!sep1.isEmpty()) {
                        dateFormatBuilder.append(sep1);
                    } else {
                        dateFormatBuilder.append(" ");
                    }
                } else if(index == 1 && sep2 != null) {
                    if(!sep2.isEmpty()) {
                        dateFormatBuilder.append(sep2);
                    } else {
                        dateFormatBuilder.append(" ");
                    }
                }
                index++;
            }
        }
        return dateFormatBuilder.toString();
    }

    /**
     * Sets the format, rounding its decimal part half up
     *
     * @param format
     */
    private void setFormat(Format format) {
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 2.5 with no decimals shows 3
        // rather than 2, and 0.125 with two decimals shows 0.13. The format object itself is
        // changed, not a copy.
        DecimalFormat formatter;
        if (format instanceof DecimalFormat) {
            formatter = (DecimalFormat) format;
        } else if (format instanceof SpecialFormat) {
            formatter = ((SpecialFormat) format).getDecimalFormat();
        } else {
            formatter = null;
        }
        if (formatter != null) {
            formatter.setRoundingMode(RoundingMode.HALF_UP);
        }
        this.format = format;
    }

    /**
     * Returns the default pattern object for a pattern type
     *
     * @param type
     * @param sheetLocale
     * @param localeUsedToFormat
     */
    public static Pattern getDefaultPattern(Cell.Type type, Locale sheetLocale,Locale localeUsedToFormat) {
            // sheetLocale and localeUsedToFormat may differ when a format carries its own locale,
            // as isDefaultPattern passes them.
            return DatePatterns.getDefaultPattern(type, sheetLocale,localeUsedToFormat);
    }

    /**
     * Setting locale as default if the locale parameter is null while creating
     * Pattern object
     *
     */
    private void setLocale2(Locale locale) {
        // A null locale falls back to the JVM default, so this.locale is never null after
        // construction.
        if (locale == null) {
            this.locale = Locale.getDefault();
        } else {
            this.locale = locale;
        }
    }

    /**
     * Creates a regional pattern for the specified type
     */
    public static Pattern createRegionalPattern(Cell.Type type, Locale sheetLocale,Locale localeUsedToFormat,boolean isAdaptive, boolean addSpace, boolean showMeridiem, ZSDate.TimeType timeType) {
        // DatePatterns builds the regional pattern from the type, both locales and the time layout
        // flags.
        return DatePatterns.getRegionalPattern(type, sheetLocale,localeUsedToFormat, isAdaptive, addSpace, showMeridiem, timeType);
    }

    /**
     * Sets the cellType for this Pattern
     *
     * @param type
     */
    
    private void setCellType(Cell.Type type) {
        this.cellType = type;
    }

    public Format getFormat() {
        return format;
    }

    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Writes each condition's sub-pattern as [condition]code followed by ";", then the default
     * section, giving a localized code. Sections follow the map's iteration order rather than the
     * original order, and only the first two get their bracket.
     */
    public String getFormatCode() {
        StringBuilder formatString = new StringBuilder(30);

        if(this.hasConditions()) {
            Pattern subPattern;
            int conditionCount = 0;
            for(SheetNodeHolder condition : getConditions().keySet()) {
                conditionCount++;
                subPattern = getConditions().get(condition);

                if(conditionCount<=2){
                formatString.append("[");
                formatString.append(getConditionText(condition.getNode()));
                formatString.append("]");
                }
                formatString.append(toFormatString(subPattern, false));
                formatString.append(";");
            }
        }
        formatString.append(toFormatString(this, false));
        return formatString.toString();
    }

    /**
     * Computed once: the localized code is compared with the codes of the SSN, nine-digit zip,
     * phone and five-digit zip patterns built for the same locale, in that order. The first match
     * is kept, and NONE is kept when nothing matches.
     */
    public RegionalType getRegionalType() {
        if(regionalType == null) {
            regionalType = RegionalType.NONE;

            String formatCode = this.getFormatCode();
            Locale locale = this.getLocale();
            Pattern regionalPattern;

            regionalPattern = Pattern.createSsnPattern(locale);
            if(formatCode.equals(regionalPattern.getFormatCode())) {
                regionalType = RegionalType.SSN;
                return regionalType;
            }

            regionalPattern = Pattern.createZipCode4Pattern(locale);
            if(formatCode.equals(regionalPattern.getFormatCode())) {
                regionalType = RegionalType.ZIPCODE4;
                return regionalType;
            }

            regionalPattern = Pattern.createPhonePattern(locale);
            if(formatCode.equals(regionalPattern.getFormatCode())) {
                regionalType = RegionalType.PHONENUMBER;
                return regionalType;
            }

            regionalPattern = Pattern.createZipCodePattern(locale);
            if(formatCode.equals(regionalPattern.getFormatCode())) {
                regionalType = RegionalType.ZIPCODE;
                return regionalType;
            }
        }
        return regionalType;
    }

    /**
     * Creates the map on first use; for a key that is already present, the sub-pattern is
     * replaced.
     */
    public void addCondition(SheetNodeHolder condKey, Pattern format) {
        if(this.conditions == null) {
            this.conditions = new HashMap<SheetNodeHolder, Pattern>();
        }
        this.conditions.put(condKey, format);
    }

    /**
     * The text goes through toConditionKey, so ">9999999" becomes the key for currVal>9999999.
     */
    public void addConditionByText(String expr, Pattern format) {
        SheetNodeHolder condKey = toConditionKey(expr);
        this.addCondition(condKey, format);
    }

    /**
     * Deep copy: formats and locale are cloned, and every conditional sub-pattern is cloned
     * recursively while the keys are shared. With no conditions the copy keeps the map reference
     * from the shallow copy, and the cache map is always shared.
     */
    @Override
    public Pattern clone() {
        Pattern cloned = this.copyWithFormats();

        if(this.conditions == null || this.conditions.isEmpty()) {
            return cloned;
        }

        cloned.conditions = new HashMap<SheetNodeHolder, Pattern>();
        for(SheetNodeHolder key : this.conditions.keySet()) {
            Pattern value = this.conditions.get(key).clone();
            cloned.conditions.put(key, value);
        }
        return cloned;
    }

    /**
     * Compares type, whether a format is present, color and locale, then the number of conditions,
     * then the format contents by type. Number types and literal patterns use Format.equals, date
     * and time use localized patterns, and text and fractions use toPattern. UNDEFINED and BOOLEAN
     * formats, and a format instance shared by both patterns, are not inspected. Conditions are
     * matched by key lookup and compared recursively.
     */
    @Override
    public boolean equals(Object object) {

        if (this == object) { // same object reference
            return true;
        }

        if (object == null || !(object instanceof Pattern)) {
            return false;
        }

        Pattern pattern = (Pattern) object;

        // Comparison of local fields
        if (this.getType() != pattern.getType() ||
                ((this.getFormatField() == null) ? (pattern.getFormatField() != null) : (pattern.getFormatField() == null)) ||
                ((this.text == null) ? (pattern.text != null) : !this.text.equals(pattern.text)) ||
                !this.getLocale().equals(pattern.getLocale())) {
            return false;
        }

        // Compare size of conditions
        int mySize = (this.conditions == null) ? 0 : this.conditions.size();
        int otherSize = (pattern.conditions == null) ? 0 : pattern.conditions.size();
        if (mySize != otherSize) {
            return false;
        }

        Format myFormat, otherFormat;
        // Comparison of internal format object states
        if (this.getFormatField() != null && this.getFormatField() != pattern.getFormatField() && !this.getType().equals(Cell.Type.UNDEFINED) && !this.getType().equals(Cell.Type.BOOLEAN)) {
            if (this.getType().equals(Cell.Type.FLOAT) || this.getType().equals(Cell.Type.PERCENTAGE)
                    || this.getType().equals(Cell.Type.CURRENCY) || this.getType().equals(Cell.Type.SCIENTIFIC) || literal) {
                if (!this.getFormatField().equals(pattern.getFormatField())) {
                    return false;
                }
            } else if (this.getType().equals(Cell.Type.DATE) || this.getType().equals(Cell.Type.TIME) || this.getType().equals(Cell.Type.DATETIME)) {
                myFormat = this.format;
                otherFormat = pattern.format;
                if (!((SimpleDateFormat) myFormat).toLocalizedPattern().equals(((SimpleDateFormat) otherFormat).toLocalizedPattern())) {
                    return false;
                }
            } else if (this.getType().equals(Cell.Type.STRING)) {
                myFormat = this.format;
                otherFormat = pattern.format;
                if (!((MessageFormat) myFormat).toPattern().equals(((MessageFormat) otherFormat).toPattern())) {
                    return false;
                }
            } else if (this.getType().equals(Cell.Type.FRACTION)) {
                myFormat = this.format;
                otherFormat = pattern.format;
                if (!((FractionFormat) myFormat).toPattern().equals(((FractionFormat) otherFormat).toPattern())) {
                    return false;
                }
            }
        }


        if (this.conditions != null && pattern.conditions != null) {
            // Each of these conditions will again be Pattern instances. So recursively compare them as well!
            for (SheetNodeHolder condKey : this.conditions.keySet()) {
                Pattern myCondition = this.conditions.get(condKey);
                Pattern otherCondition = pattern.conditions.get(condKey);
                if (!myCondition.equals(otherCondition)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isLiteral() {
        return this.literal;

    }

    public Cell.Type getType() {
        return this.cellType;
    }

    /**
     * Renders a value with this pattern's own format. isFormatRequired asks for a minus sign on
     * negatives, because the DecimalFormats here print none. Dates become serial numbers for
     * numeric formats, and numbers become dates for date formats. A SpecialFormat also reports the
     * repeat index and fill character in the CellInfo.
     */
    private CellInfo formatValue(Workbook workBookObject, CellValue value, boolean isFormatRequired) {
        Object obj = value.getValueObject();
        if (obj == null) {
            return CellInfo.EMPTY;
        }

        Format baseFormat = this.getFormatField();
        // A text format receives the value's string form in the workbook locale as argument {0}.
        if (baseFormat instanceof MessageFormat) {
            Object[] objects = {value.getValueString(workBookObject.getLocale())};
            MessageFormat mf = (MessageFormat) baseFormat;
            return new CellInfo(mf.format(objects), this.getText(), this.getType(), -1, null);
        }

        if (baseFormat instanceof ErrorFormat) {
            return new CellInfo(baseFormat.format(obj), this.getText(), this.getType(), -1, null);
        }
        
        if (baseFormat instanceof BooleanFormat) {
            return new CellInfo(baseFormat.format(obj), this.getText(), this.getType(), -1, null);
        }

        if ((baseFormat instanceof DecimalFormat) || (baseFormat instanceof SpecialFormat) || (baseFormat instanceof FractionFormat)) {
            if (obj instanceof Date) {
                obj = DateUtil.dateToNumber((Date) obj);
            }
            if (baseFormat instanceof DecimalFormat) {
                DecimalFormat df = (DecimalFormat) baseFormat;
                // A code such as "#", with no required integer or fraction digits, shows 0 as an
                // empty string.
                if (df.getMinimumIntegerDigits() == 0 && df.getMinimumFractionDigits() == 0 && ((Number) obj).doubleValue() == 0d) {
                    return new CellInfo("", this.getText(), this.getType(), -1, null);
                }
                // FLOAT codes without required decimals switch to "0.0#####E00" for magnitudes
                // above 9.99999999999999E14 or below 1.0E-15, and below 1.0E-9 for the default
                // pattern. So 1e15 shows in scientific form, while zero is left alone.
                if (getType() == Cell.Type.FLOAT && df.getMinimumFractionDigits() == 0) {
                    double doubleVal = ((Number) obj).doubleValue();
                    if (doubleVal != 0) {
                        doubleVal = Math.abs(doubleVal);
                        if ((doubleVal < 0.000000001d && Pattern.isDefaultPattern(this)) || doubleVal > 9.99999999999999E14d || doubleVal < 1.0E-15d) {
                            baseFormat = new DecimalFormat("0.0#####E00", new DecimalFormatSymbols(workBookObject.getLocale()));
                        }
                    }
                }

            }
        }

        if (baseFormat instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = null;
            if (!(baseFormat instanceof DurationFormat)) {
                sdf = (SimpleDateFormat) baseFormat;
                String pattern = sdf.toPattern();
                if(pattern.contains("z") || pattern.contains("Z")) {
                    // show the workbook's time zone as quoted text
                    String timezoneDisplay = workBookObject.getTimeZone().getDisplayName(false, TimeZone.SHORT, workBookObject.getLocale());
                    // Splitting on apostrophes keeps already-quoted text at odd indexes. Adjacent
                    // quotes are merged so that no doubled apostrophe appears, since
                    // SimpleDateFormat would read one as a literal apostrophe.
                    String[] valArr = pattern.split("'");
                    pattern = "";
                    String qoutedText = null;
                    for (int index = 0; index < valArr.length; index++) {
                        String val = valArr[index];
                        if (index % 2 == 0) {
                            qoutedText = val.replaceAll("((?i)[z])", "'" + timezoneDisplay + "'");
                        } else {
                            qoutedText = "'" + val + "'";
                        }

                        if(pattern.endsWith("'") && qoutedText.startsWith("'")) {
                            pattern = pattern.substring(0, pattern.length() - 1);
                            qoutedText = qoutedText.substring(1);
                        }

                        pattern += qoutedText;
                    }
                    sdf = new SimpleDateFormat(pattern, workBookObject.getLocale());
                    baseFormat = sdf;
                }
            }
            // Serial numbers are turned into dates for date and duration formats.
            if(obj instanceof Number){
                obj = DateUtil.numberToDate((Number) obj);
            }
        }

        int count = -1;
        String repeat = null;
        String formattedValue;
        if (baseFormat instanceof SpecialFormat) {
            SpecialFormat sf = (SpecialFormat) baseFormat;
            formattedValue = baseFormat.format(obj);
            Locale existingLocale = sf.getLocale();
            Locale docLocale = this.getLocale();
            if (existingLocale != null && !docLocale.equals(existingLocale)) {
                docLocale = DatePatterns.createLocale(docLocale.getLanguage(), existingLocale.getCountry());
            }
            // The ¤ left by the SpecialFormat is replaced with the currency symbol of a locale
            // built from the document's language and the format's country.
            String splitVal = DatePatterns.getLocaleCurrencySymbol(docLocale);
            formattedValue = formattedValue.replace(String.valueOf('\u00a4'), splitVal);
            count = sf.computeRepeatIndex(obj);
            repeat = sf.getRepeatChar();
        } else {
            formattedValue = baseFormat.format(obj);
        }

        // A negative gets an explicit minus when the value, divided by any comma scale and
        // multiplied by the percent multiplier, is at or below -5/10^(max decimals+1). With two
        // decimals the threshold is -0.005, so -0.004 rounds to 0.00 and shows no minus, while
        // -0.005 gets one. A repeat index other than -1 moves by one for the added sign.
        if(isFormatRequired && (obj instanceof Number)){
            Number numberObject = (Number) obj;

            if(numberObject.doubleValue() < 0) {
                NumberFormat df = null;
                double scale = 1;

                if(baseFormat instanceof SpecialFormat) {
                    SpecialFormat sf = (SpecialFormat) baseFormat;
                    df = sf.getDecimalFormat();
                    scale = sf.getScale();
                } else if(baseFormat instanceof DecimalFormat) {
                    df = (DecimalFormat) baseFormat;
                } else if(baseFormat instanceof FractionFormat) {
                    df = (FractionFormat) baseFormat;
                }

                if(df != null) {
                    // negative values rounding to zero get their minus sign here
                    Double threashold = - 5d/Math.pow(10, df.getMaximumFractionDigits()+ 1);

                    Double number = numberObject.doubleValue();
                    if(scale > 1) {
                        number = number/scale;
                    }

                    if(df instanceof DecimalFormat) {
                        DecimalFormat decimal = (DecimalFormat) df;
                        number *= decimal.getMultiplier();
                    }

                    if(threashold >= number) {
                        count = (count == -1) ? count : count + 1;
                        formattedValue = "-" + formattedValue;
                    }
                }
            }
        }

        if (baseFormat instanceof SpecialFormat) {
            return new CellInfo(formattedValue, this.getText(), getType(), count, repeat);
        }
        return new CellInfo(formattedValue, this.getText(), getType(), -1, null);
    }

    /**
     * A pattern of UNDEFINED type formats a typed value with that type's default pattern.
     * Otherwise the matching section is chosen, and the minus sign is asked for only when this
     * pattern's own default section was chosen and no condition already covers negatives.
     */
    public CellInfo format(Workbook workbookObj, CellValue value) {
        if(this.getType() == Cell.Type.UNDEFINED && value != null && value.getType() != Cell.Type.UNDEFINED) {
            Pattern defaultPattern = Pattern.getDefaultPattern(value.getType(),workbookObj.getLocale(),workbookObj.getLocale());
            return defaultPattern.format(workbookObj, value);
        }
        Pattern resolved = resolvePattern(workbookObj, value);
        boolean isApply = (this == resolved)?this.hasNoConflictingConditions():false;
        return resolved.formatValue(workbookObj, value, isApply);
    }

    public boolean isAdaptive() {
        return this.adaptive;
    }

    public String getText() {
        return this.text;
    }

    public boolean hasConditions() {
        return (this.conditions != null && !this.conditions.isEmpty());
    }

    public boolean isExplicit() {
        return explicit;
    }

    /**
     * Returns the color of the section that would format the value.
     */
    public String formatDisplayText(Workbook workbookObj, CellValue value) {
        Pattern pattern = resolvePattern(workbookObj, value);
        return pattern.getText();
    }

    /**
     * Chooses the sub-pattern for a value. Null and UNDEFINED values get DEFAULT. Any value under
     * an UNDEFINED pattern, and a non-numeric value whose type differs from a non-text pattern, is
     * handed to the default pattern for its type. Other non-numeric values, and every value under
     * a pattern without conditions, use this pattern directly.
     */
    public Pattern resolvePattern(Workbook workbookObj, CellValue value) {
        if(value == null) {
            return DEFAULT;
        }

        if(value.getType() == Cell.Type.UNDEFINED) {
            return DEFAULT;
        }

        // Check cell type. For conditional patterns to apply, cell value type should outweigh format type
        if(this.getType() == Cell.Type.UNDEFINED || (!(value.getValueObject() instanceof Number)
                && !(value.getValueObject() instanceof Date)
                && this.getType() != Cell.Type.STRING
                && this.getType() != value.getType())) {
            return Pattern.getDefaultPattern(value.getType(), workbookObj.getLocale(),workbookObj.getLocale()).resolvePattern(workbookObj, value);
        }

        // Conditions are only matched against numeric and date values
        if(!(value.getValueObject() instanceof Number) && !(value.getValueObject() instanceof Date)) {
            return this;
        }

        // No conditions = No further matching required. Formatter always matches
        if(!this.hasConditions()) {
            return this;
        }

        FormulaEngine fe = Workbook.getFormulaEngine();
        // Conditions are tried in map iteration order, and the first that evaluates to true wins.
        // Keys that failed to parse are skipped, and an evaluation error stops the search so that
        // this pattern is used.
        for(SheetNodeHolder condition : this.conditions.keySet()) {
            try {
                FormulaNode condNode = condition.getNode();
                if(condNode instanceof ErrorNode) {
                    LOG.log(Level.INFO, "Engine: Exception while getting Conditional Pattern : {0}", ((ErrorNode) condNode).getFormulaText());
                    continue;
                }
                // The stored node is copied so the shared key is never modified. Its first child,
                // the currVal operand that toConditionKey puts on the left, is then replaced by a
                // value node, with dates compared as serial numbers.
                FormulaNode condObj = Workbook.getNodeCopyVisitor().copyNode(condNode);

                Object currObj = value.getType()==Cell.Type.UNDEFINED? 0: value.getValueObject();
                if (currObj instanceof Date) {
                    currObj = DateUtil.dateToNumber((Date) currObj);
                }
                FormulaNode valueObj = fe.getNodeFactory().createValueNode(currObj);
                valueObj.setParent(condObj);
                condObj.setChild(valueObj, 0); // replace currVal with the value

                // The evaluator needs a cell, so a temporary one is placed on the first sheet at
                // row and column -1.
                Cell cellTemp = new CellImpl();
                cellTemp.setRowReference(new Row(workbookObj.getSheet(0),-1));
                cellTemp.setColumn(new Column(workbookObj.getSheet(0),-1));
                Object result = ((CellFormulaEvaluator) fe.getEvaluator()).evaluateWithFlags(condObj, cellTemp, false, false);

                // A CellValue result is unwrapped, and only a Boolean true selects the section.
                if (result instanceof CellValue) {
                    result = ((CellValue) result).getValueObject();
                }
                if (result instanceof Boolean) {
                    if ((Boolean) result) {
                        return this.conditions.get(condition);
                    }
                }
            } catch (EvalException e) {
                LOG.log(Level.INFO, "Engine: Exception while getting Conditional Pattern. Value :: {0} :: Conditional Pattern : {1}",
                        new Object[] {value, fe.getFormulaPrinter().print(condition.getNode())});
                break;
            }
        }

        return this;
    }

    /**
     * Returns the live map rather than a copy, and it may be null.
     */
    public Map<SheetNodeHolder, Pattern> getConditions() {
        return this.conditions;
    }

    /**
     * Debug text made of the type and the localized code.
     */
    @Override
    public String toString() {
        return "TYPE  :  " + this.getType() + "  Format  :  " + this.getFormatCode();
    }

    /**
     * Keyed by the workbook's hashCode, so workbooks with equal hash codes share one entry. Once
     * 100 entries are held, the whole map is replaced by an empty one before the new entry is
     * added.
     */
    public void cacheResult(NumberStyle style, Workbook sheet) {
        if (cache.size() >= 100) {
            cache = new HashMap<Integer, NumberStyle>();
        }
        cache.put(sheet.hashCode(), style);
    }
    
    /**
     * Regional forms that getRegionalType recognizes, each with the label getString returns.
     */
    public enum RegionalType{
        NONE("none"),
        SSN("SSN"),
        ZIPCODE4("ZipCode4"),
        PHONENUMBER("PhoneNumber"),
        ZIPCODE("ZipCode");
        
        private final String regionalTypeString;
        
        private RegionalType(String regionalTypeString) {
            this.regionalTypeString = regionalTypeString;
        }
        
        public String getString() {
            return this.regionalTypeString;
        }
    }
}
