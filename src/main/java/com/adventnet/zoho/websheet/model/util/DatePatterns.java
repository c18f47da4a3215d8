package com.adventnet.zoho.websheet.model.util;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.ext.BooleanFormat;
import com.adventnet.zoho.websheet.model.ext.ErrorFormat;
import com.adventnet.zoho.websheet.model.ext.ZSDate;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Locale helpers of the engine: locales from language and country, the currency of a locale and
 * its symbol, and the names formulas are written with. Function names are kept in English for
 * every locale, so localizing a name gives the name itself.
 */
public final class DatePatterns {

    private DatePatterns() {
    }

    public static Locale getLocale(String language, String country) {
        return new Locale(language == null ? "" : language, country == null ? "" : country);
    }

    public static Locale toLocale(String language, String country) {
        return getLocale(language, country);
    }

    public static Locale createLocale(String language, String country) {
        return getLocale(language, country);
    }

    /** The locale's currency; US dollars for a locale without a country. */
    public static Currency getCurrency(Locale locale) {
        try {
            return Currency.getInstance(locale);
        } catch (IllegalArgumentException | NullPointerException e) {
            return Currency.getInstance(Locale.US);
        }
    }

    public static Currency forLocale(Locale locale) {
        return getCurrency(locale);
    }

    public static String getLocaleCurrencySymbol(Locale locale) {
        return getCurrency(locale).getSymbol(locale);
    }

    /**
     * The sign of a currency given by its ISO code ("USD" gives "$", "EUR" "€"); for other text, such as a
     * displayed amount "$1,234.00", its non-numeric part.
     */
    public static String getCurrencySymbol(String displayed) {
        if (displayed == null) {
            return "";
        }
        try {
            return Currency.getInstance(displayed).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            // not a currency code
        }
        String symbol = displayed.replaceAll("[0-9.,\\s()+-]", "");
        return symbol;
    }

    public static DecimalFormat getScientificFormat(Locale locale) {
        return new DecimalFormat("0.00E00", DecimalFormatSymbols.getInstance(locale == null ? Locale.US : locale));
    }

    public static String localize(String name, Locale locale) {
        return name;
    }

    public static String localizeName(String name, Locale locale) {
        return name;
    }

    /**
     * The shapes of typed numbers in the locale, for telling what a cell's text is: [0] a plain number
     * (grouping allowed), [1] scientific, [2] a mixed fraction (1 1/2), [3] a fraction (3/4), [4] a percentage,
     * [5] to [7] an amount with the currency symbol before, after, or before a minus sign.
     */
    public static Pattern[] getNumberPatterns(Locale locale, String currencySymbol) {
        Locale l = locale == null ? Locale.US : locale;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(l);
        String d = Pattern.quote(String.valueOf(symbols.getDecimalSeparator()));
        char groupChar = symbols.getGroupingSeparator();
        // a no-break space as grouping separator is also typed as a plain space
        String g = groupChar == '\u00a0' || groupChar == '\u202f' ? "[ \\u00a0\\u202f]" : Pattern.quote(String.valueOf(groupChar));
        String number = "(?:\\d{1,3}(?:" + g + "\\d{3})+|\\d+)(?:" + d + "\\d*)?|" + d + "\\d+";
        String signed = "[+-]?(?:" + number + ")";
        String sym = Pattern.quote(currencySymbol == null || currencySymbol.isEmpty() ? getLocaleCurrencySymbol(l) : currencySymbol);
        return new Pattern[] {
            Pattern.compile(signed),
            Pattern.compile("[+-]?(?:\\d+(?:" + d + "\\d*)?|" + d + "\\d+)[eE][+-]?\\d+"),
            Pattern.compile("[+-]?\\d+\\s+\\d+/\\d+"),
            Pattern.compile("[+-]?\\d+/\\d+"),
            Pattern.compile(signed + "\\s?%"),
            Pattern.compile("[+-]?" + sym + "\\s?(?:" + number + ")"),
            Pattern.compile(signed + "\\s?" + sym),
            Pattern.compile(sym + "\\s?-(?:" + number + ")"),
        };
    }

    /** No table of localized function names: names are written in English in every locale. */
    public static Object[] getLocalizedFunctionNames(Locale locale) {
        return null;
    }

