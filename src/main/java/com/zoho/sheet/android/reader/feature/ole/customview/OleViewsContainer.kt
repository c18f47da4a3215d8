/*
 * A FrameLayout that passes each of its size changes to an optional listener. The listener is a
 * plain public property, and nothing is forwarded while it is null.
 */
package com.zoho.sheet.android.reader.feature.ole.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zoho.sheet.android.utils.ZSLogger

class OleViewsContainer :
    FrameLayout {
    var containerListener: OleContainerListener? = null

    /**
     * Each constructor applies !! to the context, so passing null throws before the FrameLayout is
     * built.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?) : super(context!!) {}


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ZSLogger.LOGD("OleViewsContainer", "onSizeChanged called ")
        // The superclass is updated first and the event is logged, so the listener always sees the
        // view already at its new size.
        if (containerListener != null)
            containerListener!!.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * All callbacks are open with empty bodies, so a subclass overrides only the ones it needs.
     */
    abstract class OleContainerListener {
        open fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {}
    }
}
