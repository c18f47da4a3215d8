package app.grid.calc

import app.grid.scroll.DragState

/**
 * Decides whether a drag near the grid's edges auto-scrolls: within EDGE px of the row header,
 * the column header or the content's far edges the grid scrolls by STEP px towards that edge.
 * The anchor is where the auto-scroll started.
 */
class SelectionResolver {

    class Result {
        var isAutoScrolling = false
        var anchorX = 0
        var anchorY = 0
        var dx = 0
        var dy = 0
    }

    private val result = Result()

    fun resolve(state: DragState): Result {
        val dx = when {
            state.touchX < state.rowHeaderWidth + EDGE -> -STEP
            state.touchX > state.rowHeaderWidth + state.contentWidth - EDGE -> STEP
            else -> 0
        }
        val dy = when {
            state.touchY < state.colHeaderHeight + EDGE -> -STEP
            state.touchY > state.colHeaderHeight + state.contentHeight - EDGE -> STEP
            else -> 0
        }
        result.dx = dx
        result.dy = dy
        result.isAutoScrolling = dx != 0 || dy != 0
        if (result.isAutoScrolling && !state.isAutoScrolling) {
            result.anchorX = state.touchX.toInt()
            result.anchorY = state.touchY.toInt()
        } else {
            result.anchorX = state.anchorX
            result.anchorY = state.anchorY
        }
        return result
    }

    companion object {
        private const val EDGE = 40f
        private const val STEP = 20
    }
}
