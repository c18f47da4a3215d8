/*
 * Leading-margin span that reserves room for a filled circular bullet and draws it in its own
 * colour, centred vertically on the span's first line. The paint is shared with text drawing, so
 * its colour and style are restored once the bullet is drawn.
 */
package com.zoho.searchsdk.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class BulletLeadingMarginSpan implements LeadingMarginSpan {

    private final int indent;
    private final boolean bulletEnabled;
    private final int bulletColor;
    private final int bulletRadius;

    // Cached bullet path, used when the canvas is hardware accelerated
    private Path circlePath;

    public BulletLeadingMarginSpan(int indent, int bulletRadius, int bulletColor) {
        this.indent = indent;
        this.bulletEnabled = true;
        this.bulletColor = bulletColor;
        this.bulletRadius = bulletRadius;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x,
                                  int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        // Only the line where the span starts gets a bullet; wrapped lines of the same paragraph
        // keep the margin but draw nothing.
        if (((Spanned) text).getSpanStart(this) != start) return;

        Paint.Style orig = paint.getStyle();
        int origColor = 0;

        if (bulletEnabled) {
            origColor = paint.getColor();
            paint.setColor(bulletColor);
        }

        paint.setStyle(Paint.Style.FILL);

        if (canvas.isHardwareAccelerated()) {
            if (circlePath == null) {
                circlePath = new Path();
                // The path is built once around the origin and moved into place with translate on
                // each draw. Its radius is 1.20 larger than the software circle's.
                circlePath.addCircle(0, 0, bulletRadius + 1.20f, Path.Direction.CW);
            }

            canvas.save();
            // dir is -1 for right-to-left paragraphs, so in either direction the centre sits one
            // radius inside the margin edge.
            canvas.translate(x + dir * bulletRadius, (top + bottom) / 2f);
            canvas.drawPath(circlePath, paint);
            canvas.restore();

        } else {
            // Software canvas
            canvas.drawCircle(x + dir * bulletRadius, (top + bottom) / 2f, bulletRadius, paint);
        }

        if (bulletEnabled) {
            paint.setColor(origColor);
        }

        paint.setStyle(orig);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Bullet diameter plus indent, on every line; e.g. a radius of 4 and an indent of 10 give
        // 18px.
        return 2 * bulletRadius + indent;
    }
}
