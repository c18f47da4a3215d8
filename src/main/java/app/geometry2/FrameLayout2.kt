/*
 * Places a frame box from an alignment string in two passes. The first pass picks width and height
 * from size, end, start and order, and the second picks x and y from offset, spacing and width.
 * Both passes compare against GridDefaults values, and an alignment that neither list names falls
 * to that pass's else branch. The same FrameBox is returned on every call.
 */
package app.geometry2

import grid.render.GridDefaults

class FrameLayout2 {
    private var box: FrameBox = FrameBox()

    private fun resetBox() {
        // placeholders
        box.x = 0.0
        box.y = 0.0
        box.width = 0.0
        box.height = 0.0
    }

    fun computeFrame(input: FrameInput): FrameBox {
        resetBox()
        val align = input.align
        /* box computation section */
        when (align) {
            GridDefaults.topLeft, GridDefaults.centerLeft, GridDefaults.bottomLeft -> {
                box.width = input.end.toDouble()
                // An order above zero adds start to width here; the right-hand branch subtracts it
                // from height instead.
                if (input.order > 0) box.width += input.start
                box.height = box.width + input.height
            }

            GridDefaults.topRight, GridDefaults.centerRight, GridDefaults.bottomRight -> {
                box.height = input.size.toDouble()
                if (input.order > 0) box.height -= input.start
                box.width = box.height - input.height
            }

            else -> {
                // Float halves mix with a Double: size 100, end 40 and height 20 give width 60 and
                // height 80.
                box.width = (input.size + input.end) / 2 - input.height / 2
                box.height = ((input.size + input.end) / 2 + input.height / 2).toDouble()
            }
        }

        // point update
        when (align) {
            GridDefaults.centerLeft, GridDefaults.center, GridDefaults.centerRight -> {
                // x and y sit input.width / 2 on either side of the midpoint of spacing and
                // offset: spacing 50, offset 30 and width 10 give x 35 and y 45.
                box.x = ((input.spacing + input.offset) / 2 - input.width / 2).toDouble()
                box.y = ((input.spacing + input.offset) / 2
                        + input.width.toDouble() / 2)
            }

            GridDefaults.topLeft, GridDefaults.topCenter, GridDefaults.topRight -> {
                box.x = input.offset.toDouble()
                box.y = input.offset + input.width.toDouble()
            }

            else -> {
                box.x = input.spacing - input.width.toDouble()
                box.y = input.spacing.toDouble()
            }
        }

        return box
    }

    abstract class FrameInput {
        abstract val width: Double
        abstract val height: Double
        abstract val size: Float
        abstract val end: Float
        abstract val align: String
        abstract val offset: Float
        abstract val spacing: Float
        abstract val order: Int
        abstract val start: Float
    }

    class FrameBox {
        var x: Double = 0.0
        var y: Double = 0.0
        var width: Double = 0.0
        var height: Double = 0.0
    }
}
