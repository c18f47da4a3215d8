package com.zoho.desksdkui.customview.stencil

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * [ZDStencilLayout] is a custom layout in Android that represents a skeleton screen with animated shapes.
 * It extends [ConstraintLayout] and contains zero or more [ZDStencil] children.
 *
 * The animation duration and the start and end alpha values are set on each child [ZDStencil]
 * through XML attributes; only children with `zd_stencil_required` set are animated:
 *
 * Usage:
 * ```
 * <com.zoho.desksdkui.customview.stencil.ZDStencilLayout
 *     android:id="@+id/stencilLayout1"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:layout_constraintTop_toTopOf="parent"
 *     app:layout_constraintLeft_toLeftOf="parent"
 *     app:layout_constraintRight_toRightOf="parent"
 *     app:layout_constraintBottom_toBottomOf="parent"
 *     app:layout_constraintVertical_bias="0.5">
 *
 *     <!-- Child stencils inside this ZDStencilLayout -->
 *     <com.zoho.desksdkui.customview.stencil.ZDStencil
 *         android:id="@+id/stencil1"
 *         android:layout_width="match_parent"
 *         android:layout_height="20dp"
 *         app:layout_constraintTop_toTopOf="parent"
 *         app:layout_constraintLeft_toLeftOf="parent"
 *         app:layout_constraintRight_toRightOf="parent"
 *         app:layout_constraintBottom_toBottomOf="parent"
 *         app:layout_constraintVertical_bias="0.0"
 *         app:zd_stencil_required="true"
 *         app:zd_stencil_shape="0"
 *         app:zd_stencil_shape_radius="15"
 *         app:zd_stencil_shape_color="@color/zd_grey_5"
 *         app:zd_stencil_shape_alpha="1"
 *         app:zd_stencil_start_alpha="1"
 *         app:zd_stencil_end_alpha="0.25"
 *         app:zd_stencil_duration="300"/>
 *
 *     <!-- Add more child stencils as needed -->
 *
 * </com.zoho.desksdkui.customview.stencil.ZDStencilLayout>
 * ```
 *
 */

class ZDStencilLayout : ConstraintLayout {

    /**
     * Keeps a second start from building another set. show() calls setVisibility(VISIBLE), which
     * already starts the animations, so the following startAnimations() returns here.
     */
    private var running = false
    private var hidden = false
    private var currentSet: AnimatorSet? = null

    /**
     * Creates and initializes a [ZDStencilLayout] with the specified [context].
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Creates and initializes a [ZDStencilLayout] with the specified [context] and defined with the [defStyle].
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Constructors will always call init() to ensure cover all case.
    }

    /**
     * Searches nested ViewGroups depth-first. ZDStencil children with required set to false are
     * skipped.
     */
    private fun findStencils(parent: ViewGroup): ArrayList<ZDStencil> {
        val stencils: ArrayList<ZDStencil> = ArrayList()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (child is ZDStencil) {
                if (child.getStencilRequired()) {
                    stencils.add(child)
                }
            } else if (child is ViewGroup) {
                stencils.addAll(findStencils(child))
            }
        }
        return stencils
    }

    private fun startAnimations() {
        if (running) {
            return
        }
        running = true
        // Cleared so the restart loop works again after an earlier hide.
        hidden = false
        val animations: ArrayList<Animator> = ArrayList()
        for (stencil in findStencils(this)) {
            animations.add(stencil.getAnimatorSet())
        }
        val stencilSet = AnimatorSet().apply { playTogether(animations) }
        // Replays the set each time it ends until the layout gets hidden
        stencilSet.addListener(object : AnimatorListenerAdapter() {
            // The whole set ends only after its slowest child ends, so all stencils restart
            // together.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // hidden is checked at the end, so a set cancelled on hide does not restart.
                if (hidden) {
                    return
                }
                stencilSet.start()
            }
        })
        currentSet = stencilSet
        stencilSet.start()
    }

    /**
     * The running set is cancelled through setVisibility; the hidden flag stops it from restarting.
     */
    fun hide() {
        setVisibility(View.GONE)
        hidden = true
        clearAnimation()
        running = false
    }

    fun show() {
        setVisibility(View.VISIBLE)
        startAnimations()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            View.VISIBLE -> {
                startAnimations()
            }

            View.GONE, View.INVISIBLE -> {
                hidden = true
                currentSet?.cancel()
                clearAnimation()
                // Allows a later show() to build a fresh set.
                running = false
            }
        }
    }
}
