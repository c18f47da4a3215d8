/*
 * Models a square touch target centred on a point in a view, with flags that choose which axes a
 * drag may move. The radius is read from ZSOleConstants on each access, and withOffset moves the
 * centre in place.
 */
package com.zoho.sheet.android.reader.feature.ole

class TouchCircle(
    var centerx: Int = 0,
    var centery: Int = 0,
    var viewWidth: Int = 0,
    var viewHeight: Int = 0,
    horiz: Boolean,
    vert: Boolean,
    var shiftsxy: Boolean,
    var type: Int
) {

    // Both directions start as given by the horiz and vert arguments.
    var horiz: Boolean = horiz
    var vert: Boolean = vert

    val radius: Int
        get() = ZSOleConstants.getTouchCircleRadius()

    /**
     * Zeroes the component of a blocked axis: with horiz false, (5, 3) becomes (0, 3).
     */
    fun getDirectedDiffs(dx: Float, dy: Float): FloatArray {
        return floatArrayOf(if (horiz) dx else 0f, if (vert) dy else 0f)
    }

    fun isInside(x: Float, y: Float): Boolean {
        // The hit test is a square with inclusive edges, not a circle.
        return centerx - radius <= x && x <= centerx + radius &&
            centery - radius <= y && y <= centery + radius
    }

    /**
     * True only when the centre is at or past half the width and half the height.
     */
    fun isRightToDiagonal() = centerx >= viewWidth / 2 && centery >= viewHeight / 2

    override fun toString(): String {
        return "$centerx $centery $radius"
    }

    fun withOffset(xoff: Float, yoff: Float): TouchCircle {
        centerx += xoff.toInt()
        centery += yoff.toInt()
        return this
    }
}
