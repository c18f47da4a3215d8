/*
 * Computes the rectangle that content of a given width and height takes inside a box, written into
 * one Rect2 that each call resets and returns, so a caller must copy it before the next fit. The
 * mode picks the rule; alignment strings are matched by substring, not by exact value.
 */
package layout2

class FitLayout {
    class Rect2 {
        var left: Float = 0f
        var top: Float = 0f
        var right: Float = 0f
        var bottom: Float = 0f
    }

    abstract class FitInput {
        abstract val mode: Int
        abstract val left: Float
        abstract val top: Float
        abstract val right: Float
        abstract val bottom: Float
        abstract val width: Float
        abstract val height: Float
        abstract val horizontalAlign: String
        abstract val verticalAlign: String
    }

    /**
     * Shared across calls and handed back to callers, so its values change on every fit.
     */
    private val rect = Rect2()

    private fun reset() {
        rect.left = 0f
        rect.right = 0f
        rect.top = 0f
        rect.bottom = 0f
    }

    fun fit(input: FitInput): Rect2 {
        // Clearing first means a mode other than 1, 2 or 3 returns all zeros instead of the last
        // result.
        reset()
        // 1: shrink if needed and align, 2: take the bounds as given, 3: scale up to cover and center
        when (input.mode) {
            2 -> {
                rect.left = input.left
                rect.right = input.right
                rect.top = input.top
                rect.bottom = input.bottom
            }
            1 -> {
                val scaleX = (input.right - input.left) / input.width
                val scaleY = (input.bottom - input.top) / input.height
                val newWidth: Float
                val newHeight: Float
                // Shrinks only below 1, by the smaller factor. Box 100x50, content 200x200 gives
                // scaleY 0.25 and size 50x50. Equal factors below 1 shrink by that shared factor.
                if (scaleX < 1.0f && scaleX <= scaleY) {
                    newWidth = scaleX * input.width
                    newHeight = scaleX * input.height
                } else if (scaleY < 1.0f && scaleX > scaleY) {
                    newWidth = scaleY * input.width
                    newHeight = scaleY * input.height
                } else {
                    newWidth = input.width
                    newHeight = input.height
                }

                // "top" is checked before "middle", and any other string aligns to the bottom. In
                // a box from 0 to 100 with height 40, middle gives 30 and bottom gives 60.
                val tVertical: Float = if (input.verticalAlign.contains("top")) {
                    input.top
                } else if (input.verticalAlign.contains("middle")) {
                    input.top + ((input.bottom - input.top) / 2.0f - newHeight / 2.0f)
                } else {
                    input.top + (input.bottom - input.top - newHeight)
                }

                // "left" or "start" wins over "right" or "end" when a string holds both; any other
                // string centres the content.
                val tHorizontal: Float = when {
                    input.horizontalAlign.contains("left") || input.horizontalAlign.contains("start") -> input.left
                    input.horizontalAlign.contains("right") || input.horizontalAlign.contains("end") -> input.left + (input.right - input.left - newWidth)
                    else -> input.left + ((input.right - input.left) / 2.0f - newWidth / 2.0f)
                }

                rect.left = tHorizontal
                rect.right = tHorizontal + newWidth
                rect.top = tVertical
                rect.bottom = tVertical + newHeight
            }
            3 -> {
                val scaleX = (input.right - input.left) / input.width
                val scaleY = (input.bottom - input.top) / input.height
                // The larger factor makes both sides reach or pass the box, and the overflow is
                // split evenly. Box 100x50 with content 200x200 gives factors 0.5 and 0.25, size
                // 100x100, top -25 and bottom 75.
                val stretch = if (scaleX > scaleY) scaleX else scaleY

                val newWidth = stretch * input.width
                val newHeight = stretch * input.height

                val tHorizontal = input.left + ((input.right - input.left) / 2.0f - newWidth / 2.0f)
                val tVertical = input.top + ((input.bottom - input.top) / 2.0f - newHeight / 2.0f)

                rect.left = tHorizontal
                rect.right = tHorizontal + newWidth
                rect.top = tVertical
                rect.bottom = tVertical + newHeight
            }
        }
        return rect
    }
}
