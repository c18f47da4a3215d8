/*
 * Mutable bounds, text origin, paint and flags for one drawn table cell. The constructor points
 * stay fixed, while left, right, top and bottom can be moved later.
 */
package sheet.render

import android.graphics.Paint

class TableCell(val leftPoint: Float, val rightPoint: Float, val topPoint: Float, val bottomPoint: Float) {
    var left: Float = 0.toFloat()
    var right: Float = 0.toFloat()
    var top: Float = 0.toFloat()
    var bottom: Float = 0.toFloat()
    var startY: Float = 0.toFloat()
    var startX: Float = 0.toFloat()
    var text: String? = null
    var paint: Paint? = null
    var isClipRect: Boolean = false
    var isHighlighted: Boolean = false
}
