/*
 * An autocomplete text field that lets a registered listener intercept the Back key before the
 * input method handles it. setBackpressListener stores the listener, and onKeyPreIme consults it
 * on each Back key event.
 */
package com.zoho.sheet.android.zscomponents.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.zoho.sheet.android.zscomponents.textfield.ZSEditText

class ZSAutocompleteTextView : AppCompatAutoCompleteTextView {

    interface BackpressListener {
        fun onBackPressed(): Boolean
    }

    private var backpressListener: ZSEditText.BackpressListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK && backpressListener != null){
            // A true result consumes the key, so neither the IME nor the default handling sees it.
            // A false result, or no listener at all, falls through to the superclass.
            if(backpressListener!!.onBackPressed()){
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setBackpressListener(backpressListener: ZSEditText.BackpressListener?) {
        this.backpressListener = backpressListener
    }
}
