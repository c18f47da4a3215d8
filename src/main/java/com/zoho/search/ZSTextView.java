/*
 * Text view that applies the app's regular typeface from FontManager when it is built with
 * attributes, and can be switched to bold.
 */
package com.zoho.search;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zoho.search.fonts.FontManager;

public class ZSTextView extends AppCompatTextView {

    public ZSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font is set after super so that it replaces any typeface the attributes or style
        // applied.
        applyRegularFont(context);
    }

    public ZSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRegularFont(context);
    }

    public void applyBoldFont(Context context) {
        Typeface typeface = FontManager.getTypeface(FontManager.Font.BOLD);
        // When FontManager has no typeface, the current one is kept.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    public void applyRegularFont(Context context) {
        Typeface typeface = FontManager.getTypeface(FontManager.Font.REGULAR);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
