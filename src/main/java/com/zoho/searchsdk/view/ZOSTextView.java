package com.zoho.searchsdk.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.StringRes;

/** The search SDK's text view: regular or bold text, and a stand-in text for empty titles. */
public class ZOSTextView extends AppCompatTextView {
    public ZOSTextView(Context context) {
        super(context);
    }

    public ZOSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZOSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyFont(Context context) {
        setTypeface(Typeface.DEFAULT);
    }

    public void setNormalFont(Context context) {
        applyFont(context);
    }

    public void applyStyle(Context context) {
        applyFont(context);
    }

    public void setNormalStyle(Context context) {
        applyFont(context);
    }

    public void applyTheme(Context context) {
        applyFont(context);
    }

    public void applyBoldFont(Context context) {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setBoldFont(Context context) {
        applyBoldFont(context);
    }

    public void setBoldStyle(Context context) {
        applyBoldFont(context);
    }

    public void applyHeadingStyle(Context context) {
        applyBoldFont(context);
    }

    /** The text, or the string resource when the text is null or blank. */
    public void setTextOrDefault(String text, int defaultRes) {
        setText(text == null || text.trim().isEmpty() ? getContext().getString(defaultRes) : text);
    }

    public void setTextOrFallback(String text, int defaultRes) {
        setTextOrDefault(text, defaultRes);
    }

    /** A title that may hold HTML entities or tags (as the search server sends them); blank shows the empty title. */
    public void setFormattedText(String text) {
        if (text == null || text.trim().isEmpty()) {
            setTextOrEmptyTitle(text);
        } else {
            setText(android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /** A read item's title: regular weight. */
    public void applyReadStyle(Context context) {
        applyFont(context);
    }

    /** An unread item's title: bold. */
    public void applyUnreadStyle(Context context) {
        applyBoldFont(context);
    }

    public void setTextOrEmptyTitle(String text) {
        setTextOrDefault(text, StringRes.searchsdk_result_empty_title_text);
    }
}
