/*
 * Returns the width of each of count slots after spacing, and half the vertical range.
 */
package layout2

class Centering {
    abstract class CenterInput {
        abstract val left: Float
        abstract val right: Float
        abstract val top: Float
        abstract val bottom: Float
        abstract val count: Int
        abstract val spacing: Float
    }

    fun computeCenter(input: CenterInput): Pair<Float, Float> {
        val rangeX = input.right - input.left
        val rangeY = input.bottom - input.top
        // Left 0, right 100, spacing 10 and count 4 give (100 - 40) / 4 = 15; a count of 0 gives
        // an infinite or NaN result rather than an exception.
        val adjustedX = (rangeX - input.spacing * input.count) / input.count
        val adjustedY = rangeY / 2
        return Pair(adjustedX, adjustedY)
    }
}
