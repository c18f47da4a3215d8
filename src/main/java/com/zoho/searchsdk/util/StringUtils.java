package com.zoho.searchsdk.util;

import android.util.Patterns;

/** Text checks of the search SDK. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Not null and not "". */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Not null and not only white space. */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean hasContent(String text) {
        return isNotBlank(text);
    }

    public static boolean hasText(String text) {
        return isNotBlank(text);
    }

    public static boolean hasValue(String text) {
        return isNotBlank(text);
    }

    public static boolean isNotNullOrEmpty(String text) {
        return isNotBlank(text);
    }

    /** A usable value: not blank and not the server's placeholders "null" or "-1". */
    public static boolean isValid(String text) {
        return isNotBlank(text) && !text.trim().equals("null") && !text.trim().equals("-1");
    }

    public static boolean isValidEmail(String text) {
        return isNotBlank(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /** HTML or CSS turned right-to-left: the text is wrapped in an element with dir="rtl". */
    public static String applyRtl(String content) {
        return "<div dir=\"rtl\">" + (content == null ? "" : content) + "</div>";
    }
}
