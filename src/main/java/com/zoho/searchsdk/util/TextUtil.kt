package com.zoho.searchsdk.util

import android.content.Context
import app.prefs.StringResources

/**
 * Common class for working with Text
 *
 */
object TextUtil {
    /**
     * Gets boolean value from the object.
     * @param `object`
     * @return boolean
     */
    @JvmStatic
    fun toBoolean(`object`: Any?): Boolean {
        try {
            // A null object becomes "null", which parses as false.
            return java.lang.Boolean.parseBoolean("" + `object`)
        } catch (ignore: Exception) {
        }
        return false
    }

    /**
     * Zero or negative hours give null, so the hour part is left out.
     */
    private fun nonZeroString(i: Int): String? {
        return if (i < 1) {
            null
        } else i.toString()
    }

    /**
     * Gets integer value from the object.
     * @param `object`
     * @return int
     */
    @JvmStatic
    fun toInt(`object`: Any?): Int {
        try {
            // A null object becomes "null" and fails to parse. Decimals such as "1.5" also fail,
            // so both yield 0.
            return Integer.parseInt("" + `object`)
        } catch (ignore: Exception) {
        }
        return 0
    }

    /**
     * Gets long value from the object.
     * @param object
     * @return long
     */
    @JvmStatic
    fun toLong(`object`: Any?): Long {
        try {
            return java.lang.Long.parseLong("" + `object`)
        } catch (ignore: Exception) {
        }
        return 0
    }

    /**
     * Pads to two digits only when an hour part comes before. With no hours, zero minutes gives
     * null and the minute part is dropped.
     */
    private fun padMinutes(i: Int, hours: String?): String? {
        return if (i < 1) {
            if (hours.isNullOrEmpty()) {
                null
            } else "00"
        } else if (i < 10 && !hours.isNullOrEmpty()) {
            "0$i"
        } else i.toString()
    }

    /**
     * Never null: a bare "0" when there are no minutes, "00" after a minute part.
     */
    private fun padSeconds(i: Int, mins: String?): String? {
        return if (i < 1) {
            if (mins.isNullOrEmpty()) {
                "0"
            } else "00"
        } else if (i < 10 && !mins.isNullOrEmpty()) {
            "0$i"
        } else i.toString()
    }

    /**
     * Gets non null string from the object.
     * @param object
     * @return non null String
     */
    @JvmStatic
    fun toStringOrEmpty(`object`: Any?): String? {
        return toStringOrDefault(`object`, "")
    }

    /**
     * Gets string from the object and assign default value if it is null.
     * @param object
     * @param defaultStr
     * @return String
     */
    @JvmStatic
    fun toStringOrDefault(`object`: Any?, defaultStr: String?): String? {
        return if (`object` != null) "" + `object` else defaultStr
    }

    /**
     * Unescapes HTML special characters.
     * @param text
     * @return String
     */
    @JvmStatic
    fun unescapeHtml(text: String?): String? {
        if (text == null) return text
        // &amp; is replaced after &lt; and &gt;, so "&amp;lt;" becomes "&lt;" rather than "<".
        return text.replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">").replace("&quot;".toRegex(), "\"")
                .replace("&apos;".toRegex(), "'").replace("&#39;".toRegex(), "'").replace("&amp;".toRegex(), "&")
    }

    /**
     * Formats duration in seconds according to the possible time duration.
     * @param sum
     * @param context
     * @return String
     */
    fun formatDuration(sum: Long, context: Context): String {
        val result = StringBuilder()
        // Example: sum = 3725 gives hr ≈ 1.03, min ≈ 2.08 and sec = 5, so the text is "1:02:05 "
        // and then the hour label.
        val hr = sum.toDouble() / (60 * 60)
        val min = sum.toDouble() / 60 % 60
        val sec = (sum % 60).toInt()
        var hours: String? = nonZeroString(hr.toInt())
        if (!hours.isNullOrEmpty()) {
            result.append("$hours:")
        }
        var mins: String? = padMinutes(min.toInt(), hours)
        if (!mins.isNullOrEmpty()) {
            result.append("$mins:")
        }
        var secs: String? = padSeconds(sec, mins)
        // The trailing space separates the digits from the unit label appended next.
        result.append(secs.toString() + " ")
        // Only the largest unit present gets a label.
        if (!hours.isNullOrEmpty()) {
            // The plural form uses the rounded-up value, so 3725 seconds uses quantity 2.
            hours = context.resources.getQuantityString(
                StringResources.searchsdk_cliq_hr_shortend,
                Math.ceil(hr).toInt()
            )
            result.append(hours.toString() + " ")
        } else if (!mins.isNullOrEmpty()) {
            mins = context.resources.getQuantityString(
                StringResources.searchsdk_cliq_min,
                Math.ceil(min).toInt()
            )
            result.append(mins.toString() + " ")
        } else {
            secs = context.resources.getQuantityString(StringResources.searchsdk_cliq_sec, sec)
            result.append(secs.toString() + " ")
        }
        return result.toString()
    }
}
