/*
 * Draws a text bullet (charCode) in the leading margin of a paragraph's first line, with its own
 * size, typeface, colour and alpha instead of BulletSpan's dot. drawLeadingMargin runs once per
 * line. It sets alpha from whether the line has text and where the selection is, works out an x
 * position from the paragraph's horizontal alignment, and draws only on the line where the span
 * starts. The paint it receives is changed for the bullet and then put back. The remaining helpers
 * turn a paragraph index into a Roman or alphabetic label, or count runs of numbered paragraphs in
 * paraList.
 */
package com.zoho.shapes.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.Selection
import android.text.Spanned
import android.text.style.BulletSpan
import com.zoho.shapes.HorizontalAlignTypeProtos.HorizontalAlignType
import com.zoho.shapes.ParaStyleProtos.ParaStyle
import com.zoho.shapes.ParagraphProtos.Paragraph
import com.zoho.shapes.ShapeApiImpl.SlideType
import com.zoho.shapes.util.ProtoMigrationUtil
import com.zoho.shapes.util.TextBodyUtils
import kotlin.math.ceil

/**
 *  Custom BulletSpan for para based bullets

 *  [charCode] -> bulletCharCode

 *  [space] -> Gap after bullet

 *  [bulletColor] -> bulletColor

 *  [paraStyle] -> ParaStyle

 *  [isLastPara] -> True if span belongs to last para

 * [paraIndex] -> applied para index

 * [paraList] -> applied text
 */

@Suppress("NAME_SHADOWING", "LocalVariableName")
open class CharBulletSpan(charCode: String, gapWidth: Int, internal var bulletColor: Int, var paraStyle: ParaStyle, private val isLastPara: Boolean, val paraIndex: Int, private val paraList: List<Paragraph>, val isCursorVisible: Boolean, val slideType : SlideType) : BulletSpan(gapWidth, bulletColor) {


    var bulletSize = 14F
    /**
     * Holds 0 to 255 and is not reset between draws, so a line that matches none of the rules in
     * drawLeadingMargin keeps the previous value.
     */
    var alpha = 0F
    private var isSpanStart: Boolean = true
    var charCode = charCode

    var typeface: Typeface = Typeface.DEFAULT

    private val space: Int = gapWidth

