/*
 * Draws a paragraph's bullet in the text's leading margin, either a glyph, a circle, or a label
 * counted from the paragraph's position in paraList. drawLeadingMargin picks the horizontal anchor
 * and the opacity: full for the line where the span begins, half when the selection starts at the
 * span, and a quarter for an empty line just above. renderBullet does the drawing and puts the
 * paint's alpha back afterwards. isStart is written by each drawLeadingMargin call and read by
 * getLeadingMargin, so the margin reported follows the last line drawn.
 */
package com.zoho.shapes.view.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BulletSpan;

import com.zoho.shapes.HorizontalAlignTypeProtos.HorizontalAlignType;
import com.zoho.shapes.ParaStyleProtos.ParaStyle.ListStyle.BulletData;
import com.zoho.shapes.ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet;
import com.zoho.shapes.ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType;
import com.zoho.shapes.ParagraphProtos.Paragraph;

import java.util.List;
import java.util.Locale;

public class CustomBulletSpan extends BulletSpan {

    private final BulletData.BulletType bulletType;
    private NumberedBullet numberBulletData;
    private final Typeface typeface;
    private final String bulletUnicode;
    private final int mColor;
    private boolean isStart = true;
    private HorizontalAlignType horizontalAlignType;
    /**
     * Scales both the bullet's horizontal offset from the anchor and the circle radius.
     */
    private float percent;
    /**
     * Text size for glyph and number bullets; renderBullet replaces a zero with 14 and keeps that
     * value for later draws.
     */
    private float bulletSize;
    private static final int BULLET_RADIUS = 5;
    /**
     * Position of this paragraph in paraList; only the NUMBER constructor sets it, so character
     * bullets keep 0.
     */
    private int paraIndex = 0;
    private final List<Paragraph> paraList;

    // constructor for CHARACTER
    public CustomBulletSpan(int gapWidth, BulletData.BulletType bulletType, int color, String bulletUnicode, float percent, float bulletSize, Typeface typeface, HorizontalAlignType horizontalAlignType, List<Paragraph> paraList) {
        super(gapWidth, color);
        this.bulletType = bulletType;
        this.typeface = typeface;
        this.bulletUnicode = bulletUnicode;
        this.mColor = color;
        this.horizontalAlignType = horizontalAlignType;
        this.percent = percent;
        this.bulletSize = bulletSize;
        this.paraList = paraList;
    }

    // constructor for NUMBER
    public CustomBulletSpan(int gapWidth, BulletData.BulletType bulletType, int mColor, float percent, float bulletSize, NumberedBullet numberBulletData, Typeface typeface, HorizontalAlignType horizontalAlignType, int paraPosition, List<Paragraph> paraList) {
        super(gapWidth, mColor);
        this.typeface = typeface;
        this.bulletType = bulletType;
        this.numberBulletData = numberBulletData;
        this.mColor = mColor;
        this.bulletUnicode = null;
        this.horizontalAlignType = horizontalAlignType;
        this.percent = percent;
        this.bulletSize = bulletSize;
        this.paraList = paraList;
        this.paraIndex = paraPosition;
    }

    /**
     * Repeats one letter ceil(index / 26) times, and at least once because the loop body runs
     * before the test: 1 gives "A", 26 gives "Z", and 28 gives "BB" (remainder 2, two
     * repetitions). An index of 0 also yields "Z". Every appended letter is the same, so the
     * reverse leaves the text unchanged.
     */
    private StringBuilder getAlphabetString(int paraIndex) {
        StringBuilder sltr = new StringBuilder();
        int modulo = paraIndex % 26, numberOfRepetitions = (int) Math.ceil((paraIndex / 26.0f));
        int i = 0;
        do {
            if (modulo == 0)
                sltr.append("Z");
            else {
                sltr.append((char) (modulo - 1 + 'A'));
            }
        } while (++i < numberOfRepetitions);
        return sltr.reverse();
    }

