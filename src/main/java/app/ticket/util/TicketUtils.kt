/*
 * Ticket text helpers. One checks a channel name against the known channel values. Two regex scans
 * over a string either summarize its e-mail addresses or list each distinct address once.
 */
package app.ticket.util

import android.widget.TextView
import app.resources2.StringResources
import com.zoho.desk.provider.utils.ZDTicketChannel as TicketChannel
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Both sides are lowercased with the default locale, so case is ignored, and null returns false.
 */
fun isUnknownChannel(channel: String?): Boolean {
    if (channel != null) {
        // True only when the name matches none of the nine listed channel values; a mixed-case
        // EMAIL value returns false.
        return !(channel.lowercase(Locale.getDefault()) == TicketChannel.FACEBOOK.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.TWITTER.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.TWITTER_DM.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.CHAT.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.FORUM.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.WEB.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.EMAIL.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.PHONE.channel.lowercase(Locale.getDefault()) ||
                channel.lowercase(Locale.getDefault()) == TicketChannel.FEEDBACK_WIDGET.channel.lowercase(Locale.getDefault()))
    } else {
        return false
    }
}

fun String.summarizeMails(mailId: TextView): String {
    val mails = StringBuilder()
    // Starts at -1 so that after the loop it counts matches beyond the first; three addresses give
    // 2.
    var count: Int = -1
    val p: Pattern = Pattern.compile(
        "\\b[A-Z0-9._%+-]+@[A-Z0-9.-]" + "+\\.[A-Z]{2,4}\\b",
        Pattern.CASE_INSENSITIVE
    )
    val m: Matcher = p.matcher(this)
    while (m.find()) {
        // Only the first match is kept, but every later match is still counted, including repeats.
        if (mails.isEmpty()) {
            mails.append(m.group().trim())
        }
        count++
    }
    // Zero or one match returns the bare first address or an empty string; otherwise it is the
    // first address, " & ", the count and the localized word.
    return if (count <= 0) mails.toString() else {
        val countString = StringBuilder().append(" & ")
            .append("$count ")
            .append(mailId.context.resources.getString(StringResources.zd_others)).toString()
        mails.append(countString).toString()
    }
}

fun String.extractUniqueMails(): String {
    val mails = StringBuilder()
    val p: Pattern = Pattern.compile(
        "\\b[A-Z0-9._%+-]+@[A-Z0-9.-]" + "+\\.[A-Z]{2,4}\\b",
        Pattern.CASE_INSENSITIVE
    )
    val m: Matcher = p.matcher(this)
    while (m.find()) {
        // Re-splitting the buffer on ", " makes the check exact and case-sensitive, so addresses
        // differing only in case are both kept.
        if (!mails.split(", ").contains(m.group().trim())) {
            mails.append(m.group().trim()).append(", ")
        }
    }
    // Strips the trailing ", " from the last append; no matches gives an empty string.
    return mails.toString().trim(' ', ',')
}
