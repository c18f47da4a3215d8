/*
 * Offsets a toolbar start point by independent flags, each adding to the earlier shifts, into one
 * reused Offset.
 */
package app.geometry2

class ToolbarOffsetCalculator {

    abstract class ToolbarOffsetInput {
        abstract val startX: Float
        abstract val startY: Float
        abstract val iconSize: Float
        abstract val spacing: Float
        abstract val isCollapsed: Boolean
        abstract val isExpanded: Boolean
        abstract val hasBadge: Boolean
    }

    class Offset {
        var x: Float = 0f
        var y: Float = 0f
    }

    private val result = Offset()

    fun layout(input: ToolbarOffsetInput): Offset {
        result.x = input.startX
        result.y = input.startY

        // collapsed shift up
        if (input.isCollapsed) {
            // Products are truncated to whole numbers. iconSize 1.5 gives 24 here, and a badge
            // then takes 22 plus 10 more, so both flags together move y up by 56.
            result.y -= (input.iconSize * 16f).toInt().toFloat()
        }

        // badge shift up
        if (input.hasBadge) {
            result.y = result.y - (input.iconSize * 15f).toInt() - 10f
        }

        // expand offset right
        if (input.isExpanded) {
            result.x += input.spacing + 10f
        }

        return result
    }
}
