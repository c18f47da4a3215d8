package com.adventnet.zoho.websheet.model.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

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
}
