package com.zoho.searchsdk.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the search SDK: display forms of server times (epoch milliseconds) and the server's
 * date form "yyyy-MM-dd" that filters send.
 */
public final class DateFormatter {
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final DateFormatter INSTANCE = new DateFormatter();
    private static TimeZone timeZone = TimeZone.getDefault();

    private DateFormatter() {
    }

    public static DateFormatter getInstance() {
        return INSTANCE;
    }

    /** A null time zone keeps the device's. */
    public void initialize(Context context, TimeZone zone) {
        timeZone = zone != null ? zone : TimeZone.getDefault();
    }

    private static String format(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(millis));
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Today: the time; yesterday: "Yesterday"; this year: "Nov 3"; else "Nov 3, 2022". */
    public static String formatSmartDate(long millis) {
        long today = getTodayStartMillis();
        if (millis >= today && millis < today + 86400000L) {
            return format("h:mm a", millis);
        }
        if (millis >= today - 86400000L && millis < today) {
            return "Yesterday";
        }
        Calendar now = Calendar.getInstance(timeZone);
        Calendar then = startOfDay(millis);
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? format("MMM d", millis) : format("MMM d, yyyy", millis);
    }

    public static String formatSmartDate(String millis) {
        return formatSmartDate(Long.parseLong(millis));
    }

    public static String formatFullDateTimeFromMillis(long millis) {
        return format("MMM d, yyyy h:mm a", millis);
    }

    public static String formatDateFromMillis(long millis) {
        return format("MMM d, yyyy", millis);
    }

    public static String formatTimeFromMillis(long millis) {
        return format("h:mm a", millis);
    }

    public static String formatDateTimeMillis(long millis) {
        return format("EEE d MMM, h:mm a", millis);
    }

    public static String formatDateTime(long millis) {
        return formatDateTimeMillis(millis);
    }

    public static String formatDateTime(String millis) {
        return formatDateTimeMillis(Long.parseLong(millis));
    }

    public static long getCurrentDateMillis() {
        return System.currentTimeMillis();
    }

    public static long getTodayStartMillis() {
        return startOfDay(System.currentTimeMillis()).getTimeInMillis();
    }

    public static String getTodayServerDate() {
        return format(SERVER_DATE, System.currentTimeMillis());
    }

    /** month counts from 0, as DatePicker gives it. */
    public static String formatYmd(int dayOfMonth, int month, int year) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    /** The start of the day of a "yyyy-MM-dd" date; today when it cannot be read. */
    public static long parseServerDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.US);
        format.setTimeZone(timeZone);
        try {
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return getTodayStartMillis();
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" (or only the date) as "Nov 3, 2023"; unreadable text is given back. */
    public static String formatServerDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.US);
        format.setTimeZone(timeZone);
        try {
            return formatDateFromMillis(format.parse(dateTime.trim()).getTime());
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
