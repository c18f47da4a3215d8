package com.adventnet.zoho.websheet.model.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.ext.ZSDate;

/**
 * Spreadsheet dates: a date is the number of days since 30 Dec 1899 (serial number), the time of
 * day its fraction. Dates are kept in GMT, so a serial number maps to one instant.
 */
public final class DateUtil {

    /** Order of day, month and year in a date written with numbers only. */
    public enum DateFormatType { DMY, MDY, YMD }

    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;
    /** 30 Dec 1899 00:00 GMT, day 0. */
    private static final long EPOCH = -2209161600000L;
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private DateUtil() {
    }

    // ---- serial number -> date

    public static ZSDate toDate(Number serial) {
        long millis = Math.round(serial.doubleValue() * MILLIS_PER_DAY) + EPOCH;
        double fraction = serial.doubleValue() - Math.floor(serial.doubleValue());
        return new ZSDate(millis, fraction == 0 ? Cell.Type.DATE : Cell.Type.DATETIME);
    }

    public static ZSDate toDate(double serial) { return toDate(Double.valueOf(serial)); }

    public static ZSDate serialToDate(Number serial) { return toDate(serial); }

    public static ZSDate serialToDate(double serial) { return toDate(serial); }

    public static ZSDate fromSerial(Number serial) { return toDate(serial); }

    public static ZSDate fromSerialNumber(Number serial) { return toDate(serial); }

    public static ZSDate getDate(Number serial) { return toDate(serial); }

    public static ZSDate convertToDate(Number serial) { return toDate(serial); }

    public static ZSDate numberToDate(Number serial) { return toDate(serial); }

    public static ZSDate fromNumber(Number serial) { return toDate(serial); }

    public static ZSDate c(Number serial) { return toDate(serial); }

    // ---- date -> serial number

    public static Number toSerialNumber(Date date) {
        double days = (double) (date.getTime() - EPOCH) / MILLIS_PER_DAY;
        double rounded = Math.round(days * 86400000d) / 86400000d;
        return rounded == Math.rint(rounded) ? (Number) Long.valueOf((long) rounded) : (Number) Double.valueOf(rounded);
    }

    public static Number dateToNumber(Date date) { return toSerialNumber(date); }

    public static Number dateToSerial(Date date) { return toSerialNumber(date); }

    public static Number toSerialValue(Date date) { return toSerialNumber(date); }

    public static Number toSerial(Date date) { return toSerialNumber(date); }

    public static Number toNumber(Date date) { return toSerialNumber(date); }

    public static Number toDays(Date date) { return toSerialNumber(date); }

    public static Number toDateValue(Date date) { return toSerialNumber(date); }

    public static Number toDateNumber(Date date) { return toSerialNumber(date); }

    public static Number convertToNumber(Date date) { return toSerialNumber(date); }

    public static Number convertDateToNumber(Date date) { return toSerialNumber(date); }

    public static Number fromDate(Date date) { return toSerialNumber(date); }

    /** Days since 1 Jan 1970 (serial number as used by Unix time, plus 25569). */
    public static double b(Date date) { return toSerialNumber(date).doubleValue(); }

    public static long toTicks(Date date) { return date.getTime(); }

    /** The date with its time of day dropped. */
    public static ZSDate normalize(Date date) {
        return toDate(Math.floor(toSerialNumber(date).doubleValue()));
    }

    /** DATE for a whole number, DATETIME when there is a time of day, TIME below one day. */
    public static Cell.Type getDateType(Number serial) {
        double d = serial.doubleValue();
        if (d == Math.floor(d)) return Cell.Type.DATE;
        return d < 1 && d >= 0 ? Cell.Type.TIME : Cell.Type.DATETIME;
    }

    // ---- text

    private static final String[] DMY = {"d/M/yyyy", "d-M-yyyy", "d.M.yyyy", "d MMM yyyy", "d-MMM-yyyy", "d MMMM yyyy"};
    private static final String[] MDY = {"M/d/yyyy", "M-d-yyyy", "MMM d, yyyy", "MMMM d, yyyy", "d-MMM-yyyy"};
    private static final String[] YMD = {"yyyy-M-d", "yyyy/M/d", "yyyy.M.d"};
    private static final String[] TIMES = {"H:mm:ss", "H:mm", "h:mm:ss a", "h:mm a"};

    private static DateFormatType typeOf(Locale locale) {
        return locale != null && Locale.US.getCountry().equals(locale.getCountry()) ? DateFormatType.MDY : DateFormatType.DMY;
    }

    private static ZSDate tryPatterns(String text, Locale locale, String[] patterns, Cell.Type type) {
        if (text == null) return null;
        String t = text.trim();
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, locale == null ? Locale.ENGLISH : locale);
            f.setLenient(false);
            f.setTimeZone(GMT);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) {
                return new ZSDate(type == Cell.Type.TIME ? EPOCH + d.getTime() : d.getTime(), type);
            }
        }
        return null;
    }

    private static ZSDate parseDateOnly(String text, Locale locale, DateFormatType type) {
        ZSDate d = tryPatterns(text, locale, YMD, Cell.Type.DATE);
        if (d == null) d = tryPatterns(text, locale, type == DateFormatType.MDY ? MDY : DMY, Cell.Type.DATE);
        return d;
    }

    /** A date, a time or a date and time written as text; null when the text is none of these. */
    public static ZSDate parseDate(String text, Locale locale, DateFormatType type) {
        if (text == null) return null;
        String t = text.trim();
        ZSDate d = parseDateOnly(t, locale, type == null ? typeOf(locale) : type);
        if (d != null) return d;
        ZSDate time = tryPatterns(t, locale, TIMES, Cell.Type.TIME);
        if (time != null) {
            return time;
        }
        int space = t.indexOf(' ');
        while (space > 0) {
            ZSDate day = parseDateOnly(t.substring(0, space), locale, type == null ? typeOf(locale) : type);
            ZSDate tod = tryPatterns(t.substring(space + 1), locale, TIMES, Cell.Type.TIME);
            if (day != null && tod != null) {
                return new ZSDate(day.getTime() + (tod.getTime() - EPOCH), Cell.Type.DATETIME);
            }
            space = t.indexOf(' ', space + 1);
        }
        return null;
    }

    /** As parseDate in the locale's order, but text that is no date throws (COUNT reads the throw as "not a date"). */
    public static ZSDate parseDate(String text, Locale locale) {
        return toDate(text, locale);
    }

    public static ZSDate parse(String text, Locale locale) throws ParseException {
        ZSDate d = parseDate(text, locale, null);
        if (d == null) throw new ParseException(text, 0);
        return d;
    }

    /** Like parse, but text that is no date gives IllegalArgumentException. */
    public static ZSDate toDate(String text, Locale locale) {
        ZSDate d = parseDate(text, locale, null);
        if (d == null) throw new IllegalArgumentException(text);
        return d;
    }

    public static ZSDate parseTime(String text, Locale locale) throws ParseException {
        ZSDate d = tryPatterns(text, locale, TIMES, Cell.Type.TIME);
        if (d == null) throw new ParseException(text, 0);
        return d;
    }

    public static boolean isTime(String text, Locale locale) {
        return tryPatterns(text, locale, TIMES, Cell.Type.TIME) != null;
    }

    public static boolean isDate(String text, Locale locale) {
        return parseDate(text, locale, null) != null;
    }

    public static boolean isDateString(String text, Locale locale) {
        return isDate(text, locale);
    }

    static Calendar calendar() {
        return Calendar.getInstance(GMT);
    }
}
