/*
 * Appends one item's start and end position to running lists, one call per item, so callers must
 * call it in item order. The sign of offset picks the direction. A negative offset counts up from
 * index 0 and reads the end at index - 1, while a zero or positive offset counts toward count and
 * reads the last end in the list. In both cases the alignment string decides how slot and span
 * shift the start, and the returned ListBox is the same object on every call.
 */
package app.geometry2

import grid.render.GridDefaults
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.tan

class ListLayout {
    private var box: ListBox = ListBox()
    fun computeListLayout(input: ListInput): ListBox {
        // The box keeps the lists the input returns, so the appends below land in those lists.
        box.startPositions = input.startPositions
        box.endPositions = input.endPositions
        box.cursor = input.spacing

        if (input.offset < .0) {
            // The cursor grows by |tan(90 - offset) * gap|, the cotangent of offset times gap;
            // offset -45 and gap 10 add 10 to spacing.
            box.cursor =
                when (input.index) {
                    0 -> 0f
                    else ->
                        box.cursor +
                                abs(
                                    tan(Math.toRadians(
                                        (180.0 - (90 + input.offset)))
                                    ) * input.gap
                                ).toFloat()
                }
            when (input.align) {
                GridDefaults.topLeft,
                GridDefaults.centerLeft,
                GridDefaults.bottomLeft -> {
                    box.startPositions.add(box.cursor)
                    // Reading index - 1 needs at least index earlier ends in the list, or it
                    // throws IndexOutOfBoundsException; each step adds gap, so the ends run 0,
                    // gap, 2 * gap.
                    box.endPositions.add(if (input.index == 0) 0f else box.endPositions[input.index - 1] + input.gap.toFloat())
                }

                GridDefaults.topRight,
                GridDefaults.centerRight,
                GridDefaults.bottomRight -> {
                    // With span 3.0 and slot 1 the start is cursor + 2; a slot equal to span's
                    // integer part keeps the cursor.
                    box.startPositions.add(if (input.slot == input.span.toInt()) box.cursor else (box.cursor + (input.span.toFloat() - input.slot)))
                    box.endPositions.add(if (input.index == 0) 0f else box.endPositions[input.index - 1] + input.gap.toFloat())
                }

                else -> {
                    box.startPositions
                        .add(
                            if (input.slot == input.span.toInt())
                                box.cursor
                            else
                                box.cursor + (input.span / 2 - input.slot / 2).toFloat()
                        )
                    box.endPositions
                        .add(
                            if (input.index == 0)
                                0f
                            else
                                box.endPositions[input.index - 1] + input.gap.toFloat()
                        )
                }
            }
        } else {
            // An offset of 0 makes the angle 90 degrees, whose tan is a very large Double, so the
            // cursor jumps far unless index equals count.
            box.cursor =
                when (input.index) {
                    input.count -> 0f
                    else ->
                        box.cursor + abs(
                            tan(
                                Math.toRadians((180.0 - (90 + input.offset)))
                            ) * input.gap
                        ).toFloat()
                }
            when (input.align) {
                GridDefaults.topLeft,
                GridDefaults.centerLeft,
                GridDefaults.bottomLeft -> {
                    box.startPositions.add(box.cursor)
                    box.endPositions
                        .add(
                            if (input.index == input.count)
                                0f
                            else
                                box.endPositions[box.endPositions.size - 1] -
                                        input.gap.toFloat()
                        )
                }

                GridDefaults.topRight,
                GridDefaults.centerRight,
                GridDefaults.bottomRight -> {
                    box.startPositions
                        .add(
                            if (input.slot == input.span.toInt())
                                box.cursor
                            else
                                (box.cursor + (input.span.toFloat() - input.slot))
                        )
                    box.endPositions.add(if (input.index == input.count) 0f else box.endPositions[box.endPositions.size - 1] - input.gap.toFloat())
                }

                else -> {
                    box.startPositions.add(if (input.slot == input.span.toInt()) box.cursor else (box.cursor + (input.span / 2 - input.slot / 2).toFloat()))
                    box.endPositions.add(
                        if (input.index == input.count)
                            0f
                        else
                            box.endPositions[box.endPositions.size - 1] - input.gap.toFloat()
                    )
                }
            }
        }

        return box
    }

    abstract class ListInput {
        abstract val index: Int
        abstract val count: Int
        abstract val span: Double
        abstract val slot: Int
        abstract val offset: Double
        abstract val spacing: Float
        abstract val gap: Double
        abstract val startPositions: ArrayList<Float>
        abstract val endPositions: ArrayList<Float>
        abstract val align: String
    }

    class ListBox {
        var cursor: Float = 0F
        var startPositions: ArrayList<Float> = ArrayList()
        var endPositions: ArrayList<Float> = ArrayList()
    }
}