    /**
     * Builds the label from the adjusted index plus startat, then appends suffix. For example,
     * index 2, startat 1 and suffix "." give "3." for NUMERIC and "c." for LCALPHABET. Other types
     * leave only the suffix, and an empty result makes renderBullet draw a circle.
     */
    private String getNumberBulletText(int paraIndex,String suffix,NumberedBulletType type,int startat){
        StringBuilder text = new StringBuilder();
        switch (type){
            case NUMERIC:
                text.append(paraIndex + startat);
                break;
            case UCALPHABET:
                text.append(getAlphabetString(paraIndex+startat).toString().toUpperCase());
                break;
            case LCALPHABET:
                text.append(getAlphabetString(paraIndex+startat).toString().toLowerCase(Locale.ROOT));
                break;
            default:
                break;
        }
        return text.append(suffix).toString();
    }

    /**
     * Subtracts the number of paragraphs, from paraIndex down to 0 inclusive, whose first portion
     * has no text, so such paragraphs don't advance the count; index 3 with one such paragraph
     * among 0 to 3 becomes 2. paraIndex must lie within paraList, and each paragraph in that range
     * needs at least one portion.
     */
    private int getParaIndex(List<Paragraph> paraList,int paraIndex){
        int offsetIndex = 0;
        for (int i = paraIndex; i >=0; i--){
            paraList.get(i).getPortions(0).getT().length();
            if(!paraList.get(i).getPortions(0).hasT()){
               offsetIndex++;
            }
        }
        return  paraIndex - offsetIndex;
    }

