package com.zoho.sheet.android.zscomponents.textfield

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in the medium weight of the system sans-serif (titles, the unread bar).
 */
class RobotoMediumTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setInbuilt()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setInbuilt()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setInbuilt()
    }

    private fun setInbuilt() {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
