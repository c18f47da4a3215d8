/*
 * Shows or hides the view `end` with a circular reveal centered from the position of `pivot`,
 * lasting `animTime` milliseconds. The listeners are read when hide or reveal is called, so they
 * must be set first. Each call builds and starts a new animator.
 */
package com.zoho.sheet.android.zscomponents.animation

import android.animation.Animator
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewAnimationUtils

class CircularRevealAnimation(pivot: View,end: View,private var animTime: Int) {
    var pivot: View
    var end: View
    /**
     * An optional extra listener, added after the internal one that changes visibility.
     */
    var revealListener: Animator.AnimatorListener? = null
    var hideListener: Animator.AnimatorListener? = null
    var start: View? = null

    fun hide() {
        var endWidth = end.measuredWidth
        var endHeight = end.measuredHeight
        // A view that is not yet laid out reports 0, so it is measured unconstrained to get a
        // nonzero radius.
        if (endWidth == 0 || endHeight == 0) {
            end.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            endWidth = end.measuredWidth
            endHeight = end.measuredHeight
        }
        val startLocation = intArrayOf(0, 0)
        pivot.getLocationInWindow(startLocation)
        // The x moves right by half the pivot width and the y moves up by half its height. For
        // example, a 40x20 pivot at (100,300) gives (120,290).
        startLocation[0] += pivot.measuredWidth / 2
        startLocation[1] -= pivot.measuredHeight / 2
        // The radius shrinks from the larger dimension to 0; a 300x200 view starts at 300.
        val anim = ViewAnimationUtils.createCircularReveal(end, startLocation[0], startLocation[1],
                Math.max(endWidth, endHeight).toFloat(), 0f)
        anim.duration = animTime.toLong()
        // This listener is added first, so `end` is already INVISIBLE when hideListener's
        // onAnimationEnd runs.
        anim.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                end.visibility = View.INVISIBLE
            }
        })
        val hideListener = hideListener
        if (hideListener != null) {
            anim.addListener(hideListener)
        }
        anim.start()
    }

    fun reveal() {
        val startLocation = intArrayOf(0, 0)
        pivot.getLocationInWindow(startLocation)
        startLocation[0] += pivot.measuredWidth / 2
        startLocation[1] -= pivot.measuredHeight / 2
        // Unlike hide, this does not measure `end` again, so `end` must already have a measured
        // size, or the radius stays 0.
        val anim = ViewAnimationUtils.createCircularReveal(end, startLocation[0], startLocation[1],
                0f, Math.max(end.measuredWidth, end.measuredHeight).toFloat())
        anim.addListener(object : SimpleAnimatorListener() {
            // The view becomes visible as the circle starts growing from radius 0.
            override fun onAnimationStart(animation: Animator) {
                end.visibility = View.VISIBLE
            }
        })
        val revealListener = revealListener
        if (revealListener != null) {
            anim.addListener(revealListener)
        }
        anim.duration = animTime.toLong()
        anim.start()
    }

    init {
        this.pivot = pivot
        this.end = end
    }
}
