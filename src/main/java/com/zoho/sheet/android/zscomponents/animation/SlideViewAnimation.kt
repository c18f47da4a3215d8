/*
 * Slides two views horizontally, side by side, as one ValueAnimator. startOutEndIn moves startView
 * off to the left while endView enters from the right, then hides startView. endOutStartIn does
 * the reverse, then hides endView and resets its children's scroll. Before starting, each
 * direction swaps in its own end listener, so only that direction's cleanup runs. A skipAnimation
 * call jumps the next move to its final state.
 */
package com.zoho.sheet.android.zscomponents.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.utils.ZSLogger

class SlideViewAnimation : ValueAnimator {
    var startView: View? = null
    var endView: View? = null
    private var animTime = 0
    var width = 0
    private var startOutEndInListener: Animator.AnimatorListener? = null
    private var endOutStartInListener: Animator.AnimatorListener? = null
    /**
     * Set by both moves and cleared by either end listener; only startOutEndIn checks it.
     */
    var animationOngoing = false
    /**
     * A one-shot flag that either end listener clears.
     */
    var skipAnimation = false

    constructor(start: View?, end: View?) : super() {
        startView = start
        endView = end
        // The duration is 0 when startView is null.
        animTime = startView?.getContext()?.getResources()?.getInteger(android.R.integer.config_mediumAnimTime)?:0
        init()
    }

    private fun init() {
        duration = animTime.toLong()
        // Both views follow one value. With width 400, startOutEndIn runs 0 to -400, so startView
        // goes from x 0 to -400 and endView from 400 to 0.
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            startView!!.x = value.toFloat()
            endView!!.x = width + value.toFloat()
        }
        startDelay = ZSheetConstants.SLIDE_VIEW_ANIMATION_START_DELAY.toLong()
        interpolator = DecelerateInterpolator()
        startOutEndInListener = object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                ZSLogger.LOGD(SlideViewAnimation::class.java.simpleName, "startOutEndInListener onAnimationEnd called ")
                startView!!.visibility = View.GONE
                animationOngoing = false
                skipAnimation = false
            }
        }
        endOutStartInListener = object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                startView!!.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                endView!!.visibility = View.GONE
                // Each direct child scrolls back to the top-left, so endView starts fresh when it
                // is shown again.
                if (endView is ViewGroup) {
                    val viewGroup = endView as ViewGroup?
                    for (i in 0 until viewGroup!!.childCount) {
                        viewGroup.getChildAt(i).scrollTo(0,0)
                    }
                }
                animationOngoing = false
                skipAnimation = false
            }
        }
    }

    fun endOutStartIn() {
        // If startView is already visible it is already in place, so the call does nothing.
        if (startView?.visibility == View.VISIBLE) {
            return
        }
        animationOngoing = true
        width = endView!!.measuredWidth
        startView!!.visibility = View.VISIBLE
        // startView is placed one width to the left so that the first frame matches the start
        // value -width.
        startView!!.x = (-width).toFloat()
        setIntValues(-width, 0)
        // Only this direction's listener stays attached, so the opposite cleanup does not hide the
        // wrong view.
        removeListener(startOutEndInListener)
        addListener(endOutStartInListener)
        // end() jumps to the final value and runs the end listener at once, with no visible slide.
        if (skipAnimation) {
            end()
        } else {
            start()
        }
    }

    fun skipAnimation() {
        skipAnimation = true
    }

    fun startOutEndIn() {
        if (animationOngoing) {
            return
        }
        animationOngoing = true
        endView!!.visibility = View.VISIBLE
        // The width comes from startView here and from endView in endOutStartIn.
        width = startView!!.measuredWidth
        endView!!.x = width.toFloat()
        setIntValues(0, -width)
        removeListener(endOutStartInListener)
        addListener(startOutEndInListener)
        if (skipAnimation) {
            end()
        } else {
            start()
        }
    }
}