    /** Order of day, month and year in the locale's short date. */
    public static DateUtil.DateFormatType getDateFormatType(Locale locale) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, locale == null ? Locale.US : locale);
        String p = format instanceof SimpleDateFormat ? ((SimpleDateFormat) format).toPattern() : "M/d/y";
        int d = p.indexOf('d');
        int m = p.indexOf('M');
        int y = p.indexOf('y');
        if (y >= 0 && y < m && y < d) {
            return DateUtil.DateFormatType.YMD;
        }
        return d >= 0 && d < m ? DateUtil.DateFormatType.DMY : DateUtil.DateFormatType.MDY;
    }

    /** Time of day (or elapsed time for DURATION) with seconds when showSeconds; 12-hour clocks add the meridiem. */
    public static Format getTimeFormat(Locale locale, boolean showSeconds, ZSDate.TimeType timeType) {
        Locale l = locale == null ? Locale.US : locale;
        String hours = timeType == ZSDate.TimeType.TWELVE_HR ? "h" : "HH";
        String text = hours + ":mm" + (showSeconds ? ":ss" : "") + (timeType == ZSDate.TimeType.TWELVE_HR ? " a" : "");
        return new SimpleDateFormat(text, l);
    }

    /** The shapes of typed dates in the locale: numeric day, month and year in the locale's order, ISO dates, and dates with month names. */
    public static Pattern[] patternsFor(Locale locale) {
        Locale l = locale == null ? Locale.US : locale;
        String sep = "[/.\\-]";
        StringBuilder months = new StringBuilder();
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(l);
        for (String[] names : new String[][] {symbols.getMonths(), symbols.getShortMonths()}) {
            for (String name : names) {
                if (!name.isEmpty()) {
                    months.append(months.length() == 0 ? "" : "|").append(Pattern.quote(name));
                }
            }
        }
        return new Pattern[] {
            Pattern.compile("\\d{1,2}" + sep + "\\d{1,2}" + sep + "\\d{2,4}"),
            Pattern.compile("\\d{4}" + sep + "\\d{1,2}" + sep + "\\d{1,2}"),
            Pattern.compile("\\d{1,2}[\\s-](?:" + months + ")[\\s,-]+\\d{2,4}", Pattern.CASE_INSENSITIVE),
            Pattern.compile("(?:" + months + ")[\\s-]\\d{1,2},?[\\s-]\\d{2,4}", Pattern.CASE_INSENSITIVE),
        };
    }

    /** The pattern a value type shows with when no pattern is set: the number, percent, currency, date and time formats of the locale. */
    public static com.adventnet.zoho.websheet.model.style.Pattern getDefaultPattern(Cell.Type type, Locale sheetLocale, Locale formatLocale) {
        Locale l = formatLocale != null ? formatLocale : sheetLocale != null ? sheetLocale : Locale.US;
        Format format;
        switch (type) {
            case PERCENTAGE:
                format = withAffixes((DecimalFormat) NumberFormat.getPercentInstance(l), l);
                break;
            case CURRENCY:
                format = withAffixes((DecimalFormat) NumberFormat.getCurrencyInstance(l), l);
                break;
            case SCIENTIFIC:
                format = getScientificFormat(l);
                break;
            case DATE:
                format = DateFormat.getDateInstance(DateFormat.SHORT, l);
                break;
            case TIME:
                format = DateFormat.getTimeInstance(DateFormat.MEDIUM, l);
                break;
            case DATETIME:
                format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, l);
                break;
            case FLOAT:
            case FRACTION:
                NumberFormat number = NumberFormat.getNumberInstance(l);
                number.setGroupingUsed(false);
                number.setMaximumFractionDigits(10);
                format = number;
                break;
            case STRING:
                format = new MessageFormat("{0}", l);
                break;
            case BOOLEAN:
                format = new BooleanFormat();
                break;
            case ERROR:
                format = new ErrorFormat();
                break;
            default:
                return com.adventnet.zoho.websheet.model.style.Pattern.DEFAULT;
        }
        return new com.adventnet.zoho.websheet.model.style.Pattern(type, sheetLocale, format, null);
    }

    /** The number format with its sign and symbol ("%", "$") moved into a SpecialFormat, where Pattern keeps them (it clears a DecimalFormat's). */
    private static Format withAffixes(DecimalFormat number, Locale l) {
        String prefix = number.getPositivePrefix();
        String suffix = number.getPositiveSuffix();
        number.setPositivePrefix("");
        number.setPositiveSuffix("");
        number.setNegativePrefix("-");
        number.setNegativeSuffix("");
        return new com.adventnet.zoho.websheet.model.ext.SpecialFormat(null, prefix, suffix, number, null, 1.0, l);
    }

    /**
     * A date, time or date-time pattern in the locale's order: the short date, then the time of the given
     * kind (meridiem when showMeridiem on a 12-hour clock), joined by a space when addSpace.
     */
    public static com.adventnet.zoho.websheet.model.style.Pattern getRegionalPattern(Cell.Type type, Locale sheetLocale, Locale formatLocale,
                                                                                    boolean adaptive, boolean addSpace, boolean showMeridiem, ZSDate.TimeType timeType) {
        Locale l = formatLocale != null ? formatLocale : sheetLocale != null ? sheetLocale : Locale.US;
        String date;
        switch (getDateFormatType(l)) {
            case DMY:
                date = "dd/MM/yyyy";
                break;
            case YMD:
                date = "yyyy/MM/dd";
                break;
            default:
                date = "MM/dd/yyyy";
        }
        String time;
        if (timeType == ZSDate.TimeType.DURATION) {
            time = "[HH]:mm:ss";
        } else if (timeType == ZSDate.TimeType.TWELVE_HR) {
            time = showMeridiem ? "hh:mm:ss a" : "HH:mm:ss";
        } else {
            time = "HH:mm:ss";
        }
        String text;
        if (type == Cell.Type.DATE) {
            text = date;
        } else if (type == Cell.Type.TIME) {
            text = time;
        } else {
            text = date + (addSpace ? " " : "") + time;
        }
        return new com.adventnet.zoho.websheet.model.style.Pattern(type, text, sheetLocale, adaptive);
    }
}
