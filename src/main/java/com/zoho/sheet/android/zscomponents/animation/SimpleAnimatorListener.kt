package com.zoho.sheet.android.zscomponents.animation

import android.animation.Animator

/**
 * An animator listener whose callbacks do nothing: subclasses override only those they need.
 */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
