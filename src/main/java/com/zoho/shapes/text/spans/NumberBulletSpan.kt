/*
 * Builds the label text for one numbered paragraph's bullet. It passes a placeholder "1" to
 * CharBulletSpan, and init then replaces charCode with a value from the paragraph's position
 * (getParaIndex) plus the style's startat. That value is formatted by bullet type and followed by
 * the style's suffix. Roman and alphabet text come from inherited getRomanString and
 * getAlphabetString, and letter case is applied afterward.
 */
package com.zoho.shapes.text.spans

import com.zoho.shapes.ParaStyleProtos
import com.zoho.shapes.ParagraphProtos
import com.zoho.shapes.ShapeApiImpl
import java.util.Locale

class NumberBulletSpan(
    val paranum: Int,
    gapWidth: Int,
    bulletColor: Int,
    paraStyle: ParaStyleProtos.ParaStyle,
    paraList: List<ParagraphProtos.Paragraph>,
    isLastPara: Boolean,
    isCursorVisible: Boolean,
    slideType: ShapeApiImpl.SlideType
) : CharBulletSpan("1", gapWidth, bulletColor, paraStyle, isLastPara, paranum, paraList, isCursorVisible, slideType) {

    /**
     * Runs after the superclass constructor, so charCode holds the placeholder "1" until this
     * overwrites it.
     */
    init {
        getNumberChar()
    }

    private fun getNumberChar() {
        val number = StringBuilder()
        val index = getParaIndex(paranum)
        val start = paraStyle.listStyle.bullet.number
        val suffix = paraStyle.listStyle.bullet.number.suffix
        // Any bullet type not listed falls back to a plain "1" with no suffix.
        when (start.type) {

            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.NUMERIC -> {
                // Arithmetic sum, not string joining: index 2 with startat 1 and suffix "." yields
                // "3.".
                number.append(index + start.startat).append(suffix)
                charCode = number.toString()
            }

            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.UCROMAN -> {
                // Roman and alphabet forms use the same index plus startat. Only the letter case
                // differs, converted with Locale.ROOT except for upper-case alphabet.
                number.append(getRomanString(index + start.startat).toString().uppercase(Locale.ROOT)).append(suffix)
                charCode = number.toString()
            }

            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.LCROMAN -> {
                number.append(getRomanString(index + start.startat).toString().lowercase(Locale.ROOT)).append(suffix)
                charCode = number.toString()
            }

            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.UCALPHABET -> {
                number.append(getAlphabetString(index + start.startat).toString().uppercase(Locale.getDefault())).append(suffix)
                charCode = number.toString()
            }

            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.LCALPHABET -> {
                number.append(getAlphabetString(index + start.startat).toString().lowercase(Locale.ROOT)).append(suffix)
                charCode = number.toString()
            }

            else -> charCode = "1"
        }
    }

}
