/*
 * Draws a highlight overlay for the editor, choosing between two looks by whether the given path
 * is empty. The init block configures the paints once and onDraw reads them each frame. An empty
 * path gives a translucent stroked rectangle over the view's own width and height fields. Any
 * other path is drawn dashed with a gray offset copy, and filled circles mark its start (green)
 * and end (red) points, both taken from a PathMeasure when the view is built.
 */
package com.zoho.shapes.editor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.TypedValue
import android.view.View

internal class HighlightView(context: Context, val path: Path, val pointF: PointF) :
    View(context) {

    val paint = Paint()
    val pathMeasure = PathMeasure()
    /**
     * Path coordinates of the path's first point, filled once in init and read by onDraw for the
     * green marker.
     */
    val start = FloatArray(2)
    val end = FloatArray(2)
    val anchorPaint = Paint()
    /**
     * Size of the rectangle drawn when the path is empty; both start at 0f, so that rectangle
     * spans nothing until a caller assigns them.
     */
    var height: Float = 0.toFloat()
    var width: Float = 0.toFloat()

    init {
        if (path.isEmpty) {
            paint.color = Color.parseColor("#FFD368")
            paint.style = Paint.Style.STROKE
            paint.alpha = 150
            paint.strokeWidth = context.getResources().displayMetrics.let { metrics ->
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        metrics)
            }
        } else {
            pathMeasure.setPath(path, false)
            // The tangent is discarded into a throwaway array; only the position at distance 0 is
            // kept.
            pathMeasure.getPosTan(0f, start, FloatArray(2))
            // Asking for the position at the full measured length yields the last point of the
            // first contour, because forceClosed is false.
            pathMeasure.getPosTan(pathMeasure.length, end, FloatArray(2))
            paint.color = Color.BLACK
            paint.style = Paint.Style.STROKE
            // Dashes of 15 px on and 5 px off, starting 2 px into the pattern.
            paint.pathEffect = DashPathEffect(floatArrayOf(15f, 5f), 2f)
            paint.strokeWidth = context.getResources().displayMetrics.let { metrics ->
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        metrics)
            }
            anchorPaint.strokeWidth = context.getResources().displayMetrics.let { metrics ->
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        metrics)
            }

        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!path.isEmpty) {
            // Offsetting by pointF first keeps the path and the start/end markers, which are in
            // path coordinates, lined up together.
            canvas?.translate(pointF.x, pointF.y)
            paint.color = Color.BLACK
            canvas?.drawPath(path, paint)
            canvas?.save()
            // The gray copy is shifted down and right by one stroke width, so at a density of 2 it
            // sits 2 px off the black path, like a shadow; restore drops only this shift.
            canvas?.translate(paint.strokeWidth, paint.strokeWidth)
            paint.color = Color.GRAY
            canvas?.drawPath(path, paint)
            canvas?.restore()

            anchorPaint.color = Color.GREEN
            anchorPaint.style = Paint.Style.FILL
            // Radius 5 is in raw pixels, not dp. Each marker is drawn as a fill and then a gray
            // outline of the same circle.
            canvas?.drawCircle(start[0], start[1], 5f, anchorPaint)

            anchorPaint.color = Color.GRAY
            anchorPaint.style = Paint.Style.STROKE
            canvas?.drawCircle(start[0], start[1], 5f, anchorPaint)

            anchorPaint.color = Color.RED
            anchorPaint.style = Paint.Style.FILL
            canvas?.drawCircle(end[0], end[1], 5f, anchorPaint)

            anchorPaint.color = Color.GRAY
            anchorPaint.style = Paint.Style.STROKE
            canvas?.drawCircle(end[0], end[1], 5f, anchorPaint)

        } else {

            canvas?.drawRect(0f, 0f, width, height, paint)

        }
    }
}
