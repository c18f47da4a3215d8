/*
 * Top-level helpers for a ticket screen that parse and format ISO-style timestamps in GMT/UTC,
 * turn timestamps into short date labels or "late by"/"left" phrases, pick a channel icon for an
 * ImageView, guess a MIME type from a file name, and stream a downloaded response body into an
 * attachment folder under the app's files directory. Two private vars are shared: isoDatePattern
 * is read by every ISO parser and formatter here, and attachmentFolder is read by
 * getAttachmentFolder and saveAttachment. formatRelativeDate feeds parseDate's millis into
 * formatTimeDifference, which calls formatMinuteUnit for its optional minutes part.
 */
package app.ticket.util

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.resources2.DrawableIds.z_ch_chat
import app.resources2.DrawableIds.z_ch_chat_in
import app.resources2.DrawableIds.z_ch_chat_miss
import app.resources2.DrawableIds.z_ch_draft
import app.resources2.DrawableIds.z_ch_facebook
import app.resources2.DrawableIds.z_ch_facebook_in
import app.resources2.DrawableIds.z_ch_facebook_out
import app.resources2.DrawableIds.z_ch_feedback
import app.resources2.DrawableIds.z_ch_feedback_widget
import app.resources2.DrawableIds.z_ch_forums
import app.resources2.DrawableIds.z_ch_forums_in
import app.resources2.DrawableIds.z_ch_forums_out
import app.resources2.DrawableIds.z_ch_mail
import app.resources2.DrawableIds.z_ch_mail_fwd
import app.resources2.DrawableIds.z_ch_mail_in
import app.resources2.DrawableIds.z_ch_mail_out
import app.resources2.DrawableIds.z_ch_phone
import app.resources2.DrawableIds.z_ch_phone_in
import app.resources2.DrawableIds.z_ch_phone_out
import app.resources2.DrawableIds.z_ch_twitter
import app.resources2.DrawableIds.z_ch_twitter_in
import app.resources2.DrawableIds.z_ch_twitter_out
import app.resources2.DrawableIds.z_ch_web
import app.resources2.DrawableIds.z_ch_web_in
import app.resources2.StringResources.zd_day
import app.resources2.StringResources.zd_days
import app.resources2.StringResources.zd_hour
import app.resources2.StringResources.zd_hours
import app.resources2.StringResources.zd_late_by
import app.resources2.StringResources.zd_left
import app.resources2.StringResources.zd_minute
import app.resources2.StringResources.zd_minutes
import app.resources2.StringResources.zd_month
import app.resources2.StringResources.zd_months
import app.resources2.StringResources.zd_second
import app.resources2.StringResources.zd_seconds
import app.resources2.StringResources.zd_year
import app.resources2.StringResources.zd_years
import app.ui.helpers.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

/**
 * The T and Z are quoted literals, so the Z is matched as text and never read as a zone; each user
 * sets GMT or UTC on its formatter so the string is treated as UTC.
 */
private var isoDatePattern = "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'";

private val displayFormatter : SimpleDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", AppUtils.getDefaultLocale())

/**
 * Returns epoch millis, reading the text as GMT even when a custom dateFormat is passed, so
 * "...T10:00:00.000Z" means 10:00 UTC whatever the device zone is. Text that does not match the
 * pattern makes parse throw.
 */
fun parseDate(dateValue : String, dateFormat : String = isoDatePattern): Long{
    val formatter = SimpleDateFormat(dateFormat, AppUtils.getDefaultLocale())
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    val messageDate = formatter.parse(dateValue)
    return messageDate.time
}

/**
 * Formats in GMT with the literal Z, the inverse of parseDate with its default pattern, so
 * parseDate(formatIsoDate(x)) gives back x; the Calendar only wraps the millis.
 */
fun formatIsoDate(milliSeconds: Long): String{
    val formatter = SimpleDateFormat(isoDatePattern, AppUtils.getDefaultLocale())
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)

}

/**
 * Joins with an underscore, so id "42" and name "a.pdf" give "42_a.pdf".
 */
