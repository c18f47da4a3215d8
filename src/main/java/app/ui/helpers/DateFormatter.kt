package app.ui.helpers

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The trailing Z is matched as a literal, so the UTC zone must be set explicitly.
 */
private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/**
 * Returns the formatted date with the give format filled in the string itself in iso format
 * @param displayDatePattern the required display pattern in which the date should be formatted
 * @return the formatted string
 */
fun String.formatDate(displayDatePattern: String): String {
    val calendar = Calendar.getInstance()
    // Throws ParseException if the string does not match the ISO pattern. The output uses the
    // device's default zone.
    calendar.time = synchronized(isoFormat) { isoFormat.parse(this) }
    return DateFormat.format(displayDatePattern, calendar).toString()
}