    private fun renderCharBullet(c: Canvas, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int,
                                 bottom: Int, text: CharSequence, charCode: String) {
        // Bounds come from the first character of the whole text, not of the line, measured with
        // the bullet's size and typeface; empty text leaves them zero.
        val bounds = Rect()
        val paint = Paint()

        paint.typeface = typeface
        paint.textSize = bulletSize
        if(text.isNotEmpty()) {
            paint.getTextBounds(text.subSequence(0, 1).toString(), 0, text.subSequence(0, 1).length, bounds)
        }
        // The paint is saved so that text drawn after the margin with the same Paint keeps its own
        // style, size, typeface, colour and alpha.
        val style = p?.style
        val oldTextSize = p?.textSize ?: 0F
        val oldTypeface = p?.typeface
        val oldColor = p?.color ?: 0
        val oldAlpha = p?.alpha ?: 0
        p?.apply {
            textSize = bulletSize
            typeface = this@CharBulletSpan.typeface
            p.style = Paint.Style.FILL
            p.color = bulletColor
            p.alpha = this@CharBulletSpan.alpha.toInt()
        }
        if (c.isHardwareAccelerated || slideType == SlideType.PDFSLIDE) {
            c.save()
            // The translate and the drawText offset cancel out vertically: baseline 100 and bounds
            // height 20 give a translate to 90 and a draw at 10, so the glyph sits on y 100.
            c.translate((x + dir).toFloat(), baseline - (bounds.height() / 2.0F))
            c.drawText(charCode, 0F, (bounds.height() / 2.0F), p!!)
            c.restore()
        }
        if(p != null) {
            // Style, size, typeface, colour and alpha are put back.
            p.style = style
            p.textSize = oldTextSize
            p.typeface = oldTypeface
            p.color = oldColor
            p.alpha = oldAlpha
        }
    }


    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int,
                                   baseline: Int, bottom: Int, text: CharSequence, start: Int,
                                   end: Int, first: Boolean, layout: Layout?) {

        // Only the first line of the span starts at the span's start offset, so wrapped lines of
        // the same paragraph draw no bullet.
        this.isSpanStart = (text as Spanned).getSpanStart(this) ==  start

        val selectionStart = Selection.getSelectionStart(text)
        val selectionEnd = Selection.getSelectionEnd(text)
        if(text.isNotEmpty()) {
            // A line with any content other than a lone newline shows the bullet fully opaque.
            if(start!=end && text.subSequence(start,end).isNotEmpty() && text.subSequence(start, end).toString() != "\n"){
                alpha = 255F
            }
            if (start==end){
                // For an empty line, a collapsed selection on it (or the offset 1 / selection 0
                // case) shows a faint bullet (150) while the cursor is visible. A selection
                // elsewhere hides it.
                if ((start==1 && selectionStart==0) || (start==selectionStart && end==selectionEnd)){
                    alpha = if(isCursorVisible) { 150F } else { 0F }
                } else if (selectionStart != start) {
                    alpha = 0F
                }
            }
        } else if (text.isEmpty() && start==0 && start==end) {
            alpha = 255F
        }
        val xPos = getBulletXPos(layout!!, start, x)
        if (this.isSpanStart) {
            renderCharBullet(canvas, paint, xPos, dir, top, baseline, bottom, text, charCode)
        }
    }


    /**
     * Only the first line is indented by the bullet margin, so wrapped lines start at the
     * paragraph's left edge.
     */
    override fun getLeadingMargin(first: Boolean): Int = if (first) { super.getLeadingMargin(true) } else { 0 }


    /**
     * The parameter x receives a text offset and canvasX a pixel position. Without halign, LEFT is
     * used. RIGHT shifts by the layout width minus the line width (300 and 120 give +180). CENTER
     * ignores canvasX and uses the line's left edge minus the gap.
     */
    private fun getBulletXPos(layout: Layout, x: Int, canvasX: Int): Int {
        val textLength = layout.width
        val line = layout.getLineForOffset(x)
        val lineStart = layout.getLineLeft(line)
        val lineWidth = layout.getLineWidth(line)
        val alignment = if(ProtoMigrationUtil.hasHalign(paraStyle)){
            paraStyle.halign
        }else {
            HorizontalAlignType.LEFT
        }
        var xPos = canvasX
        alignment?.let {
            when(it){
                HorizontalAlignType.LEFT -> {
                    return xPos
                }
                HorizontalAlignType.RIGHT -> {
                    val rightPos = (textLength - lineWidth)
                    xPos += rightPos.toInt()
                    return xPos
                }
                HorizontalAlignType.CENTER -> {
                    xPos = lineStart.toInt() - space
                    return xPos
                }
                else -> {
                    return xPos
                }
            }
        }
        return xPos
    }

    private fun getBulletTop(layout: Layout, x: Int): Int {
        val line = layout.getLineForOffset(x)
        return layout.getLineTop(line)
    }

    private fun getBulletBottom(layout: Layout, x: Int): Int {
        val line = layout.getLineForOffset(x)
        return layout.getLineBottom(line)
    }

    protected open fun getBulletChar(): String {
        return charCode
    }

    /**
     * Splits the number into decimal digits and looks each one up; 1994 gives M, CM, XC and IV,
     * that is MCMXCIV. Zero gives an empty string, and values above 3999 or below zero index past
     * the tables and throw.
     */
    fun getRomanString(parsedInt: Int): StringBuilder {
        val sb = StringBuilder()
        val M = arrayOf("", "M", "MM", "MMM")
        val C = arrayOf("", "C", "CC", "CCC", "CD", "D", "DC", "DCC", "DCCC", "CM")
        val X = arrayOf("", "X", "XX", "XXX", "XL", "L", "LX", "LXX", "LXXX", "XC")
        val I = arrayOf("", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X")
        val thousands = parsedInt / 1000
        val hundreds = parsedInt / 100 % 10
        val tens = parsedInt / 10 % 10
        val units = parsedInt % 10

        sb.append(M[thousands] + C[hundreds] + X[tens] + I[units])
        return sb
    }

    /**
     * Walks paraList from 0 up to paraIndex, keeping a counter. Paragraphs with no bullet, a NONE
     * bullet or a character bullet reset it to 0. A numbered paragraph adds 1 when the paragraph
     * before it has text, and resets it when its startat differs from the previous one. Three
     * numbered paragraphs with text and the same startat give 0, 1 and 2. An index at or past the
     * list size returns 0.
     */
    fun getParaIndex(paraIndex: Int): Int {
        var i = 0
        var idx = 0
        var skip = 0
        while (paraIndex >= 0) {
            if (skip == -1) {
                skip = 0
            }
            if (paraList.size > paraIndex) {
                if (!paraList[idx].style.listStyle.hasBullet()
                        || (paraList[idx].style.listStyle.hasBullet() && paraList[idx].style.listStyle.bullet.type == ParaStyle.ListStyle.BulletData.BulletType.NONE)
                        || paraList[idx].style.listStyle.bullet.type == ParaStyle.ListStyle.BulletData.BulletType.CHARACTER) {
                    skip = 0
                } else if (paraList[idx].style.listStyle.hasBullet() && paraList[idx].style.listStyle.bullet.type == ParaStyle.ListStyle.BulletData.BulletType.NUMBER
                    ) {
                    if (idx != 0) {
                        val text = TextBodyUtils.getParaText(paraList[idx - 1])
                        if (text.isNotEmpty()) {
                            skip++
                        }
                    }
                    if (idx != 0 && paraList[idx].style.listStyle.bullet.number.startat != paraList[idx - 1].style.listStyle.bullet.number.startat) {
                        skip = 0
                    }
                }
            }
            if (idx == paraIndex) {
                i = skip
                break
            }
            idx++
        }
        return i
    }

    fun getAlphabetString(paraIndex: Int): StringBuilder {
        val sb = StringBuilder()
        // Index 28 gives remainder 2 ('B') and count ceil(28/26) = 2, so "BB". Index 26 gives
        // remainder 0 and count 1, so "Z". Index 1 gives "A".
        val alphaIndex = paraIndex % 26
        val alphaCount = ceil(paraIndex / 26.0f).toInt()
        // Appends at least one letter, even when alphaCount is zero
        var index = 0
        do {
            if (alphaIndex == 0) {
                sb.append("Z")
            } else {
                // Remainders 1 to 25 map to 'A' to 'Y'; remainder 0 is handled above as 'Z'.
                sb.append((alphaIndex - 1 + 'A'.toInt()).toChar())
            }
        } while (++index < alphaCount)
        return sb.reverse()
    }

}
