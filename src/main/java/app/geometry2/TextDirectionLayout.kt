/*
 * Applies the same alignment shifts as TextBoundsCalculator to a start point. x begins at margin
 * and y at the given y, width copies anchorX unchanged, and the one Placement is reused across
 * calls.
 */
package app.geometry2

import grid.render.GridDefaults

class TextDirectionLayout {

    abstract class TextDirectionInput {
        abstract val alignment: String
        abstract val margin: Float
        abstract val offset: Float
        abstract val y: Float
        abstract val anchorX: Float
    }

    class Placement {
        var x: Float = 0f
        var y: Float = 0f
        var width: Float = 0f
    }

    private val result = Placement()

    fun layout(input: TextDirectionInput): Placement {
        result.x = input.margin
        result.y = input.y
        result.width = input.anchorX

        // alignment shifts
        if (input.alignment == GridDefaults.DEFAULTS.center ||
            input.alignment == GridDefaults.DEFAULTS.topCenter ||
            input.alignment == GridDefaults.DEFAULTS.bottomCenter) {
            // Centered constants are tested before the case-insensitive substring checks. Margin
            // 12 and offset 4 give x 8, with y raised by 4.
            result.x -= input.offset
            result.y += input.offset
        } else if (input.alignment.contains("left", ignoreCase = true)) {
            result.y += input.offset
        } else if (input.alignment.contains("right", ignoreCase = true)) {
            result.x -= input.offset
        }

        return result
    }
}
