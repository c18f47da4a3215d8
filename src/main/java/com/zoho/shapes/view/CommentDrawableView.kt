/*
 * Draws the comments icon stretched over a square view whose side is 48 dp divided by the zoom
 * scale, fixed once when the view is built.
 */
package com.zoho.shapes.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import resources.R

import com.zoho.shapes.editor.ITalkToZoomView

class CommentDrawableView(context: Context, iTalkToZoomView: ITalkToZoomView) : View(context) {
    private val commentDrawable: Drawable?

    init {
        commentDrawable = ContextCompat.getDrawable(context, R.drawable.comments_icon)
        val dimension = 48
        // The 48 dp side becomes pixels and is then divided by the zoom scale, then truncated; at
        // density 2.0 and zoomScale 2, 96 px becomes 48 px.
        val zoomDimension = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension.toFloat(), context.resources.displayMetrics) / iTalkToZoomView.zoomScale.toFloat()).toInt()
        layoutParams = ViewGroup.LayoutParams(zoomDimension, zoomDimension)
    }

    override fun onDraw(canvas: Canvas) {
        // Bounds are reset on each draw so the icon follows the current width and height; the !!
        // throws if the drawable did not load.
        commentDrawable!!.setBounds(0, 0, width, height)
        commentDrawable.draw(canvas)
    }
}
