package com.adventnet.zoho.websheet.model.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

    /** The currency sign of a displayed amount such as "$1,234.00" or "12,50 €": its non-numeric part. */
    public static String getCurrencySymbol(String displayed) {
        if (displayed == null) {
            return "";
        }
        String symbol = displayed.replaceAll("[0-9.,\\s()+-]", "");
        return symbol;
    }

    public static DecimalFormat getScientificFormat(Locale locale) {
        return new DecimalFormat("0.00E+00", DecimalFormatSymbols.getInstance(locale == null ? Locale.US : locale));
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
}
