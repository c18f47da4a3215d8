/*
 * Draws an HSV color picker made of a saturation/value panel above a horizontal hue bar, both
 * inside one rounded clip, and reports the chosen color through getColor. onSizeChanged computes
 * the panel and bar rectangles, and onDraw, touch handling and every point/value conversion read
 * them, so all of it relies on layoutRects having run first. A gesture edits whichever control it
 * went down in: a drag that starts in the bar changes only hue, and one that starts in the panel
 * changes saturation and value. The panel image is cached and repainted only when hue differs from
 * the hue it was last painted with, while the hue strip is painted once.
 */
package com.zoho.desksdkui.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.colorpicker.DisplayUtils2 as DisplayUtils

class ZDCustomColorPickerView : View {
    /**
     * Inset in pixels between the padded drawing area and both controls; layoutRects declares a
     * local 20dp gap that shadows it for the space between panel and bar.
     */
    private val gap = 1
    private lateinit var paint: Paint
    /**
     * Offscreen cache for the saturation/value gradient, created on first draw and tagged with the
     * hue it was painted for.
     */
    private var satValLayer: AutoFilterParser? = null
    private var hueLayer: AutoFilterParser? = null
    private lateinit var path: Path
    /**
     * Position of the ACTION_DOWN that started the current gesture, or null when none is active;
     * handleTouch uses it, not the live position, to pick the control being edited.
     */
    private var touchPoint: Point? = null
    private lateinit var hueRect: RectF
    private lateinit var satValPanel: RectF
    private var panelBottom = 0f
    /**
     * hue is in degrees 0..360, sat and value in 0..1; starting with value 0 means getColor gives
     * black until setInitColor or a touch changes them.
     */
    private var hue = 360f
    private var sat = 0f
    private var value = 0f
    private var cornerRadius = 0f
    private lateinit var drawingRect: Rect
    private var cursorRadius = 0
    private lateinit var satValBitmapRectF: RectF

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint(context)
    }

    /**
     * Clips later drawing to one rounded rectangle spanning the padded width from the top padding
     * down to panelBottom, the bar's bottom, so only the outer corners of the pair are rounded.
     */
    private fun clipToPanel(canvas: Canvas) {
        val safeArea = RectF(
            drawingRect.left.toFloat(),
            drawingRect.top.toFloat(),
            drawingRect.right.toFloat(),
            panelBottom
        )
        path.reset()
        path.addRoundRect(safeArea, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
    }

    private fun layoutRects(width: Int, height: Int) {
        drawingRect = Rect().apply {
            left = paddingLeft
            right = width - paddingRight
            top = paddingTop
            bottom = height - paddingBottom
        }
        val gap = DisplayUtils.dpToPx(context, 20F)
        val knob = DisplayUtils.dpToPx(context, 35F)
        // The panel takes three quarters of the full view height, not the padded height; e.g. a
        // 400px view gives a 300px panel starting 1px below the top padding, and the bar fills
        // from 20dp below it to the bottom padding.
        val satvalHeight = height.toFloat() * 1.5F / 2
        val satvalTop = drawingRect.top + this.gap
        val satvalBottom = satvalTop + satvalHeight.toInt()
        val satvalLeft = (drawingRect.left + this.gap).toFloat()
        val satvalRight = (drawingRect.right - this.gap).toFloat()
        satValPanel = RectF(satvalLeft, satvalTop.toFloat(), satvalRight, satvalBottom.toFloat())
        val hueTop = satvalBottom + gap
        val hueBottom = drawingRect.bottom.toFloat()
        hueRect = RectF(satvalLeft, hueTop.toFloat(), satvalRight, hueBottom)
        panelBottom = hueBottom
    }

    private fun drawHueBar(canvas: Canvas) {
        val hueRect = this.hueRect

        if (hueLayer == null) {
            // Hue strip is rendered once into an offscreen bitmap, one vertical line per pixel
            hueLayer = AutoFilterParser().apply {
                val w = hueRect.width().toInt()
                val h = hueRect.height().toInt()
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                this.canvas = Canvas(bitmap!!)

                // One color per pixel column, rounded to nearest; e.g. a 300px strip gives step
                // 1.2, so columns 0 to 299 carry hues 0, 1.2 up to 358.8.
                val pixelsCount = (hueRect.width() + 0.5f).toInt()
                val step = 360f / pixelsCount

                val colors = IntArray(pixelsCount)
                var hueValue = 0f
                for (i in colors.indices) {
                    colors[i] = Color.HSVToColor(floatArrayOf(hueValue, 1f, 1f))
                    hueValue += step
                }

                val p = Paint().apply { strokeWidth = 0f }
                for (i in colors.indices) {
                    p.color = colors[i]
                    this.canvas!!.drawLine(
                        i.toFloat(), 0f,
                        i.toFloat(), hueRect.bottom + (gap), p
                    )
                }
            }
        }

        val clipPath = Path().apply {
            addRoundRect(hueRect, cornerRadius, cornerRadius, Path.Direction.CW)
        }

        // The panel cursor is drawn here, after the panel bitmap, with the bar's rounded rect
        // already in the clip path before drawSatValCursor adds the panel's own.
        drawSatValCursor(canvas, clipPath)

        val bmp = hueLayer!!.bitmap!!
        canvas.drawBitmap(bmp, null, hueRect, null)

        val cursor = Paint().apply {
            color = 0xFFFFFFFF.toInt()
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtils.dpToPx(context, 3F).toFloat()
        }

        val pos = hueToPoint(hue)

        // Ring radius is half the bar height minus the stroke width, keeping the 3dp white ring
        // inside the bar around the point from hueToPoint.
        val radius = (hueRect.height() / 2) - cursor.strokeWidth
        canvas.drawCircle(pos.x.toFloat(), pos.y.toFloat(), radius, cursor)
    }

    /**
     * Draws a white ring of cursorRadius plus a filled 2dp dot at the point for the current sat
     * and value.
     */
    private fun drawSatValCursor(canvas: Canvas, clipPath: Path) {
        clipPath.addRoundRect(satValPanel, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        val cursorPos: Point = satValToPoint(sat, value)
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(context, 3f).toFloat()
        paint.color = -0x1
        canvas.drawCircle(cursorPos.x.toFloat(), cursorPos.y.toFloat(), cursorRadius.toFloat(), paint)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cursorPos.x.toFloat(), cursorPos.y.toFloat(), DisplayUtils.dpToPx(context, 2F).toFloat(), paint)
    }

    private fun drawSatValPanel(canvas: Canvas) {
        val rect = satValPanel

        // Vertical white-to-black gradient; multiplied with the horizontal white-to-hue gradient
        // it gives white at top left, the pure hue at top right and black along the bottom.
        val value = LinearGradient(
            rect.left, rect.top, rect.left, rect.bottom, Color.WHITE, Color.BLACK,
            Shader.TileMode.CLAMP
        )

        // Redraw the saturation/value bitmap only when the hue has changed
        if (satValLayer == null || satValLayer!!.hue != hue) {
            // The bitmap is sized from the panel once and reused; a new hue only repaints its
            // contents.
            if (satValLayer == null) {
                satValLayer = AutoFilterParser().apply {
                    bitmap = Bitmap.createBitmap(rect.width().toInt(), rect.height().toInt(), Bitmap.Config.ARGB_8888)
                    this.canvas = Canvas(bitmap!!)
                }
            }

            val p = Paint()
            val hueLin = LinearGradient(
                rect.left, rect.top, rect.right, rect.top,
                Color.WHITE,
                Color.HSVToColor(floatArrayOf(hue, 1f, 1f)),
                Shader.TileMode.CLAMP
            )

            p.shader = ComposeShader(value, hueLin, PorterDuff.Mode.MULTIPLY)
            satValBitmapRectF = RectF(0f, 0f, satValLayer!!.bitmap!!.width.toFloat(), satValLayer!!.bitmap!!.height.toFloat())
            satValLayer!!.canvas!!.drawRoundRect(satValBitmapRectF, cornerRadius, cornerRadius, p)
            // Storing the painted hue is what lets the check above skip repainting on later
            // frames.
            satValLayer!!.hue = hue
            this.hue = hue
        }

        val bmp = satValLayer!!.bitmap!!
        canvas.drawBitmap(bmp, null, rect, null)
    }

    private fun hueToPoint(hue: Float): Point {
        val hr = hueRect
        val width = hr.width()
        val p: Point = Point()
        // Maps 0..360 linearly across the bar width, so the starting hue of 360 sits on the right
        // edge.
        p.x = (hr.left + (hue * width / 360)).toInt()
        p.y = hr.top.toInt() + hr.height().toInt() / 2
        return p
    }


    private fun initPaint(context: Context) {
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(context, 2f).toFloat()
        paint.color = 0

        cornerRadius = DisplayUtils.dpToPx(context, 20F).toFloat()
        cursorRadius = DisplayUtils.dpToPx(context, 10F)
        path = Path()
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        // No gesture in progress, including the ACTION_UP call after touchPoint is cleared, means
        // the event is not consumed.
        if (touchPoint == null) return false
        val x = touchPoint!!.x
        val y = touchPoint!!.y
        // The control comes from the down point while the value comes from the current position,
        // so a drag that leaves the control keeps editing it with clamped values.
        if (hueRect.contains(x.toFloat(), y.toFloat())) {
            hue = xToHue(event.x)
            return true
        } else if (satValPanel.contains(x.toFloat(), y.toFloat())) {
            val result = pointToSatVal(event.x, event.y)
            sat = result[0]
            this.value = result[1]
            return true
        }
        return false
    }

    private fun xToHue(touchX: Float): Float {
        val hr = hueRect
        val width = hr.width()
        // Clamps to the bar, then scales; e.g. a 300px bar touched 150px from its left gives 180
        // degrees.
        val x = if (touchX < hr.left) 0f else if (touchX > hr.right) width else touchX - hr.left
        return x * 360f / width
    }

    /**
     * Saturation grows left to right and value falls top to bottom, both clamped to 0..1; e.g. on
     * a 200 by 100px panel a touch 50px right of and 25px below its top-left corner gives sat 0.25
     * and value 0.75.
     */
    private fun pointToSatVal(touchX: Float, touchY: Float): FloatArray {
        // Truncates the float panel bounds to whole pixels, so the mapping uses integer edges.
        val rect = Rect(satValPanel.left.toInt(), satValPanel.top.toInt(), satValPanel.right.toInt(), satValPanel.bottom.toInt())

        val point = FloatArray(2)

        val width = rect.width().toFloat()
        val height = rect.height().toFloat()
        val x = if (touchX < rect.left) 0f
        else if (touchX > rect.right) width
        else touchX - rect.left
        val y = if (touchY < rect.top) 0f
        else if (touchY > rect.bottom) height
        else touchY - rect.top

        point[0] = 1 * (1f / width) * x
        point[1] = 1 - 1 * (1f / height) * y

        return point
    }

    private fun satValToPoint(mSat: Float, mVal: Float): Point {
        val cr = satValPanel
        val height = cr.height()
        val width = cr.width()
        val p: Point = Point()
        p.x = (cr.left + mSat * width).toInt()
        p.y = (cr.top + (1 - mVal) * height).toInt()
        // Nudge the cursor inwards when it sits in one of the panel's corners
        val radius = cursorRadius
        // A point closer than cursorRadius to both a vertical and a horizontal edge moves inwards
        // by half that radius on both axes; a point near only one edge keeps its computed
        // position.
        val halfRadius = radius / 2
        if (p.x - cr.left < radius) {
            if (p.y - cr.top < radius) {
                p.x = p.x + halfRadius
                p.y = p.y + halfRadius
            } else if (cr.bottom - p.y < radius) {
                p.x = p.x + halfRadius
                p.y = p.y - halfRadius
            }
        } else if (cr.right - p.x < radius) {
            if (p.y - cr.top < radius) {
                p.x = p.x - halfRadius
                p.y = p.y + halfRadius
            } else if (cr.bottom - p.y < radius) {
                p.x = p.x - halfRadius
                p.y = p.y - halfRadius
            }
        }
        return p
    }

    /**
     * The result is always fully opaque, as no alpha is passed to HSVToColor.
     */
    fun getColor(): Int {
        return Color.HSVToColor(floatArrayOf(hue, sat, value))
    }

    /**
     * Order matters: the clip first, then the panel bitmap, then drawHueBar draws the panel
     * cursor, the hue strip and its ring on top.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            clipToPanel(it)
            drawSatValPanel(it)
            drawHueBar(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutRects(w, h)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchPoint = Point(event.x.toInt(), event.y.toInt())
                handleTouch(event)
            }

            MotionEvent.ACTION_MOVE -> {
                handleTouch(event)
            }

            // touchPoint is cleared before handleTouch, so ACTION_UP always yields false here and
            // falls through to super.onTouchEvent.
            MotionEvent.ACTION_UP -> {
                touchPoint = null
                handleTouch(event)
            }

            else -> false
        }
        // Consumed events redraw the view so both cursors follow the finger.
        if (result) {
            invalidate()
            return true
        }
        return super.onTouchEvent(event)
    }

    fun setInitColor(initialColor: Int) {
        // The input's alpha is dropped; RGBToHSV fills hue in degrees and sat and value in 0..1,
        // matching the ranges the rest of the view uses.
        val argb = intArrayOf(Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor))
        val hsv = FloatArray(3)
        Color.RGBToHSV(argb[0], argb[1], argb[2], hsv)
        hue = hsv[0]
        sat = hsv[1]
        value = hsv[2]
        invalidate()
    }
}
