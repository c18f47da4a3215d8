/*
 * For a closed or on-hold ticket, sets the matching label on this TextView and returns the
 * formatted time, or an empty string when the time is missing or cannot be formatted. Any other
 * status type leaves the view untouched and returns an empty string.
 */
package ticket.detail

import android.widget.TextView
import app.resources2.StringResources
import app.ticket.util.formatChatTime
import com.zoho.desk.provider.tickets.ZDTicket
import com.zoho.desk.provider.utils.STATUS_TYPE

/**
 * Sets the closed or on-hold label on this view and returns the matching formatted time,
 * or an empty string when there is none.
 */
fun TextView.statusTimeText(ticket: ZDTicket): String {
    val time = when {
        ticket.statusType == STATUS_TYPE.CLOSED.type -> {
            // A missing time still sets the label, then returns "" from the whole function rather
            // than from the when.
            val closedTime = ticket.closedTime ?: run {
                setText(context.getString(StringResources.zd_closed_time))
                return ""
            }
            setText(context.getString(StringResources.zd_closed_time))
            // If formatChatTime returns null, the label is set again and the time becomes "".
            formatChatTime(closedTime) ?: run {
                setText(context.getString(StringResources.zd_closed_time))
                ""
            }
        }
        ticket.statusType == STATUS_TYPE.ONHOLD.type -> {
            val onholdTime = ticket.onholdTime ?: run {
                setText(context.getString(StringResources.zd_on_hold_time))
                return ""
            }
            setText(context.getString(StringResources.zd_on_hold_time))
            formatChatTime(onholdTime) ?: run {
                setText(context.getString(StringResources.zd_on_hold_time))
                ""
            }
        }
        else -> return ""
    }
    return time
}
