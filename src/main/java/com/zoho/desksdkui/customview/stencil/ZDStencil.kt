/*
 * Draws a placeholder shape, either a filled rounded rectangle or a circle, across the size the
 * parent measures it at, and supplies an alpha pulse animation for it. The constructors set up the
 * paint and path, then readAttributes turns the XML attributes into shape, radius, colour, alphas,
 * duration and the required flag. onMeasure records the bounds that onDraw later fills, so the
 * shape follows the latest measure pass. ZDStencilLayout collects the stencils whose required flag
 * is set and plays their getAnimatorSet results together.
 */
package com.zoho.desksdkui.customview.stencil

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import res.Styleables
import app.ui.helpers.AppUtils

/**
 * [ZDStencil] is a custom view in Android that represents a skeleton screen with customizable shapes.
 *
 * The shape is rounded rectangle by default with a specified corner radius (`shapeRadius`)
 * or can be set to a different shape using the `zd_stencil_shape` attribute.
 *
 * Usage:
 * ```
 * <com.zoho.desksdkui.customview.stencil.ZDStencil
 *     android:id="@+id/stencil1"
 *     android:layout_width="match_parent"
 *     android:layout_height="20dp"
 *     app:layout_constraintTop_toTopOf="parent"
 *     app:layout_constraintLeft_toLeftOf="parent"
 *     app:layout_constraintRight_toRightOf="parent"
 *     app:layout_constraintBottom_toBottomOf="parent"
 *     app:layout_constraintVertical_bias="0.0"
 *     app:zd_stencil_required="true"
 *     app:zd_stencil_shape="0"
 *     app:zd_stencil_shape_radius="15"
 *     app:zd_stencil_shape_color="@color/zd_grey_5"
 *     app:zd_stencil_shape_alpha="1"
 *     app:zd_stencil_start_alpha="1"
 *     app:zd_stencil_end_alpha="0.25"
 *     app:zd_stencil_duration="300"/>
 * ```
 *
 * For more information on customizing the shape, see [ZDStencilShape].
 */
class ZDStencil : View {

    /**
     * Only stencils with this flag set are picked up for animation by ZDStencilLayout.
     */
    private var stencilRequired: Boolean = false
    private var startAlpha: Float = 1.0f
    private var endAlpha: Float = 0.25f
    /**
     * Overwritten in readAttributes, which falls back to 750 rather than this value when the
     * duration attribute is absent.
     */
    private var duration: Long = 300L
    private var shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shapePath = Path()
    private var shapeBounds = RectF()
    private var shape = ZDStencilShape.RECTANGLE
    /**
     * Corner radius in pixels for RECTANGLE and LINE; CIRCLE ignores it.
     */
    private var shapeRadius = 15f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shapePaint.style = Paint.Style.FILL
        shapePath.fillType = Path.FillType.EVEN_ODD
        readAttributes(attrs)
    }

    /**
     * Creates and initializes a [ZDStencil] with the specified [context] and [attrs] provided as an [AttributeSet], and
     * defined with the [defStyle].
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        shapePaint.style = Paint.Style.FILL
        shapePath.fillType = Path.FillType.EVEN_ODD
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val att = context.obtainStyledAttributes(attrs, Styleables.ZDStencilChild, 0, 0)
        stencilRequired =
            att.getBoolean(Styleables.ZDStencilChild_zd_stencil_required, stencilRequired)
        startAlpha = att.getFloat(Styleables.ZDStencilChild_zd_stencil_start_alpha, startAlpha)
        endAlpha = att.getFloat(Styleables.ZDStencilChild_zd_stencil_end_alpha, endAlpha)
        duration = att.getInteger(Styleables.ZDStencilChild_zd_stencil_duration, 750).toLong()
        // Any shape integer other than 1 or 2, including a missing attribute, maps to RECTANGLE.
        shape = when (att.getInt(
            Styleables.ZDStencilChild_zd_stencil_shape,
            ZDStencilShape.RECTANGLE.getType()
        )) {
            ZDStencilShape.CIRCLE.getType() -> ZDStencilShape.CIRCLE
            ZDStencilShape.LINE.getType() -> ZDStencilShape.LINE
            else -> ZDStencilShape.RECTANGLE
        }
        // LINE's default radius of 25 is set before the attribute is read, so an explicit
        // zd_stencil_shape_radius still wins; other shapes default to 15.
        if (shape == ZDStencilShape.LINE) {
            shapeRadius = 25f
        }
        shapeRadius = att.getFloat(Styleables.ZDStencilChild_zd_stencil_shape_radius, shapeRadius)
        // The colour attribute falls back to 0 and the alpha attribute to 1.0 before
        // AppUtils.withAlpha combines them.
        shapePaint.color = AppUtils.withAlpha(
            att.getColor(Styleables.ZDStencilChild_zd_stencil_shape_color, 0),
            att.getFloat(Styleables.ZDStencilChild_zd_stencil_shape_alpha, 1.0f)
        )
        att.recycle()
    }

    /**
     * Builds a fresh two-step pulse on every call: a fade from startAlpha to endAlpha, then a fade
     * back. Each step waits 300 ms before it runs, so with the 750 ms fallback duration one cycle
     * lasts 300+750+300+750 = 2100 ms.
     */
    fun getAnimatorSet(): AnimatorSet {
        val first =
            ObjectAnimator.ofFloat(this, View.ALPHA, startAlpha, endAlpha).apply {
                duration = this@ZDStencil.duration
                startDelay = 300
            }
        val last: ObjectAnimator =
            ObjectAnimator.ofFloat(this, View.ALPHA, endAlpha, startAlpha).apply {
                duration = this@ZDStencil.duration
                startDelay = 300
            }
        // after(first) makes the return fade start only once the first fade has ended.
        return AnimatorSet().apply { play(last).after(first) }
    }

    fun getStencilRequired() = stencilRequired

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            // The path is rebuilt on every draw so it matches the current shapeBounds.
            shapePath.reset()
            when (shape) {
                ZDStencilShape.RECTANGLE, ZDStencilShape.LINE -> {
                    it.drawRoundRect(shapeBounds, shapeRadius, shapeRadius, shapePaint)
                    shapePath.addRoundRect(shapeBounds, shapeRadius, shapeRadius, Path.Direction.CW)
                }
                ZDStencilShape.CIRCLE -> {
                    // The radius is half the height and the circle is centred in the bounds; for
                    // 200x40 bounds it sits at (100, 20) with radius 20, leaving the width beyond
                    // the height empty.
                    it.drawCircle(
                        shapeBounds.centerX(),
                        shapeBounds.centerY(),
                        shapeBounds.height() / 2f,
                        shapePaint
                    )
                    shapePath.addCircle(
                        shapeBounds.centerX(),
                        shapeBounds.centerY(),
                        shapeBounds.height() / 2f,
                        Path.Direction.CW
                    )
                }
            }
            // The clip is applied after the shape is drawn, so it limits only what super.onDraw
            // draws next, not the shape itself.
            it.clipPath(shapePath)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Bounds take the raw sizes from the measure specs, not the measured dimensions that
        // super.onMeasure chose.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        shapeBounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    fun setStencilRequired(stencilRequired: Boolean) {
        this.stencilRequired = stencilRequired
    }

    companion object {
        /**
         * The type values 0, 1 and 2 are the integers the zd_stencil_shape attribute uses to pick
         * a shape.
         */
        enum class ZDStencilShape(private val type: Int) {
            RECTANGLE(0),
            LINE(1),
            CIRCLE(2);

            fun getType() = type
        }
    }
}
