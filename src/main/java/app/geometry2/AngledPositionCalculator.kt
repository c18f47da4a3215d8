/*
 * Turns a base point, an angle in degrees and a length into one offset point, writing into a
 * single Point2 that each call overwrites and returns.
 */
package app.geometry2

import kotlin.math.cos
import kotlin.math.sin

class AngledPositionCalculator {

    abstract class AngledPositionInput {
        abstract val baseX: Int
        abstract val baseY: Int
        abstract val top: Int
        abstract val angle: Double
        abstract val arrowLength: Int
    }

    class Point2 {
        var x: Float = 0f
        var y: Float = 0f
    }

    private val result = Point2()

    // a negative angle moves the point along x, any other angle along y
    fun calculate(input: AngledPositionInput): Point2 {
        // Here 180 - (90 + angle) is 90 - angle. For angle -30 and arrowLength 20 that is 120
        // degrees, cos gives -0.5, and abs makes x = baseX + 10.
        if (input.angle < 0) {
            result.x = input.baseX + Math.abs(input.arrowLength * cos(Math.toRadians(180 - (90 + input.angle)))).toFloat()
            result.y = input.baseY.toFloat()
        } else {
            result.x = input.baseX.toFloat()
            result.y = input.top + Math.abs(input.arrowLength * sin(Math.toRadians(180 - (90 + input.angle)))).toFloat()
        }
        return result
    }
}
