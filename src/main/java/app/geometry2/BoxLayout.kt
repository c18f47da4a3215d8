/*
 * Insets a rectangle given by min/max bounds by a horizontal margin and a vertical gap, writing
 * into one reused Box that each call returns.
 */
package app.geometry2

class BoxLayout {
    private var box: Box = Box()
    fun computeBox(input: LayoutInput): Box {
        box.left = input.maxX
        box.right = input.minX
        box.top = input.minY
        box.bottom = input.maxY

        // check for horizontal spaces
        if (input.maxX - input.minX > input.margin * 2) {
            box.left = input.maxX - input.margin
            box.right = input.minX + input.margin
        }

        // check for vertical spaces
        if (input.maxY - input.minY > input.gap * 2) {
            box.top = input.minY + input.gap
            box.bottom = input.maxY - input.gap
        }


        return box
    }

    abstract class LayoutInput {
        abstract val minX: Float
        abstract val maxX: Float
        abstract val minY: Float
        abstract val maxY: Float
        abstract val gap: Float
        abstract val margin: Float
    }

    class Box {
        var left: Float = 0f
        var right: Float = 0f
        var top: Float = 0f
        var bottom: Float = 0f
    }
}
