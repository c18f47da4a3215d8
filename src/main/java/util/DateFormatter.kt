package util

import android.content.Context
import app.res3.StringRes
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** How a notecard's time is shown: today as a time, then "Yesterday", "n days/weeks/months/years ago". */
object DateFormatter {
    @JvmStatic
    fun getDisplayFormat(date: Date?, context: Context): String {
        if (date == null) return ""
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)
        val r = context.resources
        return when {
            days < 1 -> DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
            days < 2 -> r.getString(StringRes.NOTE_DATE_YESTERDAY)
            days < 7 -> String.format(r.getString(StringRes.NOTE_DATE_DAYS_AGO), days)
            days < 14 -> r.getString(StringRes.NOTE_DATE_WEEK_AGO)
            days < 30 -> String.format(r.getString(StringRes.NOTE_DATE_WEEKS_AGO), days / 7)
            days < 60 -> r.getString(StringRes.NOTE_DATE_MONTH_AGO)
            days < 365 -> String.format(r.getString(StringRes.NOTE_DATE_MONTHS_AGO), days / 30)
            days < 730 -> r.getString(StringRes.NOTE_DATE_YEAR_AGO)
            else -> String.format(r.getString(StringRes.NOTE_DATE_YEARS_AGO), days / 365)
        }
    }

    /** A note's created/modified stamp (ISO 8601 with the zone offset). */
    fun format(date: Date): String = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US).format(date)

    /** A picked date (millis) as the text the editor inserts. */
    fun formatDateString(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))
}