    /**
     * Draws at x shifted by 5 * dir * percent, at the vertical middle of top..bottom. A canvas
     * without hardware acceleration always gets a plain circle, whatever bulletType is. Otherwise
     * CHARACTER draws bulletUnicode, or a circle when it is null, and NUMBER draws the computed
     * label, or a circle when it is empty. Other types draw nothing.
     */
    private void renderBullet(Canvas c, Paint p, int x, int dir, int top, int bottom, float alpha, float bulletlength, boolean divideByTwo) {
        int oldAlpha = p.getAlpha();
        p.setAlpha((int) alpha);
        // The copy carries text colour, size and typeface; the caller's paint is used only for
        // circles, at the requested alpha, which is restored at the end.
        TextPaint tpaint = new TextPaint(p);
        tpaint.setColor(mColor);
        bulletSize = (bulletSize == 0.0) ? (14.0f) : (bulletSize);
        tpaint.setTextSize(bulletSize);
        if (null != typeface) {
            tpaint.setTypeface(typeface);
            tpaint.setStyle(Paint.Style.FILL);
        }
        tpaint.setAlpha((int) alpha);

        if (!c.isHardwareAccelerated()) {
            c.drawCircle(x + 5 * dir * percent, (top + bottom) / 2.0f,
                    BULLET_RADIUS * percent, p);
        } else {
            switch (bulletType) {
                case CHARACTER:
                    c.save();
                    c.translate(x + 5 * dir * percent, (top + bottom) / 2.0f);
                    if (null != bulletUnicode) {
                        // The text baseline sits (bulletlength - bulletSize) / 2 below the line's
                        // centre; a 20px line with size 14 puts it 3px down.
                        c.drawText(bulletUnicode, 0.0f, (bulletlength - bulletSize) / 2, tpaint);
                    } else {
                        c.drawCircle(0.0f, 0.0f,
                                BULLET_RADIUS * percent, p);
                    }
                    c.restore();
                    break;
                case NUMBER:
                    // Reads numberBulletData, which only the NUMBER constructor assigns.
                    String bulletText = getNumberBulletText(getParaIndex(paraList,paraIndex),numberBulletData.getSuffix(),numberBulletData.getType(),numberBulletData.getStartat());
                    c.save();
                    c.translate(x + 5 * dir * percent, (top + bottom) / 2.0f);
                    if (bulletText.length() != 0) {
                        c.drawText(bulletText, 0.0f, (bulletlength - bulletSize) / 2, tpaint);
                    } else {
                        c.drawCircle(0.0f, 0.0f,
                                BULLET_RADIUS * percent, p);
                    }
                    c.restore();
                    break;
                default:
                    break;
            }
        }
        p.setAlpha(oldAlpha);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout l) {
        // align is the bullet's x anchor. For centred paragraphs it is width - lineLeft -
        // lineWidth, for example 300 - 100 - 100 = 100; for opposite alignment it is width -
        // lineWidth. rightMargin actually holds the line width.
        int align = 0, width = l.getWidth(), lineNo = l.getLineForOffset(start);
        float leftMargin = l.getLineLeft(lineNo), rightMargin = l.getLineWidth(lineNo);
        // Descent minus a negative ascent gives the line height, which renderBullet uses to place
        // the text baseline.
        float bulletLength = l.getLineDescent(lineNo)- l.getLineAscent(lineNo);
        switch (l.getParagraphAlignment(lineNo)) {
            case ALIGN_NORMAL: {
                align = 0;
                break;
            }
            case ALIGN_CENTER: {
                align = (int) (width - leftMargin - rightMargin);
                break;
            }
            case ALIGN_OPPOSITE: {
                align = (int) (width - rightMargin);
                break;
            }
            default:
                align = 0;
        }
        // Both offsets are -1 when the text has no selection, which fails every comparison with
        // the span start and the selStart > 0 test below.
        int selStart = Selection.getSelectionStart(text), selEnd = Selection.getSelectionEnd(text);
        // The span counts as starting here only on the line whose start offset equals the span's
        // start; getLeadingMargin relies on this value.
        isStart =  ((Spanned) text).getSpanStart(this) == start;
        if (isStart) {
            this.renderBullet(c, p, align, dir, top, bottom, 255.0f, bulletLength, false);
        } else {
            // On other lines, a half-opacity bullet is drawn on the selection's line when the
            // selection begins exactly at the span, placed by horizontalAlignType instead of the
            // layout's alignment.
            if (((Spanned) text).getSpanStart(this) == selStart) {
                lineNo = l.getLineForOffset(selStart);
                top = l.getLineTop(lineNo);
                baseline = l.getLineBaseline(lineNo);
                bottom = l.getLineBottom(lineNo);
                switch (horizontalAlignType) {
                    case LEFT:
                        align = 0;
                        break;
                    case CENTER:
                        align = width / 2;
                        break;
                    case RIGHT:
                        align = width;
                        break;
                    default:
                        align = 0;
                        break;
                }
                this.renderBullet(c, p, align, dir, top, bottom, 127.5f, bulletLength, false);
            }
        }
        // Draws a quarter-opacity bullet on an empty line directly above this one: the selection
        // starts before this line, exactly one line up, with a newline both before and at
        // selStart. selStart > 0 keeps charAt(selStart - 1) in range.
        if (selStart > 0 && selStart < start && selEnd < text.length()) {
            if (l.getLineForOffset(start) - l.getLineForOffset(selStart) == 1) {
                if (text.charAt(selStart - 1) == '\n' && text.charAt(selStart) == '\n') {
                    lineNo = l.getLineForOffset(selStart);
                    switch (horizontalAlignType) {
                    case LEFT:
                        align = 0;
                        break;
                    case CENTER:
                        align = width / 2;
                        break;
                    case RIGHT:
                        align = width;
                        break;
                    default:
                        align = 0;
                        break;
                    }
                    top = l.getLineTop(lineNo);
                    baseline = l.getLineBaseline(lineNo);
                    bottom = l.getLineBottom(lineNo);
                    this.renderBullet(c, p, align, dir, top, bottom, 63.75f, bulletLength, true);
                }
            }
        }

    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Returns no margin for continuation lines, or when the last drawn line was not the span's
        // start; isStart begins true, so the first layout pass reserves the gap.
        if (!first || !isStart) {
            return 0;
        }
        return super.getLeadingMargin(first);
    }
}
