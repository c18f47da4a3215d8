package com.zoho.shapes.view.data

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.zoho.shapes.FillProtos
import com.zoho.shapes.HorizontalAlignTypeProtos
import com.zoho.shapes.ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType
import com.zoho.shapes.PortionPropsProtos
import com.zoho.shapes.ShapeApiImpl
import com.zoho.shapes.TextBodyProtos
import com.zoho.shapes.text.spans.NumberBulletSpan
import com.zoho.shapes.util.ColorUtil
import kotlin.math.ceil
import kotlin.math.max

/**
 * Lays out a text body: one line of the layout per paragraph, each portion with its own size
 * (points, times the scale), weight, slant, underline, strike and solid colour; paragraphs take
 * their horizontal alignment; a numbered paragraph gets its number (NumberBulletSpan), a character-bulleted one
 * its bullet (CustomBulletSpan), in a leading margin two text sizes wide, in its text's size and colour. Text
 * without a size is 18 points, without a colour black.
 */
object TextRender {
    const val DEFAULT_FONT_SIZE = 18f

    private fun colorOf(fill: FillProtos.Fill): Int? {
        if (!fill.hasSolid() || fill.solid.color.rgbCount < 3) return null
        val color = fill.solid.color
        val rgb = if (color.hasTweaks()) ColorUtil.applyTweaks(color.rgbList, color.tweaks) else color.rgbList
        return Color.rgb(rgb[0], rgb[1], rgb[2])
    }

    private fun styleSpans(props: PortionPropsProtos.PortionProps, scale: Float): List<Any> {
        val spans = ArrayList<Any>()
        spans.add(AbsoluteSizeSpan(ceil((if (props.hasSize()) props.size else DEFAULT_FONT_SIZE) * scale).toInt()))
        val style = (if (props.bold) Typeface.BOLD else 0) or (if (props.italic) Typeface.ITALIC else 0)
        if (style != 0) spans.add(StyleSpan(style))
        if (props.hasUnderline() && props.underline != "none") spans.add(UnderlineSpan())
        if (props.hasStrike() && props.strike != "none" && props.strike != "noStrike") spans.add(StrikethroughSpan())
        if (props.hasFill()) colorOf(props.fill)?.let { spans.add(ForegroundColorSpan(it)) }
        return spans
    }

    /** The text body as styled text, paragraphs separated by line breaks. */
    fun getText(textBody: TextBodyProtos.TextBody, scale: Float, slideType: ShapeApiImpl.SlideType): CharSequence {
        val text = SpannableStringBuilder()
        textBody.parasList.forEachIndexed { index, paragraph ->
            val paraStart = text.length
            val defaults = if (paragraph.hasStyle() && paragraph.style.hasDefPrProps()) paragraph.style.defPrProps else null
            for (portion in paragraph.portionsList) {
                val start = text.length
                text.append(portion.t)
                val props = if (portion.hasProps()) portion.props else defaults ?: PortionPropsProtos.PortionProps.getDefaultInstance()
                for (span in styleSpans(props, scale)) {
                    text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            if (paragraph.portionsCount == 0) {
                // An empty paragraph still takes a line of the default size.
                text.append(" ")
                text.setSpan(AbsoluteSizeSpan(ceil(DEFAULT_FONT_SIZE * scale).toInt()), paraStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (index < textBody.parasCount - 1) text.append("\n")
            // The paragraph spans are exclusive: a SPAN_PARAGRAPH span ending at the end of the text
            // grows over the paragraphs appended after it.
            if (paragraph.hasStyle() && paragraph.style.hasHalign()) {
                val alignment = when (paragraph.style.halign) {
                    HorizontalAlignTypeProtos.HorizontalAlignType.CENTER -> Layout.Alignment.ALIGN_CENTER
                    HorizontalAlignTypeProtos.HorizontalAlignType.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
                    else -> Layout.Alignment.ALIGN_NORMAL
                }
                text.setSpan(AlignmentSpan.Standard(alignment), paraStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val bulletType = if (paragraph.hasStyle() && paragraph.style.listStyle.hasBullet()) paragraph.style.listStyle.bullet.type else null
            if (bulletType == BulletType.NUMBER || bulletType == BulletType.CHARACTER) {
                val props = paragraph.portionsList.firstOrNull()?.takeIf { it.hasProps() }?.props ?: defaults
                val size = ceil((if (props != null && props.hasSize()) props.size else DEFAULT_FONT_SIZE) * scale)
                val color = props?.takeIf { it.hasFill() }?.let { colorOf(it.fill) } ?: Color.BLACK
                val bullet = if (bulletType == BulletType.NUMBER) NumberBulletSpan(index, (2 * size).toInt(), color, paragraph.style,
                    textBody.parasList, index == textBody.parasCount - 1, false, slideType).also { it.bulletSize = size }
                // No glyph of a character bullet is in the protos: the span draws its round bullet (radius 5 points).
                else CustomBulletSpan((2 * size).toInt(), bulletType, color, null, scale, size, null, paragraph.style.halign, textBody.parasList)
                text.setSpan(bullet, paraStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /** The layout of the text body in width pixels. */
    fun getTextLayout(context: Context, textBody: TextBodyProtos.TextBody, width: Int, scale: Float, slideType: ShapeApiImpl.SlideType): StaticLayout {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        paint.textSize = DEFAULT_FONT_SIZE * scale
        paint.density = context.resources.displayMetrics.density
        val text = getText(textBody, scale, slideType)
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, max(1, width)).build()
    }

    /** The size (widest line, height) the text body takes when laid out in width pixels. */
    fun getTextBodyHeight(context: Context, textBody: TextBodyProtos.TextBody, width: Float, scale: Float, slideType: ShapeApiImpl.SlideType): PointF {
        val layout = getTextLayout(context, textBody, width.toInt(), scale, slideType)
        var widest = 0f
        for (line in 0 until layout.lineCount) widest = max(widest, layout.getLineWidth(line))
        return PointF(widest, layout.height.toFloat())
    }
}
