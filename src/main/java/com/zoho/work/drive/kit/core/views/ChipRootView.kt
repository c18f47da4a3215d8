/*
 * A LinearLayout that also holds two values callers set themselves: a touched flag and an untyped
 * payload.
 */
package com.zoho.work.drive.kit.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ChipRootView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    var isHasTouched = false

    /**
     * Holds an object of any type, so readers must cast it back to what was stored.
     */
    var dataForView: Any? = null


}
