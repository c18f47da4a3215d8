package app.grid.calc

import app.grid.scroll.ScrollState

/**
 * The step a fling frame moved the grid: the scroller's position against the view's scroll,
 * dropped when it is under one zoomed pixel.
 */
class ScrollCalculator {

    class Result {
        var dx = 0f
        var dy = 0f
    }

    private val result = Result()

    fun calculate(state: ScrollState): Result {
        val dx = (state.currX - state.scrollX).toFloat()
        val dy = (state.currY - state.scrollY).toFloat()
        result.dx = if (Math.abs(dx) < state.density) 0f else dx
        result.dy = if (Math.abs(dy) < state.density) 0f else dy
        return result
    }
}