fun buildAttachmentName(attachmentId: String, fileName: String): String{
    return "${attachmentId}_$fileName"
}

/**
 * Folder name resolved against context.filesDir by saveAttachment.
 */
private var attachmentFolder = "ExampleAttachments"

fun getAttachmentFolder(): String {
    return attachmentFolder
}

/**
 * Channel and direction are matched case-insensitively. A draft overrides direction for every
 * channel except the three chat kinds and "feedback widget"; for email the order is draft, then
 * forward, then direction. Web has no outgoing icon, and unknown channels fall back to the web
 * icons.
 */
fun ImageView.setChannelIcon(channel: String, isDraft: Boolean, isForward: Boolean, direction: String) {

    val icon = when (channel.lowercase()) {
        "offline_chat" -> z_ch_chat_miss
        "online_chat" -> z_ch_chat_in
        "chat" -> z_ch_chat
        "feedback widget" -> z_ch_feedback_widget
        "feedback" -> if(isDraft) z_ch_draft else z_ch_feedback
        "facebook" -> if(isDraft) z_ch_draft else when(direction.lowercase()) {
            "in" ->  z_ch_facebook_in
            "out" ->  z_ch_facebook_out
            else -> z_ch_facebook
        }
        "twitter_dm", "twitter" -> if(isDraft) z_ch_draft else when(direction.lowercase()) {
            "in" -> z_ch_twitter_in
            "out" ->  z_ch_twitter_out
            else -> z_ch_twitter
        }
        "forums" -> if(isDraft) z_ch_draft else when(direction.lowercase()) {
            "in" -> z_ch_forums_in
            "out" -> z_ch_forums_out
            else -> z_ch_forums
        }
        "email" -> if(isDraft) z_ch_draft else if(isForward) z_ch_mail_fwd else when (direction.lowercase()) {
            "in" ->  z_ch_mail_in
            "out" -> z_ch_mail_out
            else -> z_ch_mail
        }
        "web" -> if(isDraft) z_ch_draft else when(direction.lowercase()) {
            "in" -> z_ch_web_in
            else -> z_ch_web
        }
        "phone" -> if(isDraft) z_ch_draft else when(direction.lowercase()) {
            "in" -> z_ch_phone_in
            "out" -> z_ch_phone_out
            else -> z_ch_phone
        }
        else -> if(isDraft) z_ch_draft else when(direction.lowercase()) {
            "in"-> z_ch_web_in
            else ->z_ch_web
        }
    }
    setImageResource(icon)
}

/**
 * Compares year and day-of-year in each calendar's own zone; callers pass calendars from
 * Calendar.getInstance, so this is the device's local day.
 */
private fun isSameDay(first: Calendar, second: Calendar): Boolean {
    return first[Calendar.YEAR] == second[Calendar.YEAR] &&
            first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
}

/**
 * Parses the UTC string, then labels it against now in local time: today gives "hh:mm aa", the day
 * before gives "Yesterday " plus the time, another day of the current year gives "dd MMM hh:mm
 * aa", and older years give "dd MMM yyyy". Unparsable input throws.
 */
