package com.adventnet.zoho.websheet.model.util;

/** Size values (column width, row height) as the client sends them: text read as a whole number. */
public final class NumericFormatUtil {

    private NumericFormatUtil() {
    }

    /** The value rounded to a whole number; defaultValue when the text is missing or not a number. */
    public static int format(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
