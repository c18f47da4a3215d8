/*
 * Copies left, right and top into a reused TextBounds, so x gets left, y gets right and height
 * gets top. It then moves those values by shift according to alignment when right - left falls
 * below threshold, and adds heightShift when maxY passes top - padding.
 */
package app.geometry2

import grid.render.GridDefaults

class TextBoundsCalculator {

    abstract class TextBoundsInput {
        abstract val left: Float
        abstract val top: Float
        abstract val right: Float
        abstract val text: String            // alignment
        abstract val threshold: Float
        abstract val shift: Float
        abstract val padding: Float
        abstract val maxY: Float
        abstract val heightShift: Float
    }

    class TextBounds {
        var x: Float = 0f
        var y: Float = 0f
        var height: Float = 0f
    }

    private val result = TextBounds()

    fun layout(inputText: TextBoundsInput): TextBounds {
        val width = inputText.right - inputText.left
        result.x = inputText.left
        result.y = inputText.right
        result.height = inputText.top

        // alignment-based adjustment when the available width is below the threshold
        if (inputText.threshold > width) {
            // The three centered constants are tested first and move both x and y by shift. For
            // example, left 10, right 50, threshold 60 and shift 5 give x 5 and y 55.
            if (inputText.text == GridDefaults.DEFAULTS.center ||
                inputText.text == GridDefaults.DEFAULTS.topCenter ||
                inputText.text == GridDefaults.DEFAULTS.bottomCenter) {
                result.x -= inputText.shift
                result.y += inputText.shift
            } else if (inputText.text.contains("left", ignoreCase = true)) {
                result.y += inputText.shift
            } else if (inputText.text.contains("right", ignoreCase = true)) {
                result.x -= inputText.shift
            }
        }

        // With top 100 and padding 10, any maxY above 90 adds heightShift once.
        if (inputText.maxY > result.height - inputText.padding) {
            result.height = result.height + inputText.heightShift
        }

        return result
    }
}
