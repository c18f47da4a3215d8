package com.zoho.shapes.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * The rubber band drawn while shapes are selected by dragging over them.
 */
class DragSelectionView(context: Context) : View(context) {
    private val selection = RectF()
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#0A76F0")
        strokeWidth = 2f
    }

    fun setSelection(rect: RectF) {
        selection.set(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(selection, paint)
    }
}
