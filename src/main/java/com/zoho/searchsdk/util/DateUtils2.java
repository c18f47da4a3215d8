package com.zoho.searchsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates and times of the calendar edit sheet, in the device's zone: dates shown as "MMM dd, yyyy", times as
 * "hh:mm a", durations as "HH:MM".
 */
public final class DateUtils2 {
    private static final String SHOWN_DATE = "MMM dd, yyyy";
    private static final String SHOWN_TIME = "hh:mm a";

    private DateUtils2() {
    }

    public static Calendar toCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** A date picked as "d-M-yyyy" as shown. */
    public static String formatDate(String dayMonthYear) {
        Date date = parse(dayMonthYear, "d-M-yyyy");
        return date == null ? dayMonthYear : new SimpleDateFormat(SHOWN_DATE, Locale.getDefault()).format(date);
    }

    /** The start of a shown date; 0 when it cannot be read. */
    public static long parseDate(String shownDate) {
        Date date = parse(shownDate.trim(), SHOWN_DATE);
        return date == null ? 0 : date.getTime();
    }

    /**
     * A shown date and time ("MMM dd, yyyy hh:mm a"); with addMeridiem the time is missing (all-day) and the day's
     * start (12:00 AM) is taken. 0 when it cannot be read.
     */
    public static long parseDateTime(String shownDateTime, Boolean addMeridiem) {
        String text = shownDateTime.trim();
        if (addMeridiem) {
            text = text + " 12:00 AM";
        }
        Date date = parse(text, SHOWN_DATE + " " + SHOWN_TIME);
        return date == null ? 0 : date.getTime();
    }

    /**
     * An all-day event's date as the callout's "dateandtime" gives it ("dd/MM/yyyy", the form EditEventDialog sends an
     * all-day start and end back in, under the same keys start/end/timezone) as shown.
     */
    public static String formatAllDayDate(String serverDate) {
        Date date = parse(serverDate, "dd/MM/yyyy");
        return date == null ? serverDate : new SimpleDateFormat(SHOWN_DATE, Locale.getDefault()).format(date);
    }

    public static String formatTime(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat(SHOWN_TIME, Locale.getDefault()).format(calendar.getTime());
    }

    /** 5,400,000 ms as "01:30". */
    public static String formatDuration(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** "hours : minutes" in milliseconds. */
    public static long parseDuration(String hoursMinutes) {
        String[] parts = hoursMinutes.split(":");
        return TimeUnit.HOURS.toMillis(Long.parseLong(parts[0].trim())) + TimeUnit.MINUTES.toMillis(Long.parseLong(parts[1].trim()));
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
