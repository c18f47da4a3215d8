package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The swipe-to-reveal row the collaborator list uses (the library, com.chauthai.swipereveallayout 1.4.1, is not
 * served by Maven Central). Written from its callers: a row that is open (its actions shown) or closed.
 */
open class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var opened = false

    fun isOpened(): Boolean = opened
    fun isClosed(): Boolean = !opened
    fun open(animation: Boolean) { opened = true }
    fun close(animation: Boolean) { opened = false }
}
