package app.resize

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.grid3.GridController
import grid.model.ColorIds

/**
 * The line shown on a column's or row's edge while it can be resized: a column handle runs down
 * from marginTop at x = marginLeft over size pixels, a row handle runs across from marginLeft at
 * y = marginTop. Added to the grid layout on first show.
 */
class ResizeHandle(context: Context, private val gridController: GridController) {

    private val handleView = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, ColorIds.long_header_divider))
        visibility = View.GONE
    }
    private val thickness = (2 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)

    fun showColumnHandle(marginTop: Float, marginLeft: Float, size: Float) {
        show(marginLeft.toInt(), marginTop.toInt(), thickness, size.toInt())
    }

    fun showRowHandle(marginLeft: Float, marginTop: Float, size: Float) {
        show(marginLeft.toInt(), marginTop.toInt(), size.toInt(), thickness)
    }

    fun hide() {
        handleView.visibility = View.GONE
    }

    private fun show(left: Int, top: Int, width: Int, height: Int) {
        val params = RelativeLayout.LayoutParams(width, height)
        params.leftMargin = left
        params.topMargin = top
        if (handleView.parent == null) {
            gridController.gridLayout.addView(handleView, params)
        } else {
            handleView.layoutParams = params
        }
        handleView.visibility = View.VISIBLE
        handleView.bringToFront()
    }
}
