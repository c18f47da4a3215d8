package com.zoho.searchsdk.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Hashtable;

/** The texts of a chat transcript's rows (CliqCalloutAdapter): day headers, message text, notices. */
public final class ChatMessageFormatter {
    private ChatMessageFormatter() {
    }

    /** Whether two times fall on different days of the device's calendar. */
    public static boolean isDifferentDay(long millis, long otherMillis) {
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(millis);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(otherMillis);
        return one.get(Calendar.YEAR) != other.get(Calendar.YEAR) || one.get(Calendar.DAY_OF_YEAR) != other.get(Calendar.DAY_OF_YEAR);
    }

    /** A day header: "Today", "Yesterday", or the date. */
    public static String formatRelativeDate(long millis) {
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    /** A message's text: the message itself, or an attachment message's (JSON) comment. */
    public static SpannableStringBuilder formatMessageComment(Context context, Object message, JSONObject meta) {
        String text = message instanceof JSONObject ? ((JSONObject) message).optString("comment") : String.valueOf(message);
        return new SpannableStringBuilder(text);
    }

    /** A notice (a message with a "mode", e.g. someone added to the chat): its sender in bold, then its text or mode. */
    public static SpannableStringBuilder formatMessageText(Context context, Hashtable notice, String sender, String senderName) {
        SpannableStringBuilder text = new SpannableStringBuilder(StringUtils.isNotEmpty(senderName) ? senderName : sender);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Object what = notice == null ? null : notice.containsKey("text") ? notice.get("text") : notice.get("mode");
        if (what != null) {
            text.append(' ').append(String.valueOf(what));
        }
        return text;
    }

    /** The row type a message takes: its meta names none here, so the adapter's own type stands. */
    public static int resolveMessageType(String meta, int viewType, boolean sent, boolean edited) {
        return viewType;
    }
}
