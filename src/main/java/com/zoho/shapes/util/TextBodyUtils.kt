package com.zoho.shapes.util

import com.zoho.shapes.ParagraphProtos.Paragraph
import com.zoho.shapes.PortionProtos.Portion
import com.zoho.shapes.TextBodyProtos.TextBody

object TextBodyUtils {

    /**
     * Returns the whole paragraphs string
     *
     * @param textBody body of the shape which contains paragraphs
     * @return returns single string which is combination of all paragraphs
     */
    fun convertToString(textBody: TextBody): String {
        val paraStr = StringBuilder()
        run {
            var i = 0
            val len = textBody.parasCount
            // Paragraphs are joined with a single "\n" and no trailing newline, while LINEBREAK
            // portions add their own "\n". A body with no paragraphs gives "".
            while (i < len) {
                val paragraph = textBody.getParas(i)
                for (chars in paragraph.portionsList) {
                    paraStr.append(getText(chars))
                }
                if (i != textBody.parasCount - 1) {
                    paraStr.append("\n")
                }
                i++
            }
        }
        return paraStr.toString()
    }

    /**
     * Returns the whole text string in paragraph
     * @param paragraph paragraph
     *
     * @return returns single string which is combination of all portions of the paragraph
     */
    fun getParaText(paragraph: Paragraph): String {
        val paraStr = StringBuilder()
        if (paragraph.portionsCount == 0) {
            return ""
        }
        for (chars in paragraph.portionsList) {
            var text = if (chars.hasType()) {
                if (chars.type === Portion.PortionType.LINEBREAK) {
                    "\n"
                } else {
                    chars.t
                }
            } else {
                chars.t
            }
            paraStr.append(text)
        }
        return paraStr.toString()
    }

    /**
     * @param chars Portion of the text
     * @return text string
     */
    fun getText(chars: Portion): String {
        // LINEBREAK takes precedence over any text stored in t.
        if (chars.hasType() && chars.type == Portion.PortionType.LINEBREAK) {
            return "\n"
        }
        return if (chars.hasT() && chars.t.length > 0) chars.t else ""
    }

    /**
     * Returns the text length of the input text body
     *
     * @param textBody body of the text
     * @return returns length of the text string
     */
    fun getTextLength(textBody: TextBody): Int {
        // Only portion text is counted, with each LINEBREAK counting as 1 and paragraph separators
        // not counted. Paragraphs "ab" and "c" give 3, while convertToString returns "ab\nc" of
        // length 4.
        var length = 0
        val paragraphs = textBody.parasList
        for (paragraph in paragraphs) {
            val portions = paragraph.portionsList
            for (p in portions) {
                val text = getText(p)
                length += text.length
            }
        }
        return length
    }

    /**
     * returns whether the textbody has text or not.
     * @param textBody textbody
     * @return whether textbody has text or not
     */
    fun hasText(textBody: TextBody?): Boolean {
        if (textBody == null || textBody.parasCount <= 0) {
            return false
        }
        val paragraphs = textBody.parasList
        for (paragraph in paragraphs) {
            // A paragraph without portions is skipped, so a later paragraph may still hold
            // text.
            if (paragraph.portionsCount <= 0) {
                continue
            }
            val portions = paragraph.portionsList
            for (portion in portions) {
                // Portions without t are skipped, so a LINEBREAK portion counts only if it also
                // carries t. In that case getText returns "\n" and the result is true.
                if (!portion.hasT()) {
                    continue
                }
                val text = getText(portion)
                if (text.length > 0) {
                    return true
                }
            }
        }
        return false
    }
}
