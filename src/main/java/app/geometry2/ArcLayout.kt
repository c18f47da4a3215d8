/*
 * Computes the bounding box of a slanted arc from its length, angle in degrees, padding and
 * offset. Vertical and horizontal input each have their own formulas. Every call writes into and
 * returns the same ArcBox, so a caller that keeps an earlier result sees it overwritten.
 */
package app.geometry2

import kotlin.math.cos
import kotlin.math.tan

class ArcLayout {
    private var box: ArcBox = ArcBox()
    fun layoutArc(input: ArcInput): ArcBox {
        box.offsetX = input.offset
        if (input.isVertical) {
            // 180 - (90 + angle) equals 90 - angle, so this is |length * sin(angle)|; length 10 at
            // 45 degrees gives about 7.07.
            val minWidth = Math.abs(input.length * cos(Math.toRadians(180.0 - (90 + input.angle))))
            // The inner angle reduces to |angle|, giving |length * cos(angle)| / tan(angle); at
            // angle 0 this is an infinite Double and the height below becomes NaN rather than
            // throwing.
            val minBSWidth = Math.abs(
                Math.abs(input.length * cos(Math.toRadians(90.0 - (180.0 - (Math.abs(input.angle) + 90)))))
                        / tan(Math.toRadians(input.angle))
            )
            val minHSWidth = Math.abs(cos(Math.toRadians(input.angle)) * (input.padding))
            val heightExt = minBSWidth + minHSWidth
            box.height = Math.abs(tan(Math.toRadians(input.angle)) * heightExt)
            box.width = Math.abs(minWidth) + input.offset + minHSWidth + minBSWidth
            // x position for the arc
            box.offsetX += minWidth
        } else {
            // In this branch offsetX stays at input.offset and width leaves the offset out.
            val minWidth = Math.abs(input.length * cos(Math.toRadians(180 - (90 + input.angle))))
            val minBaseletWidth = Math.abs(input.length / tan(Math.toRadians(input.angle)))
            val minBSWidth = Math.abs((cos(Math.toRadians(input.angle))) * minBaseletWidth)
            val minHSWidth = Math.abs(cos(Math.toRadians(input.angle)) * (input.padding))
            val heightExt = minBSWidth + minHSWidth
            box.height = Math.abs(tan(Math.toRadians(input.angle)) * heightExt)
            box.width = Math.abs(minWidth) + minHSWidth
        }
        return box
    }

    abstract class ArcInput {
        abstract val length: Int
        abstract val angle: Double
        abstract val padding: Int
        abstract val offset: Double
        abstract val isVertical: Boolean
    }

    class ArcBox {
        var offsetX: Double = 0.0
        var width: Double = 0.0
        var height: Double = 0.0
    }
}
