/*
 * A ScrollView whose height grows with its content up to a cap and scrolls beyond it. The cap
 * comes from the maxHeight styleable attribute when the view is inflated with attributes, or from
 * setMaxHeight.
 */
package com.zoho.sheet.selectionmenu

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

class CustomScrollView : ScrollView {

    private var maxHeight = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Runs only when attributes are given. The TypedArray is recycled right after the single read
     * so its storage returns to the pool.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomScrollView
            )
            maxHeight = a.getDimensionPixelSize(
                R.styleable.CustomScrollView_maxHeight,
                200
            ) // set default max height as 200
            a.recycle()
        }
    }

    /**
     * The parent's height spec is replaced with AT_MOST maxHeight. For example, with maxHeight
     * 300, a 120-pixel child measures 120 tall, while a 900-pixel child is held to 300 and
     * scrolls.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) { // expand scrollview till the maximum height and scroll after that
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
    }

    /**
     * Takes effect on the next measure pass; this setter does not request a layout itself.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
