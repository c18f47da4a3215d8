/*
 * A FrameLayout that never measures taller than maxHeight pixels, because it replaces the parent's
 * height spec with an AT_MOST spec. maxHeight comes from a dp attribute scaled by the screen
 * density.
 */
package com.zoho.sheet.android.zscomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zoho.sheet.android.viewer.R

class MaxHeightFrameLayout:FrameLayout {

    private val defMaxHeight = 96F

    /**
     * Value in pixels; the setter only invalidates and does not request a new layout.
     */
    var maxHeight = 0F
        set(value) {
            field = value
            invalidate()
        }

    private var maxHeightInDp = 0F

    constructor(context: Context) : super(context){
        init(null,context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        init(attrs, context)
    }

    private fun init(attrs: AttributeSet?, context: Context){
        // With no attributes, maxHeight stays 0 until assigned.
        if(attrs == null){
            return
        }
        else {
            val a = context.obtainStyledAttributes(R.styleable.MaxHeightFrameLayout)
            // Read as a number of dp and scaled by the density below; the default is 96 dp.
            maxHeightInDp = a.getDimension(R.styleable.MaxHeightFrameLayout_maxHeightInDp, defMaxHeight)
            a.recycle()
        }
        // For example, 96 dp at density 2.0 gives 192 px.
        maxHeight = maxHeightInDp * context.resources.displayMetrics.density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height constraint is ignored; children get at most maxHeight, for example
        // 192 px.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.AT_MOST))
    }

}
