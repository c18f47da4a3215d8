/*
 * A FrameLayout that hosts bounding-box child views and draws editing guides above them: dashed
 * horizontal and vertical snap lines, red squares at shape connector points and a rotation-angle
 * label. Callers push guide data through the set and hide methods, which replace or clear a list
 * and invalidate, and onDraw paints from those lists. Sizes start in dp and are divided by the
 * zoom view's zoomScale, so guides keep a steady on-screen size while the canvas is scaled. Added
 * children are tagged "BBox_" plus their shape ID so getBboxByID can find them.
 */
package com.zoho.shapes.editor.container

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxTableCellView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.TableAdjustmentView
import com.zoho.shapes.editor.bboxView.bboxConnectorView.BBoxConnectorView
import com.zoho.shapes.editor.bboxView.bboxShapeView.BBoxShapeView
import com.zoho.shapes.editor.perceiver.BBoxEventListener

class BboxContainer(
    context: Context,
    private val iTalkToZoomView: ITalkToZoomView,
    private val bBoxEventListener: BBoxEventListener
):
    FrameLayout(context) {

    /**
     * Reused for every segment so onDraw allocates no new Path per line.
     */
    private val path = Path()
    /**
     * Shared by grid, connector and rotation drawing; each step sets the fields it needs, and the
     * reset in drawRotationValue also drops the dash effect that setHGrid and setVGrid install.
     */
    private val paint = Paint()
    private val hLines = ArrayList<Pair<PointF, PointF>>()
    private val vLines = ArrayList<Pair<PointF, PointF>>()
    private val connectorPointList = ArrayList<PointF>()
    /**
     * Grid stroke of 0.4 dp in pixels; onDraw divides it by zoomScale.
     */
    private val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0.4f,
            context.resources.displayMetrics
    )
    /**
     * Base size of 6 dp used for dash length, connector square side, label text size (twice this),
     * corner radius and label offset (twelve times this), each divided by zoomScale.
     */
    private val dashWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f,
            context.resources.displayMetrics
    )

    private var isRotating = false
    private var rotationValue = 0
    private var isGridVisible = true

    /**
     * Label anchor: the rotation touch point moved up by setRotationTouchPoints.
     */
    private var point1 = PointF()

    init {
        // A FrameLayout skips onDraw by default; without this no guides would appear.
        setWillNotDraw(false)
        clipChildren = false
    }

    /**
     * Box spans twice the text width centred on point1.x, from two text heights above the baseline
     * to one below, using the black fill set by drawRotationValue.
     */
    private fun drawRoationValueBg(canvas: Canvas?) {
        val rect = Rect()

        paint.getTextBounds("360D", 0, "360D".length, rect)

        canvas!!.drawRoundRect(
                point1.x - rect.width(),
                point1.y - (rect.height().toFloat() * 2),
                point1.x + rect.width(),
                point1.y + rect.height(),
                (dashWidth / iTalkToZoomView.zoomScale) / 2,
                (dashWidth / iTalkToZoomView.zoomScale) / 2,
                paint
        )
    }

    private fun drawRotationValue(canvas: Canvas?) {
        paint.reset()
        paint.color = Color.BLACK
        // With dashWidth of 12 px and zoomScale 2 the text size is 12 px.
        paint.textSize = (dashWidth * 2) / iTalkToZoomView.zoomScale
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER

        // The background must be drawn before the text colour switches to white.
        drawRoationValueBg(canvas)

        paint.color = Color.WHITE
        canvas!!.drawText(rotationValue.toString() + "°", point1.x, point1.y, paint)
    }

    private fun drawSquare(
        canvas: Canvas, cX: Float, cY: Float, sideLength: Float, p: Paint
    ) {
        val halfSide = sideLength / 2
        canvas.drawRect(cX - halfSide, cY - halfSide, cX + halfSide, cY + halfSide, p)
    }

    override fun addView(child: View, index: Int) {
        // Shape, connector and table-cell boxes get a "BBox_" tag; TableAdjustmentView gets only
        // the listener, so getBboxByID never finds it.
        when (child) {
            is BBoxShapeView -> {
                child.tag = "BBox_" + child.getShapeID()
                child.setbBoxEventListener(bBoxEventListener)
            }

            is BBoxConnectorView -> {
                child.tag = "BBox_" + child.getShapeID()
                child.settingBBoxEventListener(bBoxEventListener)
            }

            is BBoxTableCellView -> {
                child.tag = "BBox_" + child.getShapeID()
                child.setbBoxEventListener(bBoxEventListener)
            }

            is TableAdjustmentView -> {
                child.setbBoxEventListener(bBoxEventListener)
            }
        }
        super.addView(child, index)
    }

    /**
     * Linear scan over children, comparing tags; returns the first match or null.
     */
    internal fun getBboxByID(shapeID: String): BBoxView? {

        for (index in 0 until childCount) {

            val child = getChildAt(index)

            if (child.tag == "BBox_$shapeID") {
                // The cast assumes any child tagged "BBox_" is a BBoxView.
                return child as BBoxView
            }

        }


        return null
    }

    fun hideHGrid() {
        hLines.clear()
        invalidate()
    }

    fun hideShapeConnectorPoints() {
        connectorPointList.clear()
        invalidate()
    }

    fun hideVGrid() {
        vLines.clear()
        invalidate()
    }

    fun isRotating(): Boolean {
        return this.isRotating
    }

    override fun onDraw(canvas: Canvas?) {
        // Snap lines and connector points are skipped when the grid is hidden; the rotation label
        // below is not.
        if (isGridVisible) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth / iTalkToZoomView.zoomScale
            paint.color = Color.parseColor("#001489")
            paint.alpha = 200
            paint.isAntiAlias = true
            paint.isDither = false

            hLines.forEach {
                path.reset()
                path.moveTo(it.first.x, it.first.y)
                path.lineTo(it.second.x, it.second.y)
                canvas!!.drawPath(path, paint)
            }

            vLines.forEach {
                path.reset()
                path.moveTo(it.first.x, it.first.y)
                path.lineTo(it.second.x, it.second.y)
                canvas!!.drawPath(path, paint)
            }

            // Each point becomes a square whose side is dashWidth / zoomScale, filled and stroked.
            if (connectorPointList.isNotEmpty()) {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = Color.RED
                connectorPointList.forEach {
                    drawSquare(
                        canvas!!, it.x, it.y,
                        dashWidth / iTalkToZoomView.zoomScale, paint
                    )
                }
            }
        }

        if (isRotating) {
            drawRotationValue(canvas)
        }

        // Called last, so the container's own background would not cover the guides.
        super.onDraw(canvas)
    }

    fun setHGrid(snappedHGrids: List<Pair<PointF, PointF>>) {
        hLines.clear()
        hLines.addAll(snappedHGrids)
        // Dash and gap are equal, both taken from the zoomScale at call time; later zoom changes
        // keep this length until the next set.
        paint.pathEffect =
                DashPathEffect(FloatArray(2) { dashWidth / iTalkToZoomView.zoomScale }, 0F)
        invalidate()
    }

    /**
     * Does not invalidate, so the change shows on the next redraw.
     */
    fun setIsGridVisible(isGridVisible: Boolean) {
        this.isGridVisible = isGridVisible
    }

    fun setRotating(isRotating: Boolean) {
        this.isRotating = isRotating
    }

    fun setRotationTouchPoints(point: PointF, rotation: Int) {
        point1.set(point)
        // The label sits 12 × dashWidth / zoomScale above the touch point, clear of the finger.
        point1.y -= dashWidth * 12 / iTalkToZoomView.zoomScale

        rotationValue = rotation
        invalidate()
    }

    fun setShapeConnectorPoints(pointList: List<PointF>) {
        // Copies the points into the container's own list, so clearing it leaves the caller's list
        // as is.
        connectorPointList.clear()
        connectorPointList.addAll(pointList)
        invalidate()
    }

    fun setVGrid(snappedVGrids: List<Pair<PointF, PointF>>) {
        vLines.clear()
        vLines.addAll(snappedVGrids)
        paint.pathEffect =
                DashPathEffect(FloatArray(2) { dashWidth / iTalkToZoomView.zoomScale }, 0F)
        invalidate()
    }

}
