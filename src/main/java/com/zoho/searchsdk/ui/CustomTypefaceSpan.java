/*
 * Text span that draws and measures text with a given Typeface, a fixed text size and zero letter
 * spacing. Draw state and measure state both go through applyCustomTypeFace, so measured widths
 * match what is drawn.
 */
package com.zoho.searchsdk.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;

import com.zoho.searchsdk.util.FontLoader;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;
    private float textSize= 0;

    public CustomTypefaceSpan(Typeface type) {
        super("");
        newType = type;
    }

    public CustomTypefaceSpan(Typeface type, float size) {
        super("");
        newType = type;
        textSize = size;
    }

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public Typeface getTypeface() {
        return newType;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        applyCustomTypeFace(drawState, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }
        // These are the style bits the current paint asks for but the new typeface lacks. E.g. an
        // old BOLD_ITALIC over a plain typeface leaves both bits set, which gives the bold font
        // plus a skew.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            Typeface bold = FontLoader.getTypeface("RobotoMono-Bold");
            paint.setTypeface(bold);
        } else
            paint.setTypeface(tf);
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        // A size of 0, as left by the one-argument and family constructors, means 14.5sp,
        // truncated to whole pixels by spToPx.
        paint.setTextSize((textSize == 0 ? spToPx(14.5f) : textSize));
        paint.setLetterSpacing(0f);
    }

    public static int spToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
    }
}
