/*
 * RelativeLayout that, after each measure pass, sets explicit widths on its TextView children so
 * that together they fit the layout's measured width. Each visible child's natural width plus its
 * margins is collected, and an average slot width is taken from the layout width. If the children
 * already fit, each keeps its natural width. Otherwise children wider than the average are shrunk,
 * in proportion to how far they overrun it, into the space that narrower children leave unused.
 */
package com.zoho.desk.autoalignlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.ArrayList

class ZDAutoAlignLayout : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var avgWidth = 0

    private fun adjustChildWidths() {
        var childSize = 0
        val sizeList = ArrayList<Int>()
        val resultList = ArrayList<Int>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children count as 0, so sizeList stays index-aligned with getChildAt(i).
            val childWidth = if (child.visibility != View.GONE) {
                childSize++
                if(child is TextView){
                    child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                    (child.layoutParams as LayoutParams).leftMargin +(child.layoutParams as LayoutParams).rightMargin+child.measuredWidth
                }else{
                    (child.layoutParams as LayoutParams).leftMargin +(child.layoutParams as LayoutParams).rightMargin+child.measuredWidth
                }
            } else 0

            sizeList.add(childWidth)
        }
        if (childSize == 0) return
        // avgWidth is also used by onLayout.
        avgWidth = measuredWidth/childSize

        val diff = sizeList.sum() - measuredWidth
        if(diff<0){
            applyChildWidths(sizeList)
            return
        }
        // Shrink wider children proportionally using the space left over by narrower ones
        val small = ArrayList<Int>()
        sizeList.filterTo(small) { 1<=it&&avgWidth>it}
        // a is the spare room below the average, and b is the overflow above it. Example: width
        // 300 with children 50, 100 and 250 gives an average of 100, a = 50 and b = 150, so 250
        // becomes 100 + 150*50/150 = 150, and the total becomes 50 + 100 + 150 = 300.
        val a = (small.size)*avgWidth - small.sum()
        val big = ArrayList<Int>()
        sizeList.filterTo(big){it>=avgWidth}
        val b = big.sum()-(big.size)*avgWidth
        sizeList.forEach {  resultList.add(if(it<=avgWidth) it else avgWidth+((it-avgWidth)*a/b))}
        applyChildWidths(resultList)

    }

    private fun applyChildWidths(resultList: ArrayList<Int>) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                val layoutParams = child.layoutParams as LayoutParams
                if(child is TextView){
                    // Margins are removed here because the computed widths include them.
                    layoutParams.width = resultList[i]-layoutParams.leftMargin-layoutParams.rightMargin
                    child.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                if(child is TextView){
                    // Reassigning text as a String drops any spans on TextViews that are still
                    // wider than the average slot.
                    if(child.measuredWidth>avgWidth){
                        child.text = child.text.toString()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        adjustChildWidths();
    }
}
