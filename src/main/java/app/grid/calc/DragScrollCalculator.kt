package app.grid.calc

import app.grid.scroll.ScrollDelta

/**
 * The scroll deltas of a drag step, as the grid's listener takes them.
 */
class DragScrollCalculator {

    class Result {
        var dx = 0f
        var dy = 0f
    }

    private val result = Result()

    fun calculate(delta: ScrollDelta): Result {
        result.dx = delta.deltaX.toFloat()
        result.dy = delta.deltaY.toFloat()
        return result
    }
}
