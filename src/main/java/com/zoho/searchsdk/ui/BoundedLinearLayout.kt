/*
 * A LinearLayout whose measured width can be capped: setBoundedWidth stores the cap and schedules
 * a relayout, and onMeasure shrinks the incoming width spec to the cap before measuring. The final
 * width is also passed to an optional MyFlexBoxLayout as its maxWidth. Until setBoundedWidth is
 * called, boundedWidth is 0 and forcing is off, so no cap applies.
 */
package com.zoho.searchsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import dimens.DimenUnits
import dimens.PixelUnits

class BoundedLinearLayout : LinearLayout {

    private var boundedWidth: Int = 0
    private var forceMaxConstraint: Boolean = false
    private var flexBoxLayout: MyFlexBoxLayout? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    fun setBoundedWidth(width: Int, forceMaxConstraint: Boolean, myFlexBoxLayout: MyFlexBoxLayout?) {
        this.forceMaxConstraint = forceMaxConstraint
        this.flexBoxLayout = myFlexBoxLayout
        // Unless forced, a missing or too large width falls back to 290
        boundedWidth = if (!forceMaxConstraint && (width >= PixelUnits.toPixels(DimenUnits.toDimen(290)) || width == 0)) {
            PixelUnits.toPixels(DimenUnits.toDimen(290))
        } else {
            width
        }
        // Makes onMeasure run again so the new cap takes effect, then redraws.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Limit the measured width to the bounded width, keeping the original mode
        if (forceMaxConstraint && width > boundedWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedWidth, View.MeasureSpec.getMode(widthMeasureSpec))
        } else if (!forceMaxConstraint && boundedWidth in 1..(width - 1)) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedWidth, View.MeasureSpec.getMode(widthMeasureSpec))
        }
        // Set on every pass, even when the spec was left unchanged.
        flexBoxLayout?.maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
