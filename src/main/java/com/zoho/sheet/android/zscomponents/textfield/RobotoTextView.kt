/*
 * A text view that always uses the system sans-serif typeface and chooses its text colours by API
 * level. Up to Android P, colours follow the dark-theme flag stored in PreferencesUtil; on later
 * versions theme-aware colour resources are used. The constructor used for layout inflation sets
 * the starting colour, and setEnabled recolours the text on every change. An optional listener is
 * notified after each layout pass.
 */
package com.zoho.sheet.android.zscomponents.textfield

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

class RobotoTextView : AppCompatTextView {

    /**
     * Property initializers run before the constructor bodies, using the context already passed to
     * the superclass.
     */
    private val text_disabled_color = ContextCompat.getColor(context, R.color.text_disabled)

    private var default_color = 0

    interface OnLayout {
        fun onLayout()
    }

    private var layoutListener: OnLayout? = null

    /**
     * Code-created views keep the default text colour; only the typeface is set.
     */
    constructor(context: Context) : super(context) {
        setInbuilt()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        setInbuilt()
        // Captured before setTextColor below, so it keeps the colour resolved from the XML
        // attributes.
        default_color = currentTextColor
        setTextColor(
            ContextCompat.getColor(
                context, if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (PreferencesUtil.getDarkThemeModeFlag(context)) R.color.zs_white_color else R.color.zs_black_text_color
                } else {
                    R.color.zs_text_color
                }
            )
        )
    }

    /**
     * Inside the layout editor preview nothing is loaded; a failed asset load falls back to
     * SpreadsheetHolder's Roboto-Regular font.
     */
    private fun setFont(context: Context, fontName: String) {
        if (!isInEditMode) {
            var typeface: Typeface? = null

            try {
                typeface = Typeface.createFromAsset(context.assets, fontName)
            } catch (e: Exception) {
                ZSLogger.LOGD("RobotoTextView","No font file in assert : setFont >> fontName: $fontName ")
                typeface = SpreadsheetHolder.getInstance().getFont("Roboto-Regular")
            }
            setTypeface(typeface)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super, so the listener sees the final bounds.
        if (layoutListener != null) {
            layoutListener!!.onLayout()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        ZSLogger.LOGD("ROBOTO","setEnabled $enabled")
        // Disabled text uses white or black at alpha 0x61 (97 of 255, about 38% opacity) instead
        // of full strength.
        val color = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (PreferencesUtil.getDarkThemeModeFlag(context)) {
                if (enabled) ContextCompat.getColor(
                    context,
                    R.color.fab_material_white
                ) else Color.parseColor("#61ffffff")
            } else {
                if (enabled) ContextCompat.getColor(
                    context,
                    R.color.black
                ) else Color.parseColor("#61000000")
            }
        } else {
            // On Android Q and later both states come from resources.
            if (!enabled) text_disabled_color else ContextCompat.getColor(context, R.color.zs_text_color)
        }
        setTextColor(color)
    }

    fun setInbuilt(){
        // Because this runs after the superclass constructor, it replaces any typeface set through
        // XML attributes.
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }

    fun setOnLayoutListener(listener: OnLayout?) {
        layoutListener = listener
    }
}