fun formatCreatedTime(createdTime: String): String {

    val sdf = SimpleDateFormat(isoDatePattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val ticketCreatedTime = sdf.parse(createdTime)

    val ticketCreatedAt: Calendar = Calendar.getInstance().apply {
        time = ticketCreatedTime
    }

    var formattedTime: CharSequence

    val currentCalendar: Calendar = Calendar.getInstance()

    if (isSameDay(currentCalendar, ticketCreatedAt)) {
        formattedTime = DateFormat.format("hh:mm aa", ticketCreatedAt)
    } else if (isSameDay((currentCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }, ticketCreatedAt)) {
        return "Yesterday " + DateFormat.format("hh:mm aa", ticketCreatedAt).toString()
    } else {
        formattedTime = if (currentCalendar[Calendar.YEAR] == ticketCreatedAt[Calendar.YEAR]) {
            DateFormat.format("dd MMM hh:mm aa", ticketCreatedAt)
        } else
            DateFormat.format("dd MMM yyyy", ticketCreatedAt)
    }

    return formattedTime.toString()
}

/**
 * Returns "" for a null name or an unknown extension.
 */
fun getMimeType(fileName: String?): String {

    if(fileName == null) return ""

    var mimeType = ""
    var requestFileUrl = fileName
    try {
        // Encoding gives getFileExtensionFromUrl a URL-style string; URLEncoder writes spaces as
        // "+", so they are turned into "%20". If encoding fails the raw name is used. Example: "My
        // File.PDF" becomes "My%20File.PDF", extension "PDF", lowercased to "pdf" for the lookup.
        requestFileUrl = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20")
    } catch (e: UnsupportedEncodingException) {
    }

    var fileExtension: String? = MimeTypeMap.getFileExtensionFromUrl(requestFileUrl)
    if (!TextUtils.isEmpty(fileExtension)) {
        fileExtension = fileExtension!!.lowercase()
    }

    val mimeTypeMap = MimeTypeMap.getSingleton()
    mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension) ?: mimeType

    return mimeType
}

/**
 * Plural only above one, so 0 and 1 both use the singular word; the trailing space lets the text
 * be appended after another unit.
 */
private fun formatMinuteUnit(context: Context, minutes: Long) : String {
    return buildString {
        if (minutes > 1L) {
            append(minutes); append(' '); append(context.getString(zd_minutes))
        } else {
            append(minutes); append(' '); append(context.getString(zd_minute))
        }
        append(' ')
    }
}

/**
 * Same labels as formatCreatedTime but without a "Yesterday" case, so the day before today falls
 * into the same-year or older-year format.
 */
fun formatChatTime(createdTime: String): String {
    val sdf = SimpleDateFormat(isoDatePattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val ticketCreatedTime = sdf.parse(createdTime)

    val ticketCreatedAt: Calendar = Calendar.getInstance().apply {
        time = ticketCreatedTime
    }

    val currentCalendar: Calendar = Calendar.getInstance()

    return DateFormat.format(
        when {
            isSameDay(currentCalendar, ticketCreatedAt) ->
                "hh:mm aa"

            (currentCalendar[Calendar.YEAR] == ticketCreatedAt[Calendar.YEAR]) ->
                "dd MMM hh:mm aa"

            else ->
                "dd MMM yyyy"
        }, ticketCreatedAt
    ).toString()
}

/**
 * Strictly earlier than now; a value equal to now is not past here, unlike formatTimeDifference,
 * which counts it as past.
 */
fun isPastTime(dateTimeInMillis : Long) : Boolean {
    val currentCalendar : Calendar = Calendar.getInstance()
    return dateTimeInMillis < currentCalendar.timeInMillis
}

/**
 * Uses parseDate's default ISO pattern, so a parse failure propagates to the caller.
 */
fun formatRelativeDate(context: Context, dateValue : String, isMin : Boolean): String{
    val millis = parseDate(dateValue)
    return formatTimeDifference(context, millis, isMin)
}

// Describes the distance to now in its largest unit, prefixed with "late by" for past times or followed by "left" otherwise
fun formatTimeDifference(context: Context, dateTimeInMillis : Long, isMin : Boolean): String {

    val currentCalendar : Calendar = Calendar.getInstance()
    val currentTime = currentCalendar.timeInMillis
    // Equality counts as past, and diff is always the non-negative distance in either direction.
    val isPast = dateTimeInMillis <= currentTime
    val diff = if(isPast) currentTime - dateTimeInMillis
    else dateTimeInMillis - currentTime

    // Splits diff into whole days, then hours, minutes and seconds of what is left after each
    // larger unit.
    var days = TimeUnit.MILLISECONDS.toDays(diff)
    val remainingMillisDays = diff - TimeUnit.DAYS.toMillis(days)
    var hours = TimeUnit.MILLISECONDS.toHours(remainingMillisDays)
    val remainingMillisHour = remainingMillisDays - TimeUnit.HOURS.toMillis(hours)
    var minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillisHour)
    val remainingMillisMinutes = remainingMillisHour - TimeUnit.MINUTES.toMillis(minutes)
    var seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillisMinutes)

    var result = ""

    // Months are taken as 30 days and years as 12 such months, that is 360 days: 45 days gives "1
    // month", 400 days gives month 13 and so "1 year".
    val month = days / 30

    val years = month / 12

    // Only the largest non-zero unit is shown, except that hours can be followed by minutes when
    // isMin is set, for example 2 h 5 min giving "2 hours 5 minutes ".
    if(years > 0L) {
        result = buildString {
            append(years); append(' ')
            append(context.getString(if(years > 1L) zd_years else zd_year))
            append(' ')
        }
    } else if(month > 0L){
        result = buildString {
            append(month); append(' ')
            append(context.getString(if(month > 1L) zd_months else zd_month))
            append(' ')
        }
    } else if(days > 0L){
        result = buildString {
            append(days); append(' ')
            append(context.getString(if(days > 1L) zd_days else zd_day))
            append(' ')
        }
    } else if(hours > 0L){
        result = buildString {
            append(hours); append(' ')
            append(context.getString(if(hours > 1L) zd_hours else zd_hour))
            append(' ')
        }

        if(isMin && minutes > 0L) {
            result += formatMinuteUnit(context, minutes)
        }

    } else if(minutes > 0L) {
        result = buildString {
            append(minutes); append(' ')
            append(context.getString(if(minutes > 1L) zd_minutes else zd_minute))
            append(' ')
        }
    } else if(seconds > 0L) {
        result = buildString {
            append(seconds); append(' ')
            append(context.getString(if(seconds > 1L) zd_seconds else zd_second))
            append(' ')
        }
    }

    // A distance under one second leaves result empty, so no prefix or suffix is added and "" is
    // returned.
    if(result.isNotBlank()) {
        result = if(isPast) "${context.getString(
            zd_late_by)} $result" else "$result ${context.getString(
            zd_left)}"
    }

    return result
}

