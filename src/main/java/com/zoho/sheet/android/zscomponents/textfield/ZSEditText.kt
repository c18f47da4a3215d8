/*
 * An edit text that lets a listener intercept the Back key before the input method handles it.
 * onKeyPreIme offers KEYCODE_BACK to the listener first and falls through to default handling when
 * the listener declines or none is set. setBackgroundColor tints the existing background drawable
 * rather than replacing it.
 */
package com.zoho.sheet.android.zscomponents.textfield

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.zoho.sheet.android.utils.ZSLogger

class ZSEditText : AppCompatEditText {

    interface BackpressListener {
        fun onBackPressed(): Boolean
    }

    private var backpressListener : BackpressListener? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {}

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        ZSLogger.LOGD("ZSEditText","onFocusChanged $id")
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && backpressListener != null) {
            // Returning true consumes the key, so the keyboard is not dismissed; false passes Back
            // on to normal handling.
            if (backpressListener!!.onBackPressed()) {
                return true
            }
        }
        return if (!super.onKeyPreIme(keyCode, event)) {
            false
        } else true
    }

    override fun setBackgroundColor(color : Int) {
        ZSLogger.LOGD("ZSEditText","setBackgroundColor>> bg :$background")
        // SRC_ATOP colours only the drawable's painted pixels, keeping its shape; a background
        // drawable must be present.
        background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Passing null removes interception.
     */
    fun setBackpressListener(backpressListener: BackpressListener?) {
        this.backpressListener = backpressListener
    }
}
