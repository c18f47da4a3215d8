/*
 * A ViewPager whose paging can be switched off and which watches flings through a GestureDetector.
 * With paging enabled, touches go first to the detector, whose listener claims a long, fast
 * downward fling and leaves horizontal flings to the pager. With paging disabled, the pager
 * neither intercepts nor handles touches, so they stay with its children.
 */
package com.zoho.notebook.editor

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(private val mContext: Context, attrs: AttributeSet?) : ViewPager(mContext, attrs) {

    private val gestureDetector: GestureDetector
    private var pagingEnabled: Boolean = true

    init {
        gestureDetector = GestureDetector(mContext, SwipeGestureListener())
    }

    fun onSwipeDown() {

    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            // When the detector reports an event as consumed, ViewPager's own handling is skipped
            // for that event. Because onDown returns true, this is the case for every down event.
            if (gestureDetector.onTouchEvent(event)) {
                return true
            }

            super.onTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.pagingEnabled = enabled
    }

    companion object {
        const val PAGE_LIMIT = 8
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent,
                             e2: MotionEvent,
                             velocityX: Float,
                             velocityY: Float): Boolean {

            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger displacement picks the axis. For example, moving from (100,200) to
                // (130,350) gives diffX 30 and diffY 150, so the vertical branch runs; with
                // velocityY 800 and a positive (downward) diffY it calls onSwipeDown and returns
                // true.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        return false
                    }
                } else {
                    return if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                        if (diffY > 0) {
                            onSwipeDown()
                            true
                        } else
                            false
                    } else
                        false// Make sure it was in the right range for velocity
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return false
        }
    }

}