/**
 * Canonical paths resolve ".." and symlinks before comparing, and the appended separator keeps a
 * sibling such as "ExampleAttachmentsX" from matching the prefix; the folder itself does not count
 * as inside.
 */
private fun isInsideFolder(folder: File, file: File): Boolean {
    val folderPath = folder.canonicalPath
    val filePath = file.canonicalPath
    return filePath.startsWith(folderPath + File.separator)
}

/**
 * Writes the body to filesDir/attachmentFolder/fileName and returns its absolute path. mkdir
 * creates one level, relying on filesDir existing. An existing file is overwritten, since
 * FileOutputStream truncates it. Failures are printed and rethrown.
 */
fun saveAttachment(context: Context, fileName: String, body: ResponseBody): String {
    body.contentType()
    var input: InputStream? = null
    var output: OutputStream? = null
    val parentFolder = File(context.filesDir, attachmentFolder)
    if (!parentFolder.exists()) {
        parentFolder.mkdir()
    }
    val file = File(parentFolder, fileName)
    File(fileName)
    try {
        // Checked before createNewFile so nothing is created or written when the name escapes the
        // folder, for example "../x".
        if (!isInsideFolder(parentFolder, file)) {
            throw IOException("Attachment name resolves outside $attachmentFolder: $fileName")
        }
        file.createNewFile()
        input = body.byteStream()
        output = FileOutputStream(file)
        var read: Int
        val fileReader = ByteArray(4096)

        while (true) {
            read = input.read(fileReader)
            // -1 marks end of stream; only the count just read is written because the last chunk
            // is usually shorter than 4096 bytes.
            if (read == -1) {
                break
            }
            output.write(fileReader, 0, read)
        }

        output.flush()
    } catch (e: Exception) {
        e.printStackTrace()
        throw e
    } finally {
        try {
            input?.close()
        } catch (ignored: IOException) {
        }

        try {
            output?.close()
        } catch (ignored: IOException) {
        }
    }
    return file.absolutePath
}
