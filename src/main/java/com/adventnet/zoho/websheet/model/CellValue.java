/*
 * Holds one spreadsheet value as a fixed pair of cell type and value object, and turns typed-in
 * text into such pairs. parseString looks at the trimmed text for percent, currency, exponent and
 * slash characters to choose a first numeric type. It passes that type to parseWithPatterns, which
 * matches locale number patterns, calls itself again for currency and percent, and otherwise falls
 * back to date parsing. Text that nothing matches becomes a STRING. Values are built through of,
 * which checks that type and value fit and then calls the constructor that rounds numbers and
 * wraps strings and dates. getValueString formats numbers and dates for display and caches one
 * result per locale and type.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.ext.PrefixedString;
import com.adventnet.zoho.websheet.model.ext.FractionFormat;
import com.adventnet.zoho.websheet.model.ext.ZSDate;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sheet.CellReferenceUtils;
import app.sheet.ServerConfig2;

import formula.NumberRounding;


public class CellValue implements Cloneable, Comparable<CellValue> {

    public static final Logger LOGGER = Logger.getLogger(CellValue.class.getName());
    /**
     * Shared empty value: of returns this instance for every UNDEFINED request, and parseString
     * returns it for null text.
     */
    public static final CellValue EMPTY = new CellValue(Cell.Type.UNDEFINED, null);
    private static final CellValue TRUE_VALUE = new CellValue(Cell.Type.BOOLEAN, Boolean.TRUE);
    private static final CellValue FALSE_VALUE = new CellValue(Cell.Type.BOOLEAN, Boolean.FALSE);

    /**
     * This is the only mutable field. It holds the formatted text for the most recent locale and
     * type pair only, and is replaced whenever either of them changes.
     */
    private ValueStringCache valueStringCache;
    private final Cell.Type type;
    private final Object value;

    @Deprecated
    public CellValue(Cell.Type valueType, Object value) {
        // Plain Dates are rewrapped as ZSDate carrying the cell type, and raw Strings become
        // unquoted PrefixedStrings, so compareTo and getValueObject can cast without checks.
        if ((value instanceof Date) && !(value instanceof ZSDate)) {
            value = new ZSDate(((Date) value).getTime(), valueType);
        } else if (value instanceof String) {
            value = new PrefixedString((String) value, false);
        }
        // Every Number, Integer included, is stored as the Double that roundNumber returns;
        // compareTo relies on this when it casts to Double. Negative zero is stored as 0.0 so it
        // prints and compares like zero.
        if (value instanceof Number) {
            value = roundNumber((Number) value);
            if (((Double) value) == -0.0) {
                value = 0d;
            }
        }

        this.type = valueType;
        this.value = value;
    }

    /**
     * Throws IllegalArgumentException when the object does not suit the type, for example a String
     * with FLOAT. BOOLEAN returns one of two shared instances and UNDEFINED returns EMPTY.
     */
    public static CellValue of(Cell.Type type, Object object) {
        if (!isValidForType(type, object)) {
            throw new IllegalArgumentException("Shoule be fixed : TYPE - VALUE mismatch >>> " + type +" : "+object);
        }
        switch (type) {
            case BOOLEAN:
                return ((Boolean) object) == true ? TRUE_VALUE : FALSE_VALUE;
            case ERROR:

                Cell.Error error = null;
                // A Throwable is matched to an error by comparing its message with each error
                // string. The loop does not stop at a match, so the last matching constant wins. A
                // message that matches none is logged and becomes UNKNOWN_ERROR.
                if (object instanceof Throwable) {
                    for (Cell.Error err : Cell.Error.values()) {
                        if (err.getErrorString().equals(((Throwable) object).getMessage())) {
                            error = err;
                        }
                    }
                    if (error == null) {
                        LOGGER.log(Level.INFO, " Using unknownError for error string {0}", object);
                        error = Cell.Error.UNKNOWN_ERROR;
                    }
                } else {
                    error = (Cell.Error) object;
                }
                return error.getValueObject();
            case UNDEFINED:
                return EMPTY;
            default:
                return new CellValue(type, object);
        }
    }

    /**
     * Same as parseString with no date format type.
     */
    public static CellValue parse2(String cellText, Locale locale) {
        CellValue value = null;
        value = parseWithDateFormat(cellText, locale, null);
        return value;
    }

    public static CellValue parseWithDateFormat(String cellText, Locale locale, DateUtil.DateFormatType dateFormatType) {

        return parseString(cellText, locale, dateFormatType);
    }

    /**
     * Tries tryType against the locale number patterns and then, if nothing matched, tries date
     * parsing on the untouched text. Returns null when neither works; parseString then turns null
     * into a STRING. A non-numeric tryType such as STRING skips straight to the date attempt.
     */
    private static CellValue parseWithPatterns(Cell.Type tryType, String cellText, Locale locale, DateUtil.DateFormatType dateFormatType, String usedCurrencyCode) {
        CellValue tempVal = null;
        String cellTextBackup = cellText;
        Cell.Type type = tryType;
        CellValue cellVal = null;
        if (type == Cell.Type.UNDEFINED || type == Cell.Type.CURRENCY || type == Cell.Type.FRACTION || type == Cell.Type.PERCENTAGE || type == Cell.Type.SCIENTIFIC || type == Cell.Type.FLOAT) {
            // Accounting negatives are rewritten with a minus sign, and the first '(' and first
            // ')' are removed. For example "(12)" becomes "-12", "(5)%" becomes "-5%", and "$(5)"
            // becomes "-$5". The rewrite applies only to the number patterns; the date fallback
            // still sees cellTextBackup.
            if ((cellText.startsWith("(") && (cellText.endsWith(")") || cellText.endsWith(")"+usedCurrencyCode) || cellText.endsWith(")%"))) || (cellText.startsWith(usedCurrencyCode+"(") && cellText.endsWith(")"))) {
                cellText = "-" + cellText.replaceFirst("[(]", "").replaceFirst("[)]","");
            }
            // The indexes used below are 0 for FLOAT or UNDEFINED, 1 for SCIENTIFIC, 2 and 3 for
            // FRACTION, 4 for PERCENTAGE, and 5 to 7 for CURRENCY.
            Pattern[] patterns = DatePatterns.getNumberPatterns(locale, usedCurrencyCode);

            try {
                switch (type) {
                    case CURRENCY:
                        if (patterns[5].matcher(cellText).matches() || patterns[6].matcher(cellText).matches() || patterns[7].matcher(cellText).matches()) {

                            // Removes the currency symbol and parses the rest as FLOAT, then
                            // retypes the number as CURRENCY. If the inner call returned a
                            // non-FLOAT value, such as a date from its fallback, that value is
                            // kept as it is.
                            String currencyVal = cellText.replace(usedCurrencyCode, "").trim();
                            tempVal = parseWithPatterns(Cell.Type.FLOAT, currencyVal, locale, dateFormatType, usedCurrencyCode);
                            cellVal = tempVal;
                            if (tempVal != null && tempVal.getType()==Cell.Type.FLOAT) {
                                cellVal = of(Cell.Type.CURRENCY, tempVal.getRawValue());
                            }
                        }
                        break;
                    case SCIENTIFIC:
                    case FLOAT:
                    case UNDEFINED:
                        String math = "FLOAT";
                        if (type.equals(Cell.Type.SCIENTIFIC)) {
                            math = "SCIENTIFIC";
                        }
                        String scientificCellText = cellText;
                        Matcher matcher;
                        if(math.equals("SCIENTIFIC")){
                            matcher = patterns[1].matcher(scientificCellText);
                        } else {
                            matcher = patterns[0].matcher(scientificCellText);
                        }
                        if (matcher.matches()) {
                            // The regex check above has already validated the whole text, so
                            // DecimalFormat only converts it. Using the locale symbols lets it
                            // read the locale's decimal and grouping characters. The '+' prefix is
                            // set only for text that starts with '+', so such text can parse.
                            DecimalFormat df = new DecimalFormat(); //for '+' sign check
                            df.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
                            if(scientificCellText.startsWith("+")) {
                                df.setPositivePrefix("+");
                            }
                            if(type.equals(Cell.Type.SCIENTIFIC))
                                scientificCellText = scientificCellText.replace("e", "E").replace("E+", "E");    
                            Number numberVal = df.parse(scientificCellText);
                            if (numberVal != null) {
                                double doubleVal = numberVal.doubleValue();
                                Double prevDoubleVal = doubleVal;
                                // Overflowing input such as "1E400" returns null straight away,
                                // skipping the date fallback, so parseString stores the text as a
                                // STRING.
                                if (prevDoubleVal.isInfinite()) {
                                    return null;
                                }
                                type = math.equals("FLOAT") ? Cell.Type.FLOAT : Cell.Type.SCIENTIFIC;
                                cellVal = CellValue.of(type, numberVal);
                            }
                        }
                        break;
                    case PERCENTAGE:
                        if (patterns[4].matcher(cellText).matches()) {
                            String tempText = cellText.replace("%", "").trim();
                            tempVal = parseWithPatterns(Cell.Type.FLOAT, tempText, locale, dateFormatType, usedCurrencyCode);
                            cellVal = tempVal;
                            if (tempVal != null && tempVal.getType() == Cell.Type.FLOAT) {
                                // The percent sign is stripped, the rest is parsed as FLOAT, and
                                // the result is divided by 100; "25%" becomes the PERCENTAGE 0.25.
                                double doubleVal2 = ((Number) tempVal.getValueObject()).doubleValue() / 100;
                                cellVal = of(Cell.Type.PERCENTAGE, doubleVal2);
                            }
                        }
                        break;
                    case FRACTION:
                        if (patterns[2].matcher(cellText).matches() || patterns[3].matcher(cellText).matches()) {
                            if(cellText.startsWith("+")){
                                cellText = cellText.replace("+", "");
                            }
                            FractionFormat parser = new FractionFormat(locale);
                            String fracText = cellText;
                            StringTokenizer st = new StringTokenizer(fracText, " ");

                            // A mixed number with a zero whole part, such as "0 3/4", is reduced
                            // to "3/4" before the fraction parser runs. The zero check uses the
                            // default-locale NumberFormat.
                            if (st.countTokens() == 2 && NumberFormat.getNumberInstance().parse(st.nextToken()).floatValue() == 0) {
                                fracText = st.nextToken();
                            }

                            // An ArithmeticException from the fraction parser returns null with no
                            // date fallback.
                            try {
                                double numberVal2 = parser.parse(fracText).doubleValue();
                                cellVal = of(Cell.Type.FRACTION, numberVal2);
                            } catch (ArithmeticException ex) {
                                return null;
                            }
                        }
                        break;
                }
            } catch (ParseException ex) {
                // not a number; fall through to the date formats below
            }
        }
        // This fallback runs when the numeric branch produced nothing, including after a
        // ParseException or a non-numeric tryType.
        if (cellVal == null) {
            ZSDate date = DateUtil.parseDate(cellTextBackup, locale, dateFormatType);
            if (date != null) {
                cellVal = of(date.getType(), date);
            } else {
                // Text with a colon that DateUtil rejected is tried against three ISO-style
                // layouts, from most to least precise. Text with hours and minutes but no seconds
                // fails the first two layouts and matches only the third.
                if (cellTextBackup.contains(":")) {
                    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
                    try {
                        Date dateTimeDuration = parser.parse(cellTextBackup);
                        cellVal = of(Cell.Type.DATETIME, dateTimeDuration);
                        return cellVal;
                    } catch (ParseException ex) {
                    }
                    SimpleDateFormat parser2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    try {
                        Date dateTimeDuration2 = parser2.parse(cellTextBackup);
                        cellVal = of(Cell.Type.DATETIME, dateTimeDuration2);
                        return cellVal;
                    } catch (ParseException ex) {
                    }
                    SimpleDateFormat parser3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                    try {
                        Date dateTimeDuration3 = parser3.parse(cellTextBackup);
                        cellVal = of(Cell.Type.DATETIME, dateTimeDuration3);
                        return cellVal;
                    } catch (ParseException ex) {
                    }
                }
            }
        }
        return cellVal;
    }

    /**
     * Types not listed here accept any object.
     */
    private static boolean isValidForType(Cell.Type type, Object object) {
        switch (type) {
            case STRING:
                return object instanceof String || object instanceof PrefixedString;
            case FLOAT:
            case CURRENCY:
            case PERCENTAGE:
            case FRACTION:
            case SCIENTIFIC:
                return object instanceof Number;
            case BOOLEAN:
                return object instanceof Boolean;
            case DATE:
            case TIME:
            case DATETIME:
                return object instanceof Date;
            case ERROR:
                return object instanceof Cell.Error || object instanceof Throwable;
            case UNDEFINED:
                return object == null;
            default:
                return true;
        }
    }

    /**
     * Checks run in this order. A null locale uses the server default. Null text gives EMPTY.
     * "true" and "false" in any case give the shared booleans. A leading apostrophe forces a
     * quoted string without the apostrophe. Text over 255 characters or containing a newline is
     * kept as STRING without parsing.
     */
    public static CellValue parseString(String cellText, Locale locale, DateUtil.DateFormatType dateFormatType) {
        if(locale == null ){
            locale = ServerConfig2.defaultLocale;
        }
        if (cellText == null) {
            return EMPTY;
        }
        if("true".equalsIgnoreCase(cellText)){
            return TRUE_VALUE;
        }
        if("false".equalsIgnoreCase(cellText)){
            return FALSE_VALUE;
        }
        if (cellText.startsWith("'")) {
            return of(Cell.Type.STRING, new PrefixedString(cellText.substring(1), true));
        }
        if(cellText.length() > 255 || cellText.contains("\n")){
            return of(Cell.Type.STRING, cellText);
        }
        String text = cellText;
        // Parsing works on the trimmed copy, but the untrimmed text is what gets stored when the
        // result is a STRING and what is checked for the NA error string.
        cellText = cellText.trim();
        CellValue cellVal = null;

        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
        String zsPercent = String.valueOf(decimalFormatSymbols.getPercent());
        String usedCurrencyCode = DatePatterns.getCurrencySymbol(decimalFormatSymbols.getCurrency().getCurrencyCode());

        // Any 'e' or 'E', including one inside a word, makes SCIENTIFIC the first type to try;
        // non-matching text still reaches the date fallback and then STRING.
        boolean isScientific = (cellText.contains("e") || cellText.contains("E")) ? true : false;
        // Percent detection allows a trailing ")" so accounting forms like "(5%)" also count as
        // percentages.
        boolean doubleLastCheck =  cellText.endsWith(zsPercent) || cellText.endsWith(zsPercent+")") ;
        boolean tryCurrency = cellText.contains(usedCurrencyCode);
        boolean tryFraction = cellText.contains("/");

        // Here, the string canme be from a different locale. So check for "$" sign also.
        if(!tryCurrency) {
            // Text without the locale currency symbol is checked for the USD symbol, and when that
            // is found it becomes the symbol to strip.
            String usdCode = DatePatterns.getCurrencySymbol("USD");
            tryCurrency = cellText.contains(usdCode);
            if(tryCurrency) {
                usedCurrencyCode = usdCode;
            }
        }

        // The percent case takes precedence. With a currency symbol also present, the STRING
        // tryType means only date parsing is tried.
        if (doubleLastCheck) {
            if (tryCurrency) {
                cellVal = parseWithPatterns(Cell.Type.STRING, cellText, locale, dateFormatType, usedCurrencyCode);
            }
            else {
                if (isScientific) {
                    // Drops the percent character and divides by 100 while keeping the
                    // SCIENTIFIC type, e.g. "1E2%" becomes 1.
                    String scientificCellText = cellText.endsWith(zsPercent) ? cellText.substring(0, cellText.length() - 1) : cellText.substring(0, cellText.length() - 2) + ")";
                    cellVal = parseWithPatterns(Cell.Type.SCIENTIFIC, scientificCellText, locale, dateFormatType, usedCurrencyCode);
                    if (cellVal != null && cellVal.getType() != Cell.Type.STRING) {
                        if (cellVal.getValueObject() instanceof Number == false) {
                            cellVal = of(Cell.Type.STRING, text);
                        }
                        else {
                            cellVal = of(cellVal.getType(), ((Number) cellVal.getValueObject()).doubleValue() / 100);
                        }
                    }
                }
                else if (tryFraction) {
                    // The percent sign is removed while a closing parenthesis is kept, so "(1/2%)"
                    // becomes "(1/2)". The fraction result is then divided by 100 and retyped, so
                    // "1/2%" gives the PERCENTAGE 0.005.
                    String fractionCellText = cellText.endsWith(zsPercent) ? cellText.substring(0, cellText.length() - 1) : cellText.substring(0, cellText.length() - 2) + ")";
                    cellVal = parseWithPatterns(Cell.Type.FRACTION, fractionCellText, locale, dateFormatType, usedCurrencyCode);
                    if (cellVal != null && cellVal.getType() != Cell.Type.STRING) {
                        if (cellVal.getValueObject() instanceof Number == false) {
                            cellVal = of(Cell.Type.STRING, text);

                        }
                        else {
                            cellVal = of(Cell.Type.PERCENTAGE, ((Number) cellVal.getValueObject()).doubleValue() / 100);
                        }
                    }
                }
                else {
                    cellVal = parseWithPatterns(Cell.Type.PERCENTAGE, cellText, locale, dateFormatType, usedCurrencyCode);
                }
            }
        } else {
            // Without a percent sign the order of preference is scientific, then fraction, then
            // currency, then plain float. "$1e3", for example, is tried as SCIENTIFIC.
            Cell.Type tryType = Cell.Type.UNDEFINED;
            if(isScientific) {
                tryType = Cell.Type.SCIENTIFIC;
            }
            else if(tryFraction) {
                tryType = Cell.Type.FRACTION;
            }
            else if(tryCurrency) {
                tryType = Cell.Type.CURRENCY;
            }
            cellVal = parseWithPatterns(tryType, cellText, locale, dateFormatType, usedCurrencyCode);
        }

        // Text equal to the NA error string, ignoring case, becomes that error whatever was parsed
        // before.
        if (text.equalsIgnoreCase(CellReferenceUtils.errorString(Cell.Error.NA))) {
            cellVal = of(Cell.Type.ERROR, Cell.Error.NA);
        } else if (cellVal == null) {
            cellVal = of(Cell.Type.STRING, text);
        }
        return cellVal;
    }

    /**
     * Limits a number to 15 characters across the integer digits, any minus sign, and the fraction
     * digits before the exponent. It truncates or rounds the fraction to fit. Example: 0.1+0.2
     * prints as "0.30000000000000004". The point is at index 1, so 14 fraction digits are allowed.
     * The digit after them is '0', so the text is cut to "0.30000000000000" and gives 0.3.
     */
    public static Double roundNumber(Number number) {
        String doubleText = number.toString();
        String exponentPart = "";
        // The exponent is removed first so that only the mantissa is rounded, and it is added back
        // when parsing at the end.
        int exponentCharIndex = doubleText.indexOf("E");
        if (exponentCharIndex != -1) {
            exponentPart = doubleText.substring(exponentCharIndex);
            doubleText = doubleText.substring(0, exponentCharIndex);
        }
        //Actual rounding
        int decimalCharIndex = doubleText.indexOf(".");
        if (decimalCharIndex != -1) {
            String afterDecimalPart = doubleText.substring(decimalCharIndex + 1, doubleText.length());
            int afterDecimalPartLen = afterDecimalPart.length();
            int requiredAfterDecimalPartLen = 15-decimalCharIndex;
            if(afterDecimalPartLen > requiredAfterDecimalPartLen){
                // This is the first digit beyond the allowed length. At '5' or above the value is
                // rounded with NumberRounding; below '5' the extra digits are simply cut off.
                char nextDigit = doubleText.charAt(decimalCharIndex + requiredAfterDecimalPartLen + 1);
                if (nextDigit >= '5') {
                    doubleText = Double.valueOf(NumberRounding.round(Double.valueOf(Double.parseDouble(doubleText)), requiredAfterDecimalPartLen)).toString();
                } else {
                    doubleText = doubleText.substring(0, decimalCharIndex + requiredAfterDecimalPartLen + 1);
                }
            }
        }
        return Double.parseDouble(exponentCharIndex == -1 ? doubleText : doubleText + exponentPart);
    }

    @Override
    public int compareTo(CellValue o) {
        if(this == o){
            return 0;
        }

        int comp = 0;
        final Cell.Type thisType = this.type;
        final Cell.Type thatType = o.type;
        // Values of different types are ordered by the position of their types in Cell.Type,
        // before their values are considered.
        if (thisType != thatType) {
            return thisType.compareTo(thatType);
        }
        final Object thisValue = this.value;
        final Object thatValue = o.value;
        switch (thisType) {
            case BOOLEAN:
                return ((Boolean) thisValue).compareTo((Boolean) thatValue);
            case ERROR:
                return ((Cell.Error) thisValue).compareTo((Cell.Error) thatValue);
            case DATE:
            case TIME:
            case DATETIME:
                return ((Date) thisValue).compareTo((Date) thatValue);
            case FLOAT:
            case CURRENCY:
            case FRACTION:
            case PERCENTAGE:
            case SCIENTIFIC:
                // This cast holds because the constructor stores every Number as a Double.
                return ((Double) thisValue).compareTo((Double) thatValue);
            case STRING:
                return ((PrefixedString) thisValue).compareTo((PrefixedString) thatValue);
            // UNDEFINED values, and any type not listed, compare as equal.
            default:
                break;
        }
        return comp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ( o == null || !(o instanceof CellValue)) {
            return false;
        }
        CellValue cellValue = (CellValue) o;
        // TODO can be replaced with equals function of enumObject itself
        if (getType() == cellValue.getType()) {
            if (getType() == Cell.Type.UNDEFINED) {
                return true; //  both are null
            }

            if ((cellValue.getValueObject() != null && getValueObject() != null && getValueObject().toString().equals(cellValue.getValueObject().toString()))){
                return true;
            }
        }
        return false;
    }

    public Cell.Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 89 * hash + Objects.hashCode(this.getType());
        hash = 89 * hash + Objects.hashCode(this.getValueObject());
        return hash;
    }

    /**
     * Returns the stored wrapper, a PrefixedString or Cell.Error, where getValueObject returns the
     * unwrapped text or throwable.
     */
    public Object getRawValue() {
        return value;
    }

    public Object getValueObject() {
        if (this.type == Cell.Type.STRING) {
            return ((PrefixedString) this.value).getText();
        } else if (this.type == Cell.Type.ERROR) {
            return ((Cell.Error) this.value).getThrowableObject();
        }
        return this.value;
    }

    public String getValueString(Locale locale) {
        return getValueString(locale, getType());
    }

    /**
     * The type argument controls how numbers and dates are formatted, so a FLOAT can be shown as a
     * date. Empty values give "", and booleans give "TRUE" or "FALSE". A null locale reaches the
     * cache constructor and throws there.
     */
    public String getValueString(Locale locale, Cell.Type type) {
        if (getType().equals(Cell.Type.UNDEFINED)) {
            return "";
        }
        if (getType() == Cell.Type.ERROR) {
            return ((Cell.Error) this.value).getErrorString();
        }
        // TODO Should be fixed : Boolean string can be configured as per the necessity.
        if(getValueObject() instanceof Boolean){
            return getValueObject().toString().toUpperCase();
        }
        //should be fixed ; cache may be duplicated(but fine) for String Types
        if (getType() == Cell.Type.STRING) {
            return getValueObject().toString();
        }
        if (!(getType().isDateType() || getType().isNumberType())) {
            LOGGER.log(Level.INFO, "SHOULD BE FIXED : Type {0} is not handled in getValueString function....", new Object[]{getType()});
            return getValueObject() != null ? getValueObject().toString() : "";
        }

        // The formatted text is rebuilt only when there is no cache yet or when the locale or type
        // differs from the cached pair.
        if (valueStringCache == null || !valueStringCache.locale.equals(locale) || valueStringCache.type != type) {
            valueStringCache = new ValueStringCache(locale, type, this);
        }
        return valueStringCache.text;
    }

    /**
     * Returns true only for STRING values whose PrefixedString is quoted, which is the case for
     * input that parseString read with a leading apostrophe.
     */
    public boolean isEmptyString() {
        if(type == Cell.Type.STRING) {
            return ((PrefixedString) this.value).isQuoted();
        }
        return false;
    }

    /**
     * Holds the formatted text for one locale and type pair. The text is computed once in the
     * constructor and never changes.
     */
    private class ValueStringCache {

        private final Locale locale;
        private final Cell.Type type;
        private final String text;

        private ValueStringCache(Locale locale, Cell.Type type, CellValue value) {
            if (locale == null) {
                throw new IllegalArgumentException("Cannot create valueStringForLocale instance with NULL locale");
            }
            // The check uses the value's own type, not the requested display type, so only number
            // and date values get a cache.
            if (!value.getType().isNumberType() && !value.getType().isDateType()) {
                throw new IllegalArgumentException("NO need to cache ValueString for Types other than number and date. Hence not allowing to create an instance.");
            }

            this.locale = locale;
            // A null requested type is stored as UNDEFINED, so the comparison in getValueString
            // still works.
            this.type = type == null ? Cell.Type.UNDEFINED : type;
            this.text = formatValue(value);
        }

        private String formatValue(CellValue value) {
            Object valueObj = value.getValueObject();
            Cell.Type newType = type;
            // A number shown as a date, time or date-time is first converted through
            // DateUtil.toDate, so it takes the date branch below.
            if (type.equals(Cell.Type.DATETIME) || type.equals(Cell.Type.DATE) || type.equals(Cell.Type.TIME)) {
                if (valueObj instanceof Number) {
                    valueObj = DateUtil.toDate((Number) valueObj);
                }
            }
            Format formatter;
            if (valueObj instanceof Number) {
                Number number = (Number) valueObj;
                // Numbers beyond plus or minus 1E17 use scientific notation with up to 14 fraction
                // digits; 2E17 prints as "2E17".
                if (number.doubleValue() > 1E17 || number.doubleValue() < -1E17) {
                    formatter = new DecimalFormat("0.##############E00", DecimalFormatSymbols.getInstance(locale));
                } else {
                    NumberFormat nformatter = NumberFormat.getNumberInstance(locale);
                    if (type == Cell.Type.PERCENTAGE) {
                        ((DecimalFormat) nformatter).setPositiveSuffix("%");
                        ((DecimalFormat) nformatter).setNegativeSuffix("%");
                        // Percentages are multiplied by 100 through of, so roundNumber removes
                        // floating-point noise. Example: 0.07*100 is 7.000000000000001; the digit
                        // after 14 fraction digits is '1', so it is cut to 7.0 and printed as
                        // "7%". The cast to DecimalFormat above assumes the locale's number
                        // instance is one.
                        valueObj = (Number) CellValue.of(Cell.Type.FLOAT, ((Double) ((Number) valueObj).doubleValue() * 100d)).getValueObject();
                    }
                    // Grouping is off and up to 15 fraction digits are allowed, so a display
                    // string can be typed back in and parsed to the same number.
                    nformatter.setGroupingUsed(false);
                    nformatter.setMinimumFractionDigits(0);
                    nformatter.setMaximumFractionDigits(15);
                    formatter = nformatter;
                }
            } else {
                // When DATE display is requested, stored times and date-times are shown as
                // DATETIME so their time part stays visible. FLOAT values use DATE or DATETIME
                // depending on DateUtil.getDateType.
                if (type == Cell.Type.DATE) {
                    switch (value.getType()) {
                        case FLOAT:
                            if (DateUtil.getDateType((Number) value.getValueObject()) == Cell.Type.DATE) {
                                newType = Cell.Type.DATE;
                            } else {
                                newType = Cell.Type.DATETIME;
                            }
                            break;
                        case TIME:
                        case DATETIME:
                            newType = Cell.Type.DATETIME;
                            break;
                        default:
                            newType = Cell.Type.DATE;
                            break;
                    }
                }
                // Any type other than TIME and DATETIME, such as a number type given for a date
                // value, falls back to the medium date format.
                switch (newType) {
                    case TIME:
                        formatter = DatePatterns.getTimeFormat(locale, true, ZSDate.TimeType.DURATION);
                        break;
                    case DATETIME:
                        formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                        break;
                    default:
                        formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                }
            }
            return formatter.format(valueObj);
        }
    }
}
