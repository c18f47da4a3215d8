/*
 * Draws a rectangular selection outline of four thick green strips, each with a thin white line
 * along its inner edge, inset from the view bounds by the selection-handle radius. The
 * constructors set sizes and paints; onSizeChanged then computes the strip rectangles from the new
 * size; onDraw paints whichever strips are visible, then draws the image content on top. The
 * chainable setters only change the visibility flags, which take effect on the next draw.
 */
package com.zoho.sheet.android.reader.feature.ole.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zoho.sheet.android.viewer.R

class SelectionFrame :
    AppCompatImageView {
    private var wt = 0
    private var ht = 0
    private var topBorderVisible = true
    private var rightBorderVisible = true
    private var bottomBorderVisible = true
    private var leftBorderVisible = true
    private val top = RectF()
    private val bottom = RectF()
    private val right = RectF()
    private val left = RectF()
    private var borderWidth = 0
    private var borderHeight = 0
    /**
     * Thickness of the white inner line, about 0.8dp rounded to whole pixels.
     */
    private var whiteStrokeSize = 0
    private val greenPaint = Paint()
    private val whitePaint = Paint()
    private var topPadding = 0
    private var leftPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0
    private var whiteRectPadding = 0
    /**
     * Inner white rectangle padding minus the handle-radius padding, exposed as a public var.
     */
    var diff = 0

    /**
     * Like the other two constructors, this one calls init to set border sizes, paddings and
     * paint colours.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        init(context!!)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Example at density 2: borderWidth and borderHeight are round(4) = 4 px and the white stroke
     * is round(1.6) = 2 px. All four paddings use the same handle-radius dimension.
     */
    private fun init(context: Context) {
        borderWidth = java.lang.Math.round(dptopx(context, 2f))
        borderHeight = borderWidth
        whiteStrokeSize = java.lang.Math.round(dptopx(context, 0.8f))
        greenPaint.color = Color.parseColor("#19a658")
        greenPaint.isAntiAlias = true
        greenPaint.style = Paint.Style.FILL
        whitePaint.color = Color.WHITE
        whitePaint.isAntiAlias = true
        whitePaint.style = Paint.Style.FILL
        topPadding =
            java.lang.Math.round(context.resources.getDimension(R.dimen.ole_view_selection_handle_radius))
        bottomPadding =
            java.lang.Math.round(context.resources.getDimension(R.dimen.ole_view_selection_handle_radius))
        rightPadding =
            java.lang.Math.round(context.resources.getDimension(R.dimen.ole_view_selection_handle_radius))
        leftPadding =
            java.lang.Math.round(context.resources.getDimension(R.dimen.ole_view_selection_handle_radius))
        whiteRectPadding =
            java.lang.Math.round(context.resources.getDimension(R.dimen.ole_view_selection_inner_white_rect_padding))
        diff = whiteRectPadding - topPadding
    }

    /**
     * Converts dp to pixels by multiplying by the display density, for example 2dp at density 3
     * gives 6f.
     */
    fun dptopx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }


    override fun onDraw(canvas: Canvas) {
        if (leftBorderVisible) {
            canvas.drawRect(left, greenPaint)
            // The white line sits just inside the green strip and is shortened by borderHeight at
            // each end. This keeps it clear of the corners that the top and bottom strips cover.
            canvas.drawRect(
                left.right, left.top + borderHeight, left.right + whiteStrokeSize, left.bottom - borderHeight,
                whitePaint
            )
        }
        if (topBorderVisible) {
            canvas.drawRect(top, greenPaint)
            canvas.drawRect(
                top.left + borderWidth,
                top.bottom,
                top.right - borderWidth,
                top.bottom + whiteStrokeSize,
                whitePaint
            )
        }
        if (rightBorderVisible) {
            canvas.drawRect(right, greenPaint)
            canvas.drawRect(
                right.left - whiteStrokeSize,
                right.top + borderHeight,
                right.left,
                right.bottom - borderHeight,
                whitePaint
            )
        }

        if (bottomBorderVisible) {
            canvas.drawRect(bottom, greenPaint)
            canvas.drawRect(
                bottom.left + borderWidth,
                bottom.top - whiteStrokeSize,
                bottom.right - borderWidth,
                bottom.top, whitePaint
            )
        }
        // Called last, so any image set on this ImageView is drawn over the borders.
        super.onDraw(canvas)
    }

    /**
     * Example with w=100, h=60, padding 10 and border 4: left = (10,10,14,50), top =
     * (10,10,90,14), right = (86,10,90,50) and bottom = (10,46,90,50). The strips overlap at the
     * corners.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        wt = w
        ht = h
        left.set(
            leftPadding.toFloat(),
            topPadding.toFloat(),
            leftPadding + borderWidth.toFloat(),
            h - bottomPadding.toFloat()
        )
        top.set(
            leftPadding.toFloat(), topPadding.toFloat(), w
                    - rightPadding.toFloat(), (topPadding + borderHeight).toFloat()
        )
        right.set(
            (w
                    - borderWidth - rightPadding).toFloat(), topPadding.toFloat(),
            w - rightPadding.toFloat(), h - bottomPadding.toFloat()
        )
        bottom.set(
            leftPadding.toFloat(),
            (h - borderHeight - bottomPadding).toFloat(),
            w - rightPadding.toFloat(),
            h - bottomPadding.toFloat()
        )
    }

    /**
     * Sets all four flags in top, right, bottom, left order and returns this for chaining. It does
     * not invalidate, so the change shows on the next draw.
     */
    fun setBordersVisible(top: Boolean, right: Boolean, bottom: Boolean, left: Boolean): SelectionFrame {
        topBorderVisible = top
        rightBorderVisible = right
        bottomBorderVisible = bottom
        leftBorderVisible = left
        return this
    }

    fun setBottomBorderVisible(bottomBorderVisible: Boolean): SelectionFrame {
        this.bottomBorderVisible = bottomBorderVisible
        return this
    }

    fun setLeftBorderVisible(leftBorderVisible: Boolean): SelectionFrame {
        this.leftBorderVisible = leftBorderVisible
        return this
    }

    fun setRightBorderVisible(rightBorderVisible: Boolean): SelectionFrame {
        this.rightBorderVisible = rightBorderVisible
        return this
    }

    fun setTopBorderVisible(topBorderVisible: Boolean): SelectionFrame {
        this.topBorderVisible = topBorderVisible
        return this
    }
}
